package com.tellelia.tbk.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

public class ZxingUtils {

    /**
     * A QR code bitmap of the given size.
     *
     * @param characterSet         e.g. "UTF-8"; empty leaves ZXing's default
     * @param errorCorrectionLevel "L", "M", "Q" or "H"; empty leaves ZXing's default
     * @param margin               quiet zone in modules, e.g. "1"; empty leaves ZXing's default
     * @return the bitmap, or null for empty content, a non-positive size or content that cannot
     * be encoded
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrectionLevel, String margin, int colorBlack, int colorWhite) {
        if (StringUtil.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new HashMap<>();
        if (StringUtil.isNotNull(characterSet)) {
            hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        }
        if (StringUtil.isNotNull(errorCorrectionLevel)) {
            hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
        }
        if (StringUtil.isNotNull(margin)) {
            hints.put(EncodeHintType.MARGIN, margin);
        }
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            // The matrix is larger than asked for when the code needs more modules than pixels.
            width = matrix.getWidth();
            height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? colorBlack : colorWhite;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }
}
