// Stand-in for JMLink (cn.jiguang.jmlinksdk.api.JMLinkAPI): deep-link routing. router(uri) hands
// the link's query parameters (a Map, empty when there are none) to the callback registered
// under the last segment of the link's path, or else to the default callback.
package cn.jiguang.jmlinksdk.api;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class JMLinkAPI {

    private static final JMLinkAPI INSTANCE = new JMLinkAPI();

    private final Map<String, JMLinkCallback> routes = new HashMap<>();
    private JMLinkCallback defaultCallback;
    private boolean debugMode;

    private JMLinkAPI() {
    }

    public static JMLinkAPI getInstance() {
        return INSTANCE;
    }

    public void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public void init(Context context) {
        Log.i("JMLinkAPI", "init (debug " + debugMode + ")");
    }

    public void register(String routeKey, JMLinkCallback callback) {
        routes.put(routeKey, callback);
    }

    public void registerDefault(JMLinkCallback callback) {
        defaultCallback = callback;
    }

    public void unregister(String routeKey) {
        routes.remove(routeKey);
    }

    public void unregisterDefault() {
        defaultCallback = null;
    }

    public void router(Uri uri) {
        Map<String, String> params = new LinkedHashMap<>();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) {
                params.put(name, uri.getQueryParameter(name));
            }
        }
        String route = uri.getLastPathSegment();
        JMLinkCallback callback = route == null ? null : routes.get(route);
        if (callback == null) {
            callback = defaultCallback;
        }
        if (callback != null) {
            callback.execute(params, uri);
        }
    }
}
