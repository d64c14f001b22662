/*
 * Hosts a full-screen page in a web view whose toolbar starts transparent and fades in as the page
 * scrolls. Loading and page logic belong to InviteWebCtrl, which gets the URL and title from the
 * launching intent. MyWebChromeClient turns page alerts into native dialogs and file inputs into a
 * system picker. The picked file returns through onActivityResult, which hands it to whichever
 * pending callback is stored. Back steps through web history before leaving, and the web view's
 * history and cache are cleared on destroy.
 */
package com.tellelia.tbk.ui.web;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.tellelia.tbk.R;
import com.tellelia.tbk.databinding.ActivityInviteWebBinding;
import com.tellelia.tbk.utils.Util;
import com.tellelia.tbk.widgets.CollapsingWebView;
import com.umeng.analytics.MobclickAgent;

public class InviteWebActivity extends AppCompatActivity {

    public MyWebChromeClient mOpenFileWebChromeClient;
    ActivityInviteWebBinding binding;
    private String url;
    private NestedScrollView mScrollView;
    private InviteWebCtrl webCtrl;

    /**
     * Chrome client that keeps the pending file-chooser callback in a public field, so the
     * activity can finish it in onActivityResult.
     */
    public static class MyWebChromeClient extends WebChromeClient {

        public final static int REQUEST_FILE_PICKER = 1;
        public ValueCallback<Uri> mFilePathCallback;
        public ValueCallback<Uri[]> mFilePathCallbacks;
        Activity mContext;

        public MyWebChromeClient(Activity context) {
            mContext = context;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            // Returning true with a non-cancelable dialog keeps the page's alert blocked until OK
            // calls result.confirm().
            AlertDialog.Builder b = new AlertDialog.Builder(view.getContext());
            b.setTitle(view.getContext().getString(R.string.dialog_title));
            b.setMessage(message);
            b.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    result.confirm();
                }
            });
            b.setCancelable(false);
            b.create();
            b.show();

            return true;
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            message.equals("1");
            // Every prompt is answered at once with the fixed text "result", and no UI is shown.
            result.confirm("result");
            return true;
        }


        /**
         * These openFileChooser overloads are not overrides. They match the signatures older
         * WebView versions called before onShowFileChooser existed, and each stores the single-Uri
         * callback.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            this.mFilePathCallback = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            mContext.startActivityForResult(Intent.createChooser(i, "File Chooser"), REQUEST_FILE_PICKER);
        }


        public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
            this.mFilePathCallback = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            mContext.startActivityForResult(Intent.createChooser(i, "File Chooser"), REQUEST_FILE_PICKER);

        }


        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            this.mFilePathCallback = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            mContext.startActivityForResult(Intent.createChooser(i, "File Chooser"), REQUEST_FILE_PICKER);

        }


        /**
         * Returning true takes ownership of filePathCallback. It must receive exactly one value,
         * which onActivityResult supplies even on cancel, or the page cannot open the chooser
         * again.
         */
        @Override
        public boolean onShowFileChooser(
                WebView webView, ValueCallback<Uri[]> filePathCallback,
                FileChooserParams fileChooserParams) {
            this.mFilePathCallbacks = filePathCallback;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            mContext.startActivityForResult(Intent.createChooser(i, "File Chooser"), REQUEST_FILE_PICKER);

            return true;
        }


    }

    /**
     * Starts the page with "url" and "title" extras, which onCreate reads back.
     */
    public static void callMe(Context context, String url, String title) {
        System.out.println("-------H5 url------" + url);

        Intent intent = new Intent(context, InviteWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);

        context.startActivity(intent);
    }

    /**
     * The parameter order here is title then URL, unlike callMe.
     */
    public static void callMeForResult(Activity activity, String title, String uRl, int RESULT) {
        Intent intent = new Intent(activity, InviteWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", uRl);
        activity.startActivityForResult(intent, RESULT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(R.id.toolBar)
                .init();
        String title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite_web);
        mScrollView = findViewById(R.id.scrollView);

        binding.text.setVisibility(View.GONE);
        // mutate() gives the toolbar its own background copy, so the alpha change does not reach
        // other views sharing that drawable. Starting at alpha 0 with the title hidden matches the
        // scroll-top state.
        binding.toolBar.getBackground().mutate().setAlpha(0);

        webCtrl = new InviteWebCtrl(this, binding, binding.webView, url, "", "",
                title, binding.leftTv, binding.toolBar, binding.text);
        binding.setWebCtrl(webCtrl);
        // Set after InviteWebCtrl is built, so this client replaces any chrome client that
        // constructor may install.
        mOpenFileWebChromeClient = new MyWebChromeClient(this);
        binding.webView.setWebChromeClient(mOpenFileWebChromeClient);
        setListener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MyWebChromeClient.REQUEST_FILE_PICKER) {
            // Cancelling or returning no data yields null, which the page treats as no file
            // chosen.
            Uri uri = resultCode == RESULT_OK && data != null ? data.getData() : null;
            if (mOpenFileWebChromeClient.mFilePathCallbacks != null) {
                mOpenFileWebChromeClient.mFilePathCallbacks.onReceiveValue(uri == null ? null : new Uri[]{uri});
                // Each callback is cleared after delivery, so a later result cannot reach a stale
                // callback.
                mOpenFileWebChromeClient.mFilePathCallbacks = null;
            }
            if (mOpenFileWebChromeClient.mFilePathCallback != null) {
                mOpenFileWebChromeClient.mFilePathCallback.onReceiveValue(uri);
                mOpenFileWebChromeClient.mFilePathCallback = null;
            }
        }
    }

    private void setListener() {

        binding.webView.setOnScrollChangeListener(new CollapsingWebView.OnScrollChangeListener() {

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {

                // At scroll offsets up to 200, the toolbar is fully transparent with a white back
                // icon. Between 201 and toolbar height + 500, alpha grows linearly; for a height
                // of 150, t=325 gives 255*325/650 = 127. Beyond that range, alpha is fully opaque.
                if (t <= 200) {
                    binding.toolBar.getBackground().mutate().setAlpha(0);
                    binding.leftTv.setImageResource(R.mipmap.icon_back_wht);
                    binding.text.setVisibility(View.GONE);
                } else if ((t > 200) && (t <= binding.toolBar.getHeight() + 500)) {
                    binding.toolBar.getBackground().mutate().setAlpha(255 * t / (binding.toolBar.getHeight() + 500));
                    binding.leftTv.setImageResource(R.mipmap.arrowblack_left);
                    binding.text.setVisibility(View.VISIBLE);
                    binding.toolBar.setVisibility(View.VISIBLE);
                } else {
                    binding.toolBar.getBackground().mutate().setAlpha(255);
                    binding.leftTv.setImageResource(R.mipmap.arrowblack_left);
                    binding.text.setVisibility(View.VISIBLE);
                    binding.toolBar.setVisibility(View.VISIBLE);
                }
            }


            @Override
            public void onPageTop(int l, int t, int oldl, int oldt) {

            }

            @Override
            public void onPageEnd(int l, int t, int oldl, int oldt) {

            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the web view has history, back navigates it and resets the toolbar to hidden and
        // transparent. Otherwise the default handling closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack())) {
            binding.webView.goBack();
            binding.text.setVisibility(View.GONE);
            binding.toolBar.setVisibility(View.GONE);
            binding.toolBar.getBackground().mutate().setAlpha(0);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        if (binding.webView != null) {
            binding.webView.clearHistory();
            // Passing true also deletes the web view's disk cache, not only the in-memory one.
            binding.webView.clearCache(true);
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics session tracking: each onResume here is paired with the onPause call below.
        MobclickAgent.onResume(this);
        Util.getCallShare(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
