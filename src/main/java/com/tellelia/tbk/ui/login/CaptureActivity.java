/*
 * Scans a QR code, either live from the camera or from one photo picked in a gallery, then passes
 * the decoded text to the next screen as the "QRCode" extra and closes. The scanner view's
 * delegate receives each decode, and onActivityResult hands a picked photo's path to the same view
 * for decoding. onStart, onStop and onDestroy drive the view's camera lifecycle. qrCode, read in
 * initParms under the key "QRCodeType", chooses which screen receives the result.
 */
package com.tellelia.tbk.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.tellelia.tbk.R;
import com.tellelia.tbk.base.BaseActivity;
import com.tellelia.tbk.ui.mine.modification.ModificationCodeActivity;

public class CaptureActivity extends BaseActivity {

    private QRCodeView mQRCodeView;
    /**
     * Flashlight toggle state: 1 means off, so the next tap turns it on; 2 means on.
     */
    private int type = 1;
    /**
     * Only 2 sends results to ModificationCodeActivity; any other value, including the default 0,
     * sends them to InvitCodeActivity.
     */
    private int qrCode = 0;
    /**
     * Passed through unchanged to InvitCodeActivity so that screen keeps the same back and
     * navigation rules.
     */
    private String loginType;


    @Override
    protected void initParms(Bundle savedInstanceState) {
        super.initParms(savedInstanceState);
        qrCode = savedInstanceState.getInt("QRCodeType");
        Intent intent = getIntent();
        loginType = intent.getStringExtra("WloginType");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);

        mQRCodeView = (QRCodeView) findViewById(R.id.zxingview);
        TextView img = (TextView) findViewById(R.id.img);
        TextView img2 = (TextView) findViewById(R.id.img2);
        mQRCodeView.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String result) {

                // A short vibration confirms the decode before the screen is left.
                vibrate();
                if (qrCode == 2) {
                    Intent intent = new Intent(CaptureActivity.this, ModificationCodeActivity.class);
                    // With CLEAR_TOP, an existing instance of the target in the task receives the
                    // result and the screens above it are removed, so no new copy is stacked.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("QRCode", result);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(CaptureActivity.this, InvitCodeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("QRCode", result);
                    intent.putExtra("WloginType", loginType);
                    startActivity(intent);
                }
                // Finishing here keeps the scanner out of the back stack after a successful scan.
                CaptureActivity.this.finish();

            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean isDark) {

            }

            @Override
            public void onScanQRCodeOpenCameraError() {
            }
        });
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(CaptureActivity.this)
                        .cameraFileDir(null)
                        .maxChooseCount(1)
                        .selectedPhotos(null)
                        .pauseOnScroll(false) //滚动列表时是否暂停加载图片
                        .build();
                // onActivityResult matches this same request code, and at most one photo can be
                // chosen.
                startActivityForResult(photoPickerIntent, 20206);
            }
        });
        img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    mQRCodeView.openFlashlight();
                    img2.setText("关闭闪光灯");
                    type = 2;
                } else {
                    mQRCodeView.closeFlashlight();
                    img2.setText("打开闪光灯");
                    type = 1;
                }
            }
        });

    }


    @Override
    protected void onStart() {
        super.onStart();
        // The camera starts each time the screen becomes visible and is stopped in onStop, so it
        // is released while hidden.
        mQRCodeView.startCamera();
        mQRCodeView.showScanRect();
        mQRCodeView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        mQRCodeView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mQRCodeView.onDestroy();
        super.onDestroy();
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 20206) {
            if (data == null) {
                return;
            }
            // Because maxChooseCount is 1, index 0 is the only selected photo.
            String path = BGAPhotoPickerActivity.getSelectedPhotos(data).get(0);
            mQRCodeView.decodeQRCode(path);
        }
    }
}
