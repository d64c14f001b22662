/*
 * Lays out children left to right in rows, wrapping to a new row when the next child, margins
 * included, would pass the width inside the padding. onMeasure and onLayout apply the same
 * wrapping rule to the children that are not GONE, so they count the same rows whenever the width
 * is the same. onMeasure sizes the view to the widest row and the sum of the row heights. maxLine
 * caps the rows: from the first row past the cap onward, children take no space, and onLayout
 * gives them an empty frame. The LayoutParams overrides make every child carry MarginLayoutParams,
 * which both passes cast to.
 */
package com.tellelia.tbk.widgets.flowtaglayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子 View 从左到右排列，一行放不下就换行（子 View 的 margin 计入）。
 * setMaxLine(n) 后只显示前 n 行，其余子 View 不占位置也不显示。
 */
public class FlowLayout extends ViewGroup {
    private int maxLine = Integer.MAX_VALUE;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setMaxLine(int maxLine) {
        // Zero or a negative count means no cap; requestLayout re-runs both passes so the new cap
        // takes effect.
        this.maxLine = maxLine <= 0 ? Integer.MAX_VALUE : maxLine;
        requestLayout();
    }

    public int getMaxLine() {
        return maxLine;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        // Under UNSPECIFIED the width is unbounded, so no child ever wraps and all children share
        // one row.
        int available = modeWidth == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : sizeWidth - getPaddingLeft() - getPaddingRight();

        int width = 0;
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int lines = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // With a used width of 0, each child is measured against the whole width, not what is
            // left of its row; the row decision below then uses the measured size.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (lineWidth > 0 && lineWidth + childWidth > available) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lines++;
                lineWidth = 0;
                lineHeight = 0;
                // Reached only when a row has just closed, so the child that would start the row
                // past the cap, and every child after it, is neither measured nor counted.
                if (lines >= maxLine) {
                    break;
                }
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // Adds the last open row; after a break at the cap lineWidth is 0, so no row is added
        // twice.
        if (lineWidth > 0 && lines < maxLine) {
            width = Math.max(width, lineWidth);
            height += lineHeight;
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // Under EXACTLY the given width wins; otherwise resolveSize takes the content width,
        // clamped to an AT_MOST limit.
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : resolveSize(width, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Uses the final width rather than the measure spec, so the rows match onMeasure only when
        // both widths agree.
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        int lines = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same rule as in onMeasure: left > getPaddingLeft() means the row already holds a
            // child.
            if (left > getPaddingLeft() && left - getPaddingLeft() + childWidth > available) {
                lines++;
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            // Children on a row past the cap get an empty frame, so they neither show nor keep an
            // old position; the loop goes on so every later child is hidden too.
            if (lines >= maxLine) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            // Each child sits at the top of its row, offset by its own margins; the row height is
            // the tallest child with its margins.
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
            left += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Reads the size and layout_margin attributes from XML.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * Rejecting other types makes addView convert them through generateLayoutParams(LayoutParams),
     * so the casts in onMeasure and onLayout hold.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
