/*
 * A JzvdStd video player that swaps in its own layout, play icon and touch handling, and reports
 * the end of automatic playback to one registered listener. getLayoutId chooses the layout that
 * init then searches for its views.
 */
package com.tellelia.tbk.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import cn.jzvd.JzvdStd;

import com.tellelia.tbk.R;

public class MyVideoPlayer extends JzvdStd {

    public MyVideoPlayer(Context context) {
        super(context);
    }

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeekBar mBottomSeekBar;
    public LinearLayout mStartLayout;
    public ImageView mStart;
    public FrameLayout mSurfaceContainer;

    private ImageView mMute;//音量
    private OnCompleteListener mOnCompleteListener;

    /**
     * super.init inflates the layout returned by getLayoutId, so the lookups below must come after
     * it; that layout has to contain surface_container, start_layout and start.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void init(Context context) {
        super.init(context);

        mSurfaceContainer = (FrameLayout) findViewById(R.id.surface_container);
        mStartLayout = (LinearLayout) findViewById(R.id.start_layout);
        mStart=(ImageView)findViewById(R.id.start);
        mStart.setImageResource(R.mipmap.icon_play);
    }

    public interface OnCompleteListener {
        void onComplete();
    }

    /**
     * A null argument is ignored, so once a listener is set it cannot be cleared through this
     * method.
     */
    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        if (onCompleteListener != null) {
            this.mOnCompleteListener = onCompleteListener;
        }
    }


    @Override
    public void onStatePlaying() {
        super.onStatePlaying();


    }

    @Override
    public void onStatePause() {
        super.onStatePause();

    }


    /**
     * The listener runs only after the parent's own completion handling has finished.
     */
    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();

        if (mOnCompleteListener != null) {
            mOnCompleteListener.onComplete();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_video_layout;
    }

    /**
     * Returning true consumes every touch event passed here, so none of the parent's onTouch
     * handling runs.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;

    }
}
