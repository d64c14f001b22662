/*
 * ViewFlipper that builds one row view from each entry of two parallel string lists and flips
 * through the rows every 3 s, sliding each new row up over 500 ms. setList and setImageList only
 * copy the lists' contents. No view changes until startScroll rebuilds every row, so startScroll
 * must be called again after either list changes. Text size defaults to 12 sp and colour to
 * #333333 when the layout sets neither.
 */
package com.tellelia.tbk.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖向滚动的播报条：每一条是"头像 + 文字"，setList 与 setImageList 下标一一对应，
 * startScroll 后每 3 秒向上滚到下一条，循环播放。文字大小与颜色取布局里的 android:textSize / android:textColor。
 */
public class ScrollTextView extends ViewFlipper {
    /**
     * The TypedArray read below uses indices 0 and 1, which refer to these entries in this order.
     */
    private static final int[] ATTRS = {android.R.attr.textSize, android.R.attr.textColor};

    private final List<String> texts = new ArrayList<>();
    private final List<String> images = new ArrayList<>();
    private float textSizePx;
    private int textColor = Color.parseColor("#333333");

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            // An attribute missing from the layout keeps the default set above.
            textSizePx = a.getDimension(0, textSizePx);
            textColor = a.getColor(1, textColor);
            a.recycle();
        }
        setFlipInterval(3000);
        // The incoming row starts one row height below and slides into place, while the outgoing
        // row slides one height up.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(500);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f);
        out.setDuration(500);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * A null list clears the texts, and so clears the rows at the next startScroll.
     */
    public void setList(List<String> list) {
        texts.clear();
        if (list != null) {
            texts.addAll(list);
        }
    }

    public void setImageList(List<String> list) {
        images.clear();
        if (list != null) {
            images.addAll(list);
        }
    }

    public void startScroll() {
        // Flipping stops and the old rows are removed before the new ones are added, so each call
        // starts over from the first row.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < texts.size(); i++) {
            // Images are paired with texts by index. A text with no image at its index gets null,
            // which hides its avatar, and extra images are ignored.
            addView(createItem(texts.get(i), i < images.size() ? images.get(i) : null));
        }
        // With zero rows or one row nothing flips, and a single row stays still.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void stopScroll() {
        stopFlipping();
    }

    /**
     * Each row is a 20 dp circular avatar with a 5 dp gap, followed by single-line text ending in
     * an ellipsis. An empty URL sets the avatar to GONE, so the text starts at the left edge.
     */
    private View createItem(String text, String imageUrl) {
        float density = getResources().getDisplayMetrics().density;
        LinearLayout item = new LinearLayout(getContext());
        item.setOrientation(LinearLayout.HORIZONTAL);
        item.setGravity(Gravity.CENTER_VERTICAL);

        ImageView avatar = new ImageView(getContext());
        int size = (int) (20 * density);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        lp.rightMargin = (int) (5 * density);
        item.addView(avatar, lp);
        if (TextUtils.isEmpty(imageUrl)) {
            avatar.setVisibility(View.GONE);
        } else {
            Glide.with(this).load(imageUrl).apply(RequestOptions.circleCropTransform()).into(avatar);
        }

        TextView tv = new TextView(getContext());
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        tv.setTextColor(textColor);
        tv.setText(text);
        item.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return item;
    }
}
