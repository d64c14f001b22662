/*
 * Holds shared string keys such as code, message, data, URL, title, id, type, phone, state and
 * sign, so every writer and reader of a keyed value spells the key the same way.
 */
package com.tellelia.tbk.common;

public class BundleKeys {

    public static final String CODE = "code";
    public static final String MSG = "msg";
    public static final String DATA = "data";
    public static final String URL = "url";

    public static final String POST_DATA = "postData";
    public static final String TITLE = "title";
    public static final String JUMP_TYPE = "jumptype";
    public static final String ID = "id";
    public static final String TYPE = "type";
    public static final String PHONE = "phone";
    public static final String STATE = "state";

    public static final String SIGN = "sign";
}
