/*
 * Classic pull-to-refresh header with a helper that sets one drawable as both the arrow image and
 * the progress image.
 */
package com.tellelia.tbk.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * 经典下拉刷新头，箭头与加载图都换成 setImageResource 给出的图片。
 */
public class MyClassicsHeader extends ClassicsHeader {

    public MyClassicsHeader(Context context) {
        super(context);
    }

    public MyClassicsHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns this, so the call can be chained with the header's other setters.
     */
    public MyClassicsHeader setImageResource(@DrawableRes int resId) {
        setArrowResource(resId);
        setProgressResource(resId);
        return this;
    }
}
