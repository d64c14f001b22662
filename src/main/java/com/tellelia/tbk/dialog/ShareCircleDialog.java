/*
 * Saves the given image paths and bitmaps through FileUtil, then opens another app's launcher
 * activity. It records "taskwebpage" as "0" and closes the dialog. Cancelling simply closes the
 * dialog, and the button starts the save-then-launch sequence.
 */
package com.tellelia.tbk.dialog;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.tellelia.tbk.R;
import com.tellelia.tbk.utils.FileUtil;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.ToastUtil;
import com.tellelia.tbk.utils.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShareCircleDialog extends Dialog {

    private Context context;
    private ImageView cancle;
    /**
     * Both lists are replaced by the constructor's arguments.
     */
    private List<String> mfile = new ArrayList<>();
    private List<Bitmap> mBitmap = new ArrayList<>();
    private View btn;

    public ShareCircleDialog(Context context, List<String> mfile, List<Bitmap> mBitmap) {
        super(context, R.style.CustomDialog);
        setCanceledOnTouchOutside(false);
        this.context = context;
        this.mfile = mfile;
        this.mBitmap = mBitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_circle_dialog);
        cancle = findViewById(R.id.cancle);
        btn = findViewById(R.id.btn);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving runs off the UI thread and starts before the install check. The launch
                // runs on the main thread once saving has finished, and files are saved even
                // when the package is missing.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < mfile.size(); i++) {
                            FileUtil.saveImageToSdCard(context, mfile.get(i));
                        }
                        // An IOException stops the bitmap loop at the failing item, so later
                        // bitmaps are not saved. The launch is still posted.
                        try {
                            for (int i = 0; i < mBitmap.size(); i++) {
                                FileUtil.saveFile(context, mBitmap.get(i));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // Skips the launch if the dialog was closed while the files were
                                // being saved.
                                if (isShowing()) {
                                    launchApp();
                                }
                            }
                        });
                    }
                }).start();
            }
        });

    }

    private void launchApp() {
        // When the package is missing, the method shows a toast and returns, leaving the dialog
        // open.
        if (!Util.checkAppInstalled(context, "com.tencent.mm", "com.tencent.mm.ui.LauncherUI")) {
            ToastUtil.toast("请安装微信");
            return;
        }
        Intent i = new Intent();
        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        i.setAction(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_LAUNCHER);
        // Needed so startActivity works when context is not an Activity.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setComponent(comp);
        context.startActivity(i);
        // The preference and dismiss run only after a successful launch call.
        SharedInfo.getInstance().saveValue("taskwebpage", "0");
        dismiss();
    }
}
