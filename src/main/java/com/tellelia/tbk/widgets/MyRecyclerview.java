/*
 * A RecyclerView that measures its height against an effectively unbounded AT_MOST limit, so it
 * lays out all of its items at full height rather than scrolling within its parent's bounds.
 */
package com.tellelia.tbk.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class MyRecyclerview extends RecyclerView {
    public MyRecyclerview(@NonNull Context context) {
        super(context);
    }

    public MyRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerview(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    /**
     * The parent's width spec passes through unchanged; only the height limit is replaced.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        //高度按 AT_MOST 给足空间，让所有条目全部展开
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
