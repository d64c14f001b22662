/*
 * Downloads an APK from a given URL and passes it to the system installer, starting as soon as an
 * instance is built. The constructor calls updateApk. That method either requests storage
 * permission and stops, or shows a progress dialog and runs download_apk on a new thread through
 * DownThread. The thread streams the response into a file on external storage and posts
 * percentages to mhandler for the text view. When the download counts as complete and the archive
 * matches this app's package name and signatures, it fires an install intent.
 */
package com.tellelia.tbk.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.tellelia.tbk.R;
import com.tellelia.tbk.utils.ToastUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

/**
 * 更新升级apk
 */
public class UpdateApp {

    /**
     * The install step rebuilds the file path from this field, while download_apk creates the file
     * with a literal name. The two names must stay equal.
     */
    private String fileName = "sqfamily.apk"; //安装包文件名

    private AlertDialog down_dialog;  //下载弹框

    TextView progress_tv; //显示下载进度程度的文本

    private SeekBar mProgressBar;

    private Context mContext;

    /**
     * Shared by the download thread, which reads from it, and the cancel button, which closes it
     * to stop the transfer.
     */
    private InputStream mIn;

    Thread downthread;

    private String url; //下载地址

    /**
     * The context must be an Activity whenever storage permission is missing, because updateApk
     * casts it for the permission request.
     */
    public UpdateApp(Context context, String url1) {
        mContext = context;
        url = url1;

        updateApk(); //创建后立即开始更新

    }

    /**
     * 更新升级apk
     */
    public void updateApk() {
        //判断是否有存储权限
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            // Request code 3 marks the result in the Activity's onRequestPermissionsResult.
            // Nothing here retries, so this call does not start the download.
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);

            // shouldShowRequestPermissionRationale returns false on the first request and after
            // the user chose not to be asked again. The toast covers those cases.
            if (!ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                ToastUtil.toast("省钱家族需要访问您设备上的存储权限，请设置权限后重试。");
            }
        } else {  //有存储权限
            //开启下载弹框
            download_dialog_show(mContext);
            DownThread downThread = new DownThread(url, mContext);
            downthread = new Thread(downThread);
            downthread.start();
        }
    }


    /**
     * 显示下载窗口
     */
    private void download_dialog_show(Context context) {
        down_dialog = new AlertDialog.Builder(context).create();
        down_dialog.setCanceledOnTouchOutside(false);
        down_dialog.show();
        Window window = down_dialog.getWindow();
        window.setContentView(R.layout.update_download_dialog);

        TextView cancel_download_btn = (TextView) window.findViewById(R.id.cancel_download_btn); //取消下载按钮
        TextView dismiss_btn = (TextView) window.findViewById(R.id.dismiss_btn); //关闭弹框
        progress_tv = (TextView) window.findViewById(R.id.progress_tv); //进度文本
        mProgressBar = (SeekBar) window.findViewById(R.id.pb_update_down);  //进度条
        // Consuming every touch makes the SeekBar display-only, so the user cannot drag the
        // progress.
        mProgressBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        //取消按钮
        cancel_download_btn.setOnClickListener(v -> {
            if (downthread != null) {
                try {
                    // Closing the stream makes the blocking read in download_apk fail with
                    // IOException, which ends the loop and runs its cleanup. If mIn is still null
                    // because the connection is not open yet, the exception falls through to
                    // interrupt instead.
                    mIn.close();

                } catch (Exception e) {

                    downthread.interrupt();  //终止线程
                }
            }
            down_dialog.cancel();
            down_dialog.dismiss();
        });
        //关闭按钮
        dismiss_btn.setOnClickListener(v -> {
            down_dialog.cancel();
            down_dialog.dismiss();
        });

    }

    //获取更新
    static HttpURLConnection conn; //获取网络连接的工具

    /**
     * Static, like conn, so every instance shares it. It holds the Content-Length of the last
     * response, or -1 when the server sends none.
     */
    static int filesize; //文件大小

    //从服务器下载apk
    private void download_apk(String url, Context context) {

        OutputStream outputStream = null;
        try {
            URL urlDown = new URL(url);
            conn = (HttpURLConnection) urlDown.openConnection();
            conn.setRequestMethod("GET");
            // 80 * 100 gives 8000 ms, both for connecting and for each read.
            conn.setConnectTimeout(80 * 100);
            conn.setReadTimeout(80 * 100);
            int responseCode = conn.getResponseCode();

            // Any status other than 200 skips the download without closing the progress dialog or
            // showing a message.
            if (responseCode == 200) {
                filesize = conn.getContentLength();//获取文件大小

                mIn = conn.getInputStream(); //获取数据流
                File reportFile = new File(Environment.getExternalStorageDirectory(), "sqfamily.apk");

                outputStream = new FileOutputStream(reportFile); //读取数据流输入本地
                byte[] buffer = new byte[1024];
                int len = 0;
                int current_down = 0; //当前下载的文件大小

                while ((len = mIn.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, len);
                    current_down += len;
                    float result1 = (float) current_down;
                    float result2 = (float) filesize;
                    float rD = result1 / result2;
                    // For example, 512000 of 1024000 bytes gives rD 0.5 and progress 50. The floor
                    // keeps the value below 100 until the last byte arrives. Without a length,
                    // progress stays 0.
                    int progress = filesize > 0 ? (int) Math.floor(rD * 100) : 0;
                    mProgressBar.setProgress(progress);
                    Message message = new Message();
                    message.what = 1;
                    message.obj = "正在下载更新(" + progress + "%)";
                    // The text update goes through mhandler, so it is applied on the handler's
                    // thread and not on this download thread.
                    mhandler.sendMessage(message);
                }
                // Installs when progress reached 100, i.e. the bytes read matched the
                // Content-Length, or when the server sent no length.
                if (filesize <= 0 || mProgressBar.getProgress() == 100) {

                    File file = new File(Environment.getExternalStorageDirectory().getAbsoluteFile() + "/" + fileName); //获取本地存储的apk
                    // The archive must carry this app's package name and signing certificates.
                    // Otherwise nothing is installed, but the dialog below is still closed.
                    if (fileName.endsWith(".apk") && isSignedLikeThisApp(context, file)) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                            intent.setDataAndType(FileProvider.getUriForFile(mContext, "com.tellelia.tbk.fileProvider", file), "application/vnd.android.package-archive");
                        } else {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                        }
                        context.startActivity(intent);
                    }

                    //更新完之否关闭下载弹框
                    down_dialog.cancel();
                    down_dialog.dismiss();
                }

            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            // The failure message is posted to mhandler's thread. The isShowing check keeps a
            // dialog that the cancel button already closed from getting the failure toast.
            mhandler.post(() -> {
                if (down_dialog.isShowing()) {
                    down_dialog.dismiss();
                    ToastUtil.toast("下载失败，请检查网络后重试。");
                }
            });
        } finally {
            // This runs on every path, cancel included, so the file and the connection are
            // released however the transfer ends.
            closeQuietly(mIn);
            closeQuietly(outputStream);
            if (conn != null) {
                conn.disconnect();
            }
        }

    }

    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //安装包须与当前应用包名和签名一致
    private boolean isSignedLikeThisApp(Context context, File apk) {
        try {
            PackageManager pm = context.getPackageManager();
            // GET_SIGNATURES makes the package manager read the archive's signing certificates, so
            // they can be compared with the installed app's certificates below.
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals needs the same number of certificates, equal pair by pair in the same
            // order.
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    //操作UI类Handler的handlerMessage()方法 显示进度
    @SuppressLint("HandlerLeak")
    private Handler mhandler = new Handler() {
        // Message 1 carries the progress text in obj. Other codes are ignored.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    progress_tv.setText(msg.obj.toString());
                    break;

                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    //实现Runnable的内部类，用于在子线程中下载更新
    class DownThread implements Runnable {
        private String mString;
        private Context mContext;

        DownThread(String urlString, Context context) {
            mContext = context;
            mString = urlString;
        }

        @Override
        public void run() {

            // Runs on the thread started in updateApk, which keeps the network and file work off
            // the caller's thread.
            download_apk(mString, mContext);
        }
    }

}
