package com.tellelia.tbk.utils;

import android.content.Context;

import com.tellelia.tbk.app.MyApplication;

/**
 * The application context, the same one MyApplication.getContext() returns.
 */
public class ContextHolder {

    public static Context getContext() {
        return MyApplication.getContext();
    }
}
