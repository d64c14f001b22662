/*
 * Platform badge drawn as a filled rounded label; it passes all its arguments unchanged to
 * IconTextSpan's filled constructor.
 */
package com.tellelia.tbk.widgets;

import android.content.Context;

/**
 * 商品详情标题前的平台标签（"天猫"、"淘宝"…），平台色填充，与 IconTextSpan 相同。
 */
public class CommIconTextSpan extends IconTextSpan {

    public CommIconTextSpan(Context context, int bgColor, String text, float textSizeSp, int textColor) {
        super(context, bgColor, text, textSizeSp, textColor);
    }
}
