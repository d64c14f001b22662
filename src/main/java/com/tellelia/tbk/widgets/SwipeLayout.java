/*
 * ViewGroup that places its first child at its measured width and its second child just to the
 * right, then shows the second by scrolling its own content horizontally between 0 and the menu's
 * width. Touch handling claims a horizontal move past the touch slop as a drag, tracks the finger
 * with scrollX, and on release animates to fully open or fully closed. A tap on the content while
 * the menu is open is consumed and closes it. scrollX is the shared state: layout clamps it, drags
 * set it, and one ValueAnimator at a time animates it.
 */
package com.tellelia.tbk.widgets;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * 左滑露出菜单的条目：第一个子 View 是内容，占满宽度；第二个子 View 是菜单（如删除），排在内容右侧。
 * 向左滑动拉出菜单，松手时超过菜单一半宽度则展开，否则收回；展开时点内容区收回。
 * setCanLeftSwipe(false) 时不能滑动，并立即收回。
 */
public class SwipeLayout extends ViewGroup {
    /**
     * The running open or close animation, or null; stopAnimation cancels it before any new scroll
     * so two movements never overlap.
     */
    private ValueAnimator animator;
    private final int touchSlop;
    private boolean canLeftSwipe = true;
    /**
     * downX and downY mark where the gesture began and are used to tell a horizontal drag from a
     * vertical scroll.
     */
    private float downX;
    private float downY;
    /**
     * x of the previous move, so each move scrolls only by the difference since then.
     */
    private float lastX;
    /**
     * Set once the gesture is claimed as a horizontal drag, and held until up or cancel.
     */
    private boolean dragging;
    /**
     * Set on a down that lands on the visible content while the menu is open.
     */
    private boolean closeOnUp;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Passing false also blocks later drags, because startDragIfNeeded checks canLeftSwipe.
     */
    public void setCanLeftSwipe(boolean canLeftSwipe) {
        this.canLeftSwipe = canLeftSwipe;
        // 条目被复用时不保留上一次的展开状态
        stopAnimation();
        scrollTo(0, 0);
    }

    public boolean isCanLeftSwipe() {
        return canLeftSwipe;
    }

    /**
     * Animates back to closed over 250 ms; when scrollX is already 0 nothing visibly moves.
     */
    public void close() {
        smoothScrollTo(0);
    }

    /**
     * The second child counts as the menu only while it is not GONE; any further children are
     * never measured or laid out.
     */
    private View getMenuView() {
        View menu = getChildCount() > 1 ? getChildAt(1) : null;
        return menu != null && menu.getVisibility() != GONE ? menu : null;
    }

    private int getMenuWidth() {
        View menu = getMenuView();
        if (menu == null) {
            return 0;
        }
        MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
        // The width includes horizontal margins and is also the largest allowed scrollX. Example:
        // an 80 px menu with an 8 px left margin gives 88.
        return menu.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null && content.getVisibility() != GONE) {
            // The content is measured against the parent's spec, and its height, margins included,
            // becomes the row height.
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            width = content.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = content.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        View menu = getMenuView();
        if (menu != null) {
            MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
            // The menu's width is measured without a limit, so it keeps its own width even though
            // it lies past the visible area.
            int widthSpec = getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    lp.leftMargin + lp.rightMargin, lp.width);
            // When the content has a height, the menu is forced to that height minus its vertical
            // margins; otherwise it is measured against the parent's spec and its height becomes
            // the row height.
            int heightSpec = height > 0
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, height - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(heightMeasureSpec, lp.topMargin + lp.bottomMargin, lp.height);
            menu.measure(widthSpec, heightSpec);
            if (height == 0) {
                height = menu.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
        }
        // The menu's width is not added, so the group is only as wide as the content and the menu
        // starts beyond the right edge.
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int cl = left + lp.leftMargin;
            content.layout(cl, top + lp.topMargin, cl + content.getMeasuredWidth(), top + lp.topMargin + content.getMeasuredHeight());
            left = cl + content.getMeasuredWidth() + lp.rightMargin;
        }
        View menu = getMenuView();
        if (menu != null) {
            MarginLayoutParams lp = (MarginLayoutParams) menu.getLayoutParams();
            int ml = left + lp.leftMargin;
            menu.layout(ml, top + lp.topMargin, ml + menu.getMeasuredWidth(), top + lp.topMargin + menu.getMeasuredHeight());
        }
        // If a relayout made the menu narrower, clamping keeps an open row inside the new menu
        // width.
        if (getScrollX() > getMenuWidth()) {
            scrollTo(getMenuWidth(), 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                stopAnimation();
                // 菜单展开时点在内容区上：拦下来，抬手时收回
                closeOnUp = getScrollX() > 0 && ev.getX() < getWidth() - getScrollX();
                // Returning true on down sends the rest of the gesture to onTouchEvent, so the
                // child under the tap never gets it. Example: width 400 and scrollX 100 make x
                // below 300 the visible content.
                return closeOnUp;
            case MotionEvent.ACTION_MOVE:
                // Once a move becomes a drag, intercepting takes the rest of the gesture away from
                // the child that received the down.
                if (startDragIfNeeded(ev)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Reports whether a drag is in progress. A drag starts when swiping is allowed, a menu exists,
     * and the horizontal distance from the down point is beyond the touch slop and larger than the
     * vertical distance. Either direction counts, so a swipe to the right can close an open menu.
     */
    private boolean startDragIfNeeded(MotionEvent ev) {
        if (dragging) {
            return true;
        }
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (canLeftSwipe && getMenuWidth() > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            lastX = ev.getX();
            ViewParent parent = getParent();
            if (parent != null) {
                // Keeps parents such as a scrolling list from taking over the gesture once a
                // horizontal drag has started.
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Accepting the down keeps later moves coming here even when no child took the
                // touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDragIfNeeded(ev)) {
                    // A finger moving left raises scrollX. Example: scrollX 30, lastX 200 and x
                    // 180 give target 50, which is then clamped to the range 0 to the menu width.
                    int target = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(getMenuWidth(), target)), 0);
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Snaps at half the menu width. Example: with a 160 px menu, a release at 90
                    // opens it and a release at 80 closes it, because 80 > 80 is false.
                    smoothScrollTo(getScrollX() > getMenuWidth() / 2 ? getMenuWidth() : 0);
                } else if (closeOnUp) {
                    smoothScrollTo(0);
                }
                // Both flags are reset on up or cancel, so the next gesture starts clean.
                dragging = false;
                closeOnUp = false;
                return true;
            default:
                return true;
        }
    }

    /**
     * Animates from the current scrollX to x over 250 ms, cancelling any earlier animation first.
     */
    private void smoothScrollTo(int x) {
        stopAnimation();
        animator = ValueAnimator.ofInt(getScrollX(), x).setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // The defaults fill the width, wrap the height and carry margins, so children added in
        // code work with the MarginLayoutParams casts in measure and layout.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Rejecting other types makes ViewGroup convert them with
        // generateLayoutParams(LayoutParams), so the casts do not fail.
        return p instanceof MarginLayoutParams;
    }
}
