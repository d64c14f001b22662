// Stand-in for FRDialog (cn.jake.share.frdialog.dialog.FRDialog): a Dialog made by CommonBuilder
// from a content view, with window size, gravity, animation and cancel settings.
package cn.jake.share.frdialog.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class FRDialog extends Dialog {

    public FRDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class CommonBuilder {
        private final Context context;
        private View contentView;
        private int animation;
        private boolean fullWidth;
        private boolean fromBottom;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private double widthOffset;
        private boolean cancelable = true;
        private boolean cancelableOutside = true;
        private DialogInterface.OnDismissListener onDismissListener;

        public CommonBuilder(Context context) {
            this.context = context;
        }

        public CommonBuilder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        /** Window enter/exit animation style. */
        public CommonBuilder setAnimation(int styleRes) {
            this.animation = styleRes;
            return this;
        }

        public CommonBuilder setFullWidth() {
            this.fullWidth = true;
            return this;
        }

        public CommonBuilder setFromBottom() {
            this.fromBottom = true;
            this.animation = android.R.style.Animation_InputMethod;
            return this;
        }

        public CommonBuilder setDefaultAnim() {
            this.animation = android.R.style.Animation_Dialog;
            return this;
        }

        public CommonBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        /** Window width as a fraction of the screen width. */
        public CommonBuilder setWidthOffset(double widthOffset) {
            this.widthOffset = widthOffset;
            return this;
        }

        public CommonBuilder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
            this.onDismissListener = onDismissListener;
            return this;
        }

        public CommonBuilder setCancelableOutside(boolean cancelableOutside) {
            this.cancelableOutside = cancelableOutside;
            return this;
        }

        public CommonBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public FRDialog create() {
            FRDialog dialog = new FRDialog(context);
            // The same content view may go into a new dialog after the last one closed.
            ViewGroup oldParent = (ViewGroup) contentView.getParent();
            if (oldParent != null) {
                oldParent.removeView(contentView);
            }
            dialog.setContentView(contentView);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable && cancelableOutside);
            if (onDismissListener != null) {
                dialog.setOnDismissListener(onDismissListener);
            }
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int width = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (fullWidth) {
                width = ViewGroup.LayoutParams.MATCH_PARENT;
            } else if (widthOffset > 0) {
                width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthOffset);
            }
            window.setLayout(width, height);
            if (fromBottom) {
                window.setGravity(Gravity.BOTTOM);
            }
            if (animation != 0) {
                window.setWindowAnimations(animation);
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            return dialog;
        }
    }
}
