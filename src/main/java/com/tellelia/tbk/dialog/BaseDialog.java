/*
 * Wraps an FRDialog builder for layout-based dialogs. The constructor inflates the layout, lets
 * the subclass bind views in findView and wire clicks in setListener, then creates the builder
 * with a default animation. The public setters forward to that one builder and return it for
 * chaining, and show() turns the builder into a dialog and runs the afterShow hook.
 */
package com.tellelia.tbk.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import cn.jake.share.frdialog.dialog.FRDialog;

import com.tellelia.tbk.R;

public abstract class BaseDialog {
    private View mContentView;
    private FRDialog mFRDialog;
    private Context mContext;
    /**
     * Shared by every setter; options only take effect on dialogs created by later show() calls.
     */
    private FRDialog.CommonBuilder mBuilder;

    public BaseDialog(Context context, int contentViewId) {
        mContext = context;
        mContentView = LayoutInflater.from(mContext).inflate(contentViewId, null);
        // Runs inside the superclass constructor, before subclass field initializers and
        // constructor bodies; a subclass field given an initializer would overwrite what findView
        // assigned.
        findView(mContentView);
        setListener();
        mBuilder = new FRDialog.CommonBuilder(context).setContentView(mContentView);
        // Default animation; setAnimation, setFromBottom or setDefaultAnim can replace it before
        // show().
        mBuilder.setAnimation(R.style.dialog_anim);
    }

    /**
     * Package-private so subclasses can chain further builder options such as
     * setCancelableOutside.
     */
    FRDialog.CommonBuilder setFullWidth() {
        mBuilder.setFullWidth();
        return mBuilder;
    }

    /**
     * 设置窗口进入/退出动画
     *
     * @param style 动画样式
     */
    public FRDialog.CommonBuilder setAnimation(int style) {
        mBuilder.setAnimation(style);
        return mBuilder;
    }

    /**
     * 设置窗口从底部进入的动画效果，必须在{@link #show}方法之前调用
     */
    public FRDialog.CommonBuilder setFromBottom() {
        mBuilder.setFromBottom();
        return mBuilder;
    }

    /**
     * 设置窗口默认动画效果
     */
    public FRDialog.CommonBuilder setDefaultAnim() {
        mBuilder.setDefaultAnim();
        return mBuilder;
    }

    /**
     * 设置弹窗高度
     *
     * @param height 高度
     */
    public FRDialog.CommonBuilder setHeight(int height) {
        mBuilder.setHeight(height);
        return mBuilder;
    }

    /**
     * @param widthFraction 窗口宽度偏移值
     */
    public FRDialog.CommonBuilder setWidthOffset(double widthFraction) {
        mBuilder.setWidthOffset(widthFraction);
        return mBuilder;
    }

    /**
     * 设置窗口dismiss事件监听器
     */
    public FRDialog.CommonBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
        mBuilder.setOnDismissListener(listener);
        return mBuilder;
    }



    /**
     * 创建并显示窗口
     */
    public void show() {
        // Builds a new FRDialog on every call unless one is still showing, so all builder options
        // must be set before show().
        // dismiss() before show() does nothing.
        if (mFRDialog != null && mFRDialog.isShowing()) {
            return;
        }
        mFRDialog = mBuilder.create();
        if (mFRDialog != null && !mFRDialog.isShowing()) {
            mFRDialog.show();
            afterShow();
        }
    }

    /**
     * Does nothing if no dialog was created yet or it is already hidden.
     */
    public void dismiss() {
        if (mFRDialog != null && mFRDialog.isShowing()) {
            mFRDialog.dismiss();
        }
    }

    public abstract void findView(View contentView);

    /**
     * Called only after a newly created dialog is shown; the default does nothing.
     */
    public void afterShow() {

    }

    public abstract void setListener();
}
