/*
 * Shows the invite-code entry screen and hands field and button logic to InviteCodeCtrl through
 * data binding. A code in the "QRCode" extra, which CaptureActivity sends after a scan, is given
 * to the controller so it can prefill the field. The camera icon requests CAMERA through
 * EasyPermissions when that permission is missing; otherwise it opens CaptureActivity, so a scan
 * comes back here. The title's back button and the hardware back key follow one rule: finish, and
 * for login types "5" and "2" also call MainCtr.setCheck(0).
 */
package com.tellelia.tbk.ui.login;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.tellelia.tbk.R;
import com.tellelia.tbk.app.MyApplication;
import com.tellelia.tbk.common.PageType;
import com.tellelia.tbk.databinding.ActivityInvitCodeBinding;
import com.tellelia.tbk.ui.MainCtr;
import com.umeng.analytics.MobclickAgent;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class InvitCodeActivity extends AppCompatActivity {

    private ActivityInvitCodeBinding binding;
    /**
     * The same one-permission array is used for both the check and the request.
     */
    private String[] mCamera = {Manifest.permission.CAMERA};
    private InviteCodeCtrl codeCtrl;
    private String loginType;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invit_code);
        String result = getIntent().getStringExtra("QRCode");
        loginType = getIntent().getStringExtra("WloginType");
        codeCtrl = new InviteCodeCtrl(this, binding, InvitCodeActivity.this, result, loginType);
        binding.setCtrl(codeCtrl);

        //点击打开相机
        binding.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isCame = EasyPermissions.hasPermissions(InvitCodeActivity.this, mCamera);
                if (!isCame) {
                    // Request code 100 identifies this request when the result returns through
                    // onRequestPermissionsResult.
                    PermissionRequest build = new PermissionRequest.Builder(InvitCodeActivity.this, 100,
                            mCamera)
                            .setRationale("优选生活需要访问您设备上的相机权限")
                            .setTheme(R.style.Permissionialog)
                            .build();
                    EasyPermissions.requestPermissions(build);
                } else {
                    //调用扫码
                    Intent intent = new Intent(InvitCodeActivity.this, CaptureActivity.class);
                    Bundle bundle = new Bundle();
                    // The key matches the one CaptureActivity's initParms reads; any value other
                    // than 2 sends scans back to InvitCodeActivity.
                    bundle.putInt("QRCodeType", 1);
                    intent.putExtra("WloginType", loginType);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 20206);
                }
            }
        });

        binding.include.leftBtnId.leftTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(loginType.equals("5")||loginType.equals("2")){
                    finish();
                    MainCtr.setCheck(0);
                }else {
                    finish();
                }

            }
        });
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBar(R.id.toolBar)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        MyApplication.setPage(PageType.NULL);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding to EasyPermissions lets it dispatch the CAMERA grant or denial for request
        // 100 to this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //权限回调
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking is started here and paired with the call in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if(loginType.equals("5")||loginType.equals("2")){
                finish();
                MainCtr.setCheck(0);
            }else {
                finish();
            }

            // Returning true consumes the back key, so the default back handling does not run
            // after the custom finish.
            return true;
        } else {

            return super.onKeyDown(keyCode, event);
        }
    }
}
