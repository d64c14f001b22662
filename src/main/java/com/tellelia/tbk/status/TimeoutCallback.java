package com.tellelia.tbk.status;

import com.kingja.loadsir.callback.Callback;
import com.tellelia.tbk.R;

/**
 * LoadSir state page shown when a request times out.
 */
public class TimeoutCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_timeout;
    }
}
