/*
 * Shows a banner dialog with a close button and a tappable image, built from the first entry of a
 * FreeBannerModel banner list. For a dialog created with flag 1, closing it requests a free list
 * with argument 4. When that call succeeds with status 200 and a non-empty banner list, and
 * StringUtil.isNotNull finds no clipboard content, a second AdvertisingDialog with flag 0 is
 * shown. Tapping the image re-reads the stored "isLand" flag and either opens the login screen or
 * routes by the banner's jump type to a web page, an authorization flow or an activity URL lookup.
 * The dialog then dismisses itself.
 */
package com.tellelia.tbk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tellelia.tbk.R;
import com.tellelia.tbk.bean.CodeModel;
import com.tellelia.tbk.bean.FreeBannerModel;
import com.tellelia.tbk.bean.UserInfo;
import com.tellelia.tbk.remote.ApiConfig;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.ui.login.LoginActivity;
import com.tellelia.tbk.ui.web.WebActivity;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.StringUtil;
import com.tellelia.tbk.utils.Util;

import retrofit2.Call;
import retrofit2.Response;

public class AdvertisingDialog extends Dialog implements View.OnClickListener {

    /**
     * Used for Glide, for starting screens and for building the follow-up dialog; jump types 4
     * cast it to Activity, so it must be an Activity for those paths.
     */
    private Context context;
    private FreeBannerModel model;
    private ImageView img;
    private ImageView close;
    /**
     * Only 1 makes the close button fetch and show a follow-up banner; any other value just
     * closes.
     */
    private int flag = 0;
    /**
     * Refreshed from SharedInfo under "isLand" before every read in onClick.
     */
    private boolean isLand;
    /**
     * Created on the first jump-type-4 tap with authorization status 1, then reused on later taps.
     */
    private CommAuthorizaDialog authorizaDialog;

    public AdvertisingDialog(Context context, FreeBannerModel model, boolean isLand, int flag) {
        // Outside taps do not dismiss, so the close button or image tap is the way out.
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.model = model;
        this.context = context;
        this.isLand = isLand;
        this.flag = flag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.advertising_dialog);
        img = findViewById(R.id.img);
        close = findViewById(R.id.close);
        // Only banner 0 is displayed and used for routing; the model needs non-null data and a
        // non-empty banner list, or get(0) throws.
        Glide.with(context).load(model.getData().getBannerList().get(0).getPictureUrl()).into(img);
        close.setOnClickListener(this);
        img.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                // Dismisses first; the request below is asynchronous and the follow-up dialog is
                // shown later on the same context.
                dismiss();
                if (flag == 1) {
                    RetrofitUtils.getService().getFreeList(4).enqueue(new RequestCallBack<FreeBannerModel>() {
                        @Override
                        public void onSuccess(Call<FreeBannerModel> call, Response<FreeBannerModel> response) {
                            if (response.body().getStatus() == 200) {
                                if (response.body().getData() != null && response.body().getData().getBannerList() != null
                                        && !response.body().getData().getBannerList().isEmpty()) {
                                    // Returns without showing anything when the clipboard has
                                    // content by StringUtil.isNotNull.
                                    if (StringUtil.isNotNull(Util.getclipboard(context))) {
                                        return;
                                    }
                                    isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                                    // Flag 0 means closing this follow-up dialog does not fetch
                                    // another one, so the chain stops after one extra banner.
                                    new AdvertisingDialog(context, response.body(), isLand, 0).show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<FreeBannerModel> call, Throwable t) {
                            super.onFailure(call, t);
                            // A failed request is only logged and nothing is shown.
                            Log.d("ssssssssss", t.toString());
                        }
                    });
                }
                break;
            case R.id.img:
                // Read fresh so that a logout done while the dialog was open sends the tap to
                // login.
                isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                // Only read by the jump-type-4 branch.
                UserInfo info = SharedInfo.getInstance().getEntity(UserInfo.class);
                if (isLand) {
                    // If this check fails, no jump happens and the tap only dismisses at the end.
                    if (Util.isSetCode(context, "1")) {
                        // Jump type 1 opens the banner's own link, 2 and 3 open fixed paths under
                        // HTML_URL1, and 4 goes through authorization; any other value does
                        // nothing.
                        if (model.getData().getBannerList().get(0).getJumpType() == 1) {
                            WebActivity.callMe(context, model.getData().getBannerList().get(0).getPictureLink()+Util.parameter(), "活动");
                        } else if (model.getData().getBannerList().get(0).getJumpType() == 2) {
                            WebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/#/fixedReturn"+Util.parameter(), "活动");
                        } else if (model.getData().getBannerList().get(0).getJumpType() == 3) {
                            // Uses the four-argument callMe overload with an empty title and "2"
                            // as the last argument.
                            WebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/#/freeGoods" + Util.parameter(), "", "2");
                        } else if (model.getData().getBannerList().get(0).getJumpType() == 4) {
                            // Status 1 shows the authorization dialog and fetches an auth code,
                            // then hands the dialog to Util.loginOutBaichuan; any other status
                            // looks up the activity URL instead.
                            if (info.getData().getTaobaoAuthorizationStatus() == 1) {
                                if (authorizaDialog == null) {
                                    authorizaDialog = new CommAuthorizaDialog(context);
                                }
                                authorizaDialog.show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        // The returned code data goes to Util.setAuthorization
                                        // with the context cast to Activity.
                                        Util.setAuthorization((Activity) context, response.body().getData());
                                    }
                                });
                                Util.loginOutBaichuan(authorizaDialog, context);
                            } else {
                                // Looks up the URL by the banner's activityId; only status 200
                                // with non-null data acts, using link type 1 for an authorized
                                // purchase and 2 for a web page.
                                RetrofitUtils.getService().getActivityUrl(model.getData().getBannerList().get(0).getActivityId()).enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        if (response.body().getStatus() == 200) {
                                            if (response.body().getData() != null) {
                                                if (model.getData().getBannerList().get(0).getLinkType()==1) {
                                                    Util.setAuthorizationBuy((Activity) context, response.body().getData());
                                                } else if (model.getData().getBannerList().get(0).getLinkType()==2) {
                                                    WebActivity.callMe(context, response.body().getData()+Util.parameter(), "活动");
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }
                } else {
                    LoginActivity.callMe(context, "1");
                }
                // Runs right after the requests are enqueued and before their callbacks; those
                // callbacks only use the captured context and model.
                dismiss();
                break;
        }
    }


    /**
     * Starts pClass from the stored context with no extras.
     */
    protected void openActivity(Class<?> pClass) {
        openActivity(pClass, null);
    }

    /**
     * Adds the bundle's extras only when it is non-null, then starts the activity from the stored
     * context.
     */
    protected void openActivity(Class<?> pClass, Bundle pBundle) {
        Intent intent = new Intent(context, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        context.startActivity(intent);
    }


}
