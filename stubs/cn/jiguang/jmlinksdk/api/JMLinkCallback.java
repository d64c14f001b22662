// Stand-in for JMLink (cn.jiguang.jmlinksdk.api.JMLinkCallback): receives a routed deep link's
// query parameters.
package cn.jiguang.jmlinksdk.api;

import android.net.Uri;

import java.util.Map;

public interface JMLinkCallback {
    void execute(Map<String, String> params, Uri uri);
}
