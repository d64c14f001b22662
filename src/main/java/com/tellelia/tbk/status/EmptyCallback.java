package com.tellelia.tbk.status;

import com.kingja.loadsir.callback.Callback;
import com.tellelia.tbk.R;

/**
 * LoadSir state page shown when a list has nothing to show.
 */
public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_empty;
    }
}
