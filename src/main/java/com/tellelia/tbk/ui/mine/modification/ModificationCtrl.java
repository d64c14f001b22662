/*
 * Controls the code screen's field, next button and side image from the binding the activity
 * provides. On construction it writes any prefilled code into the field, then attaches a watcher
 * so that checkCode runs after every edit. checkCode is the only place that maps empty or
 * non-empty text to the button's clickability and to the icons.
 */
package com.tellelia.tbk.ui.mine.modification;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

import com.tellelia.tbk.R;
import com.tellelia.tbk.base.BaseCtrl;
import com.tellelia.tbk.databinding.ActivityModificationCodeBinding;
import com.tellelia.tbk.utils.StringUtil;

public class ModificationCtrl extends BaseCtrl {

    private Context mContext;
    private ModificationCodeActivity activity;
    private ActivityModificationCodeBinding binding;
    /**
     * This may be null; init then skips the prefill, leaving the button at its layout defaults
     * until the first edit.
     */
    private String result;

    public ModificationCtrl(Context context, ModificationCodeActivity activity, ActivityModificationCodeBinding binding, String result) {
        super(context);
        mContext = context;
        this.activity = activity;
        this.binding = binding;
        this.result = result;
        init();
    }

    private void init() {
        // The prefill runs before the watcher is attached, so checkCode is called directly for it.
        if (StringUtil.isNotNull(result)) {
            binding.etCode.setText(result);
            checkCode(result);
        }
        // The watcher also fires on the activity's setText(""), so clearing the field switches the
        // image back to the scan icon.
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String code = s.toString();
                // Here s is the field's whole current text, not only the changed span, so the
                // check always reflects the full contents.
                checkCode(code);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void checkCode(String code) {
        // For example, any text turns the button on with the confirm icon, and deleting the last
        // character turns it off again.
        if (StringUtil.isNotNull(code)) {
            binding.btnNext.setClickable(true);
            binding.btnNext.setBackgroundResource(R.mipmap.icon_modifi_sure);
            // The close icon matches the activity's click rule, where a tap on a non-empty field
            // clears it.
            binding.img.setBackgroundResource(R.mipmap.icon_modifi_close);
        } else {
            binding.img.setBackgroundResource(R.mipmap.icon_sao_code);
            binding.btnNext.setBackgroundResource(R.mipmap.icon_modifi_unsure);
            binding.btnNext.setClickable(false);
        }
    }
}
