// Stand-in for JD Kepler (com.kepler.jd.login.KeplerApiManager): SDK set-up. The app key is
// checked by JD's server, which a stand-in never passes: asyncInitSdk answers onFailure on the
// UI thread.
package com.kepler.jd.login;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.kepler.jd.Listener.AsyncInitListener;

public class KeplerApiManager {

    public static void asyncInitSdk(Application application, String appKey, String keySecret,
                                    final AsyncInitListener listener) {
        Log.i("Kepler", "asyncInitSdk: service unavailable");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFailure();
            }
        });
    }
}
