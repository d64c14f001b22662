/*
 * Outlined badge: it calls IconTextSpan's protected constructor with stroke set, so color paints
 * only the border.
 */
package com.tellelia.tbk.widgets;

import android.content.Context;

/**
 * 描边样式的标题标签：边框为 color，文字为 textColor，底色透明。
 */
public class IconTextSpan1 extends IconTextSpan {

    public IconTextSpan1(Context context, int color, String text, float textSizeSp, int textColor) {
        super(context, color, text, textSizeSp, textColor, true);
    }
}
