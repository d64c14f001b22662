// Stand-in for LoadSir (com.kingja.loadsir.callback.SuccessCallback): the "success" state, which
// is the registered target view itself.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public class SuccessCallback extends Callback {

    private final View view;

    public SuccessCallback(View view, Context context, OnReloadListener onReloadListener) {
        this.view = view;
        setCallback(context, onReloadListener);
    }

    @Override
    protected View onBuildView(Context context) {
        return view;
    }

    @Override
    protected int onCreateView() {
        return 0;
    }
}
