/*
 * Gathers app-wide constants in one place: service identifiers and keys, a client type, an
 * authorization header name, paging and error defaults, a URL query template, extra keys, and
 * numeric codes that say where a detail screen was opened from.
 */
package com.tellelia.tbk.common;

public class Constant {

    public static String BUGLY_APPID = "";

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static String CODE_20000000 = "20000000";


    public static final String CLIENTTYPE = "taobao";
    public static final String JD_APPKEY = "YOUR_JD_APP_KEY";

    public static String JD_KEYSECRET = "YOUR_JD_KEY_SECRET";
    public static final String SECRET = "YOUR_SECRET";


    public static final String TYPE = "type";
    public static final int PAGE_STEP = 20;
    public static final int EMPTY_SIZE = 0; // size为0时的处理
    public static final int ERROR_CODE = -1; // 错误码默认-1
    public static final int COLLECTION_CONFIRM = 1; //收藏确认窗口

    /**
     * Carries the positional placeholders {1} and {2} for values filled in before use, while the
     * platform parameter is fixed to android.
     */
    public static String HTML_PARAMETER = "?tCode={1}&platform=android&app_Version={2}";
    /**
     * The value is the standard HTTP Authorization header name.
     */
    public static final String TOKEN = "Authorization"; // token

    public static final String IS_PHONE = "isPhone";
    public static final String IS_LAND = "isLand";
    public static final String CLASSIFY = "classify";//类型

    /**
     * The four entry codes are distinct, so a receiver can tell where it was opened from by
     * comparing against each one.
     */
    public static final int COMMON_DETAIL_ENTRY_FROM_WEB = 609; //来自web跳转
    public static final int COMMON_DETAIL_ENTRY_FROM_LIMITE = 4008; //来自限时特价
    public static final int COMMON_DETAIL_ENTRY_FROM_HISTORY = 554; //来自我的历史足迹
    public static final int COMMON_DETAIL_ENTRY_FROM_RECEIVER = 4007; //来自消息通知处理
}
