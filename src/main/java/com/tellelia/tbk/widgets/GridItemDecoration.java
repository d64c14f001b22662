/*
 * Gives grid cells equal gaps by splitting the spacing between each cell's left and right sides
 * according to its column, and adds the spacing above every row after the first. The column is the
 * position modulo spanCount, so every item is assumed to span one column.
 */
package com.tellelia.tbk.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格列表的等间距分隔：每列左右留出相同的间距，首行上方不留。
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;

    public GridItemDecoration(int spanCount, int spacingPx) {
        this.spanCount = spanCount;
        this.spacing = spacingPx;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        // Example with spanCount 3 and spacing 12: the left and right offsets are 0 and 8 for
        // column 0, 4 and 4 for column 1, and 8 and 0 for column 2, so each inner gap is 12 and
        // the outer edges get none.
        outRect.left = spacing * column / spanCount;
        outRect.right = spacing - spacing * (column + 1) / spanCount;
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
