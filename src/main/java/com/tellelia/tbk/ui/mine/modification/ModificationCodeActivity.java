/*
 * Runs a screen where the user types or scans a code, and hands the optional "QRCode" intent extra
 * to ModificationCtrl, which watches the field and sets the button state. The image beside the
 * field works as a toggle: when the field has text, a tap clears it; when it is empty, a tap opens
 * CaptureActivity for a result. Camera permission is requested through EasyPermissions first if it
 * is missing. On grant, the callback launches the same scan; on denial, nothing happens.
 */
package com.tellelia.tbk.ui.mine.modification;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.tellelia.tbk.R;
import com.tellelia.tbk.app.MyApplication;
import com.tellelia.tbk.base.BaseActivity;
import com.tellelia.tbk.common.PageType;
import com.tellelia.tbk.databinding.ActivityModificationCodeBinding;
import com.tellelia.tbk.ui.login.CaptureActivity;
import com.tellelia.tbk.utils.StringUtil;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class ModificationCodeActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    private ActivityModificationCodeBinding binding;
    private ModificationCtrl ctrl;
    /**
     * The same array serves both the permission check and the request, so adding a permission here
     * changes both.
     */
    private String[] mCamera = {Manifest.permission.CAMERA};//申请权限

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the controller is built, because ModificationCtrl reads
        // and fills the views in its constructor.
        binding = (ActivityModificationCodeBinding) DataBindingUtil.setContentView(this, R.layout.activity_modification_code);
        // This is null when the activity starts without the extra, and the controller then skips
        // the prefill.
        String result = getIntent().getStringExtra("QRCode");
        ctrl = new ModificationCtrl(this, this, binding, result);
        binding.setCtrl(ctrl);
        MyApplication.setPage(PageType.MODIFICATION);
        binding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //如果输入框里有内容就清空
                if (StringUtil.isNotNull(binding.etCode.getText().toString())) {
                    binding.etCode.setText("");
                } else { //如果没内容就去打开扫码界面
                    if (!EasyPermissions.hasPermissions(ModificationCodeActivity.this, mCamera)) {
                        // The request code 100 is not checked in onPermissionsGranted, so any
                        // granted request from this activity starts the scanner.
                        PermissionRequest request = new PermissionRequest.Builder(ModificationCodeActivity.this, 100, mCamera)
                                .setRationale("省钱家族需要访问您设备上的相机权限")
                                .setTheme(R.style.Permissionialog)
                                .build();
                        EasyPermissions.requestPermissions(request);
                    } else {
                        Intent intent = new Intent(ModificationCodeActivity.this, CaptureActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("QRCodeType", 2);
                        intent.putExtras(bundle);
                        // This launch is duplicated in onPermissionsGranted with the same extras
                        // and request code, so any change to one must be made to both.
                        startActivityForResult(intent, 20206);
                    }
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into calls to onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        Intent intent = new Intent(ModificationCodeActivity.this, CaptureActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("QRCodeType", 2);
        intent.putExtras(bundle);
        startActivityForResult(intent, 20206);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }
}
