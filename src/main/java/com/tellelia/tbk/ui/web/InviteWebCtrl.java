/*
 * Shows a web page in a CollapsingWebView for its host activity and lets that page's scripts start
 * sharing, login or navigation. The constructor sets up the WebView, registers the JSInterface
 * bridge and MyWebViewClient, then loads the URL by POST or GET. When the stored "isLand" login
 * flag is true, req_data asynchronously fills the share fields and the link list. setPop reads
 * those fields to show a bottom share popup, and it returns without showing anything while link is
 * empty. Each time a page finishes loading, MyWebViewClient uses its title to set the bound title
 * and the toolbar state.
 */
package com.tellelia.tbk.ui.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tellelia.tbk.common.Constant;
import com.tellelia.tbk.R;
import com.tellelia.tbk.bean.InviteBills;
import com.tellelia.tbk.bean.UserInfo;
import com.tellelia.tbk.databinding.ActivityInviteWebBinding;
import com.tellelia.tbk.remote.ApiConfig;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.ui.home.detail.CommoDetailActivity;
import com.tellelia.tbk.ui.login.LoginActivity;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.ToastUtil;
import com.tellelia.tbk.utils.Util;
import com.tellelia.tbk.widgets.CollapsingWebView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class InviteWebCtrl
{
    public ObservableField<Boolean> isShow=new ObservableField<Boolean>(true);
    private Context mContext;
    private CollapsingWebView webView;
    private ImageView imageView;
    /**
     * Set only from onPageFinished, to either the page title or the content string.
     */
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> count = new ObservableField<>("0");
    private Activity activity;
    private String content;
    /**
     * Cached login flag from SharedInfo; the "shareFriends" bridge call reads it again, so a login
     * after construction is seen there.
     */
    private boolean isLand;


    /**
     * Share URLs appended by req_data; setPop shares only index 0 and does nothing while the list
     * is empty.
     */
    private List<String> link =  new ArrayList<>();
    public  ObservableField<String> shareTitle=new ObservableField<>("");
    public  ObservableField<String> description=new ObservableField<>("");
    /**
     * Filled asynchronously by Glide inside req_data; it stays null until the picture arrives, and
     * setPop passes whatever value it holds at click time.
     */
    public ObservableField<Bitmap> shareBitmap=new ObservableField<>();

    private Toolbar toolbar;
    private TextView textView;

    /**
     * Stores the views it later toggles. It starts the poster fetch only when the user is logged
     * in, configures and loads the WebView, and wires the left back button.
     */
    @SuppressLint("JavascriptInterface")
    public InviteWebCtrl(Context context ,ActivityInviteWebBinding webBinding, CollapsingWebView view, String url, String extra,
                         String postData, String s, ImageView mIvToright, Toolbar toolbar, TextView mTvTop) {
        this.content=s;
        this.imageView=mIvToright;
        this.toolbar=toolbar;
        this.webView=view;
        this.textView=mTvTop;
        this.mContext=context;
        System.out.println("url"+url);
        // SharedInfo returns an Object, so the cast relies on "isLand" having been saved as a
        // Boolean; the default false covers a missing key.
        isLand= (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (isLand){
            req_data();
        }
        // This activity is later used to finish the screen and to run setPop on the UI thread.
        activity = Util.getActivity(view);
        // Serves cached resources when present, even if expired, and goes to the network only on a
        // cache miss.
        view.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // Masks FLAG_DEBUGGABLE out of the application flags, so remote WebView debugging is on
        // only in debuggable builds.
        WebView.setWebContentsDebuggingEnabled((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);//开启debug
        view.getSettings().setBuiltInZoomControls(false);
        view.getSettings().setTextZoom(100);
        view.getSettings().setSupportZoom(false);
        view.getSettings().setDefaultTextEncodingName("utf-8"); // 设置页面编码
        // Both JavaScript and DOM storage are needed for the page to call the "android" bridge and
        // keep its script state.
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setDomStorageEnabled(true);
        view.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        view.getSettings().setLoadWithOverviewMode(true);
        view.getSettings().setUseWideViewPort(true);

        // Page scripts reach JSInterface as window.android, and only its @JavascriptInterface
        // methods are callable.
        view.addJavascriptInterface(new JSInterface(), "android");
        view.setWebViewClient(new MyWebViewClient());

        // POST is used only when both url and postData are non-empty; getBytes() encodes the body
        // with the platform default charset.
        if (!TextUtils.isEmpty(url)  && !TextUtils.isEmpty(postData) ){
            view.postUrl(url, postData.getBytes());
        }else {
            // The "sign" flag is used once: it is cleared before the load, so later constructions
            // take the plain loadUrl path.
            String sign = (String) SharedInfo.getInstance().getValue("sign", "");
            if(!TextUtils.isEmpty(sign)){
                SharedInfo.getInstance().saveValue("sign","");
                view.loadUrl(url,new HashMap<String, String>());
            }else {
                view.loadUrl(url);
            }
        }

        webBinding.leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back through WebView history first, hiding the title text and toolbar and
                // resetting the toolbar to fully transparent; the activity finishes only when
                // there is no history. mutate() keeps the alpha change from reaching other users
                // of the same background drawable.
                if (view.canGoBack()){
                    view.goBack();
                    textView.setVisibility(View.GONE);
                    toolbar.setVisibility(View.GONE);
                    toolbar.getBackground().mutate().setAlpha(0);
                }else {
                    activity.finish();
                }
            }
        });
    }
    /**
     * Fetches the invitation poster asynchronously. On status 200 with data, it appends the URL to
     * link, sets the share title and description, and starts a Glide bitmap load into shareBitmap.
     * On any other status it toasts the server message, and network failures are ignored.
     */
    public void req_data(){
        Call<InviteBills> call = RetrofitUtils.getService().getInvitationPosterUrl();
        call.enqueue(new RequestCallBack<InviteBills>() {
            @Override
            public void onSuccess(Call<InviteBills> call, Response<InviteBills> response) {

                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    link.add(response.body().getData().getUrl());
                    shareTitle.set(response.body().getData().getTitle());
                    description.set(response.body().getData().getDescription());
                    Glide.with(mContext).asBitmap().load(response.body().getData().getPictureUrl()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            shareBitmap.set(resource);
                        }
                    });
                }else {
                    ToastUtil.toast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<InviteBills> call, Throwable t) {
            }
        });

    }

    private PopupWindow popupWindow;
    private void setPop() {
        // Returns early so that a popup already on screen is not stacked, and so that nothing is
        // shown until req_data has supplied a link.
        if (popupWindow != null && popupWindow.isShowing()){
            return;
        }
        if (link.isEmpty()){
            return;
        }
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.make_share_pop_layout, null);
        ImageView shareFriends = inflate.findViewById(R.id.share_friends);
        ImageView shareCircle = inflate.findViewById(R.id.share_circle);
        ImageView shareGroup=inflate.findViewById(R.id.share_group);
        LinearLayout shareCancel = inflate.findViewById(R.id.share_cancel);
        int  w=inflate.getResources().getDisplayMetrics().widthPixels;
        int h=inflate.getResources().getDisplayMetrics().heightPixels/4;
        // Full screen width and a fixed 177dp height; at density 3.0 dip2px gives 177*3+0.5 =
        // 531.5, which truncates to 531 px.
        popupWindow = new PopupWindow(inflate,w,dip2px(mContext,177));
        // Making the popup focusable and touchable outside, and giving it a background, lets taps
        // outside it or the back key dismiss it; 0x80000000 is black at about half alpha.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x80000000);
        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
        SharedInfo.getInstance().getEntity(UserInfo .class).getData().getWechatNickName();
        // Each share button passes the first link and the current share fields to Util.shareWeb
        // with a target tag, then closes the popup.
        shareFriends.setOnClickListener((view) -> {
            Util.shareWeb(link.get(0),shareTitle.get(),description.get(),shareBitmap.get(),"friends");
            popupWindow.dismiss();
        });
        shareGroup.setOnClickListener((view)->{
            Util.shareWeb(link.get(0),shareTitle.get(),description.get(),shareBitmap.get(),"friends");
            popupWindow.dismiss();
        });
        shareCircle.setOnClickListener((view) -> {
            Util.shareWeb(link.get(0),shareTitle.get(),description.get(),shareBitmap.get(),"circle");
            popupWindow.dismiss();
        });
        shareCancel.setOnClickListener((view)->{
            popupWindow.dismiss();
        });

    }
    /**
     * Scales by screen density and adds 0.5 before the int cast, so positive results round to the
     * nearest pixel: 177dp at 2.75 gives 486.75+0.5 = 487.25, which becomes 487.
     */
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
    /**
     * The missing braces mean the fast-click check guards only the single WebActivity.callMe
     * statement. A true result from Util.isFastClick drops the tap.
     */
    public void toRulest(View view){
        if (!Util.isFastClick())
        WebActivity.callMe(mContext, ApiConfig.HTML_URL1 + "inviteInvitation/index.html" + Util.parameter(),"");
    }

    private class MyWebViewClient extends WebViewClient
    {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
        {
            // Cancelling makes the WebView refuse any page whose certificate fails validation.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            System.out.println("shouldOverrideUrl"+url);
            try
            {
                if (url.startsWith("http") || url.startsWith("https"))
                {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                else
                {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    mContext.startActivity(intent);
                    return true;
                }
            }
            catch (Exception e)
            {
                return true;
            }

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon)
        {
            super.onPageStarted(view, url, favicon);
            System.out.println("url = " + url);
        }

        @Override
        public void onPageFinished(WebView view, String url)
        {
            super.onPageFinished(view, url);
            String title = view.getTitle();
            if (!TextUtils.isEmpty(title)) {
                if (content.equals("应用授权")) {
                    InviteWebCtrl.this.title.set(content);
                } else {
                    InviteWebCtrl.this.title.set(title);
                    if (title.equals("邀请赚钱")){
                        imageView.setVisibility(View.GONE);
                    }else {
                        toolbar.setVisibility(View.VISIBLE);
                        toolbar.getBackground().mutate().setAlpha(0);
                        imageView.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.GONE);
                        textView.setText(title);
                        imageView.setImageResource(R.mipmap.icon_back_wht);
                    }

                }
            }
        }
    }
    /**
     * Bridge methods run on the WebView's JavaScript bridge thread rather than the UI thread,
     * which is why setPop is posted through runOnUiThread.
     */
    private class JSInterface
    {
        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        public void money(String orderDetail) {
            // Dispatches on the command string from the page; unknown strings and the "myTeam" and
            // "WeChatWithdraw" cases do nothing.
            switch (orderDetail) {
                case "shareFriends":
                    MobclickAgent.onEvent(mContext, "invite_share");
                    isLand= (boolean) SharedInfo.getInstance().getValue("isLand", false);
                    // When logged in with no link yet, req_data is started, but it is
                    // asynchronous, so setPop returns early until the response has filled link.
                    // When not logged in, the login screen opens instead.
                    if (isLand) {
                        if (link.isEmpty()) {
                            req_data();
                        }
                        activity.runOnUiThread(InviteWebCtrl.this::setPop);
                    } else {
                        LoginActivity.callMe(mContext, "1");
                    }
                    break;
                case "myTeam":
                    break;
                case "WeChatWithdraw":
                    break;
                case "jumpGoodsDetail":
                    CommoDetailActivity.callMe(mContext,orderDetail,Constant.COMMON_DETAIL_ENTRY_FROM_WEB,10);
                    break;
                case "rules":
                    WebActivity.callMe(mContext, ApiConfig.HTML_URL1 + "inviteInvitation/index.html" + Util.parameter(),"");
                    break;
            }
        }
        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        public void jumpGoodsDetail(String itemid) {
            CommoDetailActivity.callMe(mContext,itemid,Constant.COMMON_DETAIL_ENTRY_FROM_WEB,10);

        }
    }
}
