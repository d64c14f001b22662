/*
 * Shows the share-creation screen for one commodity, passed in as a serialized bean, and binds
 * CreatShareCtrl to the layout. On creation it records the page in MyApplication and asks for
 * storage permissions. The system's answer is routed through EasyPermissions, which calls back the
 * granted or denied handler here. A permanent denial opens a settings dialog. Activity results
 * with code 16061 re-check the permissions and only log the outcome.
 */
package com.tellelia.tbk.ui.home.detail;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.tellelia.tbk.R;
import com.tellelia.tbk.app.MyApplication;
import com.tellelia.tbk.base.BaseActivity;
import com.tellelia.tbk.bean.NewCommoDetailModel;
import com.tellelia.tbk.common.PageType;
import com.tellelia.tbk.databinding.ActivityCreatShareBinding;
import com.tellelia.tbk.utils.Util;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class CreatShareActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private ActivityCreatShareBinding binding;
    private CreatShareCtrl ctrl;
    private NewCommoDetailModel.DataBeanX.DataBean dataBean;

    public static void callMe(Context context, NewCommoDetailModel.DataBeanX.DataBean dataBean) {
        Intent intent = new Intent(context, CreatShareActivity.class);
        intent.putExtra("CreatShareModel",dataBean);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_creat_share);

        // Null when the intent lacks "CreatShareModel"; it is passed to the controller as is.
        dataBean = (NewCommoDetailModel.DataBeanX.DataBean) getIntent().getSerializableExtra("CreatShareModel");
        ctrl = new CreatShareCtrl(binding, this, dataBean);
        binding.setViewCtrl(ctrl);
        // The returned flag is ignored here; the user's answer arrives later in
        // onRequestPermissionsResult.
        verifyStoragePermissions(this);
        MyApplication.setPage(PageType.CREATSHARE);
    }
    // Storage Permissions
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both permissions are requested together, though only write access is checked before asking.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };
    /**
     * Checks if the app has permission to write to device storage
     * If the app does not has permission then the user will be prompted to grant permissions
     */
    public static boolean verifyStoragePermissions(Context activity) {
        // Check if we have write permission

        try {
            // If write access is missing, both storage permissions are requested with code 1 and
            // false is returned; if it is already granted, true is returned.
            int permission = ActivityCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);

            if (permission != PackageManager.PERMISSION_GRANTED) {
                // We don't have permission so prompt the user
                ActivityCompat.requestPermissions(
                        (Activity) activity,
                        PERMISSIONS_STORAGE,
                        REQUEST_EXTERNAL_STORAGE
                );
                return  false;
            }
 }catch (Exception e){
        // Any exception, such as the cast failing for a non-Activity context, is printed, and the
        // method then returns true as if access were granted.
        e.printStackTrace();
        }
        return  true;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, not only the first one after creation.
        Util.getCallShare(this);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // EasyPermissions then dispatches to onPermissionsGranted or onPermissionsDenied on this
        // activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // An ordinary denial shows nothing; only a permanently denied permission opens the dialog
        // that points the user to the app's settings.
        if(EasyPermissions.somePermissionPermanentlyDenied(this,perms)){
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setRationale("要允许省钱家族访问您设备上的照片、媒体内容和文件权限，请去权限管理设置相应权限")
                    .setThemeResId(R.style.Permissionialog)
                    .build().show();
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Logged for every result, whatever its code.
        Log.e("xxx", "onActivityResult:  权限回调 16061" );
        // Only this request code is handled, and the outcome is merely logged; the screen does not
        // change either way.
        if (requestCode == 16061) {//检查信息参数

            if (EasyPermissions.hasPermissions(this, PERMISSIONS_STORAGE)) {//检查自己的权限
                Log.i("xxx", "onActivityResult: 权限成功");
            }else{
                Log.i("xxx", "onActivityResult: 权限失败");
            }
        }
    }


}
