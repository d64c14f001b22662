/*
 * Shows an update prompt and, once the user confirms, downloads the APK and passes it to the
 * system installer. showUpdateDialog builds the prompt; when updateType is "2" the update is
 * forced, so keys are blocked and cancel is hidden. The ensure button either requests storage
 * permission and closes the prompt, or opens a progress dialog and runs download_apk on a new
 * thread through DownThread. That thread writes the file to external storage and posts text to
 * mhandler. It installs the archive only when the package name and signatures match this app.
 */
package com.tellelia.tbk.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.tellelia.tbk.R;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.Util;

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
public class UpdateDialog {

    /**
     * Both storage permissions are requested together, under code 3, when the ensure button finds
     * read access missing.
     */
    private static String[] PERMISSIONS_STORAGE = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private String fileName = "sqfamily.apk"; //安装包文件名
    private AlertDialog down_dialog;  //下载弹框

    TextView progress_tv; //显示下载进度程度的文本
    private SeekBar mProgressBar;
    /**
     * Static, so dimiss acts on the prompt from the latest showUpdateDialog call, whichever
     * instance made it.
     */
    public static AlertDialog dialog;

    private Context mContext;
    private InputStream mIn;
    Thread downthread;
    /**
     * Compared with equals in several places, so it must not be null.
     */
    private String updateType; //更新类型 "2"为强制更新

    public UpdateDialog(Context context, String type1) {
        mContext = context;
        updateType = type1;
    }

    /**
     * showUpdateDialog must have created the dialog first; before that, this throws
     * NullPointerException.
     */
    public static void dimiss() {
        dialog.cancel();
        dialog.dismiss();
    }

    /**
     * 显示更新弹框
     */
    public void showUpdateDialog(Context context, String url, String content) {
        // Each call replaces the shared static dialog and shows the prompt at once.
        dialog = new AlertDialog.Builder(context, R.style.MyDialogStyle).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Window window = dialog.getWindow();
        window.setContentView(R.layout.update_dialog);

        View line1 = window.findViewById(R.id.line1);
        TextView calcel_btn = (TextView) window.findViewById(R.id.calcel_btn);  //取消按钮
        TextView ensure_btn = (TextView) window.findViewById(R.id.ensure_btn);  //确定按钮
        TextView colock_content = (TextView) window.findViewById(R.id.colock_content);
        TextView close_update_dialog_btn = (TextView) window.findViewById(R.id.close_update_dialog_btn);
        colock_content.setText(content);

        //强制更新时 按钮只剩确定键  并禁用返回键
        if (updateType.equals("2")) {
            // Returning true consumes every key, back included, so the back key cannot close a
            // forced prompt.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    //拦截所有按键，包括返回键
                    return true;
                }
            });
            //隐藏取消按钮
            calcel_btn.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
        }

        //取消按钮
        calcel_btn.setOnClickListener(v -> {
            dialog.cancel();
            dialog.dismiss();
            // Stores false under "version" in SharedInfo when the user declines.
            SharedInfo.getInstance().saveValue("version", false);
            if (updateType.equals("2")) {
                // In forced mode, declining also finishes the Activity that Util.getActivity
                // returns for the button.
                Util.getActivity(v).finish();
            }
        });

        //确定按钮 --下载
        ensure_btn.setOnClickListener(v -> {

            //判断是否有存储权限
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                // The prompt closes right after the request, so this tap does not start the
                // download. The permission result reaches the Activity under code 3.
                ActivityCompat.requestPermissions((Activity) mContext, PERMISSIONS_STORAGE, 3);
                dialog.dismiss();   //关闭更新弹框
                dialog.cancel();
            } else {  //有存储权限
                //开启下载弹框
                download_dialog_show(context);
                // The context given to showUpdateDialog goes to the thread for the signature check
                // and the install. mContext from the constructor is used for the FileProvider URI.
                DownThread downThread = new DownThread(url, context);
                downthread = new Thread(downThread);
                downthread.start();

            }
        });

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
        // Consuming touches makes the SeekBar display-only.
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
                    // Closing the stream makes the read in download_apk fail with IOException,
                    // which ends the transfer. If mIn is still null because the connection is not
                    // open yet, the exception falls back to interrupting the thread.
                    mIn.close();
                } catch (Exception e) {
                    downthread.interrupt();  //终止线程
                }
            }
            down_dialog.cancel();
            down_dialog.dismiss();
            //强制更新时取消下载则关闭当前页面
            if (updateType.equals("2")) {
                // When the update is forced, abandoning the download also finishes the Activity
                // that hosts the button.
                Util.getActivity(v).finish();
            }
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
     * Static like conn and shared by all instances. It is -1 when the response has no
     * Content-Length.
     */
    static int filesize; //文件大小

    //从服务器下载apk
    private void download_apk(String url, Context context) {

        OutputStream outputStream = null;
        try {
            URL urlDown = new URL(url);
            conn = (HttpURLConnection) urlDown.openConnection();
            conn.setRequestMethod("GET");
            // 80 * 100 is 8000 ms, for connecting and for each read.
            conn.setConnectTimeout(80 * 100);
            conn.setReadTimeout(80 * 100);
            int responseCode = conn.getResponseCode();

            // Other status codes end the call silently and leave the progress dialog open.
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
                    // For example, after 300000 of 600000 bytes rD is 0.5 and progress is 50. With
                    // no length, progress stays 0.
                    int progress = filesize > 0 ? (int) Math.floor(rD * 100) : 0;
                    mProgressBar.setProgress(progress);
                    Message message = new Message();
                    message.what = 1;
                    message.obj = "正在下载更新(" + progress + "%)";
                    // The progress text reaches progress_tv through mhandler, on the thread that
                    // owns its Looper.
                    mhandler.sendMessage(message);
                }
                // Installs when progress reached 100, i.e. the bytes read matched the
                // Content-Length, or when the server sent no length.
                if (filesize <= 0 || mProgressBar.getProgress() == 100) {

                    File file = new File(Environment.getExternalStorageDirectory().getAbsoluteFile() + "/" + fileName); //获取本地存储的apk
                    // A mismatched package name or signature skips the install, yet the download
                    // dialog is still closed afterwards.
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

                // The finally block below repeats these closes, so they also happen when the call
                // exits through an exception.
                mIn.close();
                outputStream.close();
                conn.disconnect();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
            // A failure puts a failure text in progress_tv through message 1 and leaves the
            // download dialog open for the user to close.
            mhandler.obtainMessage(1, "下载失败").sendToTarget();
        } catch (IOException e) {
            e.printStackTrace();
            mhandler.obtainMessage(1, "下载失败").sendToTarget();
        } finally {
            try {
                // The null checks cover exits that happen before the stream or the file was
                // opened.
                if (mIn != null) mIn.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (outputStream != null) outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (conn != null) conn.disconnect();
        }

    }

    //安装包须与当前应用包名和签名一致
    private boolean isSignedLikeThisApp(Context context, File apk) {
        try {
            PackageManager pm = context.getPackageManager();
            // GET_SIGNATURES reads the archive's signing certificates so they can be compared with
            // those of the installed app.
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
            // Thrown if this app's own package cannot be found, and treated as a mismatch.
            return false;
        }
    }

    //操作UI类Handler的handlerMessage()方法 显示进度
    @SuppressLint("HandlerLeak")
    private Handler mhandler = new Handler() {

        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Message 1 carries either the progress percentage text or the failure text in
                    // obj.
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

            // Runs on the thread started by the ensure button, which keeps the blocking network
            // and file work off the UI thread.
            download_apk(mString, mContext);
        }
    }

}
