/*
 * Drives the share screen for one product: it renders a poster bitmap from an off-screen view,
 * fetches share text over the network, lists the product's images in a two-column grid with tick
 * toggles, and sends the chosen images to WeChat or saves them to storage. Selection state lives
 * in two lists, mfile for ticked image URLs and mBitmap for the chosen poster, which the grid, the
 * poster checkbox, the share popup and the worker threads all read. The constructor runs
 * createBigPic, getShareData and init in that order, and the poster callback later reads images
 * and mAdapter, which init fills and creates. Sharing branches on the selection count: exactly one
 * item goes through the WeChat SDK, while more items use a multi-image intent or a dialog.
 */
package com.tellelia.tbk.ui.home.detail;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellelia.tbk.R;
import com.tellelia.tbk.adapter.CommonRVAdapter;
import com.tellelia.tbk.app.MyApplication;
import com.tellelia.tbk.bean.CodeModel;
import com.tellelia.tbk.bean.CreatShareModel;
import com.tellelia.tbk.bean.HaiBaoModel;
import com.tellelia.tbk.bean.NewCommoDetailModel;
import com.tellelia.tbk.databinding.ActivityCreatShareBinding;
import com.tellelia.tbk.dialog.ShareBigPicDialog;
import com.tellelia.tbk.dialog.ShareCircleDialog;
import com.tellelia.tbk.remote.ApiConfig;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.ui.web.WebActivity;
import com.tellelia.tbk.utils.FileUtil;
import com.tellelia.tbk.utils.NumFormat;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.ToastUtil;
import com.tellelia.tbk.utils.Util;
import com.tellelia.tbk.widgets.PicCreateShareFromViewView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

import retrofit2.Call;
import retrofit2.Response;

public class CreatShareCtrl {
    private CreatShareActivity context;
    private NewCommoDetailModel.DataBeanX.DataBean dataBean;
    private ActivityCreatShareBinding binding;
    private CommonRVAdapter<CreatShareModel> mAdapter;
    private HaiBaoModel.DataBean data;
    /**
     * URLs of grid images the user has ticked; every share and save path reads this list.
     */
    private List<String> mfile = new ArrayList<>();
    /**
     * Poster bitmaps chosen for sharing; the poster is added when it is created and removed or
     * re-added by the gou checkbox.
     */
    private List<Bitmap> mBitmap = new ArrayList<>();
    /**
     * Files written by shareFri for the multi-image intent; they are cleared at the start of each
     * run.
     */
    public List<File> files = new ArrayList<>();
    public boolean select=true;
    /**
     * Product image URLs shown in the grid: either the single main picture or the comma-split
     * small images.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Grid items, one per entry of images, each starting unticked.
     */
    private List<CreatShareModel> modelList = new ArrayList<>();
    /**
     * Items for the full-size preview dialog: the poster at index 0, then the same items as the
     * grid, so grid position p is index p + 1 here.
     */
    private List<CreatShareModel> modelListPic = new ArrayList<>();
    /**
     * Share text copied to the clipboard, built as title, newline, share text; it stays null until
     * getShareData succeeds.
     */
    public ObservableField<String> string = new ObservableField<>();
    /**
     * The generated poster, also shown in binding.pic.
     */
    public ObservableField<Bitmap> bitmap = new ObservableField<>();
    private PopupWindow popupWindow;
    /**
     * Whether the poster is currently in mBitmap; it is set to true when the poster is first
     * created.
     */
    private  boolean isSelect;
    /**
     * Storage permissions checked before the image share popup is opened.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};


    public CreatShareCtrl(ActivityCreatShareBinding binding, CreatShareActivity context, NewCommoDetailModel.DataBeanX.DataBean dataBean) {
        this.binding = binding;
        this.context = context;
        this.dataBean = dataBean;
        // Poster generation starts before init, and its callback later uses images and mAdapter,
        // which init sets up.
        createBigPic();
        getShareData();
        init();

    }

    private void init() {
        ShareBigPicDialog dialog = new ShareBigPicDialog(context);
        // Without small images the grid shows only the main picture; otherwise a value such as
        // "a.jpg,b.jpg" yields two entries.
        if (dataBean.getItemSmallImages() == null) {
            images.add(dataBean.getItempictUrl());
        } else {
            images.clear();
            String[] ss = dataBean.getItemSmallImages().split(",");
            images.addAll(Arrays.asList(ss));
        }

        // When getItemTop returns 7 the share money is shown; any other value shows the fanli
        // money.
        if (dataBean.getItemTop() == 7) {
            binding.text3.setText(NumFormat.getNum(dataBean.getShareMoney()));
        } else {
            binding.text3.setText(NumFormat.getNum(dataBean.getFanliMoney()));
        }

        mAdapter = new CommonRVAdapter<CreatShareModel>(R.layout.creat_share_rec, modelList) {
            @Override
            public void setData(BaseViewHolder holder, CreatShareModel itemBean) {
                Glide.with(mContext).load(itemBean.getUrl()).into((ImageView) holder.getView(R.id.img));
                holder.addOnClickListener(R.id.img2);
                holder.addOnClickListener(R.id.img);
                // The tick image follows the model flag, so a recycled row shows the right state.
                if (itemBean.isSelect()) {
                    holder.setBackgroundRes(R.id.img2, R.mipmap.icon_share_select);
                    // 重新绑定时避免重复加入已选图片
                    if (!mfile.contains(itemBean.getUrl())) {
                        mfile.add(itemBean.getUrl());
                    }
                } else {
                    holder.setBackgroundRes(R.id.img2, R.mipmap.icon_share_unselect);
                }
            }
        };
        binding.commonRec.setLayoutManager(new GridLayoutManager(context, 2));
        binding.commonRec.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                CreatShareModel model = (CreatShareModel) adapter.getData().get(position);
                ImageView img2 = view.findViewById(R.id.img2);
                switch (view.getId()) {
                    case R.id.img:
                        // The preview opens at position + 1 because index 0 of modelListPic holds
                        // the poster.
                        dialog.setAdapter(modelListPic, position + 1);
                        dialog.show();

                        break;
                    case R.id.img2:
                        // A tap updates the tick image, the model flag and mfile together, so a
                        // later rebind draws the same state.
                        if (model.isSelect()) {
                            img2.setBackgroundResource(R.mipmap.icon_share_unselect);
                            mfile.remove(model.getUrl());
                            model.setSelect(false);
                        } else {
                            img2.setBackgroundResource(R.mipmap.icon_share_select);
                            mfile.add(model.getUrl());
                            model.setSelect(true);
                        }

                        break;
                }
            }
        });

        binding.shareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without storage permission, a request with code 100 is made and nothing is
                // shared; the user must tap again after granting it.
                if (!EasyPermissions.hasPermissions(context, PERMISSIONS_STORAGE)) {
                    PermissionRequest.Builder builder = new PermissionRequest.Builder(context, 100, PERMISSIONS_STORAGE);
                    builder.setRationale("省钱家族需要访问您设备上的照片、媒体内容和文件权限");
                    builder.setTheme(R.style.Permissionialog);
                    EasyPermissions.requestPermissions(builder.build());
                } else {
                    MobclickAgent.onEvent(context,"fenxiang_tupian");
                    // At least one ticked image or the poster must be chosen; otherwise a toast
                    // asks for a selection and the popup does not open.
                    if (mfile.size() == 0 && mBitmap.size() == 0) {
                        ToastUtil.toast("请选择要分享的图片");
                        return;
                    } else {
                        // The share text is copied and saved before the popup opens, so it is
                        // ready to paste once WeChat is showing.
                        Util.copy(context, string.get());
                        SharedInfo.getInstance().saveValue("creatShareString", string.get());
                        setPop();

                    }
                }
            }
        });
        binding.shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(context,"fenxiang_fuzhiwenan");
                Util.copy(context, string.get());
                SharedInfo.getInstance().saveValue("creatShareString", string.get());
                toWeChat();

            }
        });
        binding.gou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes or re-adds the same poster object held in bitmap, keeping isSelect in
                // step with the contents of mBitmap.
                if (isSelect){
                    binding.gou.setBackgroundResource(R.mipmap.icon_share_unselect);
                    mBitmap.remove(bitmap.get());
                    isSelect=false;
                }else {
                    binding.gou.setBackgroundResource(R.mipmap.icon_share_select);
                    mBitmap.add(bitmap.get());
                    isSelect=true;
                }
            }
        });
        binding.pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the poster opens the preview at index 0, which is the poster itself.
                dialog.setAdapter(modelListPic, 0);
                dialog.show();
            }
        });
    }

    public void getShareData() {
        // Sends the item id, title, main picture, formatted price and coupon amount; only a 200
        // status with data fills the title and content views and builds string.
        RetrofitUtils.getService().getSharePosterTkl(dataBean.getItemId(),
                dataBean.getItemTitle(),
                dataBean.getItempictUrl(),
                NumFormat.getNum(dataBean.getItemPrice()),
                dataBean.getCouponMoney())
                .enqueue(new RequestCallBack<HaiBaoModel>() {
                    @Override
                    public void onSuccess(Call<HaiBaoModel> call, Response<HaiBaoModel> response) {
                        if (response.body().getStatus() == 200) {
                            if (response.body().getData() != null) {
                                data = response.body().getData();
                                binding.content.setText(data.getTklShare());
                                binding.title.setText(data.getTklTitle());
                                string.set(data.getTklTitle() + '\n' + data.getTklShare());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<HaiBaoModel> call, Throwable t) {
                        super.onFailure(call, t);
                        // A failure is only logged, so string stays null and the copy buttons copy
                        // nothing new.
                        Log.d("sssssssssssss", t.toString());
                    }
                });

    }

    /**
     * 多张图片分享给微信好友
     */
    private void shareFri() {
        // A worker thread writes every selected URL and poster to storage before the intent is
        // built, keeping file writes off the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Cleared first so that files from an earlier share are not sent again.
                files.clear();
                for (int i = 0; i < mfile.size(); i++) {
                    File file = FileUtil.saveImageToSdCard(context, mfile.get(i));
                    files.add(file);
                }
                if (mBitmap.size() > 0) {
                    for (int i = 0; i < mBitmap.size(); i++) {
                        File file = null;
                        try {
                            file = FileUtil.saveFile(context, mBitmap.get(i));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // A poster that fails to save is skipped, and the remaining files are
                        // still shared.
                        if (file != null) {
                            files.add(file);
                        }
                    }
                }

                ArrayList<Uri> imageUris = new ArrayList<>();
                // No intent is launched when no file was produced.
                if (files.size() == 0) {
                    return;
                }
                for (File file : files) {
                    Uri uri = Uri.fromFile(file);
                    imageUris.add(uri);
                }
                Intent share_intent = new Intent();
                // Targets WeChat's image-share activity directly and passes all file URIs in one
                // ACTION_SEND_MULTIPLE intent.
                ComponentName componentName = new ComponentName("com.tencent.mm",
                        "com.tencent.mm.ui.tools.ShareImgUI");
                share_intent.setComponent(componentName);
                share_intent.setAction(Intent.ACTION_SEND_MULTIPLE);
                share_intent.setType("image/*");
                share_intent.putExtra(Intent.EXTRA_STREAM, imageUris);
                context.startActivity(share_intent);
                SharedInfo.getInstance().saveValue("taskwebpage", "0");

            }
        }).start();


        // Hides the loading gif 500 ms after the worker starts; the delay does not wait for the
        // worker to finish.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.gif.setVisibility(View.GONE);
            }
        }, 500);
    }


    /**
     * 分享单张图片
     */
    public void send_local_image(String friends, int i) {
        // An i of 1 shares the first poster and any other value shares the first ticked URL;
        // "friends" sends to a chat, "circle" to moments, and any other string leaves the scene
        // unset.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = null;
                if (i == 1) {
                    try {
                        file = FileUtil.saveFile(context, mBitmap.get(0));
                    } catch (IOException e) {
                        e.printStackTrace();
                        // A poster that cannot be saved ends the share without sending a request.
                        return;
                    }
                } else {
                      file = FileUtil.saveImageToSdCard(context, mfile.get(0));
                }

                // The WeChat image object points at the saved file's path rather than carrying the
                // image bytes.
                String path = Uri.fromFile(file).getPath();
                WXImageObject imgObj = new WXImageObject();
                imgObj.setImagePath(path);
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imgObj;

                // The full-size decode is recycled right after the 120x150 scaled copy is made.
                Bitmap bmp = BitmapFactory.decodeFile(path);
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 150, true);
                bmp.recycle();

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction string is returned in WeChat's response, so the reply can be
                // matched to this request.
                req.transaction = "taskwebpage";
                req.message = msg;
                if (friends.equals("friends")) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                } else if (friends.equals("circle")) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                // The request goes through the application-wide WeChat API instance.
                MyApplication.getApi().sendReq(req);
            }
        }).start();

        // As in shareFri, the gif is hidden 500 ms later, whatever the worker's progress.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.gif.setVisibility(View.GONE);
            }
        }, 500);
    }

    private void setPop() {

        // A second tap while the popup is already open does nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.creat_share_pop_layout, null);

        ImageView shareFriend = (ImageView) contentView.findViewById(R.id.share_friends);
        ImageView shareCirle = (ImageView) contentView.findViewById(R.id.share_circle);
        ImageView shareTao = (ImageView) contentView.findViewById(R.id.share_tao);
        LinearLayout shareCancel = (LinearLayout) contentView.findViewById(R.id.share_cancel);
        Display display = context.getWindowManager().getDefaultDisplay();
        int screenHeight = display.getHeight();

        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        // Dims the activity to 60% alpha while the popup shows; the dismiss listener restores it
        // to 1.
        lp.alpha = 0.6f;
        context.getWindow().setAttributes(lp);
        // The popup spans the full width and three tenths of the screen height, e.g. 600 px on a
        // 2000 px tall screen.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, screenHeight * 3 / 10);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x80000000);
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = context.getWindow().getAttributes();
                lp.alpha = 1f;
                context.getWindow().setAttributes(lp);
            }
        });
        shareFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.gif.setVisibility(View.VISIBLE);
                // Exactly one poster with no URLs, or exactly one URL with no poster, goes through
                // the single-image SDK path; any other mix, such as a poster plus two URLs, goes
                // to shareFri.
                if (mBitmap.size()==1&& mfile.size()==0){
                    send_local_image("friends",1);
                }else if (mBitmap.size()==0&&mfile.size()==1){
                    send_local_image("friends",2);
                }else {
                    shareFri();
                }
                popupWindow.dismiss();
            }
        });
        shareCirle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBitmap.size()==1&& mfile.size()==0){
                    send_local_image("circle",1);
                }else if (mBitmap.size()==0&&mfile.size()==1){
                    send_local_image("circle",2);
                }else {
                    // Several images for moments go to ShareCircleDialog along with both selection
                    // lists.
                    ShareCircleDialog dialog = new ShareCircleDialog(context, mfile,mBitmap);
                    dialog.show();
                }

                popupWindow.dismiss();
            }
        });
        shareTao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves every ticked URL and poster on a worker thread, then reports the result on
                // the UI thread, since a toast needs the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < mfile.size(); i++) {
                            File file = FileUtil.saveImageToSdCard(context, mfile.get(i));
                        }
                        try {
                            for (int i = 0; i < mBitmap.size(); i++) {
                                File file = FileUtil.saveFile(context, mBitmap.get(i));
                            }
                        } catch (IOException e) {
                            // Only an IOException from saving a poster reports failure, and it
                            // skips the success toast.
                            e.printStackTrace();
                            context.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.toast("保存失败");
                                }
                            });
                            return;
                        }
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.toast("保存成功");
                            }
                        });
                    }
                }).start();
                // The popup is dismissed at once, while the saves are still running.
                popupWindow.dismiss();
            }
        });

        shareCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    public void toWeChat() {
        // Opens WeChat's launcher in a new task if it is installed; otherwise a toast is shown and
        // the method returns before the gif delay is scheduled.
        boolean b = Util.checkAppInstalled(context, "com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        if (b) {
            Intent intent = new Intent();
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.setAction(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent.setComponent(cmp);
            context.startActivity(intent);
        } else {
            ToastUtil.toast("请安装微信");
            return;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.gif.setVisibility(View.GONE);
            }
        }, 500);

    }

    public void toRecord(View view) {
        // Opens the moneyTips page under HTML_URL1 in WebActivity with an empty second argument.
        WebActivity.callMe(context, ApiConfig.HTML_URL1 + "moneyTips/index.html", "");

    }

    public void createBigPic() {

        // The view renders the poster off screen and calls the listener with the result once
        // setData has supplied the product and share code.
        PicCreateShareFromViewView picView = new PicCreateShareFromViewView(context);
        picView.getBitmap(new PicCreateShareFromViewView.OnGetBitmapListener() {
            @Override
            public void onGetBitmap(Bitmap bitmap) {
                if (bitmap == null) {
                    // A null bitmap retries the whole method, which also requests the share code
                    // again.
                    createBigPic();
                    return;
                }
                binding.pic.setImageBitmap(bitmap);
                CreatShareCtrl.this.bitmap.set(bitmap);
                // The new poster starts selected, which matches setting isSelect to true.
                mBitmap.add(CreatShareCtrl.this.bitmap.get());
                isSelect=true;
                CreatShareModel model2 = new CreatShareModel();
                model2.setBitmap(bitmap);
                // The poster is inserted first in the preview list, so every grid item sits one
                // index later there.
                modelListPic.add(0, model2);
                for (int i = 0; i < images.size(); i++) {
                    CreatShareModel model = new CreatShareModel();
                    model.setSelect(false);
                    model.setUrl(images.get(i));
                    modelList.add(model);
                    modelListPic.add(model);
                }
                // Grid items are built here, after the poster exists, so the grid stays empty
                // until rendering succeeds.
                mAdapter.setNewData(modelList);

            }
        });

        RetrofitUtils.getService().getShareGoods(dataBean.getItemId()).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                // Only a 200 status with data feeds the poster view; the first entry of images is
                // passed as the product picture, so images must not be empty by then.
                if (response.body().getStatus() == 200) {
                    CodeModel codeModel = response.body();
                    if (codeModel.getData() != null) {
                        picView.setData(dataBean, images.get(0), codeModel.getData());
                    }
                }
            }
        });

    }

}
