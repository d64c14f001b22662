/*
 * Collects a feedback message and photos, uploads each photo to Qiniu storage, then posts the
 * message together with the joined photo URLs. An upload token is fetched into token on every
 * resume, and submit uses whatever value it holds at that moment. The photo grid calls back into
 * this activity to add, preview or delete photos; adding first checks the storage permission
 * through EasyPermissions, and picker and preview results return through onActivityResult. finalI
 * and size are shared between submit and the asynchronous upload callbacks to detect when the last
 * photo has finished.
 */
package com.tellelia.tbk.ui.mine.feed;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.tellelia.tbk.R;
import com.tellelia.tbk.app.MyApplication;
import com.tellelia.tbk.base.BaseActivity;
import com.tellelia.tbk.bean.CodeModel;
import com.tellelia.tbk.common.PageType;
import com.tellelia.tbk.databinding.ActivityFeedbackBinding;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.utils.BitmapUtils;
import com.tellelia.tbk.utils.ToastUtil;
import com.tellelia.tbk.utils.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 意见反馈
 */
public class FeedbackActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, BGASortableNinePhotoLayout.Delegate {


    /**
     * Local paths of the photos to upload; replaced by the grid's data on each submit.
     */
    private ArrayList<String> imagesUrls;
    private static final int RC_PHOTO_PREVIEW = 2;

    private static final int RC_CHOOSE_PHOTO = 1;

    private FeedBackCtrl ctrl;
    private ActivityFeedbackBinding binding;
    /**
     * Qiniu upload token, set asynchronously from onResume and read by submit.
     */
    public ObservableField<String> token = new ObservableField<>();
    /**
     * Same value as RC_CHOOSE_PHOTO, but used for permission requests, which return through a
     * different callback, so the two do not clash.
     */
    private static final int PRC_PHOTO_PICKER = 1;
    /**
     * Number of photos uploaded successfully in the current submit; compared with size to find the
     * last upload.
     */
    private int finalI = 0;
    /**
     * Number of photos in the current submit.
     */
    private int size = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        ctrl = new FeedBackCtrl(binding, this);
        binding.setCtrl(ctrl);
        MyApplication.setPage(PageType.FEEDBACK);
        init();
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!Util.isFastClick()){
                    submit(view);
                }

            }
        });
    }

    private void init() {

        imagesUrls = new ArrayList<>();
        binding.pictureGrid.setDelegate(this);

    }

    //提交意见
    public void submit(View view) {
        // A blank or whitespace-only message is rejected with a toast and nothing is uploaded.
        if (!TextUtils.isEmpty(binding.messageEdt.getText().toString().trim())) {
            imagesUrls = binding.pictureGrid.getData();
            size = imagesUrls.size();
            // 每次提交重新统计已上传成功的图片数
            finalI = 0;
            // Worked example: a 3 MiB compressed image exceeds the 1 MiB threshold and goes up as
            // 6 chunks of 512 KiB, while a 600 KiB image goes in one request.
            Configuration cfg = new Configuration.Builder()
                    .chunkSize(512 * 1024)        //分块上传时，每片的大小
                    .putThreshhold(1024 * 1024)   // 启用分片上传阀值
                    .connectTimeout(10)           // 链接超时，单位秒
                    .useHttps(true)               // 是否使用https上传域名
                    .responseTimeout(60)          // 服务器响应超时，单位秒
                    .build();
            UploadManager uploadManager = new UploadManager(cfg);
            // Collects the uploaded URLs, each followed by a comma, in the order the uploads
            // complete, so two photos give a string like "urlA,urlB," with a trailing comma.
            StringBuilder stringBuilder = new StringBuilder();
            if (size > 0) {
                for (int i = 0; i < imagesUrls.size(); i++) {
                    // Each photo is compressed first; its storage key is the current millisecond
                    // time plus a fixed suffix, and the callback builds the photo URL from that
                    // same key.
                    uploadManager.put(BitmapUtils.compressImage(imagesUrls.get(i)), System.currentTimeMillis() + "sqjz_android", token.get(), new UpCompletionHandler() {
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject res) {
                            Log.e("xxx", info.statusCode + "---" + res);
                            if (info.isOK()) {
                                //图片的imageUrl
                                String url = "http://images.example/" + key;
                                stringBuilder.append(url + ",");
                                // Only successes are counted, so one failed upload keeps finalI
                                // below size and submitFeedContent is not called for that attempt;
                                // pressing submit again resets the count.
                                finalI++;
                                Log.e("xxx", stringBuilder.toString());
                                // Whichever callback brings finalI up to size posts the feedback,
                                // e.g. with 3 photos the third success triggers it, regardless of
                                // which photo it was.
                                if (finalI == size) {
                                   submitFeedContent(stringBuilder.toString());
                                }
                            }else {
                                ToastUtil.toast("图片上传失败，请稍后重试");
                            }

                        }
                    }, null);

                }
            } else {
              // With no photos the message is posted straight away with an empty image string.
              submitFeedContent("");
            }
        } else{
                ToastUtil.toast("请输入您的意见");
            }
    }

    /**
     * Posts the current message text with the comma-joined image URLs; on status 200 it shows the
     * server message and closes the screen, otherwise it only shows the message and leaves the
     * form filled.
     */
    private void submitFeedContent(String s) {
        RetrofitUtils.getService().getOpinion(binding.messageEdt.getText().toString(),s).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus()==200){
                  ToastUtil.toast(response.body().getMsg());
                  finish();
                }else {
                    ToastUtil.toast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picked photos are appended to the grid only when the picker returned RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            binding.pictureGrid.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
        } else if (requestCode == RC_PHOTO_PREVIEW) {
            binding.pictureGrid.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The user is pointed to system settings only when a permission was permanently denied; an
        // ordinary denial does nothing more.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setRationale("要允许示例应用访问您设备上的照片和文件权限，请去权限管理设置相应权限")
                    .setThemeResId(R.style.Permissionialog)
                    .build()
                    .show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched again on every resume, including after returning from the picker or preview, so
        // token holds the latest value issued before submit.
        RetrofitUtils.getService().getTokenByQiNiuYun().enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus()==200){
                  token.set(response.body().getData());
                }
            }
        });
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {

    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        choicePhotoWrapper();
    }
    /**
     * EasyPermissions calls this method again once PRC_PHOTO_PICKER is granted, so the picker
     * opens without another tap.
     */
    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // The picker may only return as many photos as free slots remain, e.g. a grid limit of
            // 9 with 4 photos already added allows 5 more.
            File takePhotoDir = null;
            // 打开选择图片
            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                    .cameraFileDir(takePhotoDir)
                    .maxChooseCount(binding.pictureGrid.getMaxItemCount() - binding.pictureGrid.getItemCount())
                    .selectedPhotos(null)
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build();
            startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
        } else {
            EasyPermissions.requestPermissions(this, "图片选择需要访问设备上的照片", PRC_PHOTO_PICKER, perms);
        }
    }
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Deleting only removes the grid entry; nothing is uploaded before submit.
        binding.pictureGrid.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // 预览照片
        Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models)
                .selectedPhotos(models)
                .maxChooseCount(binding.pictureGrid.getMaxItemCount())
                .currentPosition(position)
                .isFromTakePhoto(false)
                .build();
        // Preview opens at the tapped photo with all current photos selected; its result returns
        // under RC_PHOTO_PREVIEW.
        startActivityForResult(photoPickerPreviewIntent, RC_PHOTO_PREVIEW);
    }
}
