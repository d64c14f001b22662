package com.tellelia.tbk.status;

import com.kingja.loadsir.callback.Callback;
import com.tellelia.tbk.R;

/**
 * LoadSir state page shown while a page loads.
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_loading;
    }
}
