// Stand-in for OpenInstall (com.fm.openinstall.OpenInstall): install attribution. No
// attribution server is reached; calls are only logged.
package com.fm.openinstall;

import android.content.Context;
import android.util.Log;

public class OpenInstall {

    private static boolean debug;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void init(Context context) {
        Log.i("OpenInstall", "init (debug " + debug + ")");
    }
}
