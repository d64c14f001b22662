/*
 * Abstract dialog in the CustomDialog style. It inflates the tips layout, and when the toBuy view
 * is tapped it runs the subclass's onToBugClick and then dismisses itself.
 */
package com.tellelia.tbk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.tellelia.tbk.R;

public abstract class TipsDialog extends Dialog {

    /**
     * Kept so onCreate can inflate the layout with it.
     */
    private Context context;
    private TextView mToBuy;

    public TipsDialog(Context context) { //context是展示得上下文
        super(context, R.style.CustomDialog);
        this.context = context;
        setCanceledOnTouchOutside(true);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(true);
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_tips, null);
        mToBuy = (TextView) rootView.findViewById(R.id.toBuy);
        setContentView(rootView);

        mToBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onToBugClick();
                dismiss();
            }
        });

    }



    /**
     * Subclasses supply the action. It runs on the UI thread from the click listener, before the
     * dialog is dismissed.
     */
    public abstract void onToBugClick();

}
