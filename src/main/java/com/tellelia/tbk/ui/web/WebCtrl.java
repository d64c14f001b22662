/*
 * Controls a WebView screen: it sets up the WebView, loads the start URL (by POST when post data
 * is given), and exposes four JavaScript bridge objects. Page script uses those bridges to ask the
 * app to open native screens, start purchases, save images, launch another app or request
 * permissions. The login flag read from SharedInfo at construction decides whether req_data
 * fetches share data up front, and whether bridge actions go ahead or send the user to
 * LoginActivity. req_data fills the share fields that setPop later reads, so the share popup stays
 * closed until that request has stored a link. MyDownLoadListener hands file downloads to the
 * system DownloadManager with a one-shot completion receiver.
 */
package com.tellelia.tbk.ui.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.tellelia.tbk.common.Constant;
import com.tellelia.tbk.R;
import com.tellelia.tbk.base.BaseCtrl;
import com.tellelia.tbk.bean.CalendarEventBean;
import com.tellelia.tbk.bean.CodeModel;
import com.tellelia.tbk.bean.H5Model;
import com.tellelia.tbk.bean.InviteBills;
import com.tellelia.tbk.bean.NewCommoDetailModel;
import com.tellelia.tbk.bean.UserInfo;
import com.tellelia.tbk.databinding.ActivityWebBinding;
import com.tellelia.tbk.dialog.CommAuthorizaDialog;
import com.tellelia.tbk.livedatabus.LiveDataBus;
import com.tellelia.tbk.remote.ApiConfig;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.ui.MainActivity;
import com.tellelia.tbk.ui.home.detail.CommoDetailActivity;
import com.tellelia.tbk.ui.home.sign.SignActivity;
import com.tellelia.tbk.ui.login.LoginActivity;
import com.tellelia.tbk.ui.mine.order.SearchOrderActivity;
import com.tellelia.tbk.utils.FileUtil;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.ToastUtil;
import com.tellelia.tbk.utils.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class WebCtrl extends BaseCtrl {
    private ActivityWebBinding binding;

    /**
     * Permissions requested together by verifyStoragePermissions when write access to external
     * storage is missing; camera is asked for in the same request.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * Request code sent with that permission request, so the grant result comes back tagged with
     * this value.
     */
    private static final int RESULT_CODE_STARTCAMERA = 1;


    /**
     * Download listener that checks write-storage permission first and only then queues the file
     * with the system DownloadManager.
     */
    public static class MyDownLoadListener implements DownloadListener {
        private Activity context;

        public MyDownLoadListener(Activity context) {
            this.context = context;
        }

        /**
         * If write access is missing, only the permission request (code 10000) is made and this
         * call starts no download; otherwise downloadBySystem queues it with the
         * Content-Disposition and MIME type the WebView supplied.
         */
        public void onDownloadStart(String url, final String userAgent, final String contentDisposition, final String mimetype, long contentLength) {
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(context, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10000);
            } else {
                downloadBySystem(url, contentDisposition, mimetype);
            }

        }

        private void startDownload(String url) {
//        获取系统下载服务
            DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
//            创建请求
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setMimeType("application/vnd.android.package-archive");
            request.setVisibleInDownloadsUi(true);
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "fileName");

            /*VISIBILITY_VISIBLE:在通知栏显示，
            VISIBILITY_VISIBLE_NOTIFY_COMPLETED:下载完成显示，
            VISIBILITY_VISIBLE_NOTIFY_ONLY_COMPLETION:下载完成后点击通知栏取消通知，
            VISIBILITY_HIDDEN:隐藏通知栏，不显示*/
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            downloadManager.enqueue(request);

        }


        /**
         * Builds a DownloadManager request that saves into the public Downloads folder under a
         * name guessed from URL, Content-Disposition and MIME type, allowed on metered and roaming
         * networks, with a notification shown while it runs.
         */
        private void downloadBySystem(String url, String contentDisposition, String mimetype) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
            request.setTitle("扫码加入用户群");

            request.setAllowedOverMetered(true);
            request.setVisibleInDownloadsUi(false);
            request.setAllowedOverRoaming(true);
            String filename = URLUtil.guessFileName(url, contentDisposition, mimetype);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);
            //得到下载管理器
            final DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            //得到下载的id
            final long downloadId = downloadManager.enqueue(request);
            // The id returned by enqueue is kept so the receiver below reacts only to this
            // download's completion.
            ToastUtil.toast("正在下载，请到通知栏查看");

            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);

            // The completion broadcast is sent for every finished download, so the receiver
            // compares EXTRA_DOWNLOAD_ID with downloadId and unregisters itself on the first
            // match, handling exactly one completion.
            BroadcastReceiver receive = new BroadcastReceiver() {

                @Override
                public void onReceive(Context context, Intent intent) {
                    //判断是否下载完成的广播
                    if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) == downloadId) {
                        // Unregisters through the outer Activity rather than the broadcast's
                        // context, because registerReceiver was called on that Activity.
                        MyDownLoadListener.this.context.unregisterReceiver(this);
                        ToastUtil.toast("保存成功");
                    }

                }

            };
            context.registerReceiver(receive, filter);
        }
    }


    /**
     * Activity passed to the constructor; used to start screens, request permissions and post work
     * with runOnUiThread.
     */
    private Activity mContext;


    public   ObservableField<Boolean> isShow = new ObservableField<>(true);
    public   ObservableField<String> title = new ObservableField<>();

    public   ObservableField<String> count = new ObservableField<>("0");
    private PopupWindow popupWindow;
    private Handler mHandler =new Handler();
    private CalendarEventBean mCalendarEventBean;
    /**
     * Login flag cached from the SharedInfo key isLand at construction; the keyword actions of the
     * bridge use this cached value.
     */
    private boolean isLand;
    /**
     * Share links from req_data; each successful response appends one, and setPop only ever shares
     * the first element.
     */
    private List<String> link = new ArrayList<>();
    public ObservableField<String> shareTitle = new ObservableField<>("");
    public ObservableField<String> description= new ObservableField<>("");
    /**
     * Picture for the share card; stays null until Glide delivers the bitmap requested in
     * req_data.
     */
    public ObservableField<Bitmap> shareBitmap= new ObservableField<>();
    /**
     * Activity resolved from the WebView itself through Util.getActivity; used for closing the
     * screen and for saving images.
     */
    private Activity activity;
    private String content;
    /**
     * Privilege type sent with the free-item request; set to 19 or 20 by goods type, otherwise it
     * keeps its last value, starting at 19.
     */
    private int type = 19;
    private CommAuthorizaDialog authorizaDialog;

    /**
     * Reads the login flag and, when it is set, starts req_data so share data can be ready before
     * the page asks to share. It then configures the WebView, registers the bridges and the
     * client, and loads the URL. The content argument is kept for the title choice in
     * onPageFinished.
     */
    @SuppressLint("JavascriptInterface")
    public WebCtrl(final Activity mContext, final ActivityWebBinding binding, final WebView webView, String url, String meituan, String postData, String content) {
        super(mContext);
        this.content = content;
        this.mContext = mContext;
        System.out.println("url" + url);
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (isLand) {
            req_data();
        }
        activity = Util.getActivity(webView);

        webView.getSettings().setBlockNetworkImage(false);
        // Remote debugging of page content is turned on only when the app is built debuggable,
        // judged from FLAG_DEBUGGABLE in the application flags.
        webView.setWebContentsDebuggingEnabled((mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // Every load bypasses the cache and fetches from the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 固定文字缩放，不随系统字体大小变化
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportZoom(false);//设置是否支持缩放
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        //支持js
        webView.getSettings().setJavaScriptEnabled(true);
        //启用DOM存储
        webView.getSettings().setDomStorageEnabled(true);
        //设置排版
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Together with the wide viewport setting, pages are laid out at their declared width and
        // scaled to fit the screen.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        //设置 WebView 具备和 JavaScript 交互
        webView.addJavascriptInterface(new JSInterface(), "android");
        // Each bridge object is reachable from page script under its own global name: android,
        // android1, android2 or android3.
        webView.addJavascriptInterface(new JSInterface1(), "android1");
        webView.addJavascriptInterface(new JSInterface2(), "android2");
        webView.addJavascriptInterface(new JSInterface3(), "android3");
        webView.setWebViewClient(new MyWebViewClient());

        // A POST is used only when both url and postData are non-empty; postData is sent as bytes
        // in the platform default charset.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(postData)) {
            webView.postUrl(url, postData.getBytes());
        } else {
          // A non-empty sign value is consumed once: it is cleared before loading, so only this
          // load takes the branch, which passes an empty extra-header map.
          String   userId= (String) SharedInfo.getInstance().getValue("sign", "");
          if (!TextUtils.isEmpty(userId)){
              SharedInfo.getInstance().saveValue("sign", "");
              webView.loadUrl(url, new HashMap<>());
          }else {
              webView.loadUrl(url);
          }
        }


        // The back arrow first walks back through the WebView history and closes the Activity only
        // when there is no earlier page.
        binding.leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    activity.finish();
                }
            }
        });

        authorizaDialog = new CommAuthorizaDialog(mContext);

        // The observer is tied to the Activity's lifecycle; a true value on INDEX_AUTHORIZATION
        // refreshes the stored user info and closes the authorization dialog that zeroRmbPurchase
        // opens.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe((LifecycleOwner) mContext, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    Util.refreshUserInfo();
                    authorizaDialog.dismiss();
                }
            }
        });
    }

    /**
     * Fetches the invitation poster's share data. On status 200 with data, it stores the link,
     * title and description and loads the picture as a Bitmap through Glide. Otherwise it toasts
     * the server message. Network failures are ignored, which leaves link empty so setPop stays
     * closed.
     */
    public void req_data() {
        RetrofitUtils.getService().getInvitationPosterUrl().enqueue(new RequestCallBack<InviteBills>() {
            @Override
            public void onSuccess(Call<InviteBills> call, Response<InviteBills> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    link.add(response.body().getData().getUrl());
                    shareTitle.set(response.body().getData().getTitle());
                    description.set(response.body().getData().getDescription());
                    // Glide runs with the application context, and the bitmap arrives later in its
                    // own callback.
                    if (mContext!=null)
                    Glide.with(mContext.getApplicationContext())
                            .asBitmap()
                            .load(response.body().getData().getPictureUrl()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            shareBitmap.set(resource);
                        }
                    });
                } else {
                    ToastUtil.toast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<InviteBills> call, Throwable t) {

            }
        });
    }

    /**
     * 权限被允许了
     */
    public void onPermissionGranted() {
        // Resumes the calendar step with the bean stored by the bridge's calendar call.
        addCalendar();
    }

    /**
     * 促销规则
     *
     * @param view
     */
    public void intoRule(View view) {
        // Opens the rules page in a new web screen, appending Util.parameter() to the page path,
        // with an empty content label.
        WebActivity.callMe(mContext, ApiConfig.HTML_URL1 + "double12(2)/rulePage.html"+ Util.parameter(),"");
    }

    private void addCalendar() {
        if (mCalendarEventBean != null) {
            mCalendarEventBean.getTitle();
            mCalendarEventBean.getTitleContent();
            mCalendarEventBean.getStartTime();
            mCalendarEventBean.getEndTime();
            mCalendarEventBean.getMinute();
        }
    }

    /**
     * Shows the share popup at the bottom of the screen. It returns at once if a popup is already
     * showing or if req_data has not yet stored a link, so link.get(0) in the click handlers
     * always has an element.
     */
    private void setPop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        if (link.isEmpty()) {
            return;
        }
        final View contentView = LayoutInflater.from(mContext).inflate(R.layout.make_share_pop_layout, null);
        final ImageView share_friends = (ImageView) contentView.findViewById(R.id.share_friends);
        final ImageView share_grouping = (ImageView) contentView.findViewById(R.id.share_group);
        final ImageView share_circle = (ImageView) contentView.findViewById(R.id.share_circle);
        final LinearLayout share_cancel = (LinearLayout) contentView.findViewById(R.id.share_cancel);
        int width = contentView.getResources().getDisplayMetrics().widthPixels;
        int height = contentView.getResources().getDisplayMetrics().heightPixels / 4;
        // Width is the full screen width in pixels and height a fixed 120dp converted by dip2px.
        popupWindow = new PopupWindow(contentView, width, dip2px(mContext, 120));
        // Focus, a background drawable and outside touch together let a tap outside the popup or
        // the back key close it.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x80000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        UserInfo entity = (UserInfo) SharedInfo.getInstance().getEntity(UserInfo.class);
        String wechatNickName = entity.getData().getWechatNickName();
        // The friends and group buttons pass the same target, friends, while the circle button
        // passes circle; each closes the popup after handing the link, texts and bitmap to
        // Util.shareWeb.
        share_friends.setOnClickListener(v -> {
            Util.shareWeb(link.get(0), shareTitle.get(), description.get(),
                    shareBitmap.get(), "friends");
            popupWindow.dismiss();
        });
        share_grouping.setOnClickListener(v -> {
            Util.shareWeb(link.get(0), shareTitle.get(), description.get(),
                    shareBitmap.get(), "friends");
            popupWindow.dismiss();
        });
        share_circle.setOnClickListener(v -> {
            Util.shareWeb(link.get(0), shareTitle.get(), description.get(),
                    shareBitmap.get(), "circle");
            popupWindow.dismiss();
        });
        share_cancel.setOnClickListener(v -> {
            popupWindow.dismiss();

        });
    }

    /**
     * Web view client that aborts pages with certificate errors, hands non-web links to other apps
     * and sets the screen title once a page has loaded.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling aborts the load on any SSL error, so a page with a certificate problem is
            // not shown.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            System.out.println("shouldOverrideUrl" + url);

            // 非 http(s) 链接交给系统处理
            try {
                // Any URL not starting with http (a prefix https also matches) goes out as an
                // ACTION_VIEW intent. If starting it throws, for example when no app handles the
                // scheme, true is still returned, so the WebView never tries to load the link
                // itself.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    mContext.startActivity(intent);
                    return true;
                }
            } catch (Exception e) {
                return true;
            }

            // Web links fall through to the default handling, which lets the WebView load them.
            return super.shouldOverrideUrlLoading(view, url);


        }

        @SuppressLint("NewApi")
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            System.out.println("url = " + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The page title replaces the screen title only when it is non-empty; when the
            // constructor's content equals the fixed authorization label, that label is shown
            // instead.
            String title = view.getTitle();
            if (!TextUtils.isEmpty(title)) {
                if (content.equals("应用授权")){
                    WebCtrl.this.title.set(content);
                }else {

                    WebCtrl.this.title.set(title);
                }

            }
        }
    }

    /**
     * Main bridge, exposed as android: money dispatches on a keyword or, when no keyword matches,
     * on a JSON H5Model; the other two methods open a goods detail screen and start the calendar
     * flow.
     */
    private class JSInterface {
        @JavascriptInterface
        public void money(String s) {
            if (s.equals("myTeam")) {

            } else if (s.equals("shareFriends")) {
                // Sharing needs login: for logged-in users the popup is posted to the UI thread,
                // because bridge calls arrive on a background thread; others go to the login
                // screen.
                if (isLand) {
                    mContext.runOnUiThread(WebCtrl.this::setPop);
                } else {
                    LoginActivity.callMe(mContext, "1");
                }
            } else if (s.equals("WeChatWithdraw")) {

            } else if (s.equals("jumpGoodsDetail")) {
                CommoDetailActivity.callMe(mContext, s, Constant.COMMON_DETAIL_ENTRY_FROM_WEB,10);
            } else if (s.equals("orderTracking")) {
                Intent intent = new Intent(mContext, SearchOrderActivity.class);
                mContext.startActivity(intent);
            } else if (s.equals("contactCustomerService")) {
                MobclickAgent.onEvent(mContext, "service");
            } else if (s.equals("pointsExchange")) {
                if (isLand) {
                    Util.isFastClick();
                } else {
                    LoginActivity.callMe(mContext, "1");
                }
            } else if (s.equals("home")) {
                // Returns to MainActivity through the base controller's helper.
                openActivityCleanTop(MainActivity.class);
            } else if (s.equals("storage")) {
                verifyStoragePermissions(mContext);
            } else if (s.equals("goBack")) {
                activity.finish();
            } else {
                // Re-reads the login flag from SharedInfo instead of the cached field, so JSON
                // actions see a login that happened after this screen was created.
                boolean isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
                H5Model h5Model = new Gson().fromJson(s, H5Model.class);
                Log.d("aaaaaaaa", s);
                // Jump types 3, 5 and 6 follow one pattern: a logged-in user passes the
                // Util.isFastClick check (the action runs only when it returns false) and an
                // analytics event is logged, with type 6 also opening SignActivity; a logged-out
                // user goes to LoginActivity.
                if (h5Model.getJumpType() == 3) {
                    if (isLand) {
                        if (!Util.isFastClick()) {
                            MobclickAgent.onEvent(mContext, "free_buy");
                        }
                    } else {
                        LoginActivity.callMe(mContext, "1");
                    }
                } else if (h5Model.getJumpType() == 5) {
                    if (isLand) {
                        if (!Util.isFastClick()) {
                            MobclickAgent.onEvent(mContext, "nviteMakeMoney");
                            String code = (String) SharedInfo.getInstance().getValue("Authorization", "");
                        }
                    } else {
                        LoginActivity.callMe(mContext, "1");
                    }
                } else if (h5Model.getJumpType() == 6) {
                    if (isLand) {
                        if (!Util.isFastClick()) {
                            MobclickAgent.onEvent(mContext, "sign_in");
                            Intent intent = new Intent(mContext, SignActivity.class);
                            mContext.startActivity(intent);
                        }
                    } else {

                        LoginActivity.callMe(mContext, "1");
                    }
                }
                else if (h5Model.getJumpType() == 11) {
                    // Link type 0 opens the module link in a new web screen, with the stored
                    // Authorization value appended as the tCode query parameter.
                    if (h5Model.getLinkType() == 0) {
                        String code = (String) SharedInfo.getInstance().getValue("Authorization", "");
                        String moduleLink = h5Model.getModuleLink();
                        // A null link, or one whose host differs from the host of
                        // ApiConfig.HTML_URL1, gets an empty tCode, so the token only reaches
                        // pages on that host; a module link on another host ends in ?tCode= with
                        // nothing after it.
                        if (moduleLink == null || !TextUtils.equals(Uri.parse(moduleLink).getHost(), Uri.parse(ApiConfig.HTML_URL1).getHost())) {
                            code = "";
                        }
                        MobclickAgent.onEvent(mContext, "Jump_inside_H5");
                        WebActivity.callMe(mContext, h5Model.getModuleLink() + "?tCode=" + code+""+"", "活动");
                    }
                    else if (h5Model.getLinkType() == 1) {
                        MobclickAgent.onEvent(mContext, "Jumping_Taobao");

                    }
                    else if (h5Model.getLinkType() == 2) {
                        // Link type 2 opens the module link in whatever app handles ACTION_VIEW
                        // for it.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(h5Model.getModuleLink()));
                        mContext.startActivity(intent);
                    }
                }
            }

        }

        @JavascriptInterface
        public void jumpGoodsDetail(String itemId) {
            // Opens the native detail screen for the item id the page passes.
            CommoDetailActivity.callMe(mContext, itemId, Constant.COMMON_DETAIL_ENTRY_FROM_WEB,10);
        }

        @JavascriptInterface
        public void calendar(String s) {
            // 添加日历提醒。
            Gson gson = new Gson();
            // The parsed event is stored before the permission check, so it is still there if the
            // flow resumes through onPermissionGranted.
            mCalendarEventBean = gson.fromJson(s, CalendarEventBean.class);
            String[] perms = {Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
            // Only WRITE_CALENDAR is checked, but both read and write are requested, under code
            // 1001.
            if (ContextCompat.checkSelfPermission(mContext,
                    Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(mContext, perms,
                        1001);
            } else {
                addCalendar();
            }

        }
    }

    /**
     * Bridge android1: starts a free purchase from a goods JSON.
     */
    private class JSInterface1 {
        @JavascriptInterface
        public void zeroRmbPurchase(String itemId) {
            // The argument is parsed as goods-detail JSON despite its name.
            NewCommoDetailModel.DataBeanX.DataBean detail = new Gson().fromJson(itemId, NewCommoDetailModel.DataBeanX.DataBean.class);

            UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
            // Status 1 sends the user through authorization. The dialog is shown on the UI thread
            // and the auth request is queued. Util.loginOutBaichuan then runs right away without
            // waiting for the reply, whose data later goes to Util.setAuthorization.
            if (userInfo.getData().getTaobaoAuthorizationStatus() == 1) {
                mContext.runOnUiThread(authorizaDialog::show);
                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                    @Override
                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                        Util.setAuthorization(mContext, response.body().getData());
                    }

                });
                Util.loginOutBaichuan(authorizaDialog, mContext);
            } else {
                // Goods type 3 maps to privilege type 19 and type 2 to 20; any other type keeps
                // the previous value, so a type 2 item followed by a type 1 item sends 20 again.
                if (detail.getGoodsType().equals("3")) {
                    type = 19;
                } else if (detail.getGoodsType().equals("2")) {
                    type = 20;
                }
                // On status 200 with data, the returned value goes to Util.setAuthorizationBuy;
                // otherwise the server message is toasted.
                RetrofitUtils.getService().getPrivilegeByFreeItemId(detail.getItemId(), type, detail.getGoodsType()).enqueue(new RequestCallBack<CodeModel>() {
                    @Override
                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            Util.setAuthorizationBuy(mContext, response.body().getData());
                        } else {
                            ToastUtil.toast(response.body().getMsg());
                        }
                    }
                });
            }
        }
    }

    /**
     * Bridge android2: parses goods JSON and opens its native detail screen with both the parsed
     * object and its item id.
     */
    private class JSInterface2 {
        @JavascriptInterface
        public void loopholeGoods(String itemId) {
            NewCommoDetailModel.DataBeanX.DataBean detail = new Gson().fromJson(itemId, NewCommoDetailModel.DataBeanX.DataBean.class);
            CommoDetailActivity.callMe(mContext, detail, detail.getItemId(), 10);
        }
    }

    /**
     * Bridge android3: either launches another app or saves an image, depending on the argument.
     */
    private class JSInterface3 {
        @JavascriptInterface
        public void down(String itemId) {

            // The openWeChat keyword launches the fixed launcher activity named below, with a
            // new-task flag, only after Util.checkAppInstalled confirms it is present; otherwise a
            // toast asks the user to install the app.
            if (itemId.equals("openWeChat")) {
                if (Util.checkAppInstalled(mContext, "com.tencent.mm", "com.tencent.mm.ui.LauncherUI")) {
                    Intent intent = new Intent();
                    ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                    intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    mContext.startActivity(intent);
                } else {
                    ToastUtil.toast("请安装微信");
                }

            } else {
                // Any other argument goes to FileUtil.saveImageToSdCard; without write permission,
                // only the request (code 10000) is made and nothing is saved in this call.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10000);
                } else {
                    FileUtil.saveImageToSdCard(activity, itemId);
                    ToastUtil.toast("保存成功");
                }
            }
        }
    }


    /**
     * Converts dp to pixels by multiplying by the screen density and adding 0.5 before truncating,
     * which rounds to nearest: 120dp at density 1.33 gives 159.6 + 0.5 = 160.1, so 160.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Returns false only after requesting the permissions because write access is missing. It
     * returns true when access is already granted, and also when the check or request throws, for
     * example when context is not an Activity.
     */
    public static boolean verifyStoragePermissions(Context context) {
        try {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) context, PERMISSIONS_STORAGE,
                        RESULT_CODE_STARTCAMERA);
                return false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }



}
