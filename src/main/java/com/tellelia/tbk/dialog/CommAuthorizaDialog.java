/*
 * Plain dialog with the CustomDialog style that shows the comm_authorl_dialog layout and ignores
 * outside taps. It wires no buttons, so the code that shows it or the back key closes it;
 * AdvertisingDialog shows it and passes it to Util.loginOutBaichuan.
 */
package com.tellelia.tbk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;

import com.tellelia.tbk.R;
import com.tellelia.tbk.status.DataCallBack;

public class CommAuthorizaDialog extends Dialog {

    private Context context;
    private ImageView imageView;
   private DataCallBack callBack;

    public CommAuthorizaDialog(Context context) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.comm_authorl_dialog);
    }

}
