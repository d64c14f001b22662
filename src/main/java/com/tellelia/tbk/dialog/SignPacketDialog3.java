/*
 * Full-width dialog that an outside touch cannot close. It shows a title and content, and when its
 * image is tapped it asks the supplied DataCallBack to refresh data and then dismisses itself.
 */
package com.tellelia.tbk.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellelia.tbk.R;
import com.tellelia.tbk.status.DataCallBack;

public class SignPacketDialog3 extends BaseDialog {
    private TextView title;
    private TextView content;
    private ImageView imageView;

    /**
     * This must not be null, because the image click calls it without a check.
     */
    private DataCallBack callBack;

    private long times = 0;

    public SignPacketDialog3(Context context, int theme, DataCallBack callBack) {
        super(context, theme);
        this.callBack = callBack;
        setFullWidth().setCancelableOutside(false);
    }


    @Override
    public void findView(View view) {
        title = (TextView) view.findViewById(R.id.title2);
        content = (TextView) view.findViewById(R.id.content);
        imageView = (ImageView) view.findViewById(R.id.img);

    }

    /**
     * Like setContent, this does nothing until findView has assigned the view.
     */
    public void setTitle(String str) {
        if (title != null) {
            title.setText(str);
        }
    }

    public void setContent(String str) {
        if (content != null) {
            content.setText(str);
        }
    }


    private void startCountDown() {

        CountDownTimer countDownTimer = new CountDownTimer(times, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                dismiss();
            }
        }.start();
    }

    @Override
    public void afterShow() {

    }

    @Override
    public void setListener() {

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The refresh is requested before dismiss, so the callback runs while the dialog
                // is still showing.
                callBack.refreshData();
                dismiss();

            }
        });

    }
}
