/*
 * Poster web view that adds nothing to MyWebView; both constructors pass straight through, so all
 * of its setup comes from MyWebView.
 */
package com.tellelia.tbk.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.tellelia.tbk.ui.web.MyWebView;

/**
 * 首页海报 H5：自行完成 WebView 设置（JavaScript、DOM 存储、JS 接口、WebViewClient），与 MyWebView 相同。
 */
public class HaibaoWebView extends MyWebView {

    public HaibaoWebView(Context context) {
        super(context);
    }

    public HaibaoWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
