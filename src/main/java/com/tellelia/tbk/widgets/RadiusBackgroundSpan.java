/*
 * Replacement span that reserves the text width plus radius on each side. It draws a bgColor
 * rounded rectangle from the paint's ascent to its descent, with the text in white on top. radius
 * sets both the corner rounding and the side padding.
 */
package com.tellelia.tbk.widgets;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * 倒计时数字的圆角底：bgColor 圆角矩形上画白色数字，左右各留 radius 的空白。
 */
public class RadiusBackgroundSpan extends ReplacementSpan {
    private final int bgColor;
    private final int radius;

    public RadiusBackgroundSpan(int bgColor, int radius) {
        this.bgColor = bgColor;
        this.radius = radius;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Example: text 30 px wide with radius 4 reserves 38 px.
        return (int) Math.ceil(paint.measureText(text, start, end) + 2 * radius);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        // The line's paint is shared, so its colour is saved here and restored at the end; later
        // text on the line keeps its own colour.
        int color = paint.getColor();
        float width = paint.measureText(text, start, end) + 2 * radius;
        paint.setColor(bgColor);
        canvas.drawRoundRect(new RectF(x, y + paint.ascent(), x + width, y + paint.descent()), radius, radius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawText(text, start, end, x + radius, y, paint);
        paint.setColor(color);
    }
}
