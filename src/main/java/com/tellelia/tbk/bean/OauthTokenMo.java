package com.tellelia.tbk.bean;

/**
 * One search-history entry, stored as JSON under the key "text".
 */
public class OauthTokenMo {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
