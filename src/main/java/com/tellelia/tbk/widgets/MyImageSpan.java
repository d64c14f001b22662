/*
 * An ImageSpan that reserves a line box exactly as tall as its drawable and draws the drawable
 * centred vertically between the top and bottom it is given. getSize sets the line metrics and the
 * span width, and draw later places the image within that line.
 */
package com.tellelia.tbk.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class MyImageSpan extends ImageSpan {

    public MyImageSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    public MyImageSpan(Context context, Bitmap bitmap, int verticalAlignment) {
        super(context, bitmap, verticalAlignment);
    }

    public MyImageSpan(Drawable d) {
        super(d);
    }


    /**
     * Splits the drawable height around a quarter of the font height. With a 40 px drawable and a
     * 20 px font, ascent and top become -25 and descent and bottom 15, so the line spans exactly
     * the drawable's 40 px.
     */
    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        try {
            Drawable d = getDrawable();
            Rect rect = d.getBounds();
            if (fm != null) {
                Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
                int fontHeight = fmPaint.bottom - fmPaint.top;
                int drHeight = rect.bottom - rect.top;

                int top = drHeight / 2 - fontHeight / 4;
                int bottom = drHeight / 2 + fontHeight / 4;
                fm.ascent = -bottom;
                fm.top = -bottom;
                fm.bottom = top;
                fm.descent = top;
            }
            // The width is the right edge of the drawable bounds; if fetching the drawable or its
            // bounds throws, a fixed width of 20 is reserved instead.
            return rect.right;
        } catch (Exception e) {
            return 20;
        }
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {

        try {
            Drawable b = getDrawable();
            canvas.save();
            // 图片在行内垂直居中
            int transY = ((bottom - top) - b.getBounds().bottom) / 2 + top;
            // For a line from top 0 to bottom 40 and a drawable 30 tall, transY is (40 - 30) / 2 +
            // 0 = 5; any exception leaves the span undrawn.
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        } catch (Exception e) {

        }
    }
}
