/*
 * Applies one alias request described by a TagAliasBean to JPush, either setting or deleting this
 * device's alias. The caller-chosen sequence number is passed through to JPush so the caller can
 * match the asynchronous result to this request. A null context or bean, a bean not flagged as an
 * alias action, an empty alias on set, or an unknown action code each only log a warning and send
 * nothing.
 */
package com.tellelia.tbk.receiver;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

/**
 * Sets or deletes this device's JPush alias (after login the alias is the user id).
 */
public class TagAliasOperatorHelper {

    private static final String TAG = "TagAliasOperatorHelper";

    /**
     * Only these two codes are acted on; any other value reaches the default branch and is logged.
     */
    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;

    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Runs the bean's alias action; sequence identifies the request in JPush's result.
     */
    public void handleAction(Context context, int sequence, TagAliasBean bean) {
        if (context == null || bean == null || !bean.isAliasAction) {
            Log.w(TAG, "no alias action to run");
            return;
        }
        switch (bean.action) {
            case ACTION_SET:
                // A null or empty alias is refused here rather than sent; ACTION_DELETE is the way
                // to clear the alias.
                if (bean.alias == null || bean.alias.length() == 0) {
                    Log.w(TAG, "empty alias not set");
                    return;
                }
                JPushInterface.setAlias(context, sequence, bean.alias);
                break;
            case ACTION_DELETE:
                JPushInterface.deleteAlias(context, sequence);
                break;
            default:
                Log.w(TAG, "unsupported alias action " + bean.action);
                break;
        }
    }

    public static class TagAliasBean {
        /**
         * Must be ACTION_SET or ACTION_DELETE, and isAliasAction must be true, or handleAction
         * does nothing.
         */
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}
