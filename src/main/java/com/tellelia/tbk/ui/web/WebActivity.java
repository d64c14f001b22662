/*
 * Shows a URL in a WebView driven by WebCtrl. callMe packs url, title and type into extras, and
 * onCreate reads them back. onCreate then chooses between the two title bars and builds WebCtrl
 * with the WebView, the url, any POST data and the title. The back key walks the WebView's history
 * before leaving the page. A granted calendar permission is forwarded to WebCtrl, and onDestroy
 * clears the WebView's history and cache.
 */
package com.tellelia.tbk.ui.web;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.tellelia.tbk.R;
import com.tellelia.tbk.common.BundleKeys;
import com.tellelia.tbk.databinding.ActivityWebBinding;
import com.tellelia.tbk.utils.Util;
import com.umeng.analytics.MobclickAgent;

/**
 * Shows an H5 page with WebCtrl. Type "2" pages use the second title bar, which carries the rule
 * button.
 */
public class WebActivity extends AppCompatActivity {

    private ActivityWebBinding binding;
    private WebCtrl webCtrl;

    public static void callMe(Context context, String url, String title) {
        // An empty type is not "2", so these pages get the first title bar.
        callMe(context, url, title, "");
    }

    public static void callMe(Context context, String url, String title, String type) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(BundleKeys.URL, url);
        intent.putExtra(BundleKeys.TITLE, title);
        intent.putExtra(BundleKeys.TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        String url = getIntent().getStringExtra(BundleKeys.URL);
        String title = getIntent().getStringExtra(BundleKeys.TITLE);
        // Comparing from the literal makes a missing type (null) count as false rather than throw.
        boolean rulePage = "2".equals(getIntent().getStringExtra(BundleKeys.TYPE));
        binding.include.setVisibility(rulePage ? View.GONE : View.VISIBLE);
        binding.include2.setVisibility(rulePage ? View.VISIBLE : View.GONE);
        // leftTv1 closes the page directly, without stepping back through the WebView history.
        binding.leftTv1.setOnClickListener(v -> finish());
        // callMe never sets POST_DATA, so pages opened through callMe get null here. A null title
        // is passed to WebCtrl as "".
        webCtrl = new WebCtrl(this, binding, binding.webView, url, "", getIntent().getStringExtra(BundleKeys.POST_DATA),
                title == null ? "" : title);
        webCtrl.title.set(title);
        binding.setWebCtrl(webCtrl);
        // Set after WebCtrl exists; downloads started by the page go to this listener instead of
        // being ignored.
        binding.webView.setDownloadListener(new WebCtrl.MyDownLoadListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1001 is the calendar request of the page's reminder.
        if (requestCode == 1001 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Only the first grant result is checked, since the request covers a single permission
            // group for the reminder.
            webCtrl.onPermissionGranted();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the WebView has history, back goes to the previous page and the key is consumed;
        // otherwise the default handling closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        Util.getCallShare(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // clearCache(true) also deletes disk files, and the WebView cache is shared across the
        // app, so other WebViews lose cached pages too.
        binding.webView.clearHistory();
        binding.webView.clearCache(true);
        super.onDestroy();
    }
}
