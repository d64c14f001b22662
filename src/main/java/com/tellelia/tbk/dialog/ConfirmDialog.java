/*
 * Asks the user to confirm clearing the stored login state. Confirming removes the WeChat and user
 * entities and the "isLand", "Authorization", "code", "openid" and "type" keys from SharedInfo,
 * finishes the hosting activity and starts MainActivity with CLEAR_TOP. Cancelling only dismisses.
 */
package com.tellelia.tbk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.tellelia.tbk.R;
import com.tellelia.tbk.bean.UserInfo;
import com.tellelia.tbk.bean.WeChatInfo;
import com.tellelia.tbk.ui.MainActivity;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.Util;

public class ConfirmDialog extends Dialog {

    private TextView sure;
    private TextView cancle;

    public ConfirmDialog(@NonNull Context context) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.confirm_dialog);
        sure = findViewById(R.id.sure);
        cancle = findViewById(R.id.cancle);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedInfo.getInstance().remove(WeChatInfo.class);
                // Without "isLand", AdvertisingDialog sends image taps to the login screen.
                SharedInfo.getInstance().remove("isLand");
                SharedInfo.getInstance().remove(UserInfo.class);
                SharedInfo.getInstance().remove("Authorization");
                SharedInfo.getInstance().remove("code");
                SharedInfo.getInstance().remove("openid");
                SharedInfo.getInstance().remove("type");
                dismiss();
                // Finishes the activity that Util.getActivity finds from the clicked view.
                Util.getActivity(v).finish();
                Intent intent = new Intent(getContext(), MainActivity.class);
                // CLEAR_TOP brings an existing MainActivity to the front and removes the
                // activities above it in the task.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                getContext().startActivity(intent);
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });
    }

}
