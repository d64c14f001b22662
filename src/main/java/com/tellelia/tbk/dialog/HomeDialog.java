/*
 * Shows a product popup built from the first entry of a product list, or a plain placeholder
 * layout, depending on noType. onCreate binds the views and sends every clickable view to onClick,
 * which routes on the view id: close, open the detail screen, or start a purchase. The purchase
 * path reads the "isLand" login flag from SharedInfo, refreshes user info from the server, and
 * then does one of two things. It either shows the authorization dialog and fetches an auth code,
 * or it requests a purchase link from an endpoint that depends on the item type. Every close goes
 * through the overridden dismiss, which empties the system clipboard and removes the "tkl"
 * preference.
 */
package com.tellelia.tbk.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.tellelia.tbk.R;
import com.tellelia.tbk.app.MyApplication;
import com.tellelia.tbk.bean.CodeModel;
import com.tellelia.tbk.bean.NewCommoDetailModel;
import com.tellelia.tbk.bean.UserInfo;
import com.tellelia.tbk.livedatabus.LiveDataBus;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.status.DataCallBack;
import com.tellelia.tbk.ui.home.detail.CommoDetailActivity;
import com.tellelia.tbk.ui.login.LoginActivity;
import com.tellelia.tbk.utils.NumFormat;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.StringUtil;
import com.tellelia.tbk.utils.ToastUtil;
import com.tellelia.tbk.utils.Util;
import com.tellelia.tbk.widgets.GlideRoundTransform;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Function :复制口令弹窗
 */

public class HomeDialog extends Dialog implements View.OnClickListener {

    /**
     * Starts empty and is replaced only by the list-taking constructors. init and the detail
     * clicks read list.get(0), so the product layout needs a non-empty list.
     */
    private List<NewCommoDetailModel.DataBeanX.DataBean> list = new ArrayList<>();
    private View layout;
    private LinearLayout ll_taolijin;
    private TextView tv_taolijin;
    private ImageView imageView, imageView1;
    private TextView title;
    private TextView original_price;
    private TextView rec_bu;
    private TextView rec_quan;
    private TextView rec_quan1;
    private TextView price;
    private TextView rec_yiqin;
    private TextView text1;
    private TextView text2;
    private View view;
    private TextView shopName;
    private TextView flag;
    private String couponUrl;
    private ImageView close;
    private Button submit;
    private String content;
    private LinearLayout layout2;
    private View submit1;
    private Context context;
    private String itemID;
    private CommAuthorizaDialog authorizaDialog;
    private RelativeLayout noLayout;
    private CardView layout1;
    private int tag = 0;
    private String type;
    private DataCallBack callBack;
    /**
     * Forwarded to CommoDetailActivity.callMe. Only the second constructor sets it, so otherwise
     * it stays 0.
     */
    private int popUpType = 0;

    public void setTag(int tag) {
        this.tag = tag;
    }

    /**
     * Chooses the layout in onCreate. A value of 1 shows the product card and fills it through
     * init, and 2 shows noLayout instead. Any other value changes neither visibility. The third
     * constructor leaves it at 1.
     */
    private int noType = 1;


    /**
     * Takes no list, so list stays empty.
     */
    public HomeDialog(@NonNull Context context, String content, int noType) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.content = content;
        this.context = context;
        this.noType = noType;
    }

    public HomeDialog(@NonNull Context context, String content, List<NewCommoDetailModel.DataBeanX.DataBean> list, int type, int noType) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.content = content;
        this.list = list;
        this.context = context;
        this.popUpType = type;
        this.noType = noType;
    }

    /**
     * Does not set noType or popUpType, so this dialog always takes the product-card path with
     * popUpType 0.
     */
    public HomeDialog(@NonNull Context context, String content, List<NewCommoDetailModel.DataBeanX.DataBean> list, int tag, DataCallBack callBack) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.content = content;
        this.list = list;
        this.context = context;
        this.tag = tag;
        this.callBack = callBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goods_dialog);
        // Records an analytics event each time the dialog is created, not each time it is shown.
        MobclickAgent.onEvent(context, "copy_link");
        imageView = (ImageView) findViewById(R.id.rec_img);
        imageView1 = (ImageView) findViewById(R.id.rec_img2);
        layout2 = (LinearLayout) findViewById(R.id.ll_detail);
        close = (ImageView) findViewById(R.id.img1);
        title = (TextView) findViewById(R.id.title);
        original_price = (TextView) findViewById(R.id.original_price);
        rec_bu = (TextView) findViewById(R.id.rec_bu);
        rec_quan = (TextView) findViewById(R.id.rec_quan);
        rec_quan1 = (TextView) findViewById(R.id.rec_quan1);
        price = (TextView) findViewById(R.id.rec_price);
        rec_yiqin = (TextView) findViewById(R.id.rec_yiqin);
        text1 = (TextView) findViewById(R.id.text1);
        text2 = (TextView) findViewById(R.id.text2);
        shopName = (TextView) findViewById(R.id.shop_name);
        flag = (TextView) findViewById(R.id.flag);
        submit = (Button) findViewById(R.id.submit);
        submit1 = findViewById(R.id.submit1);
        view = findViewById(R.id.line1);
        layout = findViewById(R.id.view);
        layout1 = findViewById(R.id.layout1);
        noLayout = findViewById(R.id.no_layout);
        ll_taolijin = findViewById(R.id.ll_taolijin);
        tv_taolijin = findViewById(R.id.tv_taolijin);
        close.setOnClickListener(this);
        submit.setOnClickListener(this);
        layout2.setOnClickListener(this);
        layout.setOnClickListener(this);
        submit1.setOnClickListener(this);
        if (noType == 1) {
            layout1.setVisibility(View.VISIBLE);
            noLayout.setVisibility(View.GONE);
            init();
        } else if (noType == 2) {
            layout1.setVisibility(View.GONE);
            noLayout.setVisibility(View.VISIBLE);
        }
        // Created here so the purchase callback can show it. The observer below dismisses it as
        // soon as "INDEX_AUTHORIZATION" posts true.
        authorizaDialog = new CommAuthorizaDialog(context);
        // The cast requires the context to be a LifecycleOwner. The observer lives only as long as
        // that owner's lifecycle.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    authorizaDialog.dismiss();
                }
            }
        });
    }

    private void init() {
        // An itemTop of 7 uses the layout with the ll_taolijin amount row and imageView. Every
        // other value hides that row and uses imageView1. Both branches load the same picture with
        // corner radius 5.
        if (list.get(0).getItemTop() == 7) {
            ll_taolijin.setVisibility(View.VISIBLE);
            Glide.with(MyApplication.getContext())
                    .load(list.get(0).getItempictUrl())
                    .transform(new GlideRoundTransform(getContext(), 5))
                    .into(imageView);
            imageView1.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            tv_taolijin.setText(list.get(0).getHbMoney() + "元");
        } else {
            ll_taolijin.setVisibility(View.GONE);
            Glide.with(MyApplication.getContext())
                    .load(list.get(0).getItempictUrl())
                    .transform(new GlideRoundTransform(getContext(), 5))
                    .into(imageView1);
            imageView1.setVisibility(View.VISIBLE);
            imageView.setVisibility(View.GONE);
        }

        // Shrinks everything from the decimal point onward to 14dp. For example, "29.9" has its
        // point at index 2, so the span covers ".9" from 2 to 4. A value with no point gets no
        // span.
        String value = NumFormat.getNum(list.get(0).getItemPrice());
        SpannableString spanText = new SpannableString(value);
        if (value.contains(".")) {
            int index = value.indexOf(".");
            spanText.setSpan(new AbsoluteSizeSpan(14, true), index, value.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            original_price.setText(spanText);
        } else {
            original_price.setText(value);
        }

        rec_bu.setText(NumFormat.getNum(list.get(0).getFanliMoney()) + "元");
        // The coupon amount is parsed as an integer. Zero hides both coupon views, and text such
        // as "5.5" throws NumberFormatException here. The label text below is set even when the
        // views are hidden.
        if (Integer.parseInt(list.get(0).getCouponMoney()) == 0) {
            rec_quan.setVisibility(View.GONE);
            rec_quan1.setVisibility(View.GONE);
        } else {
            rec_quan.setVisibility(View.VISIBLE);
            rec_quan1.setVisibility(View.VISIBLE);
        }
        rec_quan.setText(list.get(0).getCouponMoney() + "元券");
        // Formats the price after the coupon with the same smaller-decimals rule as the original
        // price.
        String price1 = NumFormat.getNum(list.get(0).getTheirPriceMoney());
        SpannableString spanText1 = new SpannableString(price1);
        if (price1.contains(".")) {
            int index = price1.indexOf(".");
            spanText1.setSpan(new AbsoluteSizeSpan(14, true), index, price1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            price.setText(spanText1);
        } else {
            price.setText(price1);
        }
        // Cached so the detail clicks can pass the item id without reading the list again.
        itemID = list.get(0).getItemId();
        // Counts above ten thousand are shown with the 万 unit. A sale count of exactly 10000 gives
        // 1, which is not greater than 1, so it is shown as a plain count.
        double itemSale1 = list.get(0).getItemSale() / 10000;
        if (itemSale1 > 1) {
            rec_yiqin.setText("已抢" + NumFormat.getNumtwo(itemSale1) + "万件");
        } else {
            rec_yiqin.setText("已抢" + NumFormat.getNum(list.get(0).getItemSale()) + "件");
        }
        title.setText(list.get(0).getItemTitle());
        submit.setText("下单立省" + NumFormat.getNum(list.get(0).getSpareMoney()) + "元");
    }

    /**
     * Runs on every close path, including the repeated calls in onClick and its callbacks. After
     * the dialog closes, it replaces the clipboard with empty text and synchronously removes "tkl"
     * from the "info" preferences.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", "");
        cm.setPrimaryClip(mClipData);
        SharedPreferences sharedPreferences = context.getSharedPreferences("info", 0);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove("tkl");
        editor.commit();
    }

    @Override
    public void onClick(View v) {
        // Read once per click, with false as the default when the flag was never saved.
        boolean isLand = (Boolean) SharedInfo.getInstance().getValue("isLand", false);
        switch (v.getId()) {
            // The close button also drops the stored clipboard text and posts true on
            // "INDEX_DIALOG".
            case R.id.img1:
                dismiss();
                SharedInfo.getInstance().remove("clipboard");
                LiveDataBus.get().with("INDEX_DIALOG", Boolean.class).postValue(true);
                break;
            case R.id.rec_img:
                dismiss();
                SharedInfo.getInstance().remove("clipboard");
                CommoDetailActivity.callMe(context, list.get(0), itemID, popUpType);
                break;
            // When logged out, this opens login and leaves the dialog open. When logged in, it
            // only closes the dialog.
            case R.id.view:
                if (isLand) {
                    SharedInfo.getInstance().remove("clipboard");
                    dismiss();
                } else {
                    LoginActivity.callMe(context, "1");
                }
                break;
            // Does the same as the rec_img case: it closes the dialog, drops the stored text, and
            // opens the detail screen for the first item.
            case R.id.ll_detail:
                dismiss();
                SharedInfo.getInstance().remove("clipboard");
                CommoDetailActivity.callMe(context, list.get(0), itemID, popUpType);
                break;
            // Both buttons share this purchase path.
            case R.id.submit:
            case R.id.submit1:
                if (isLand) {
                    // When isSetCode returns false, this click makes no request here.
                    if (Util.isSetCode(context, "1")) {
                        RetrofitUtils.getService().getRefreshUserInfo().enqueue(new RequestCallBack<UserInfo>() {
                            @Override
                            public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                                // Any status other than 200 ends the flow silently. A 200 response
                                // saves the refreshed user entity first.
                                if (response.body().getStatus() == 200) {
                                    SharedInfo.getInstance().saveEntity(response.body());
                                    // A status of 1 shows the authorization dialog and leaves this
                                    // dialog open until the auth callback arrives.
                                    if (response.body().getData().getTaobaoAuthorizationStatus() == 1) {
                                        authorizaDialog.show();
                                        RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                            @Override
                                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                Util.setAuthorization(Util.getActivity(v), response.body().getData());
                                                // The clipboard text has to be saved before dismiss,
                                                // because dismiss empties the clipboard. The block
                                                // below then writes the saved text back onto the
                                                // clipboard after closing.
                                                if (StringUtil.isNotNull(Util.getclipboard(context))) {
                                                    SharedInfo.getInstance().saveValue("clipboard", Util.getclipboard(context));
                                                    dismiss();
                                                }
                                                String clipboard = (String) SharedInfo.getInstance().getValue("clipboard", "");
                                                if (StringUtil.isNotNull(clipboard)) {
                                                    dismiss();
                                                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                                    ClipData mClipData = ClipData.newPlainText("Label", clipboard);
                                                    cm.setPrimaryClip(mClipData);
                                                }
                                            }
                                        });
                                    } else {
                                        // Guards the list.get(0) calls. With an empty list, the
                                        // flow only closes the dialog.
                                        if (list != null && list.size() > 0) {
                                            // An itemTop of 7 requests the link through
                                            // getExchangeRecord with 24 and shows a toast with the
                                            // server message on failure. Other items use
                                            // getPrivilegeItemId with 1 and ignore non-200
                                            // replies.
                                            if (list.get(0).getItemTop() == 7) {
                                                RetrofitUtils.getService().getExchangeRecord(list.get(0).getItemId(), 24, list.get(0).getActivityId()).enqueue(new RequestCallBack<CodeModel>() {
                                                    @Override
                                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                        if (response.body().getStatus() == 200) {
                                                            Util.setAuthorizationBuy((Activity) context, response.body().getData());
                                                        } else {
                                                            ToastUtil.toast(response.body().getMsg());
                                                        }
                                                    }
                                                });
                                            } else {
                                                RetrofitUtils.getService().getPrivilegeItemId(list.get(0).getItemId(), 1, list.get(0).getActivityId()).enqueue(new RequestCallBack<CodeModel>() {
                                                    @Override
                                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                        if (response.body().getStatus() == 200) {
                                                            Util.setAuthorizationBuy((Activity) context, response.body().getData());
                                                        }
                                                    }
                                                });
                                            }
                                        }
                                        // Runs right after the request is queued, without waiting
                                        // for its reply. The callbacks use context, not this
                                        // dialog.
                                        dismiss();
                                        SharedInfo.getInstance().remove("clipboard");
                                        dismiss();
                                    }
                                }
                            }
                        });
                    }
                } else {
                    // A logged-out purchase keeps any current clipboard text under "clipboard" and
                    // opens login, leaving the dialog shown.
                    if (StringUtil.isNotNull(Util.getclipboard(context))) {
                        SharedInfo.getInstance().saveValue("clipboard", Util.getclipboard(context));
                    }
                    LoginActivity.callMe(context, "1");
                }
                break;

        }
    }
}
