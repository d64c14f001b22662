// Stand-in for JD Kepler (com.kepler.jd.Listener.AsyncInitListener): the result of
// KeplerApiManager.asyncInitSdk.
package com.kepler.jd.Listener;

public interface AsyncInitListener {
    void onSuccess();

    void onFailure();
}
