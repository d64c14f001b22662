/*
 * Full-width BaseDialog that neither outside taps nor cancel can close, showing one text value and
 * a button that dismisses it.
 */
package com.tellelia.tbk.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellelia.tbk.R;
import com.tellelia.tbk.utils.StringUtil;

/**
 * 积分弹窗
 */
public class AliPayDialog extends BaseDialog {
    private TextView mTvPoints;

    private ImageView btn;

    public AliPayDialog(Context context) {
        super(context, R.layout.dialog_ali_pay);
        // Both calls return the same shared builder, so they set options on the one dialog built
        // in show().
        setFullWidth().setCancelableOutside(false);
        setFullWidth().setCancelable(false);


    }

    @Override
    public void findView(View contentView) {
        btn = contentView.findViewById(R.id.btn);
        mTvPoints = contentView.findViewById(R.id.content);
    }

    /**
     * The text view exists once the BaseDialog constructor has run findView; the value passes
     * through StringUtil.getString before display.
     */
    public void setPoints(String points) {
        mTvPoints.setText(StringUtil.getString((points)));
    }


    @Override
    public void setListener() {
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });
    }
}
