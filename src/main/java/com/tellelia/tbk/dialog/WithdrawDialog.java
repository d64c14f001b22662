/*
 * Dialog in the CustomDialog style showing the withdraw layout. Its sure button closes the dialog
 * and finishes the Activity that Util.getActivity returns for that button.
 */
package com.tellelia.tbk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.tellelia.tbk.R;
import com.tellelia.tbk.utils.Util;

public class WithdrawDialog extends Dialog {

    private LinearLayout sure;

    public WithdrawDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        // Only outside touches are blocked. The dialog stays cancelable, so the back key can still
        // close it without finishing the Activity.
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.withdraw_dialog);


        sure =(LinearLayout)findViewById(R.id.sure);


        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WithdrawDialog.this.dismiss();
                Util.getActivity(v).finish();
            }
        });

    }


}
