/*
 * Controller for the permission screen. checkPermission reads the grant state of camera, storage,
 * microphone, notification and phone-state access, writes a label text and color for each, and
 * caches the results in the mHave flags. The req handlers, called from the layout, use those
 * flags: a granted permission opens the app's system settings page, a missing one is requested
 * through Util.requestPermission with its own request code. Notifications are checked live through
 * AppUtils instead and, when off, open AppUtils' setting page. The flags are only as current as
 * the last checkPermission, run on construction and on every PermissionActivity resume.
 */
package com.tellelia.tbk.ui.mine.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.tellelia.tbk.base.BaseCtrl;
import com.tellelia.tbk.databinding.ActivityPermissionBinding;
import com.tellelia.tbk.utils.AppUtils;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.Util;

import pub.devrel.easypermissions.EasyPermissions;

public class PermissionCtr extends BaseCtrl {

    private ActivityPermissionBinding mBinding;
    private Context mContext;

    /**
     * Checked as one group: hasPermissions is true only when both are granted, and that single
     * result drives both the picture and storage labels.
     */
    private static String[] mExternal = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static String[] mMic = new String[]{
            Manifest.permission.RECORD_AUDIO};

    private boolean isLand = false;

    private static String[] mDevices = new String[]{Manifest.permission.READ_PHONE_STATE};

    private String[] mCamera = new String[]{Manifest.permission.CAMERA};

    private Activity mActivity;

    /**
     * init runs a first check right away so every label is set before the binding displays them.
     */
    public PermissionCtr(ActivityPermissionBinding binding, Context context, PermissionActivity activity) {
        super(context);
        this.mBinding = binding;
        this.mContext = context;
        this.mActivity = activity;
        init();
    }

    private void init() {
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        checkPermission();
    }

    /**
     * Results of the last checkPermission; reqCamera, reqPic, reqMic and reqDevices each read
     * their own flag to choose between settings and a request.
     */
    private boolean mHaveCamera = false;
    private boolean mHaveExternal = false;
    private boolean mHaveMic = false;
    private boolean mHaveNotice = false;
    private boolean mHaveDevices = false;

    /**
     * 请求相机权限
     */
    public void reqCamera(View view) {
        Log.i("xxx", "reqCamera: 请求相机权限");
        if (mHaveCamera) {
            goToSystem();
        } else {
            // Request code 1001 marks camera; the others use 1002 for storage, 1003 for microphone
            // and 1005 for phone state.
            Util.requestPermission(mActivity, "省钱家族需要访问您设备上的相机权限", 1001, mCamera);
        }
    }

    /**
     * 请求相册权限
     */
    public void reqPic(View view) {
        if (mHaveExternal) {
            goToSystem();
        } else {
            Util.requestPermission(mActivity, "省钱家族需要访问您设备上的相册权限", 1002, mExternal);
        }
    }

    /**
     * 请求麦克风权限
     */
    public void reqMic(View view) {
        if (mHaveMic) {
            goToSystem();
        } else {
            Util.requestPermission(mActivity, "省钱家族需要访问您设备上的麦克风权限", 1003, mMic);
        }
    }

    /**
     * 请求通知权限
     */
    public void reqNotice(View view) {
        // Unlike the other handlers this reads the live state rather than a cached flag, and when
        // notifications are off it opens AppUtils' setting page instead of a runtime request.
        if (AppUtils.isNotificationPermissionOpen(mContext))
            goToSystem();
        else AppUtils.openPermissionSetting(mContext);
    }

    /**
     * 请求设备权限
     */
    public void reqDevices(View view) {
        if (mHaveDevices) {
            goToSystem();
        } else {
            Util.requestPermission(mActivity, "省钱家族需要访问您设备权限", 1005, mDevices);
        }
    }

    /**
     * 跳转到系统设置
     */
    private void goToSystem() {
        Intent mIntent = new Intent();
        // NEW_TASK lets startActivity work even when mContext is not an activity context.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Points the app details settings page at this app's own package.
        Uri uri = Uri.fromParts("package", mActivity.getPackageName(), null);
        mIntent.setData(uri);
        mContext.startActivity(mIntent);
    }

    /**
     * 权限检测
     */
    public void checkPermission() {
        // Each block sets flag, label text and color together: a missing permission gets the
        // action text and one color, a granted one the allowed text and another.
        if (!EasyPermissions.hasPermissions(mActivity, mCamera)) {
            mHaveCamera = false;
            mBinding.cameraStatus.setText("权限设置");
            mBinding.cameraStatus.setTextColor(Color.parseColor("#FF384F"));
        } else {
            mHaveCamera = true;
            mBinding.cameraStatus.setText("已允许");
            mBinding.cameraStatus.setTextColor(Color.parseColor("#999999"));
        }
        if (!EasyPermissions.hasPermissions(mActivity, mExternal)) {
            mHaveExternal = false;
            mBinding.picStatus.setText("权限设置");
            mBinding.picStatus.setTextColor(Color.parseColor("#FF384F"));
            mBinding.cunChuStatus.setText("权限设置");
            mBinding.cunChuStatus.setTextColor(Color.parseColor("#FF384F"));
        } else {
            mHaveExternal = true;
            mBinding.picStatus.setText("已允许");
            mBinding.picStatus.setTextColor(Color.parseColor("#999999"));
            mBinding.cunChuStatus.setText("已允许");
            mBinding.cunChuStatus.setTextColor(Color.parseColor("#999999"));
        }
        if (!EasyPermissions.hasPermissions(mActivity, mMic)) {
            mHaveMic = false;
            mBinding.micStatus.setText("权限设置");
            mBinding.micStatus.setTextColor(Color.parseColor("#FF384F"));
        } else {
            mHaveMic = true;
            mBinding.micStatus.setText("已允许");
            mBinding.micStatus.setTextColor(Color.parseColor("#999999"));
        }

        // Notification state comes from AppUtils, not from EasyPermissions.
        if (!AppUtils.isNotificationPermissionOpen(mContext)) {
            mHaveNotice = false;
            mBinding.noticeStatus.setText("权限设置");
            mBinding.noticeStatus.setTextColor(Color.parseColor("#FF384F"));
        } else {
            mHaveNotice = true;
            mBinding.noticeStatus.setText("已允许");
            mBinding.noticeStatus.setTextColor(Color.parseColor("#999999"));
        }
        if (!EasyPermissions.hasPermissions(mActivity, mDevices)) {
            mHaveDevices = false;
            mBinding.devicesStatus.setText("权限设置");
            mBinding.devicesStatus.setTextColor(Color.parseColor("#FF384F"));
        } else {
            mHaveDevices = true;
            mBinding.devicesStatus.setText("已允许");
            mBinding.devicesStatus.setTextColor(Color.parseColor("#999999"));
        }

    }
}
