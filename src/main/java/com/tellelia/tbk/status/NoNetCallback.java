package com.tellelia.tbk.status;

import com.kingja.loadsir.callback.Callback;
import com.tellelia.tbk.R;

/**
 * LoadSir state page shown when there is no network.
 */
public class NoNetCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_no_net;
    }
}
