/*
 * Replacement span that measures its label with its own paint and reserves that width plus padding
 * and a right margin. At draw time it paints a rounded rectangle with the text centred on the
 * line's vertical middle. Radius, padding and margin are fixed in dp and the text size is in sp;
 * all are converted when the span is constructed.
 */
package com.tellelia.tbk.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import androidx.annotation.NonNull;

/**
 * 标题前的圆角文字标签（"上新"、"百亿补贴"…）：用 bgColor 填充的圆角底，上面居中画 text。
 * 被替换的字符本身不画，标签在行内垂直居中。
 */
public class IconTextSpan extends ReplacementSpan {
    private final String text;
    private final Paint bgPaint;
    private final Paint textPaint;
    private final float radius;
    private final float paddingH;
    private final float paddingV;
    private final float marginRight;
    private final float strokeWidth;

    public IconTextSpan(Context context, int bgColor, String text, float textSizeSp, int textColor) {
        this(context, bgColor, text, textSizeSp, textColor, false);
    }

    /**
     * @param stroke true 时只描边（边框为 bgColor），不填充
     */
    protected IconTextSpan(Context context, int bgColor, String text, float textSizeSp, int textColor, boolean stroke) {
        // Null text becomes empty, so the badge is then only its padding wide.
        this.text = text == null ? "" : text;
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        paddingH = 3 * density;
        paddingV = 1.5f * density;
        marginRight = 4 * density;
        // A stroke is at least 1 px wide; at density 3 it is 2.4 px. A filled badge uses 0, so it
        // gets no inset.
        strokeWidth = stroke ? Math.max(1f, 0.8f * density) : 0f;

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(bgColor);
        bgPaint.setStyle(stroke ? Paint.Style.STROKE : Paint.Style.FILL);
        bgPaint.setStrokeWidth(strokeWidth);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * getSize and draw both use this width, so the reserved space matches the painted box.
     */
    private float badgeWidth() {
        return textPaint.measureText(text) + 2 * paddingH;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The replaced characters and the line's font metrics are ignored and fm is left
        // untouched, so the line height does not change; marginRight adds a gap after the badge.
        return (int) Math.ceil(badgeWidth() + marginRight);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Paint.FontMetrics lineFm = paint.getFontMetrics();
        // centerY is the middle of the surrounding text's ascent-to-descent band, taken from the
        // line's paint rather than from top and bottom.
        float centerY = y + (lineFm.ascent + lineFm.descent) / 2;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float height = fm.descent - fm.ascent + 2 * paddingV;
        float half = strokeWidth / 2;
        // Each edge is inset by half the stroke width, so a stroke lies inside the badge's box.
        RectF rect = new RectF(x + half, centerY - height / 2 + half,
                x + badgeWidth() - half, centerY + height / 2 - half);
        canvas.drawRoundRect(rect, radius, radius, bgPaint);
        // Places the baseline so that the middle of the label's own ascent-descent band falls on
        // centerY.
        float baseline = centerY - (fm.ascent + fm.descent) / 2;
        canvas.drawText(this.text, x + paddingH, baseline, textPaint);
    }
}
