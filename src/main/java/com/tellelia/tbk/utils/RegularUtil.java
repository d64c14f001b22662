/*
 * Validates phone-number text with one precompiled pattern.
 */
package com.tellelia.tbk.utils;

import java.util.regex.Pattern;

public class RegularUtil {

    // 大陆手机号：1 开头，第二位 3-9，共 11 位
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhone(String phone) {
        // Null gives false; the whole text must match, so spaces or a +86 prefix fail.
        return phone != null && PHONE.matcher(phone).matches();
    }
}
