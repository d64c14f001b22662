/*
 * Extends WebView to pass every scroll change to one listener, then classifies the new vertical
 * offset as the top of the page or the end of the content. The end check scales getContentHeight()
 * by getScale(), so it compares in view pixels with getHeight() plus the scroll offset.
 */
package com.tellelia.tbk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 报告滚动位置的 WebView：每次滚动回调 onScrollChanged，滚到顶部时再回调 onPageTop，
 * 滚到内容底部时再回调 onPageEnd（用于标题栏渐变）。
 */
public class CollapsingWebView extends WebView {

    public interface OnScrollChangeListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);

        void onPageTop(int l, int t, int oldl, int oldt);

        void onPageEnd(int l, int t, int oldl, int oldt);
    }

    private OnScrollChangeListener mListener;

    public CollapsingWebView(Context context) {
        super(context);
    }

    public CollapsingWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsingWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mListener == null) {
            return;
        }
        mListener.onScrollChanged(l, t, oldl, oldt);
        // 内容高度（按当前缩放）减去可见高度与滚动距离，差不到 1px 即已到底
        float contentHeight = getContentHeight() * getScale();
        // Top and end exclude each other: at offset 0 only onPageTop fires, even when the content
        // is shorter than the view.
        if (t == 0) {
            mListener.onPageTop(l, t, oldl, oldt);
        } else if (contentHeight - (getHeight() + t) < 1) {
            mListener.onPageEnd(l, t, oldl, oldt);
        }
    }
}
