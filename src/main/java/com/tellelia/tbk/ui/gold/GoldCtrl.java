/*
 * Runs the gold-points screen. It binds a seven-day sign-in strip, a task list and a paged
 * gold-record list to the views in GoldFragmentLayoutBinding, and fills them from Retrofit calls.
 * The constructor runs init, which wires two LiveDataBus observers, the sign-in dialog,
 * pull-to-refresh, the three adapters and the task click handling. Data then arrives only through
 * getdata, getTask, getGold and getUserGoldRecord; each enqueues its requests and writes the views
 * from the callbacks. Refresh paths send page 1 again, and several of these methods also re-fetch
 * the gold count, so binding.goldNum can be written by more than one response.
 */
package com.tellelia.tbk.ui.gold;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellelia.tbk.R;
import com.tellelia.tbk.adapter.CommonRVAdapter;
import com.tellelia.tbk.adapter.GoldDetailAdapter;
import com.tellelia.tbk.adapter.MultiTypeRVAdapter;
import com.tellelia.tbk.base.BaseCtrl;
import com.tellelia.tbk.bean.CalculateSumModel;
import com.tellelia.tbk.bean.CodeModel;
import com.tellelia.tbk.bean.GoldRecordModel;
import com.tellelia.tbk.bean.NewSignModel;
import com.tellelia.tbk.bean.NewSignStatusModel;
import com.tellelia.tbk.bean.SignBean;
import com.tellelia.tbk.bean.TaskListModel;
import com.tellelia.tbk.bean.UserInfo;
import com.tellelia.tbk.databinding.GoldFragmentLayoutBinding;
import com.tellelia.tbk.dialog.ExchangeMoneyDialog;
import com.tellelia.tbk.dialog.SignPacketDialog3;
import com.tellelia.tbk.livedatabus.LiveDataBus;
import com.tellelia.tbk.remote.ApiConfig;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.status.DataCallBack;
import com.tellelia.tbk.ui.web.InviteWebActivity;
import com.tellelia.tbk.ui.web.WebActivity;
import com.tellelia.tbk.utils.NetUtil;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.StringUtil;
import com.tellelia.tbk.utils.ToastUtil;
import com.tellelia.tbk.utils.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GoldCtrl extends BaseCtrl {

    /**
     * Seven SignBean cells rebuilt by getdata on each successful response; this same list is the
     * backing data of mAdapter.
     */
    private List<SignBean> mDatas = new ArrayList<>();
    private MultiTypeRVAdapter<SignBean> mAdapter;

    /**
     * Backing list of mTaskAdapter, cleared and refilled by getTask.
     */
    private List<TaskListModel.DataBean> mTaskData = new ArrayList<>();
    private CommonRVAdapter<TaskListModel.DataBean> mTaskAdapter;

    private Context context;
    private GoldFragmentLayoutBinding binding;
    /**
     * Adapter for the gold-record list; getUserGoldRecord either replaces its data (first page) or
     * appends to it (later pages).
     */
    private GoldDetailAdapter adapter;
    private PopupWindow popupWindow;
    private SignPacketDialog3 dialog;
    /**
     * Consecutive sign-in count from the last getdata response; it decides which day cells show as
     * signed and the number in the submit button label.
     */
    private int mSignDays = 0;
    private int type;
    /**
     * Page index sent to getUserGoldRecord; it starts at 1, is reset to 1 by every refresh path
     * and is incremented for each load-more request.
     */
    private int pageNum = 1;

    /**
     * Filled by exchangeMoney from the calculate-sum response and then passed to the exchange
     * dialog.
     */
    public ObservableField<String> balanceAmount = new ObservableField<>();
    public ObservableField<Integer> goldBalance = new ObservableField<>(0);

    /**
     * init runs inside the constructor, so the binding must already be inflated and the context
     * must be a LifecycleOwner, because init casts it to register the bus observers.
     */
    public GoldCtrl(Context context, GoldFragmentLayoutBinding binding, int type) {
        super(context);
        this.context = context;
        this.binding = binding;
        this.type = type;
        init();
    }

    private void init() {

        //签到后完成其他任务刷新广播
        LiveDataBus.get().with("INDEX_DIALOG", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Only a true post triggers a reload of the gold count; a false post does nothing.
                if (aBoolean) {
                    // Same request as getGold, but sent without the network check that getGold
                    // performs first.
                    RetrofitUtils.getService().getGoldNum().enqueue(new RequestCallBack<CodeModel>() {
                        @Override
                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                            // The count text is written only when the status is 200 and data is
                            // non-null; any other response leaves the previous number on screen.
                            if (response.body().getStatus() == 200) {
                                if (response.body().getData() != null) {
                                    binding.goldNum.setText(response.body().getData());
                                }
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
        // A true REDTASK_TIME post reloads the gold count, the task list and the first page of
        // records, but not the sign-in strip, unlike the dialog callback and pull-to-refresh.
        LiveDataBus.get().with("REDTASK_TIME", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    pageNum = 1;
                    getGold();
                    getTask();
                    getUserGoldRecord(true);
                }
            }
        });
        //签到弹框
        dialog = new SignPacketDialog3(context, R.layout.sign_red_packet3, new DataCallBack() {
            // Invoked by the sign-in dialog through DataCallBack; it reloads all four data
            // sources, with the record list starting again from page 1.
            @Override
            public void refreshData() {//刷新签到后的积分数量
                pageNum = 1;
                getGold();
                getdata();
                getTask();
                getUserGoldRecord(true);
            }
        });

        //刷新加载
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            getGold();
            getdata();
            getTask();
            getUserGoldRecord(true);
            // Ends the refresh spinner after a fixed 100 ms delay, whether or not the requests
            // above have returned yet.
            refreshLayout.finishRefresh(100);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            getUserGoldRecord(false);
        });

        // Two cell layouts: view type 1 for days 1 to 6 and view type 2 for day 7, as assigned in
        // getdata. The two types read different status codes: type 1 treats 1 as signed, type 2
        // treats 3 as signed.
        mAdapter = new MultiTypeRVAdapter<SignBean>(mDatas) {
            @Override
            public void addMultiType() {
                addItemType(1, R.layout.item_sign);
                addItemType(2, R.layout.item_sign_sun);
            }

            @Override
            public void setData(BaseViewHolder holder, SignBean item) {
                RelativeLayout layout = holder.getView(R.id.layout);
                switch (holder.getItemViewType()) {
                    case 1:
                        // BaseViewHolder.setGone with false hides the view, so the cell at
                        // position 0 has R.id.view hidden and every later cell shows it.
                        if (holder.getLayoutPosition() == 0) {
                            holder.setGone(R.id.view, false);
                        } else {
                            holder.setGone(R.id.view, true);
                        }
                        // Both branches set the background, the text colour and the day label,
                        // because holders are reused and a cell must not keep the previous cell's
                        // state.
                        if (item.getStatu() == 1) {
                            layout.setBackgroundResource(R.mipmap.icon_signed);
                            holder.setTextColor(R.id.item_gold_num, context.getResources().getColor(R.color.text_red));
                            holder.setText(R.id.item_day, "已签");
                        } else {
                            holder.setTextColor(R.id.item_gold_num, Color.parseColor("#FF8072"));
                            layout.setBackgroundResource(R.mipmap.icon_unsign);
                            holder.setText(R.id.item_day, item.getDay());
                        }
                        break;
                    case 2:
                        if (item.getStatu() == 3) {
                            holder.setTextColor(R.id.item_gold_num, context.getResources().getColor(R.color.text_red));
                            layout.setBackgroundResource(R.mipmap.icon_signed);
                            holder.setText(R.id.item_day, "已签");
                        } else {
                            holder.setTextColor(R.id.item_gold_num, Color.parseColor("#FF8072"));
                            layout.setBackgroundResource(R.mipmap.icon_unsign);
                            holder.setText(R.id.item_day, item.getDay());
                        }
                        break;
                }
                // The reward is shown with a plus sign, so a count of 10 shows as "+10".
                holder.setText(R.id.item_gold_num, "+" + item.getCount());

            }
        };


        if (binding.reccycleView != null) {
            // Seven columns, so the seven cells built in getdata sit in a single row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 7);
            binding.reccycleView.setLayoutManager(gridLayoutManager);
            binding.reccycleView.setAdapter(mAdapter);
        }


        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs an analytics event with MobclickAgent before sending the sign-in request.
                MobclickAgent.onEvent(context, "yabi_qiandao");
                sign();
            }
        });

        mTaskAdapter = new CommonRVAdapter<TaskListModel.DataBean>(R.layout.day_task_rec, mTaskData) {
            @Override
            public void setData(BaseViewHolder helper, TaskListModel.DataBean item) {
                helper.setText(R.id.content, item.getTaskDesc());
                helper.setText(R.id.title, item.getTaskName());
                ImageView picture = helper.getView(R.id.icon);
                ImageView img = helper.getView(R.id.img);
                TextView textView = helper.getView(R.id.toBuy);
                Glide.with(mContext).load(item.getTaskPicture()).into(picture);
                Glide.with(mContext).load(item.getTaskIcon()).into(img);

                helper.setText(R.id.toBuy, item.getStateMge());
                // Reward type 0 hides the icon and the amount. Type 1 shows the money amount with
                // a yuan suffix, and type 2 shows the points amount with a points suffix. Any
                // other value leaves those two views as they are.
                if (item.getTaskRewardType() == 0) {
                    helper.setGone(R.id.img, false);
                    helper.setGone(R.id.money, false);
                } else if (item.getTaskRewardType() == 1) {
                    helper.setGone(R.id.img, true);
                    helper.setGone(R.id.money, true);
                    helper.setText(R.id.money,
                            "+" + item.getTaskRewardMoney() + "元");
                } else if (item.getTaskRewardType() == 2) {
                    helper.setGone(R.id.img, true);
                    helper.setGone(R.id.money, true);
                    helper.setText(R.id.money,
                            "+" + item.getTaskRewardNum() + "积分");
                }
                // Only a row with tableId 8 and taskStatus 5 gets the grey button style; every
                // other row gets the red style, and both branches set the background and the text
                // colour.
                if (item.getTableId() == 8) {
                    if (item.getTaskStatus() == 5) {
                        textView.setBackgroundResource(R.drawable.copy_shape_task_gary);
                        textView.setTextColor(mContext.getResources().getColor(R.color.main_a_4));
                    } else {
                        textView.setBackgroundResource(R.drawable.copy_shape_task);
                        textView.setTextColor(mContext.getResources().getColor(R.color.text_red));
                    }
                } else {
                    textView.setBackgroundResource(R.drawable.copy_shape_task);
                    textView.setTextColor(mContext.getResources().getColor(R.color.text_red));
                }
            }
        };

        if (binding.taskRec != null) {
            // Vertical divider drawn with the recycleview_divider drawable between task rows.
            DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            decoration.setDrawable(context.getResources().getDrawable(R.drawable.recycleview_divider));
            binding.taskRec.addItemDecoration(decoration);
            binding.taskRec.setLayoutManager(new LinearLayoutManager(context));
            binding.taskRec.setAdapter(mTaskAdapter);
        }


        //明细
        adapter = new GoldDetailAdapter(R.layout.gold_detail_rec);
        adapter.bindToRecyclerView(binding.integralRec);
        adapter.setEnableLoadMore(false);
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(context.getResources().getDrawable(R.drawable.recycleview_divider));
        binding.integralRec.setLayoutManager(new LinearLayoutManager(context));
        binding.integralRec.setAdapter(adapter);

        mTaskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter passed to the callback, which is mTaskAdapter,
                // so its data is the same list as mTaskData.
                TaskListModel.DataBean item = (TaskListModel.DataBean) adapter.getData().get(position);
                UserInfo userInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                // When Util.isFastClick() returns true the click is ignored.
                if (!Util.isFastClick()) {
                    // tableId 1 opens another installed app by a fixed package name, 2 opens the
                    // invite page, and 4 opens the row's own jump link. Any other id does nothing.
                    switch (item.getTableId()) {
                        case 1:
                            // The app is launched only when Util.checkApkExist finds the package;
                            // otherwise a toast asks the user to install it.
                            if (Util.checkApkExist(context, "com.taobao.taobao")) {
                                PackageManager packageManager = context.getPackageManager();
                                Intent intent = packageManager.getLaunchIntentForPackage("com.taobao.taobao");
                                // setFlags replaces any flags on the launch intent with
                                // FLAG_ACTIVITY_NEW_TASK.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } else {
                                ToastUtil.toast("请安装手机淘宝");
                            }
                            break;
                        case 2:
                            MobclickAgent.onEvent(context, "renwu_yaoqinghaoyou");
                            // The invite page URL is ApiConfig.HTML_URL1, then a fixed path, then
                            // the query text from Util.parameter().
                            InviteWebActivity.callMe(context, ApiConfig.HTML_URL1 +"newH5/#/inviteMakeMoney" + Util.parameter(), "");
                            break;
                        case 4:
                            // The jump link comes from the task row and gets the same
                            // Util.parameter() suffix; the last argument passed to WebActivity is
                            // "2".
                            WebActivity.callMe(context, item.getJumpLink() + Util.parameter(), "", "2");
                            break;
                    }
                }
            }
        });
    }

    /**
     * 获取连续签到
     */
    public void getdata() {
        // Without a network only a toast is shown and no request is sent, so the strip keeps its
        // previous content.
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getNewSignStatus().enqueue(new RequestCallBack<NewSignStatusModel>() {
                @Override
                public void onSuccess(Call<NewSignStatusModel> call, Response<NewSignStatusModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            // Clearing first makes repeated calls rebuild the seven cells instead
                            // of appending another seven.
                            mDatas.clear();
                            NewSignStatusModel bean = response.body();
                            mSignDays = bean.getData().getSignDays();//连续签到累计
                            NewSignStatusModel.DataBean.SySignSetupBean data3 = bean.getData().getSySignSetup();
                            // The description is split on the day character. String.split drops
                            // trailing empty parts, so a description that ends with that character
                            // and has no other occurrence gives one part, and goldText1 is then
                            // cleared.
                            String[] substring = response.body().getData().getDesc().split("天");
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan((Color.parseColor("#FF1D37")));
                            if (StringUtil.isNotNull(substring[0])) {
                                String str = substring[0] + "天";
                                SpannableString sp = new SpannableString(str);
                                // Colours only the single character before the day character. For
                                // example, with 连续签到5天 (length 6) the span covers index 4 to 5,
                                // which is the digit 5, so only the last digit of a two-digit
                                // count is coloured.
                                sp.setSpan(colorSpan, str.length() - 2, str.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                binding.goldText.setText(sp);
                            }
                            if (substring.length > 1) {
                                if (StringUtil.isNotNull(substring[1])) {
                                    String str1 = substring[1];
                                    // The second part is coloured from just after its first 到 up
                                    // to two characters before its end. For example, with
                                    // ，明日签到可得20积分 (length 11), 到 is at index 4 and the span covers
                                    // index 5 to 9, which is 可得20. With no 到, indexOf gives -1 and
                                    // the span starts at 0. Math.max keeps the end from falling
                                    // below the start. When this part is 4 characters or fewer,
                                    // goldText1 keeps its previous text.
                                    if (substring[1].length() > 4) {
                                        int signEnd = str1.indexOf("到");
                                        SpannableString sp2 = new SpannableString(str1);
                                        sp2.setSpan(colorSpan, signEnd + 1, Math.max(signEnd + 1, str1.length() - 2), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                                        binding.goldText1.setText(sp2);
                                    }
                                }
                            } else {
                                binding.goldText1.setText(null);
                            }


                            SignBean signBean;
                            // Days 1 to 6 are signed when their index is at most mSignDays, but
                            // day 7 is signed only when mSignDays equals exactly 7. For example,
                            // with mSignDays 3, days 1 to 3 get status 1, days 4 to 6 get status 0
                            // and day 7 gets status 2. With mSignDays 8, days 1 to 6 are signed
                            // and day 7 shows as unsigned.
                            for (int i = 1; i <= 7; i++) {
                                if (i == 7) {
                                    signBean = new SignBean(2);
                                    if (i == mSignDays) {
                                        signBean.setStatu(3);//已签到
                                    } else {
                                        signBean.setStatu(2);//未签到
                                    }
                                } else {
                                    signBean = new SignBean(1);
                                    if (i <= mSignDays) {
                                        signBean.setStatu(1);
                                    } else {
                                        signBean.setStatu(0);
                                    }
                                }
                                // Each day's reward comes from the matching per-day field of
                                // sySignSetup.
                                switch (i) {
                                    case 1:
                                        signBean.setCount(data3.getOneDayGoldNum());
                                        break;
                                    case 2:
                                        signBean.setCount(data3.getTwoDayGoldNum());
                                        break;
                                    case 3:
                                        signBean.setCount(data3.getThreeDayGoldNum());
                                        break;
                                    case 4:
                                        signBean.setCount(data3.getFourDayGoldNum());
                                        break;
                                    case 5:
                                        signBean.setCount(data3.getFiveDayGoldNum());
                                        break;
                                    case 6:
                                        signBean.setCount(data3.getSixDayGoldNum());
                                        break;
                                    case 7:
                                        signBean.setCount(data3.getSevenDayGoldNum());
                                        break;
                                }
                                signBean.setDay("第" + i + "天");
                                mDatas.add(signBean);
                            }
                            // The adapter is given the same list object it already holds, now
                            // refilled, so the strip redraws with the new cells.
                            mAdapter.setNewData(mDatas);
                            // isSign 0 shows the sign-in call to action and isSign 1 shows the day
                            // count in red. Any other value leaves the button's text and style
                            // unchanged.
                            if (response.body().getData().getIsSign() == 0) {//未签到
                                binding.submit.setText("立即签到");
                                binding.submit.setBackground(context.getResources().getDrawable(R.drawable.jian_bian_shape4));
                                binding.submit.setTextColor(context.getResources().getColor(R.color.white));
                            } else if (response.body().getData().getIsSign() == 1) {

                                binding.submit.setText("已签到" + mSignDays + "天");
                                binding.submit.setBackground(context.getResources().getDrawable(R.drawable.copy_shape2));
                                binding.submit.setTextColor(context.getResources().getColor(R.color.text_red));

                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<NewSignStatusModel> call, Throwable t) {
                    Log.d("ssssssssssss", t.toString());
                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }

    }

    //签到
    private void sign() {
        // Without a network only a toast is shown. On a successful response the reward dialog is
        // filled, and then the strip and the first record page are reloaded, even when the dialog
        // was not shown.
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().toSign().enqueue(new RequestCallBack<NewSignModel>() {
                @Override
                public void onSuccess(Call<NewSignModel> call, Response<NewSignModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            if (dialog != null) {
                                dialog.setTitle(response.body().getData().getGoldNum());
                                dialog.setContent(response.body().getData().getDesc());
                                // The dialog is shown only when Util.isDestroy(context) returns
                                // false.
                                if (!Util.isDestroy(context))
                                    dialog.show();
                            }
                            getdata();
                            getUserGoldRecord(true);
                        }
                    }
                }

                @Override
                public void onFailure(Call<NewSignModel> call, Throwable t) {
                    super.onFailure(call, t);
                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * 获取热币
     */
    public void getGold() {
        // Writes the server's gold count string straight into goldNum; without a network only a
        // toast is shown.
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getGoldNum().enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            binding.goldNum.setText(response.body().getData());
                        }
                    }
                }

                @Override
                public void onFailure(Call<CodeModel> call, Throwable t) {
                    super.onFailure(call, t);
                    Log.d("goldNum", t.toString());
                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    //获取任务列表
    public void getTask() {
        // Unlike the other loaders this sends its requests without a network check. Besides the
        // task list, it also re-fetches the gold count.
        RetrofitUtils.getService().getTaskList().enqueue(new RequestCallBack<TaskListModel>() {
            @Override
            public void onSuccess(Call<TaskListModel> call, Response<TaskListModel> response) {
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        // The list is cleared and refilled in place, and the adapter is handed the
                        // same list object, so the task rows redraw with the new data.
                        mTaskData.clear();
                        mTaskData.addAll(response.body().getData());
                        mTaskAdapter.setNewData(mTaskData);
                    }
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
                if (response.body().getStatus() == 200) {
                    if (response.body().getData() != null) {
                        binding.goldNum.setText(response.body().getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("goldNum", t.toString());
            }
        });
    }

    /**
     * 热币详情
     */

    public void getUserGoldRecord(boolean fulsh) {
        // With fulsh true the first page is requested; with false the next page is. pageNum is
        // changed before the request is sent, and it stays unchanged when there is no network.
        // Pages hold 20 records.
        if (NetUtil.detectAvailable(context)) {
            if (fulsh) {
                pageNum = 1;
            } else {
                pageNum++;
            }
            RetrofitUtils.getService().getUserGoldRecord(20, pageNum).enqueue(new RequestCallBack<GoldRecordModel>() {
                @Override
                public void onSuccess(Call<GoldRecordModel> call, Response<GoldRecordModel> response) {
                    // A non-200 status or null data hides the whole record section reLayout2, on a
                    // first-page load or on load-more alike.
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        binding.reLayout2.setVisibility(View.VISIBLE);
                        List<GoldRecordModel.DataBean> data = response.body().getData();
                        // fulsh is read inside the callback: true replaces the list with the new
                        // page and false appends the page to the rows already shown.
                        if (fulsh) {
                            adapter.setNewData(data);
                        } else {
                            adapter.addData(data);
                        }
                    } else {
                        binding.reLayout2.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<GoldRecordModel> call, Throwable t) {
                    super.onFailure(call, t);
                    Log.d("GoldRecord", t.toString());
                }
            });
            // The gold count is re-fetched here as well, so every record load also updates
            // goldNum.
            RetrofitUtils.getService().getGoldNum().enqueue(new RequestCallBack<CodeModel>() {
                @Override
                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            binding.goldNum.setText(response.body().getData());
                        }
                    }
                }

                @Override
                public void onFailure(Call<CodeModel> call, Throwable t) {
                    super.onFailure(call, t);
                    Log.d("goldNum", t.toString());
                }
            });

        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * 兑换
     */
    public void exchangeMoney(View v) {
        // Fetches the exchangeable amounts first and opens the dialog only when the status is 200
        // and data is present; otherwise the server message is shown as a toast.
        RetrofitUtils.getService().getCalculateSum().enqueue(new RequestCallBack<CalculateSumModel>() {
            @Override
            public void onSuccess(Call<CalculateSumModel> call, Response<CalculateSumModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    balanceAmount.set(response.body().getData().getBalanceAmount());
                    goldBalance.set(response.body().getData().getGoldBalance());
                    // A new dialog is created for each call. Its refresh callback reloads the
                    // first record page, the task list and the sign-in strip.
                    ExchangeMoneyDialog dialog = new ExchangeMoneyDialog(context, R.layout.exchange_money_dialog, new DataCallBack() {
                        @Override
                        public void refreshData() {
                            getUserGoldRecord(true);
                            getTask();
                            getdata();
                        }
                    });
                    // The dialog gets the values just stored in the observable fields, so the
                    // dialog and any bound views show the same amounts.
                    dialog.setMoney(balanceAmount.get());
                    dialog.setText(goldBalance.get());
                    dialog.show();
                } else {
                    ToastUtil.toast(response.body().getMsg());
                }
            }

            @Override
            public void onFailure(Call<CalculateSumModel> call, Throwable t) {
                super.onFailure(call, t);
            }
        });

    }
}
