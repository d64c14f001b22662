/*
 * Screen showing permission states, with PermissionCtr bound to the layout as its controller.
 * onCreate builds the controller, which checks once; onResume checks again so labels reflect
 * changes made in dialogs or system settings. Permission results are forwarded to EasyPermissions,
 * which reports back through this activity's granted and denied callbacks.
 */
package com.tellelia.tbk.ui.mine.setting;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.tellelia.tbk.R;
import com.tellelia.tbk.app.MyApplication;
import com.tellelia.tbk.base.BaseActivity;
import com.tellelia.tbk.common.PageType;
import com.tellelia.tbk.databinding.ActivityPermissionBinding;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 系统权限管理
 */
public class PermissionActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private ActivityPermissionBinding mBinding;
    private PermissionCtr mPermissionCtr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_permission);
        mPermissionCtr = new PermissionCtr(mBinding, this, this);
        mBinding.setCtrl(mPermissionCtr);

        MyApplication.setPage(PageType.PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passing this activity as receiver routes the result to onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the labels after returning from a dialog or the settings page the controller
        // opened.
        mPermissionCtr.checkPermission();
    }
}
