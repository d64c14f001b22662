package com.tellelia.tbk.ui.mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tellelia.tbk.R;
import com.tellelia.tbk.base.BaseCtrl;
import com.tellelia.tbk.bean.BalanceModel;
import com.tellelia.tbk.bean.InviteBills;
import com.tellelia.tbk.bean.MarqueeData;
import com.tellelia.tbk.bean.NoReadMessageModel;
import com.tellelia.tbk.bean.UserInfo;
import com.tellelia.tbk.bean.VersionData;
import com.tellelia.tbk.bean.WeChatInfo;
import com.tellelia.tbk.databinding.MineNewFragmentBinding;
import com.tellelia.tbk.livedatabus.LiveDataBus;
import com.tellelia.tbk.remote.ApiConfig;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.ui.login.LoginActivity;
import com.tellelia.tbk.ui.mine.butie.SubsidyDetailActivity;
import com.tellelia.tbk.ui.mine.feed.FeedbackActivity;
import com.tellelia.tbk.ui.mine.history.MyHistoryActivity;
import com.tellelia.tbk.ui.mine.modification.ModificationCodeActivity;
import com.tellelia.tbk.ui.mine.order.MyOrderActivity;
import com.tellelia.tbk.ui.mine.setting.SettingActivity;
import com.tellelia.tbk.ui.mine.withdraw.WithdrawDetailActivity;
import com.tellelia.tbk.ui.web.InviteWebActivity;
import com.tellelia.tbk.ui.web.WebActivity;
import com.tellelia.tbk.utils.NetUtil;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.ToastUtil;
import com.tellelia.tbk.utils.Util;
import com.tellelia.tbk.widgets.ScrollTextView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Backs mine_new_fragment through data binding. Fields the layout reads are ObservableFields, and
 * the click handlers below are bound from the layout.
 */
public class MineFragmentCtrl extends BaseCtrl {

    public ScrollTextView marqueeText;

    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> myCode = new ObservableField<>();
    public ObservableField<String> userId = new ObservableField<>();
    public ObservableField<String> userId1 = new ObservableField<>();
    public ObservableField<Boolean> isLogin = new ObservableField<>(false);
    public ObservableField<Boolean> isCard = new ObservableField<>(false);

    private String inviteCode = "1";
    private String superInviteCode = "1";
    public ObservableField<String> count = new ObservableField<>("0");
    public MineNewFragmentBinding binding;
    private Context context;
    private boolean isLand;
    private FragmentActivity activity;
    private PopupWindow popupWindow;
    private int versionCode = 0;
    /**
     * Each successful req_data poster response replaces the stored poster URL, so shares use the
     * URL from the latest response.
     */
    private List<String> link = new ArrayList<>();
    public ObservableField<String> shareTitle = new ObservableField<>("");
    public ObservableField<String> description = new ObservableField<>("");
    public ObservableField<Bitmap> shareBitmap = new ObservableField<>();

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public MineFragmentCtrl(MineNewFragmentBinding binding, Context context, boolean isLand, FragmentActivity activity) {
        super(context);
        this.binding = binding;
        this.context = context;
        this.isLand = isLand;
        this.activity = activity;
        init();
    }

    /**
     * This only updates the field the click handlers read. req_data overwrites it again from
     * SharedInfo.
     */
    public void setLand(boolean land) {
        isLand = land;
    }

    //跑马灯数据
    public void getData() {
        if (NetUtil.detectAvailable(context)) {
            // The marquee starts only on status 200 with a non-empty list. Anything else leaves it
            // untouched and marqueeText unassigned.
            RetrofitUtils.getService().getMarqueeData().enqueue(new RequestCallBack<MarqueeData>() {
                @Override
                public void onSuccess(Call<MarqueeData> call, Response<MarqueeData> response) {
                    if (response.body().getStatus() == 200 && response.body().getData().size() > 0) {
                        List<MarqueeData.MarqueeDataList> data = response.body().getData();
                        marqueeText = binding.mine;
                        List<String> remarks = new ArrayList<>();
                        List<String> userUrls = new ArrayList<>();
                        // Both lists are filled in the same loop, so index i in remarks and
                        // userUrls belongs to the same entry.
                        for (int i = 0; i < data.size(); i++) {
                            remarks.add(data.get(i).getRemark());       //获取备注
                            userUrls.add(data.get(i).getUserUrl());      //获取头像
                        }
                        marqueeText.setList(remarks);
                        marqueeText.setImageList(userUrls);
                        marqueeText.startScroll();
                    }
                }

                @Override
                public void onFailure(Call<MarqueeData> call, Throwable e) {
                    super.onFailure(call, e);
                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * isLand is re-read from SharedInfo on each call, and isLogin mirrors it. In the isLand branch
     * the requests below run asynchronously, and their callbacks can finish in any order.
     */
    public void req_data() {
        if (NetUtil.detectAvailable(context)) {
            isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
            isLogin.set(isLand);

            if (isLand) {
                RetrofitUtils.getService().getRefreshUserInfo().enqueue(new RequestCallBack<UserInfo>() {
                    @Override
                    public void onSuccess(Call<UserInfo> call, Response<UserInfo> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            SharedInfo.getInstance().saveEntity(response.body());
                            // isCard is true for any non-zero cardId.
                            if (response.body().getData().getCardId() == 0) {
                                isCard.set(false);
                            } else {
                                isCard.set(true);
                            }
                        }
                        // Status 301 or 302 removes the stored user data, tokens and isLand
                        // itself. The next req_data therefore takes the else branch.
                        if (response.body().getStatus() == 302 || response.body().getStatus() == 301) {
                            SharedInfo.getInstance().remove(WeChatInfo.class);
                            SharedInfo.getInstance().remove("isLand");
                            SharedInfo.getInstance().remove(UserInfo.class);
                            SharedInfo.getInstance().remove("Authorization");
                            SharedInfo.getInstance().remove("code");
                            SharedInfo.getInstance().remove("openid");
                            SharedInfo.getInstance().remove("type");
                            ToastUtil.toast(response.body().getMsg());
                            Util.weChatLogin(1);
                        }
                    }

                    @Override
                    public void onFailure(Call<UserInfo> call, Throwable e) {
                        super.onFailure(call, e);
                    }
                });
                // The profile shown here comes from the cached UserInfo, not from the refresh
                // above, which has not completed yet. New values appear on the next call.
                UserInfo info = SharedInfo.getInstance().getEntity(UserInfo.class);
                if (info.getData() != null) {
                    name.set(info.getData().getWechatNickName());
                    myCode.set("我的邀请码：" + info.getData().getMeInviteCode());
                    userId.set("ID:" + info.getData().getUserId());
                    String path = info.getData().getWechatImgUrl();
                    if (!TextUtils.isEmpty(path)) {
                        RequestOptions option = RequestOptions.circleCropTransform();
                        Glide.with(context).load(path).apply(option).into(binding.imageView4);
                    }

                    RetrofitUtils.getService().getBalance().enqueue(new RequestCallBack<BalanceModel>() {
                        @Override
                        public void onSuccess(Call<BalanceModel> call, Response<BalanceModel> response) {
                            if (response.body().getStatus() == 200) {
                                // "¥" is one character, so the span 0..1 below covers only the
                                // currency sign. For example, in "¥12.50" only "¥" is set to 13dp
                                // (dip = true), and "12.50" keeps the TextView's own size.
                                String withdrawable1 = "¥" + response.body().getData().getTotalAmount();
                                String withdrawable2 = "¥" + response.body().getData().getAccountAmount();
                                String withdrawable3 = "¥" + response.body().getData().getBalanceAmount();
                                SpannableString ss1 = new SpannableString(withdrawable1);
                                AbsoluteSizeSpan ass1 = new AbsoluteSizeSpan(13, true);
                                ss1.setSpan(ass1, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                binding.withdrawable1.setText(ss1);

                                SpannableString ss2 = new SpannableString(withdrawable2);
                                AbsoluteSizeSpan ass2 = new AbsoluteSizeSpan(13, true);
                                ss2.setSpan(ass2, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                binding.withdrawable2.setText(ss2);

                                SpannableString ss3 = new SpannableString(withdrawable3);
                                AbsoluteSizeSpan ass3 = new AbsoluteSizeSpan(13, true);
                                ss3.setSpan(ass3, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                binding.withdrawable3.setText(ss3);
                            }
                        }

                        @Override
                        public void onFailure(Call<BalanceModel> call, Throwable e) {

                        }
                    });
                }
                // postValue lets LiveData observers of "RECEIVER_MESSAGE" receive the unread count
                // on the main thread.
                RetrofitUtils.getService().getNoReadMessage("").enqueue(new RequestCallBack<NoReadMessageModel>() {
                    @Override
                    public void onSuccess(Call<NoReadMessageModel> call, Response<NoReadMessageModel> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            LiveDataBus.get().with("RECEIVER_MESSAGE", String.class)
                                    .postValue(response.body().getData().getNoReadNumber());
                        }
                    }

                    @Override
                    public void onFailure(Call<NoReadMessageModel> call, Throwable e) {
                        super.onFailure(call, e);
                        Log.d("sssss", e.toString());
                    }
                });

                // If the package lookup throws, versionCode keeps its previous value (0
                // initially), and that value is still sent with the request below.
                try {
                    PackageManager pm = context.getApplicationContext().getPackageManager();
                    PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);

                    versionCode = pi.versionCode;

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // There is no onFailure override, so failures fall through to RequestCallBack's
                // own handling.
                RetrofitUtils.getService().getVersionData(1, versionCode).enqueue(new RequestCallBack<VersionData>() {
                    @Override
                    public void onSuccess(Call<VersionData> call, Response<VersionData> response) {
                        VersionData versionData = response.body();
                        if (versionData.getStatus() == 200) {
                            if (versionData.getData().isRenewal()) {
                                binding.versionStatus.setText("有新版本");
                                binding.versionStatus.setVisibility(View.VISIBLE);
                            } else {
                                binding.versionStatus.setVisibility(View.GONE);
                            }
                        }
                    }
                });


                // 获取邀请分享数据
                RetrofitUtils.getService().getInvitationPosterUrl().enqueue(new RequestCallBack<InviteBills>() {
                    @Override
                    public void onSuccess(Call<InviteBills> call, Response<InviteBills> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            link.clear();
                            link.add(response.body().getData().getUrl());
                            shareTitle.set(response.body().getData().getTitle());
                            description.set(response.body().getData().getDescription());
                            // The bitmap arrives asynchronously. Until it is ready, shareBitmap
                            // holds its previous value, which is null the first time.
                            Glide.with(mContext).asBitmap().load(response.body().getData().getPictureUrl()).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    shareBitmap.set(resource);
                                }
                            });
                        } else {
                            ToastUtil.toast(response.body().getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<InviteBills> call, Throwable e) {

                    }
                });
            } else {
                // Every isLand-false refresh resets all three amounts to "¥0.00", with the same
                // 13dp sign, and resets the avatar to the default icon.
                String withdrawable1 = "¥0.00";
                String withdrawable2 = "¥0.00";
                String withdrawable3 = "¥0.00";
                SpannableString ss1 = new SpannableString(withdrawable1);
                AbsoluteSizeSpan ass1 = new AbsoluteSizeSpan(13, true);
                ss1.setSpan(ass1, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.withdrawable1.setText(ss1);

                SpannableString ss2 = new SpannableString(withdrawable2);
                AbsoluteSizeSpan ass2 = new AbsoluteSizeSpan(13, true);
                ss2.setSpan(ass2, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.withdrawable2.setText(ss2);

                SpannableString ss3 = new SpannableString(withdrawable3);
                AbsoluteSizeSpan ass3 = new AbsoluteSizeSpan(13, true);
                ss3.setSpan(ass3, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.withdrawable3.setText(ss3);
                binding.imageView4.setImageResource(R.mipmap.icon_img);
            }
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * All navigation handlers share one pattern. The fast-click guard comes first. If isLand is
     * false they open LoginActivity with "1". Most targets also require Util.isSetCode(context,
     * "1"). Here the analytics event is logged before that check, so it fires even when the check
     * blocks navigation.
     */
    public void toWithdraw(View v) {
        if (!Util.isFastClick()) {
            if (isLand) {
                MobclickAgent.onEvent(context, "Alipay_withdrawal");
                if (Util.isSetCode(context, "1")) {
                    openActivity(WithdrawDetailActivity.class);
                }
            } else {
                LoginActivity.callMe(context, "1");
            }
        }
    }

    /**
     * Unlike most handlers, toSetting and toModification skip the isSetCode check.
     */
    public void toSetting(View v) {
        if (!Util.isFastClick()) {
            if (isLand) {
                openActivity(SettingActivity.class);
            } else {
                LoginActivity.callMe(context, "1");
            }
        }
    }

    public void toModification(View v) {
        if (!Util.isFastClick()) {
            if (isLand) {
                openActivity(ModificationCodeActivity.class);
            } else {
                LoginActivity.callMe(context, "1");
            }
        }
    }

    public void toHistory(View v) {
        if (!Util.isFastClick()) {
            if (isLand) {
                if (Util.isSetCode(context, "1")) {
                    openActivity(MyHistoryActivity.class);
                }
            } else {
                LoginActivity.callMe(context, "1");
            }
        }
    }

    public void toSubsidy(View v) {
        if (!Util.isFastClick()) {
            if (isLand) {
                if (Util.isSetCode(context, "1")) {
                    openActivity(SubsidyDetailActivity.class);
                }
            } else {
                LoginActivity.callMe(context, "1");
            }
        }
    }

    public void toMyOrder(View v) {
        if (!Util.isFastClick()) {
            if (isLand) {
                if (Util.isSetCode(context, "1")) {
                    openActivity(MyOrderActivity.class);
                }
            } else {
                LoginActivity.callMe(context, "1");
            }
        }
    }

    public void toMyIncome(View v) {
        if (!Util.isFastClick()) {
            if (isLand) {

                if (Util.isSetCode(context, "1")) {
                    // This opens MyOrderActivity through callMe with 1 instead of openActivity.
                    MyOrderActivity.callMe(context, 1);
                }
            } else {
                LoginActivity.callMe(context, "1");
            }
        }
    }

    public void toFeedBack(View v) {
        if (!Util.isFastClick()) {

            if (isLand) {
                if (Util.isSetCode(context, "1")) {
                    openActivity(FeedbackActivity.class);
                }
            } else {
                LoginActivity.callMe(context, "1");
            }
        }
    }

    public void toCooperation(View v) {
        if (!Util.isFastClick()) {

            if (isLand) {
                if (Util.isSetCode(context, "1")) {
                    WebActivity.callMe(context, ApiConfig.HTML_URL1 + "sjhz/index.html" + Util.parameter(), "");
                }
            } else {
                LoginActivity.callMe(context, "1");
            }
        }
    }

    public void toWeb(View v) {
        if (!Util.isFastClick()) {

            if (isLand) {
                // As in toWithdraw, the event is logged before the isSetCode check.
                MobclickAgent.onEvent(context, "help_center");
                if (Util.isSetCode(context, "1")) {
                    WebActivity.callMe(context, ApiConfig.HTML_URL1 + "helpCenter/#/" + Util.parameter(), "");
                }
            } else {
                LoginActivity.callMe(context, "1");
            }
        }
    }

    /**
     * Shows the share and copy sheet at the bottom. Unlike the navigation handlers, it runs
     * without the fast-click or isLand checks.
     */
    public void setPop(View v) {
        @SuppressLint("InflateParams") View move_popwindow = LayoutInflater.from(mContext).inflate(R.layout.mine_pop_layout, null);
        LinearLayout friendsLayout = move_popwindow.findViewById(R.id.friends_layout);
        LinearLayout copy_layout = move_popwindow.findViewById(R.id.copy_layout);
        LinearLayout groupLayout = move_popwindow.findViewById(R.id.group_layout);

        WindowManager.LayoutParams wl = activity.getWindow().getAttributes();
        // The window is dimmed to 60% before the sheet shows. The dismiss listener is the only
        // place that restores alpha to 1.
        wl.alpha = 0.60f;
        activity.getWindow().setAttributes(wl);
        //绑定布局
        popupWindow = new PopupWindow(move_popwindow, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置是否可以获取焦点
        popupWindow.setFocusable(true);
        //设置点击齐外是否可以关闭
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(move_popwindow, Gravity.BOTTOM, 0, 0);
        //pop 消失状态监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams wl = activity.getWindow().getAttributes();
                wl.alpha = 1.f;
                activity.getWindow().setAttributes(wl);
            }
        });

        friendsLayout.setOnClickListener(friends -> {
            // link.get(0) requires at least one poster URL, and only a successful poster response
            // in req_data adds one.
            if (!link.isEmpty()) {
                Util.shareWeb(link.get(0), shareTitle.get(), description.get(), shareBitmap.get(), "friends");
            }
            popupWindow.dismiss();
        });
        groupLayout.setOnClickListener(gp -> {
            if (!link.isEmpty()) {
                Util.shareWeb(link.get(0), shareTitle.get(), description.get(), shareBitmap.get(), "circle");
            }
            popupWindow.dismiss();
        });

        copy_layout.setOnClickListener(copy -> {
            // myCode holds the full display text, so the copied string includes the "我的邀请码："
            // prefix.
            Util.copy(context, myCode.get());
            ToastUtil.toast("复制成功");
            popupWindow.dismiss();
        });
    }

    public void intiteFr(View v) {
        if (!Util.isFastClick()) {
            if (isLand) {
                if (Util.isSetCode(context, "1")) {
                    InviteWebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/#/inviteMakeMoney" + Util.parameter(), "");
                }
            } else {
                LoginActivity.callMe(context, "1");
            }

        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void init() {
        getData();
    }


}
