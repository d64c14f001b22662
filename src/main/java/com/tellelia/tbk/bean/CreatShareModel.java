package com.tellelia.tbk.bean;

import android.graphics.Bitmap;

/**
 * One picture offered for sharing: a URL or a made bitmap, and whether it is ticked.
 */
public class CreatShareModel {

    private String url;
    private boolean select;
    private Bitmap bitmap;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
