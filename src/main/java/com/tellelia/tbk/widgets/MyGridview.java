/*
 * A GridView whose measured height is never capped by its parent, so it lays out every row at full
 * height instead of scrolling within a bounded height.
 */
package com.tellelia.tbk.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class MyGridview extends GridView {

    public MyGridview(Context context) {
        super(context);
    }

    public MyGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Shifting by two keeps the size inside the 30 bits a MeasureSpec leaves beside its two mode
     * bits.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //高度按 AT_MOST 给足空间，让所有条目全部展开
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
