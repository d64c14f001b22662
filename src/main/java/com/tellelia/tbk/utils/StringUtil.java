package com.tellelia.tbk.utils;

/**
 * Null-safe text checks used all over the app.
 */
public class StringUtil {

    /**
     * True for text that is neither null nor blank.
     */
    public static boolean isNotNull(String str) {
        return !isEmpty(str);
    }

    /**
     * True for null or blank text.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * The text itself, or "" for null.
     */
    public static String getString(String str) {
        return str == null ? "" : str;
    }

    /**
     * Drops trailing zeros after the decimal point and then a bare point: "5.0" gives "5",
     * "2.50" gives "2.5".
     */
    public static String subZeroAndDot(String s) {
        if (s != null && s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }
}
