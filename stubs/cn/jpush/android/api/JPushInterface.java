// Stand-in for JPush (cn.jpush.android.api.JPushInterface): the push client. No push server is
// reached; calls are logged, and the alias calls are recorded in ALIAS_CALLS ("setAlias:<sequence>:
// <alias>", "deleteAlias:<sequence>") with the alias now set in currentAlias.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class JPushInterface {

    private static final String TAG = "JPushInterface";

    public static final List<String> ALIAS_CALLS = new CopyOnWriteArrayList<>();
    public static volatile String currentAlias;

    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        Log.i(TAG, "init (debug " + debugMode + ")");
    }

    public static void resumePush(Context context) {
        Log.i(TAG, "resumePush");
    }

    public static void setAlias(Context context, int sequence, String alias) {
        Log.i(TAG, "setAlias " + sequence + " " + alias);
        ALIAS_CALLS.add("setAlias:" + sequence + ":" + alias);
        currentAlias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        Log.i(TAG, "deleteAlias " + sequence);
        ALIAS_CALLS.add("deleteAlias:" + sequence);
        currentAlias = null;
    }
}
