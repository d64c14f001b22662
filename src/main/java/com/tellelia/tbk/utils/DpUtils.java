package com.tellelia.tbk.utils;

import android.content.Context;

import com.tellelia.tbk.ui.home.sign.SignCtrl;

public class DpUtils {

    /**
     * dp to pixels; the same conversion as SignCtrl.dip2px.
     */
    public static int dp2px(Context context, float dpValue) {
        return SignCtrl.dip2px(context, dpValue);
    }
}
