/*
 * Self-configuring WebView that installs its own chrome and view clients during construction and
 * exposes InJavaScriptLocalObj to pages as "java_obj". Its view client does two things when a page
 * finishes loading. On a page with a given title, it submits the first "login-form" through
 * JavaScript. For a URL that starts with a callback prefix, it rewrites the fragment into a query
 * on the backend auth endpoint and sends it once through Retrofit, then posts true on the
 * "INDEX_AUTHORIZATION" LiveDataBus channel. setdelay and regexJSON are helpers for dumping page
 * HTML and for extracting text between app-callback tags.
 */
package com.tellelia.tbk.ui.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.tellelia.tbk.bean.CodeModel;
import com.tellelia.tbk.livedatabus.LiveDataBus;
import com.tellelia.tbk.remote.ApiConfig;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.utils.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class MyWebView extends WebView {

    private Context mContext;

    public interface AliAuthDelegate {

        public void onAliAuthFaith();

        public void onAliAuthSuc();
    }

    private AliAuthDelegate mDelegate;
    /**
     * One-shot guard for the callback request: it is cleared on the first matching URL, so later
     * loads of that URL in this instance send nothing.
     */
    private boolean isShow = true;

    /**
     * Both constructors run initView, so views inflated from XML and views created in code get the
     * same setup.
     */
    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public MyWebView(Context context) {
        super(context);
        mContext=context;
        initView();
    }

    private void initView() {


        // Drops any interface already registered under this name before "java_obj" is added.
        removeJavascriptInterface("searchBoxJavaBridge_");
        // Page scripts reach InJavaScriptLocalObj as window.java_obj; setdelay's script calls its
        // getSource.
        addJavascriptInterface(new InJavaScriptLocalObj(), "java_obj");

        setHorizontalScrollBarEnabled(false);//水平不显示
        setVerticalScrollBarEnabled(false); //垂直不显示


        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true); //开启缓存机制
        // Keeps the WebView from storing passwords or form entries typed into loaded pages.
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);

        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        // Lays the page out at its viewport width and zooms out so it fits the screen.
        webSettings.setLoadWithOverviewMode(true);

        this.initEvent();
    }

    private void initEvent()
    {
        // The field initializers for these clients run before the constructor body calls initView,
        // so neither client is null here.
        this.setWebChromeClient(webChromeClient);
        this.setWebViewClient(webViewClient);
    }

    /**
     * Every override here just calls super, so the chrome behaviour is the platform default.
     */
    public WebChromeClient webChromeClient = new WebChromeClient()
    {
        @Override
        public void onReceivedTitle(WebView view, String title)
        {
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress)
        {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result)
        {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result)
        {
            return super.onJsConfirm(view, url, message, result);
        }
    };

    //接跟js交互方法
    final class InJavaScriptLocalObj {

        @JavascriptInterface
        public void getSource(String html) {
            // Called from page script on the bridge thread, and only logs the received markup.
            Log.e("tag", html);
            Log.e("tag", "------------------------getSource------------------------");
            Log.e("tag", "------------------------getSource------------------------");
        }
    }

    public WebViewClient webViewClient = new WebViewClient()
    {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url)
        {
            // Logs the URL, then defers to default handling, so every link loads inside this view.
            Log.e("tag1", url);
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url)
        {
            super.onPageFinished(view, url);
            //当前网页的标题
            String title = getTitle();
            Log.e("tag", title);
            // When the title matches, the first "login-form" element is submitted. API 19+ uses
            // evaluateJavascript and logs the result, while older versions fall back to a
            // javascript: URL with no result.
            if (TextUtils.equals("应用授权", title)) {
                Log.e("tag", "------------------------自动点击------------------------");
                Log.e("tag", "------------------------自动点击------------------------");
                Log.e("tag", "------------------------自动点击------------------------");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    MyWebView.this.evaluateJavascript("javascript:document.getElementsByClassName('login-form')[0].submit();",
                            new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    Log.e("tag", "---" + value);
                                }
                            });
                } else {
                    MyWebView.this.loadUrl("javascript:document.getElementsByClassName('login-form')[0].submit();");
                }
            }else  if (TextUtils.equals("应用授权中", title)) {
            }
            Log.e("tag", url);
            super.onPageFinished(view, url);
            // Replacing the prefix and its "#" with the auth endpoint plus "?" turns the fragment
            // parameters into a query string, so prefix#a=1&b=2 becomes the endpoint with
            // ?a=1&b=2.
            if (isShow&&url.startsWith("https://console.app-host.example/callback/taobaomobile")){
                String replace = url.replace("https://console.app-host.example/callback/taobaomobile#", ApiConfig.BASE_URL + "appuser-center/mobile/taobao/auth?");
                // Cleared before the request is sent, so a second finish event while the call is
                // pending does not resend it.
                isShow=false;
                Log.e("tagsss", replace);
                Call<CodeModel> call= RetrofitUtils.getService().getAuthtaobao(replace);
                call.enqueue(new RequestCallBack<CodeModel>() {
                    @Override
                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                        // Both outcomes post true to "INDEX_AUTHORIZATION" and toast the server
                        // message. Only a non-200 status also logs out of the Alibc session, with
                        // callbacks that do nothing.
                        if (response.body().getStatus()==200){
                            LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).postValue(true);
                            ToastUtil.toast(response.body().getMsg());
                        }else {
                            LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).postValue(true);
                            ToastUtil.toast(response.body().getMsg());
                            AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
                                @Override
                                public void onSuccess(int i, String s, String s1) {

                                }

                                @Override
                                public void onFailure(int i, String s) {
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<CodeModel> call, Throwable t) {
                        // Keeps RequestCallBack's default failure handling, then logs the error.
                        super.onFailure(call, t);
                        Log.d("sssssss",t.toString());
                    }
                });
            }

        }
    };

    private void setdelay() {
        //等待1秒
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MyWebView.this.loadUrl("javascript:window.java_obj.getSource('<head>'+" +
                        "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
            }
        },1000);
    }

    /**
     * description: 从html中截取json数据
     *
     * @param html
     * @return java.lang.String
     */
    public String regexJSON(String html) {
        String content = "";

        // The non-greedy group stops at the first closing tag, and without DOTALL "." skips
        // newlines, so content spanning lines is not matched. For example,
        // "<app-callback>{\"a\":1}</app-callback>" gives {"a":1}, and null is returned when there
        // is no match.
        Pattern pattern = Pattern.compile("app-callback>(.*?)</app-callback");

        Matcher matcher = pattern.matcher(html);

        if (matcher.find()) {
            content = matcher.group(1);
            return content;
        }
        return null;
    }

}
