// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode.core.QRCodeView): the scanner view. The camera
// is a device this host lacks: the view is a dark preview area with the scan box, startCamera
// reports onScanQRCodeOpenCameraError when the device has no camera, and the flashlight and
// preview calls change nothing but the drawn scan box. decodeQRCode(path) decodes a picture off
// the UI thread and hands the text (null if none is found) to onScanQRCodeSuccess on the UI
// thread. Abstract, as in the library: layouts use ZXingView.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class QRCodeView extends RelativeLayout {

    protected Delegate mDelegate;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean scanRectShown;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.parseColor("#222222"));
        setWillNotDraw(false);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(Color.WHITE);
        boxPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        if (!getContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY)) {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    public void stopCamera() {
    }

    public void showScanRect() {
        scanRectShown = true;
        invalidate();
    }

    public void startSpotAndShowRect() {
        showScanRect();
    }

    /** The flashlight is the camera's; there is none to switch. */
    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /** Decodes the QR code in the picture file at picturePath. */
    public void decodeQRCode(final String picturePath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = decodeSampled(picturePath, 800);
                final String result = bitmap == null ? null : processBitmapData(bitmap);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mDelegate != null) {
                            mDelegate.onScanQRCodeSuccess(result);
                        }
                    }
                });
            }
        }, "QRCodeView-decode").start();
    }

    private static Bitmap decodeSampled(String path, int maxSide) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > maxSide) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return decodeFile(path, options);
    }

    private static Bitmap decodeFile(String path, BitmapFactory.Options options) {
        try (InputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    /** The text of the QR code in bitmap, or null. */
    protected abstract String processBitmapData(Bitmap bitmap);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (scanRectShown) {
            float side = Math.min(getWidth(), getHeight()) * 0.65f;
            float left = (getWidth() - side) / 2;
            float top = (getHeight() - side) / 2;
            canvas.drawRect(left, top, left + side, top + side, boxPaint);
        }
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
