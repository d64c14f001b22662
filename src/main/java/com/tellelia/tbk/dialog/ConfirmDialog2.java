/*
 * Two-button prompt. Disagree dismisses the dialog, finishes the hosting activity and stores
 * "isFirst" as true; agree only dismisses.
 */
package com.tellelia.tbk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tellelia.tbk.R;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.Util;

public class ConfirmDialog2 extends Dialog {

    private TextView disagree;
    private TextView agree;

    /**
     * Outside taps cannot close it, so one of the two buttons must be used.
     */
    public ConfirmDialog2(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm_dialog2);
        disagree = findViewById(R.id.disagree);
        agree = findViewById(R.id.agree);
        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Util.getActivity(v).finish();
                // Still runs after finish(), because finish() only schedules the activity to
                // close; the saved value is the same true boolean on every disagree.
                SharedInfo.getInstance().saveValue("isFirst",true);

            }
        });
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
    }

}
