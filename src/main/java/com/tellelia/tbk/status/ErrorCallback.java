package com.tellelia.tbk.status;

import com.kingja.loadsir.callback.Callback;
import com.tellelia.tbk.R;

/**
 * LoadSir state page shown when the server answers with an error.
 */
public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_error;
    }
}
