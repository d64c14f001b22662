/*
 * Builds an inline image span from a drawable resource id by sizing the drawable to its intrinsic
 * width and height and passing it to MyImageSpan.
 */
package com.tellelia.tbk.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * 行内垂直居中的图片标签：MyImageSpan 的按资源 id 构造的写法。
 * resId 为 0（未知平台）时是一个宽度为 0 的透明图。
 */
public class CenterImgSpan extends MyImageSpan {

    public CenterImgSpan(Context context, int resId) {
        super(loadDrawable(context, resId));
    }

    private static Drawable loadDrawable(Context context, int resId) {
        Drawable d = resId == 0 ? null : ContextCompat.getDrawable(context, resId);
        // A zero id, or a null result from ContextCompat, falls back to a transparent drawable
        // with empty bounds, so the span draws nothing and has zero size.
        if (d == null) {
            d = new ColorDrawable(Color.TRANSPARENT);
            d.setBounds(0, 0, 0, 0);
        } else {
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        }
        return d;
    }
}
