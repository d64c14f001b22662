/*
 * Drives the daily check-in screen by binding a seven-day reward grid and a task list to the
 * activity's views, and by calling the remote service through RetrofitUtils for sign status,
 * signing in, the gold balance, the task list and reward claims. The constructor runs init, which
 * wires the two bus observers, pull-to-refresh, the sign button, both adapters and the routing for
 * task clicks, but init itself fetches nothing. The grid and the task list are filled by getdata
 * and getTask, which pull-to-refresh, bus events and the sign dialog run again. Each reply handler
 * checks for status 200 and non-null data before it touches mDatas, mTaskData or the binding.
 * After a sign-in or a reward claim the code fetches the status or tasks again, so the grid, the
 * button and the list show the new state.
 */
package com.tellelia.tbk.ui.home.sign;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellelia.tbk.R;
import com.tellelia.tbk.adapter.CommonRVAdapter;
import com.tellelia.tbk.adapter.MultiTypeRVAdapter;
import com.tellelia.tbk.app.MyApplication;
import com.tellelia.tbk.base.BaseCtrl;
import com.tellelia.tbk.bean.CodeModel;
import com.tellelia.tbk.bean.EveryDTaskModel;
import com.tellelia.tbk.bean.InviteBills;
import com.tellelia.tbk.bean.NewSignModel;
import com.tellelia.tbk.bean.NewSignStatusModel;
import com.tellelia.tbk.bean.SignBean;
import com.tellelia.tbk.bean.TaskListModel;
import com.tellelia.tbk.bean.TodaySignBean;
import com.tellelia.tbk.bean.UserInfo;
import com.tellelia.tbk.databinding.ActivitySignBinding;
import com.tellelia.tbk.dialog.SignPacketDialog;
import com.tellelia.tbk.dialog.SignPacketDialog3;
import com.tellelia.tbk.livedatabus.LiveDataBus;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.status.DataCallBack;
import com.tellelia.tbk.ui.MainActivity;
import com.tellelia.tbk.ui.home.free.FreeActivity;
import com.tellelia.tbk.ui.web.WebActivity;
import com.tellelia.tbk.utils.NetUtil;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.StringUtil;
import com.tellelia.tbk.utils.ToastUtil;
import com.tellelia.tbk.utils.Util;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Controller behind SignActivity: it owns the adapters and their backing lists and updates
 * ActivitySignBinding from network replies.
 */
public class SignCtrl extends BaseCtrl {
    /**
     * Grid adapter with two row types, days one to six and day seven. It is built over mDatas, so
     * getdata refills that same list.
     */
    private MultiTypeRVAdapter<SignBean> mAdapter;
    /**
     * Holds exactly seven SignBeans after each successful getdata, one per day. It is cleared and
     * refilled in place, never replaced.
     */
    private List<SignBean> mDatas = new ArrayList<>();
    /**
     * Consecutive signed days reported by the server. It decides each grid cell's status and the
     * "signed N days" button text.
     */
    private int mSignDays = 0;
    /**
     * Observable gold balance for data binding. It starts at "0" and is updated only by the
     * INDEX_DIALOG observer, not by getGold or getTask.
     */
    public ObservableField<String> num = new ObservableField<>("0");
    private CommonRVAdapter<TaskListModel.DataBean> mTaskAdapter;
    /**
     * Backing list of mTaskAdapter. getTask clears it and refills it from the response.
     */
    private List<TaskListModel.DataBean> mTaskData = new ArrayList<>();

    /**
     * Created once in init and reused for each successful sign-in. Its callback refreshes gold,
     * status and tasks.
     */
    private SignPacketDialog3 dialog;
    private SignActivity context;
    private ActivitySignBinding mBinding;
    private int type;
    /**
     * Each successful getTask appends one poster URL, so the list grows by one entry per task
     * refresh.
     */
    private List<String> link = new ArrayList<>();

    /**
     * The binding must already be inflated, because init runs here and attaches listeners and
     * adapters to its views at once.
     */
    public SignCtrl(SignActivity context, ActivitySignBinding binding, int type) {
        super(context);
        this.context = context;
        this.mBinding = binding;
        this.type = type;
        init();
    }

    private void init() {
        // Bound to the activity's lifecycle, so events arrive only while it is active. On true it
        // reloads the balance into both the gold text and num.
        LiveDataBus.get().with("INDEX_DIALOG", Boolean.class).observe(context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    RetrofitUtils.getService().getGoldNum().enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            // Only a 200 status with non-null data updates the UI, so a failed or
                            // empty reply leaves the last shown balance.
                            if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                mBinding.goldNum.setText(response.body().getData());
                                num.set(response.body().getData());
                            }
                        }

                        @Override
                        public void onFailure(Call<CodeModel> call, Throwable t) {
                            super.onFailure(call, t);
                            Log.d("goldNum", t.toString());
                        }
                    });
                }
            }
        });
        // On true, refreshes the balance and then the task list. getTask also fetches the balance
        // again on its own.
        LiveDataBus.get().with("REDTASK_TIME", Boolean.class).observe(context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    getGold();
                    getTask();
                }
            }
        });
        // Load-more is off, so a pull-down refresh is the only gesture that triggers reloading.
        mBinding.refreshLayout.setEnableLoadMore(false);
        mBinding.refreshLayout.setEnableRefresh(true);
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            getTask();
            getdata();
            getTask();
            // The spinner closes after a fixed 100 ms delay, whatever the state of the
            // asynchronous requests started above.
            refreshLayout.finishRefresh(100);
        });
        // The sign reward dialog calls refreshData back, which reloads gold, the sign grid and the
        // tasks together.
        dialog = new SignPacketDialog3(context, R.layout.sign_red_packet3, new DataCallBack() {
            @Override
            public void refreshData() {
                getGold();
                getdata();
                getTask();
            }
        });
        mAdapter = new MultiTypeRVAdapter<SignBean>(mDatas) {
            @Override
            public void addMultiType() {
                // Type 1 lays out days one to six and type 2 lays out day seven, matching the
                // SignBean(1) and SignBean(2) built in getdata.
                addItemType(1, R.layout.item_sign);
                addItemType(2, R.layout.item_sign_sun);
            }

            @Override
            public void setData(BaseViewHolder helper, SignBean item) {
                ImageView imageView = helper.getView(R.id.item_img);
                switch (helper.getItemViewType()) {
                    case 1:
                        // setGone with false hides the view, so R.id.view is hidden in the first
                        // cell and shown in every later cell.
                        if (helper.getLayoutPosition() == 0) {
                            helper.setGone(R.id.view, false);
                        } else {
                            helper.setGone(R.id.view, true);
                        }
                        // For days one to six, status 1 means signed: the signed icon, red gold
                        // text and the "signed" label. Any other status shows the day label, for
                        // example "第3天".
                        if (item.getStatu() == 1) {
                            imageView.setImageResource(R.mipmap.icon_signed);
                            helper.setTextColor(R.id.item_gold_num, context.getResources().getColor(R.color.text_red));
                            helper.setText(R.id.item_day, "已签");
                        } else {
                            helper.setTextColor(R.id.item_gold_num, Color.parseColor("#FF8072"));
                            imageView.setImageResource(R.mipmap.icon_unsign);
                            helper.setText(R.id.item_day, item.getDay());
                        }
                        break;
                    case 2:
                        // Day seven uses its own status codes, and only 3 draws it as signed.
                        // Status 2 draws it as not signed.
                        if (item.getStatu() == 3) {
                            helper.setTextColor(R.id.item_gold_num, context.getResources().getColor(R.color.text_4A1100));
                            imageView.setImageResource(R.mipmap.icon_signed);
                            helper.setText(R.id.item_day, "已签");
                        } else {
                            helper.setTextColor(R.id.item_gold_num, Color.parseColor("#FF8072"));
                            imageView.setImageResource(R.mipmap.icon_unsign);
                            helper.setText(R.id.item_day, item.getDay());
                        }
                        break;
                }

                // Set after the switch, so both row types show the reward: a count of 5 renders
                // "+5".
                helper.setText(R.id.item_gold_num, "+" + item.getCount());

            }
        };
        if (mBinding.reccycleView != null) {
            mBinding.reccycleView.setLayoutManager(new GridLayoutManager(context, 7));
            mBinding.reccycleView.setAdapter(mAdapter);
        }
        mBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "yabi_qiandao");
                sign();
            }
        });

        // Task rows show the name, description, remote icon, the button text from getStateMge and
        // the reward amount.
        mTaskAdapter = new CommonRVAdapter<TaskListModel.DataBean>(R.layout.day_task_rec, mTaskData) {
            @Override
            public void setData(BaseViewHolder helper, TaskListModel.DataBean item) {
                helper.setText(R.id.content, item.getTaskDesc());
                helper.setText(R.id.title, item.getTaskName());
                ImageView icon = helper.getView(R.id.icon);
                TextView toBuy = helper.getView(R.id.toBuy);
                Glide.with(mContext).load(item.getTaskPicture()).into(icon);
                helper.setText(R.id.toBuy, item.getStateMge());
                // A reward of 0 hides both the coin image and the amount. The amount text is still
                // set, just not visible.
                if (item.getTaskRewardNum() == 0) {
                    helper.setGone(R.id.img, false);
                    helper.setGone(R.id.money, false);
                } else {
                    helper.setGone(R.id.img, true);
                    helper.setGone(R.id.money, true);
                }
                helper.setText(R.id.money, "+" + item.getTaskRewardNum() + "金币");
                // Only the task with tableId 8 can grey out its button, and only when its
                // taskStatus is 5. Every other case uses the red style.
                if (item.getTableId() == 8) {
                    if (item.getTaskStatus() == 5) {
                        toBuy.setBackgroundResource(R.drawable.copy_shape_task_gary);
                        toBuy.setTextColor(mContext.getResources().getColor(R.color.main_a_4));
                    } else {
                        toBuy.setBackgroundResource(R.drawable.copy_shape_task);
                        toBuy.setTextColor(mContext.getResources().getColor(R.color.text_red));
                    }
                } else {
                    toBuy.setBackgroundResource(R.drawable.copy_shape_task);
                    toBuy.setTextColor(mContext.getResources().getColor(R.color.text_red));
                }

            }
        };
        if (mBinding.taskRec != null) {
            DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            divider.setDrawable(context.getResources().getDrawable(R.drawable.recycleview_divider));
            mBinding.taskRec.addItemDecoration(divider);
            mBinding.taskRec.setLayoutManager(new LinearLayoutManager(context));
            mBinding.taskRec.setAdapter(mTaskAdapter);
        }
        mTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The item is read from the adapter's current data at the clicked position, which
                // is mTaskData after getTask.
                TaskListModel.DataBean item = (TaskListModel.DataBean) baseQuickAdapter.getData().get(i);
                UserInfo info = SharedInfo.getInstance().getEntity(UserInfo.class);
                Bundle bundle = new Bundle();
                // Util.isFastClick gates the whole switch, so a rapid second tap does nothing.
                if (!Util.isFastClick()) {
                    switch (item.getTableId()) {
                        case 1:
                            // Opens the Taobao app by its package name when it is installed.
                            // Otherwise it shows a toast asking the user to install it.
                            boolean apk2 = Util.checkApkExist(context, "com.taobao.taobao");
                            if (apk2) {
                                PackageManager localPackageManager = context.getPackageManager();
                                Intent intent = localPackageManager.getLaunchIntentForPackage("com.taobao.taobao");
                                // FLAG_ACTIVITY_NEW_TASK starts Taobao in its own task rather than
                                // on top of this activity's stack.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } else {
                                ToastUtil.toast("请安装手机淘宝");
                            }
                            break;
                        case 2:
                            openActivityCleanTop(MainActivity.class);
                            break;
                        case 3:
                            MobclickAgent.onEvent(context, "renwu_bangdingshouji");
                            info.getData();
                            break;
                        case 4:
                            openActivity(FreeActivity.class);
                            break;
                        case 5:
                            MobclickAgent.onEvent(context, "renwu_yaoqinghaoyou");
                            String param = (String) SharedInfo.getInstance().getValue("Authorization", "");
                            break;
                        case 6:
                            MobclickAgent.onEvent(context, "renwu_meirishougou");
                            openActivityCleanTop(MainActivity.class);
                            break;
                        case 7:
                            MobclickAgent.onEvent(context, "renwu_fenxiangshangpin");
                            openActivityCleanTop(MainActivity.class);
                            break;
                        case 8:
                            MobclickAgent.onEvent(context, "renwu_qiandao");
                            // Passes the value 2 under the key "MainActivity" so the opened
                            // MainActivity receives it in its extras.
                            bundle.putInt("MainActivity", 2);
                            openActivityCleanTop(MainActivity.class, bundle);
                            break;
                        case 12:
                            break;
                        case 16:
                            // The task's jump link gets the string from Util.parameter() appended
                            // before it opens in WebActivity with an empty title.
                            WebActivity.callMe(context, item.getJumpLink() + Util.parameter(), "");
                            break;
                        case 17:
                            break;

                    }
                }
            }
        });

    }

    /**
     * Needs a network connection, or it only shows a toast. On success it rebuilds all seven grid
     * cells, recolors the two description lines and restyles the sign button.
     */
    public void getdata() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getNewSignStatus().enqueue(new RequestCallBack<NewSignStatusModel>() {
                @Override
                public void onSuccess(Call<NewSignStatusModel> call, Response<NewSignStatusModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        mDatas.clear();
                        NewSignStatusModel model = response.body();
                        mSignDays = model.getData().getSignDays();
                        NewSignStatusModel.DataBean.SySignSetupBean sySignSetup = model.getData().getSySignSetup();
                        // The description is split on "天". The first piece, with "天" added back,
                        // goes to goldText, and the second piece goes to goldText1.
                        String desc[] = response.body().getData().getDesc().split("天");
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF1D37"));
                        // split always returns at least one element, so desc[0] exists even for an
                        // empty description; the null check decides whether goldText changes.
                        if (StringUtil.isNotNull(desc[0])) {
                            String desc1 = desc[0] + "天";
                            int index = desc1.indexOf("到");
                            SpannableString spannableString = new SpannableString(desc1);
                            // Colors the single character just before the added "天". For "签到3天"
                            // (length 4) the span is [2,3), which is "3". With a two-digit count
                            // only its last digit is colored.
                            spannableString.setSpan(colorSpan, desc1.length() - 2, desc1.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            mBinding.goldText.setText(spannableString);
                        }
                        // The second line is written only when there is a piece after the first
                        // "天" and it is longer than 4 characters. Otherwise goldText1 keeps its
                        // previous text.
                        if (desc.length > 1) {
                            if (StringUtil.isNotNull(desc[1])) {
                                String desc2 = desc[1];
                                if (desc[1].length() > 4) {
                                    int index1 = desc2.indexOf("到");
                                    SpannableString spannableString1 = new SpannableString(desc2);
                                    // Colors from just after "到" up to two characters before the
                                    // end. For "后可领到100金币", "到" is at 3 and the length is 9, so
                                    // [4,7) is "100". If "到" is absent, indexOf gives -1 and the
                                    // span starts at 0.
                                    spannableString1.setSpan(colorSpan, index1 + 1, desc2.length() - 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    mBinding.goldText1.setText(spannableString1);
                                }
                            }
                        }
                        // Builds days 1 to 7. With mSignDays = 3, days 1–3 get status 1, days 4–6
                        // get status 0 and day 7 gets status 2.
                        for (int i = 1; i <= 7; i++) {
                            SignBean bean;
                            if (i == 7) {
                                bean = new SignBean(2);
                                // Day seven counts as signed only when mSignDays is exactly 7,
                                // unlike days one to six, which use "less than or equal".
                                if (i == mSignDays) {
                                    bean.setStatu(3);
                                } else {
                                    bean.setStatu(2);
                                }
                            } else {
                                bean = new SignBean(1);
                                if (i <= mSignDays) {
                                    bean.setStatu(1);
                                } else {
                                    bean.setStatu(0);
                                }
                            }
                            // Each day's reward comes from the matching field of sySignSetup, so
                            // the grid mirrors the server's seven-day schedule.
                            switch (i) {
                                case 1:
                                    bean.setCount(sySignSetup.getOneDayGoldNum());
                                    break;
                                case 2:
                                    bean.setCount(sySignSetup.getTwoDayGoldNum());
                                    break;
                                case 3:
                                    bean.setCount(sySignSetup.getThreeDayGoldNum());
                                    break;
                                case 4:
                                    bean.setCount(sySignSetup.getFourDayGoldNum());
                                    break;
                                case 5:
                                    bean.setCount(sySignSetup.getFiveDayGoldNum());
                                    break;
                                case 6:
                                    bean.setCount(sySignSetup.getSixDayGoldNum());
                                    break;
                                case 7:
                                    bean.setCount(sySignSetup.getSevenDayGoldNum());
                                    break;
                            }
                            // Label such as "第4天". The adapter shows it whenever the cell is not
                            // in a signed state.
                            bean.setDay("第" + i + "天");
                            mDatas.add(bean);
                        }
                        // Passes the same list instance that was just refilled, so the adapter
                        // redraws the seven new cells.
                        mAdapter.setNewData(mDatas);
                        // isSign 0 shows the active "sign now" button and 1 shows "signed N days"
                        // in the muted style. Any other value leaves the button as it was.
                        if (response.body().getData().getIsSign() == 0) {
                            mBinding.submit.setText("立即签到");
                            mBinding.submit.setBackground(context.getResources().getDrawable(R.drawable.jian_bian_shape4));
                            mBinding.submit.setTextColor(context.getResources().getColor(R.color.white));
                        } else if (response.body().getData().getIsSign() == 1) {
                            mBinding.submit.setText("已签到" + mSignDays + "天");
                            mBinding.submit.setBackground(context.getResources().getDrawable(R.drawable.copy_shape2));
                            mBinding.submit.setTextColor(context.getResources().getColor(R.color.text_red));
                        }

                    }
                }

                @Override
                public void onFailure(Call<NewSignStatusModel> call, Throwable t) {

                }
            });
        } else
            ToastUtil.toast("请检查网络连接！");

    }

    /**
     * Triggered by the submit button. It needs a network connection, or it only shows a toast.
     */
    private void sign() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().toSign().enqueue(new RequestCallBack<NewSignModel>() {
                @Override
                public void onSuccess(Call<NewSignModel> call, Response<NewSignModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        // The reward dialog is filled with the gold amount and description and
                        // shown only while the activity is not destroyed.
                        if (dialog != null && !Util.isDestroy(context)) {
                            dialog.setTitle(response.body().getData().getGoldNum());
                            dialog.setContent(response.body().getData().getDesc());
                            dialog.show();
                        }
                        // Reloads the status even if the dialog was skipped, so the grid and
                        // button show today as signed.
                        getdata();
                    }
                }

                @Override
                public void onFailure(Call<NewSignModel> call, Throwable t) {

                }
            });
        } else
            ToastUtil.toast("请检查网络连接！");
    }

    /**
     * Updates only the gold text view. num is left unchanged, unlike the INDEX_DIALOG path.
     */
    public void getGold() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getGoldNum().enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        mBinding.goldNum.setText(response.body().getData());
                    }
                }

                @Override
                public void onFailure(Call<CodeModel> call, Throwable t) {
                    super.onFailure(call, t);
                    Log.d("goldNum", t.toString());
                }
            });
        } else
            ToastUtil.toast("请检查网络连接！");

    }

    /**
     * Fires three independent requests with no network check: tasks, the gold balance and the
     * poster URL. Their replies can arrive in any order and each updates its own target.
     */
    public void getTask() {
        RetrofitUtils.getService().getTaskList().enqueue(new RequestCallBack<TaskListModel>() {
            @Override
            public void onSuccess(Call<TaskListModel> call, Response<TaskListModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    // Clearing before addAll replaces the list rather than appending, so repeated
                    // refreshes do not duplicate tasks.
                    mTaskData.clear();
                    mTaskData.addAll(response.body().getData());
                    mTaskAdapter.setNewData(mTaskData);
                }
            }

            @Override
            public void onFailure(Call<TaskListModel> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("task", t.toString());
            }
        });
        RetrofitUtils.getService().getGoldNum().enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    mBinding.goldNum.setText(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("goldNum", t.toString());
            }
        });
        RetrofitUtils.getService().getInvitationPosterUrl().enqueue(new RequestCallBack<InviteBills>() {
            @Override
            public void onSuccess(Call<InviteBills> call, Response<InviteBills> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    // Each successful reply adds another URL to link. Older entries stay.
                    link.add(response.body().getData().getUrl());
                }
            }

            @Override
            public void onFailure(Call<InviteBills> call, Throwable t) {

            }
        });
    }

    public void toRedPacket(View view) {
        if (!Util.isFastClick()) {
            int type = this.type;
        }
    }

    public void toRules(View view) {
        Util.isFastClick();
    }


    /**
     * Shares a web page to WeChat via the app's registered API. If WeChat is not installed it
     * shows a toast and sends nothing.
     */
    public static void shareWeb(String url, String title, String content, Bitmap
            bitmap, String type) {
        if (!MyApplication.getApi().isWXAppInstalled()) {
            ToastUtil.toast("您还未安装微信客户端");
            return;
        }
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;
        WXMediaMessage wxMediaMessage = new WXMediaMessage(webpageObject);
        wxMediaMessage.title = title;
        wxMediaMessage.description = content;
        wxMediaMessage.setThumbImage(bitmap);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string "taskwebpage" is the same text refres_data uses as its preference
        // key.
        req.transaction = "taskwebpage";
        req.message = wxMediaMessage;
        // "friends" sends to a chat session and "circle" to the timeline. Any other type leaves
        // the request's scene at its default.
        if (type.equals("friends")) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else if (type.equals("circle")) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        MyApplication.getApi().sendReq(req);
    }

    /**
     * Rounds dp times the screen density to the nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5
     * = 5.0, so 5 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void refres_data() {
        // The default "1" means a missing key never triggers the request. Only a stored "0" does.
        String web = (String) SharedInfo.getInstance().getValue("taskwebpage", "1");
        if (StringUtil.isNotNull(web) && web.equals("0")) {
            // Claims the reward for the shared-page task from the server.
            RetrofitUtils.getService().getToWx().enqueue(new RequestCallBack<EveryDTaskModel>() {
                @Override
                public void onSuccess(Call<EveryDTaskModel> call, Response<EveryDTaskModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        // Removing the key makes later calls read the default "1", so the reward
                        // request is not repeated after a successful claim.
                        SharedInfo.getInstance().remove("taskwebpage");
                        // A new finish dialog is built per reply, filled with the gold amount and
                        // display time, and shown before the task list is refreshed.
                        SignPacketDialog dialog = new SignPacketDialog(context, R.layout.sign_task_finish);
                        dialog.setMoney(response.body().getData().getGoldNum());
                        dialog.setDisplayTime(response.body().getData().getDisplayTime());
                        dialog.show();
                        getTask();
                    }
                }

                @Override
                public void onFailure(Call<EveryDTaskModel> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Calls addGroupExchange. On success it shows a finish dialog with the granted gold and
     * display time, then reloads tasks so their states update.
     */
    public void addToGroupExchange() {
        RetrofitUtils.getService().addGroupExchange().enqueue(new RequestCallBack<TodaySignBean>() {
            @Override
            public void onSuccess(Call<TodaySignBean> call, Response<TodaySignBean> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    SignPacketDialog dialog = new SignPacketDialog(context, R.layout.sign_task_finish);
                    dialog.setMoney(response.body().getData().getGoldNum());
                    dialog.setDisplayTime(response.body().getData().getDisplayTime());
                    dialog.show();
                    getTask();
                }
            }

            @Override
            public void onFailure(Call<TodaySignBean> call, Throwable t) {

            }
        });
    }

}
