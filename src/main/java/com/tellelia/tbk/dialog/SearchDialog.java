/*
 * Shows a full-width dialog from search_dia_layout that has outside-touch and general cancelling
 * turned off, so tapping the sure image is its only way to close.
 */
package com.tellelia.tbk.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.tellelia.tbk.R;

public class SearchDialog extends BaseDialog {
    private ImageView imageView;
    public SearchDialog(Context context) {
        super(context, R.layout.search_dia_layout);
        // setFullWidth is chained before each setter because each one is applied to the object it
        // returns.
        setFullWidth().setCancelableOutside(false);
        setFullWidth().setCancelable(false);
    }

    @Override
    public void findView(View view) {
        imageView = view.findViewById(R.id.sure);
    }

    @Override
    public void setListener() {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}
