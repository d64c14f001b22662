package com.tellelia.tbk.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Saves pictures into the public Pictures folder, where the gallery and WeChat find them.
 */
public class FileUtil {

    private static final String TAG = "FileUtil";
    private static final String DIR_NAME = "sqfamily";

    /**
     * Downloads the picture at imageUrl into the public Pictures folder. It blocks, so it runs on
     * a worker thread. Returns the saved file, or null if the download failed.
     */
    public static File saveImageToSdCard(Context context, String imageUrl) {
        HttpURLConnection connection = null;
        try {
            File file = new File(pictureDir(), System.currentTimeMillis() + ".jpg");
            connection = (HttpURLConnection) new URL(imageUrl).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            InputStream in = connection.getInputStream();
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            } finally {
                in.close();
            }
            scan(context, file);
            return file;
        } catch (IOException e) {
            Log.e(TAG, "saveImageToSdCard " + imageUrl, e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Writes the bitmap as a JPEG into the public Pictures folder and returns the file.
     */
    public static File saveFile(Context context, Bitmap bitmap) throws IOException {
        File file = new File(pictureDir(), System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        }
        scan(context, file);
        return file;
    }

    private static File pictureDir() throws IOException {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), DIR_NAME);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return dir;
    }

    private static void scan(Context context, File file) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{file.getAbsolutePath()},
                new String[]{"image/jpeg"}, null);
    }
}
