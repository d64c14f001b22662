package com.tellelia.tbk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.tellelia.tbk.R;

/**
 * The waiting dialog shown while a purchase link is fetched. Outside taps do not close it, so the
 * caller must dismiss it.
 */
public class CommDetailDialog extends Dialog {

    public CommDetailDialog(Context context) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.comm_detail_dialog);
    }
}
