/*
 * Shows a popup that the back key and outside touches cannot close. Tapping its image opens login
 * and closes the popup, and the close button appears only when onOff is true.
 */
package com.tellelia.tbk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.tellelia.tbk.R;
import com.tellelia.tbk.ui.login.LoginActivity;

public class RedPacketDialog extends Dialog implements View.OnClickListener {

    private ImageView imageView;
    private ImageView close;
    private Context context;
    /**
     * Defaults to false with the one-argument constructor. In that case, the image tap or onStop
     * are the only ways the dialog closes.
     */
    private boolean onOff;
    private String string;
    private ImageView open;

    public RedPacketDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.context = context;

    }

    public RedPacketDialog(@NonNull Context context, boolean onOff) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.context = context;
        this.onOff = onOff;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.red_packet_dialog);
        imageView = (ImageView) findViewById(R.id.img);
        close = (ImageView) findViewById(R.id.close);
        imageView.setOnClickListener(this);
        close.setOnClickListener(this);
        if (onOff) {
            close.setVisibility(View.VISIBLE);
        } else {
            close.setVisibility(View.GONE);
        }

    }

    /**
     * Closes the dialog whenever it stops, so it does not remain after the screen beneath it goes
     * away.
     */
    @Override
    protected void onStop() {
        super.onStop();
        dismiss();
    }

    @Override
    public void onBackPressed() {
        // The back key does not close this dialog
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Starts login before closing the popup.
            case R.id.img:
                LoginActivity.callMe(context, "1");
                dismiss();
                break;
            case R.id.close:
                dismiss();
                break;
        }
    }
}
