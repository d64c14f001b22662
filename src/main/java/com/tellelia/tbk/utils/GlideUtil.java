package com.tellelia.tbk.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide loads that skip a finishing or destroyed Activity (Glide refuses those).
 */
public class GlideUtil {

    public static void load(Context context, String url, ImageView imageView) {
        if (Util.isDestroy(context)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * For small thumbnails: centre-cropped to the view.
     */
    public static void load2(Context context, String url, ImageView imageView) {
        if (Util.isDestroy(context)) {
            return;
        }
        Glide.with(context).load(url).apply(RequestOptions.centerCropTransform()).into(imageView);
    }
}
