/*
 * Fills a product-detail screen from one product data bean and several network responses, and
 * handles the screen's collect, share, coupon and buy actions. Both constructors run init, which
 * builds the image or video banner, prices, coupon and rebate rows, the labelled title and the
 * collapsing-toolbar behaviour, and then detailImg, which fills the detail-image list. req_data is
 * called separately and loads store ratings and the saved collect state. Shared state includes the
 * ObservableFields, collectType (read by collect and written by both collect responses), listImg
 * (the same list object the RecyclerView adapter reads) and bannerPagerView (which backs the
 * fragment pager). The share, coupon and buy actions each check isLand and Util.isSetCode, then
 * read the stored UserInfo after a 100 ms delay before choosing the authorization path or the
 * action.
 */
package com.tellelia.tbk.ui.home.detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.appbar.AppBarLayout;
import com.tellelia.tbk.R;
import com.tellelia.tbk.adapter.ImageTitleNumAdapter;
import com.tellelia.tbk.app.MyApplication;
import com.tellelia.tbk.base.BaseCtrl;
import com.tellelia.tbk.base.BaseFragment;
import com.tellelia.tbk.bean.CodeModel;
import com.tellelia.tbk.bean.CollectModel;
import com.tellelia.tbk.bean.CommImgModel;
import com.tellelia.tbk.bean.CreatShareModel;
import com.tellelia.tbk.bean.NewCommoDetailModel;
import com.tellelia.tbk.bean.StoreModel;
import com.tellelia.tbk.bean.UserInfo;
import com.tellelia.tbk.databinding.ActivityCommoDetailBinding;
import com.tellelia.tbk.databinding.CommDetailRecBinding;
import com.tellelia.tbk.dialog.CommAuthorizaDialog;
import com.tellelia.tbk.dialog.CommDetailDialog;
import com.tellelia.tbk.dialog.TipsDialog;
import com.tellelia.tbk.livedatabus.LiveDataBus;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.ui.MainActivity;
import com.tellelia.tbk.ui.login.LoginActivity;
import com.tellelia.tbk.utils.NetUtil;
import com.tellelia.tbk.utils.NumFormat;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.StringUtil;
import com.tellelia.tbk.utils.ToastUtil;
import com.tellelia.tbk.utils.Util;
import com.tellelia.tbk.widgets.CommIconTextSpan;
import com.tellelia.tbk.widgets.CountDownTimers1;
import com.tellelia.tbk.widgets.NewCountDownTimers;
import com.tellelia.tbk.widgets.NewCountDownTimers1;
import com.umeng.analytics.MobclickAgent;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CommoDetailCtrl extends BaseCtrl {

    public ObservableField<String> title = new ObservableField<>();   //标题
    /**
     * Set from the bean's item id in init; toCouponUrl and toAccredit read it back as the first
     * argument of getPrivilegeItemId.
     */
    public ObservableField<String> id = new ObservableField<>();
    public ObservableField<String> shortTitle = new ObservableField<>();
    public ObservableField<String> picUrl = new ObservableField<>();    //主图
    public ObservableField<String> itemPrice = new ObservableField<>();    //商品价格
    public ObservableField<String> itemendprice = new ObservableField<>();
    public ObservableField<String> tkMoney = new ObservableField<>();
    public ObservableField<String> couponmoney = new ObservableField<>();    //优惠券
    public ObservableField<String> sellernick = new ObservableField<>();    //店铺
    public ObservableField<String> price1 = new ObservableField<>();
    public ObservableField<String> price2 = new ObservableField<>();
    public ObservableField<String> saleNum = new ObservableField<>();
    public ObservableField<String> stroeName = new ObservableField<>();
    public ObservableField<String> couponUrl = new ObservableField<>();
    public ObservableField<String> describe = new ObservableField<>();
    public ObservableField<String> serve = new ObservableField<>();
    public ObservableField<String> logistics = new ObservableField<>();
    public ActivityCommoDetailBinding binding;
    private CommoDetailActivity context;
    /**
     * Starts at 0 and is overwritten with the server's collect value by both collect responses.
     * collect sends the current value back with the request, and a value of 1 selects the
     * collected icon.
     */
    public ObservableField<Integer> collectType = new ObservableField<>(0);
    /**
     * Banner image URLs. init fills it either from the comma-separated small-image string or, when
     * that string is null, from the single main picture.
     */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * This exact list instance is handed to BindAdapter. detailImg clears and refills it in place,
     * and notifyDataSetChanged then makes the changes visible.
     */
    private List<String> listImg = new ArrayList<>();
    /**
     * Pager pages in display order. The video fragment is always at index 0, followed by one image
     * fragment per entry of images. It is only filled when the product has a video.
     */
    private List<BaseFragment> bannerPagerView = new ArrayList<>();
    private NewCommoDetailModel.DataBeanX.DataBean dataBean;
    private BindAdapter adapter;
    private int type = 0;
    private PopupWindow popupWindow;
    public ObservableField<Bitmap> bitmap = new ObservableField<>();
    private TextView time, time1, time2, time4, time5, time7, time8;
    private List<CreatShareModel> modelList = new ArrayList<>();
    private CommDetailDialog dialog;
    private CommAuthorizaDialog authorizaDialog;
    public NewCountDownTimers timer;
    public NewCountDownTimers1 timer1;
    public CountDownTimers1 timer2;
    /**
     * True only between a drag or settle and the next idle state, so Glide requests are resumed
     * only after this listener has paused them.
     */
    private boolean sIsScrolling;
    private String itemid;
    private NewCommoDetailModel model;
    /**
     * Checked at click time by collect, share, coupon and buy. When it is false, those actions
     * open the login screen, except collect, which does nothing.
     */
    private boolean isLand;
    /**
     * Only read when initViewPager builds the PagerAdapter for the video banner.
     */
    private FragmentManager mFragmentManager;
    /**
     * Passed as the second argument of getPrivilegeItemId. init replaces it with 17 when the
     * bean's itemTop is 7.
     */
    private int jumpType;

    /**
     * The action methods read isLand each time they run, so a change made here applies to the next
     * click.
     */
    public void setLand(boolean land) {
        isLand = land;
    }

    /**
     * init creates the detail-image adapter before detailImg starts its request, so the adapter
     * exists when the success callback notifies it.
     */
    public CommoDetailCtrl(ActivityCommoDetailBinding binding, CommoDetailActivity context, String itemid, int jumpType) {
        super(context);
        this.binding = binding;
        this.context = context;
        this.itemid = itemid;
        this.jumpType = jumpType;
        init();
        detailImg();

    }

    /**
     * This variant receives the product bean, the initial isLand value and the fragment manager
     * that the video pager needs. It then runs the same init and detailImg sequence.
     */
    public CommoDetailCtrl(ActivityCommoDetailBinding binding, CommoDetailActivity context, NewCommoDetailModel.DataBeanX.DataBean dataBean, String itemid, boolean isLand, FragmentManager mFragmentManager, int jumpType) {
        super(context);
        this.binding = binding;
        this.context = context;
        this.itemid = itemid;
        this.dataBean = dataBean;
        this.isLand = isLand;
        this.mFragmentManager = mFragmentManager;
        this.jumpType = jumpType;
        init();
        detailImg();
    }

    /**
     * Reads the views and the bean, sets every value derived from the bean and registers the
     * listeners. It does no network work itself.
     */
    private void init() {
        dialog = new CommDetailDialog(context);
        authorizaDialog = new CommAuthorizaDialog(context);
        time = context.findViewById(R.id.time);
        time1 = context.findViewById(R.id.time1);
        time2 = context.findViewById(R.id.time2);
        time4 = context.findViewById(R.id.time4);
        time5 = context.findViewById(R.id.time5);
        time7 = context.findViewById(R.id.time7);
        time8 = context.findViewById(R.id.time8);
        // A null small-image string falls back to the main picture, giving a one-image banner.
        // Otherwise the string is split on commas: for example "a.jpg,b.jpg" gives two banner
        // entries in that order.
        if (dataBean.getItemSmallImages() == null) {
            images.add(dataBean.getItempictUrl());
        } else {
            images.clear();
            String string = dataBean.getItemSmallImages();
            String[] arr = string.split(",");
            images.addAll(Arrays.asList(arr));
        }
        String videoid = dataBean.getVideoid();
        // A null id is checked first so that equals is never called on null. A null, "0" or empty
        // id shows the static image banner; any other value builds the video-plus-images pager.
        if (videoid == null || videoid.equals("0") || TextUtils.isEmpty(videoid)) {
            banner();
        } else {
            initViewPager(videoid);
        }
        // Uses setTextSizeInSameTextView to draw the part from the decimal point onward at 14dp.
        binding.pricess.setText(setTextSizeInSameTextView(NumFormat.getNum(dataBean.getTheirPriceMoney()), 14));
        adapter = new BindAdapter(context);
        // The adapter keeps a reference to listImg rather than a copy, so later changes made by
        // detailImg reach it.
        adapter.setItems(listImg);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        binding.lifeRec.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.lifeRec.setHasFixedSize(true);
        // With nested scrolling turned off, the list does not take part in the collapsing app
        // bar's nested scroll.
        binding.lifeRec.setNestedScrollingEnabled(false);
        binding.lifeRec.setAdapter(adapter);

        binding.comTitle.setTextColor(Color.parseColor("#333333"));
        // The fraction |verticalOffset + 5| / totalScrollRange becomes both the white toolbar
        // alpha and the title alpha. For example, with a range of 300 and an offset of -145, the
        // fraction is 140/300 ≈ 0.47. At offset 0 it is 5/300, so the bar is never quite
        // transparent. Icons switch to their dark versions once |offset| is greater than a third
        // of the range, which is 100 here.
        binding.appBar.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            int abs = Math.abs(verticalOffset);
            float offset = verticalOffset * 1.0f + 5f;
            Log.d("aaaaaaaaaaaaaaa", Math.abs(offset) / appBarLayout.getTotalScrollRange() + "dddd");
            binding.toolbaretail.setBackgroundColor(changeAlpha(context.getResources().getColor(R.color.white), Math.abs(offset) / appBarLayout.getTotalScrollRange()));
            binding.comTitle.setAlpha(Math.abs(offset) / appBarLayout.getTotalScrollRange());
            if (abs > appBarLayout.getTotalScrollRange() / 3) {
                int i = (appBarLayout.getTotalScrollRange() / 3);
                binding.back.setImageDrawable(context.getResources().getDrawable(R.mipmap.arrowblack_left));
                binding.shareImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_share_black));
            } else if (abs <= appBarLayout.getTotalScrollRange() / 3) {
                binding.shareImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_comm_share));
                binding.back.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_comm_back));
            }
        });
        // The analytics event is recorded before the fast-click check, so a repeated click still
        // counts. The rest of the flow matches toShare: login redirect when isLand is false, the
        // isSetCode gate, then a 100 ms delay before the stored UserInfo is read.
        binding.shareImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(context, "product_fenxiang");
                if (!Util.isFastClick()) {
                    if (isLand) {
                        if (Util.isSetCode(context, "10")) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    MobclickAgent.onEvent(context, "detail_share");
                                    UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
                                    if (entity != null) {
                                        // A status of 1 starts authorization: the dialog is shown,
                                        // the server's auth code is passed to
                                        // Util.setAuthorization, and Util.loginOutBaichuan is
                                        // called. Any other status opens the share screen with the
                                        // current bean. A missing UserInfo does nothing.
                                        if (entity.getData().getTaobaoAuthorizationStatus() == 1) {
                                            if (authorizaDialog != null) {
                                                authorizaDialog.show();
                                            }
                                            RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {

                                                @Override
                                                public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                    String msg = response.body().getData();
                                                    Util.setAuthorization(context, msg);
                                                }
                                            });
                                            Util.loginOutBaichuan(authorizaDialog, context);
                                        } else {
                                            CreatShareActivity.callMe(context, dataBean);
                                        }

                                    }
                                }
                            }, 100);

                        }
                    } else {
                        LoginActivity.callMe(context, "10");
                    }
                }
            }
        });
        // Pauses Glide image loads while the detail list is dragged or settling, and resumes them
        // when it becomes idle.
        binding.lifeRec.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    sIsScrolling = true;
                    Glide.with(context).pauseRequests();
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (sIsScrolling) {
                        Glide.with(context).resumeRequests();
                    }
                    sIsScrolling = false;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        binding.title.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed, so other handling of it still
                // runs.
                return false;
            }
        });
        // This sets the title field. The local title declared further down shadows it only for the
        // span text, so this field keeps the short title.
        title.set(dataBean.getItemShortTitle());
        id.set(dataBean.getItemId());
        shortTitle.set(dataBean.getItemShortTitle());
        picUrl.set(dataBean.getItempictUrl());
        tkMoney.set("返" + NumFormat.getNum(dataBean.getFanliMoney()));
        // A zero rebate hides both rebate views; any other value shows the rebate amount in yuan.
        if (dataBean.getFanliMoney() == 0) {
            binding.llFanli.setVisibility(View.GONE);
            binding.recBu.setVisibility(View.GONE);
        } else {
            binding.llFanli.setVisibility(View.VISIBLE);
            binding.recBu.setVisibility(View.VISIBLE);
            binding.tvFanli.setText(NumFormat.getNum(dataBean.getFanliMoney()) + "元");
        }
        // An itemTop of 7 shows the extra layout and also changes jumpType to 17, which later goes
        // to getPrivilegeItemId.
        if (dataBean.getItemTop() == 7) {
            binding.tljLayout.setVisibility(View.VISIBLE);
            jumpType = 17;
        } else {
            binding.tljLayout.setVisibility(View.GONE);
        }
        // The row is hidden only when the rebate is zero and the coupon string is exactly "0". The
        // coupon is compared as text, so a value such as "0.0" counts as a coupon.
        if (dataBean.getFanliMoney() == 0 && dataBean.getCouponMoney().equals("0")) {
            binding.layout4.setVisibility(View.GONE);
        } else {
            binding.layout4.setVisibility(View.VISIBLE);
        }
        // Both branches set the same two price texts with 12dp decimals. They differ only in the
        // coupon views and the buy-button caption.
        if (dataBean.getCouponMoney().equals("0")) {
            binding.recQuan1.setVisibility(View.GONE);
            binding.recQuan.setVisibility(View.GONE);
            binding.llLingquan.setVisibility(View.GONE);
            binding.noPrice.setText(setTextSizeInSameTextView(NumFormat.getNum(dataBean.getFanliMoney()), 12));
            binding.havePrice.setText(setTextSizeInSameTextView(NumFormat.getNum(dataBean.getTheirPriceMoney()), 12));
            binding.haveBtn1.setText("立即购买");
        } else {
            binding.llLingquan.setVisibility(View.VISIBLE);
            binding.tvLingQuan.setText("优惠券" + dataBean.getCouponMoney() + "元");
            couponmoney.set(dataBean.getCouponMoney() + "元");
            binding.noPrice.setText(setTextSizeInSameTextView(NumFormat.getNum(dataBean.getFanliMoney()), 12));
            binding.havePrice.setText(setTextSizeInSameTextView(NumFormat.getNum(dataBean.getTheirPriceMoney()), 12));
            binding.haveBtn1.setText("领券购买");
        }
        // Sales above 10000 are shown in units of ten thousand. For example, 25000 gives 2.5,
        // which is formatted by getNumtwo. Exactly 10000 gives 1.0, which is not greater than 1,
        // so the plain count is shown.
        double wange = dataBean.getItemSale() / 10000.0;
        if (dataBean.getItemSale() / 10000.0 > 1) {
            saleNum.set("已抢" + NumFormat.getNumtwo(wange) + "万件");
        } else {
            saleNum.set("已抢" + NumFormat.getNum(dataBean.getItemSale()) + "件");
        }
        // Falls back to the full item title when the short title is not set according to
        // StringUtil.isNotNull.
        String shortTitle1;    //商品标题
        if (StringUtil.isNotNull(dataBean.getItemShortTitle())) {
            shortTitle1 = dataBean.getItemShortTitle();
        } else {
            shortTitle1 = dataBean.getItemTitle();
        }
        String title;
        String str1;
        String go2link;
        String symbol;
        // Type "B" selects the first two-character platform label, its shop icon and red #FF0029.
        // Every other type selects the second label, its icon and orange #FF621B.
        if (dataBean.getItemType().equals("B")) {
            title = "天猫" + shortTitle1;
            binding.shopImg.setBackgroundResource(R.mipmap.icon_shop_mao);
            symbol = "天猫¥";
            str1 = "#FF0029";
            go2link = "天猫";
        } else {
            title = "淘宝" + shortTitle1;

            binding.shopImg.setBackgroundResource(R.mipmap.icon_shop_tao);
            symbol = "淘宝¥";
            str1 = "#FF621B";
            go2link = "淘宝";
        }
        SpannableString spannableString = new SpannableString(title);
        itemPrice.set(NumFormat.getNum(dataBean.getItemPrice()));
        binding.itemPricess.setText(symbol + NumFormat.getNum(dataBean.getItemPrice()));
        // The span covers exactly the label that was prepended to the title, from 0 to
        // go2link.length(), and draws it through CommIconTextSpan in the chosen colour.
        spannableString.setSpan(new CommIconTextSpan(context, Color.parseColor(str1),
                        go2link, 12f, context.getResources().getColor(R.color.colorPrimary)),
                0, go2link.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.title.setText(spannableString);
        if (context != null) {
            // Shows the main picture straight away. req_data later reloads this view with the shop
            // icon, or with the same picture, without disk caching.
            Glide.with(context.getApplication()).load(dataBean.getItempictUrl()).into(binding.head);
        }
        // Shows the back-to-top view past half the scroll range and hides it below half. At
        // exactly half (for example abs 150 of 300) neither branch runs, so the current visibility
        // stays.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int abs = Math.abs(verticalOffset);
                if (abs > appBarLayout.getTotalScrollRange() / 2) {
                    binding.top.setVisibility(View.VISIBLE);
                } else if (abs < appBarLayout.getTotalScrollRange() / 2) {
                    binding.top.setVisibility(View.GONE);
                }
            }
        });

        // The observer is tied to the activity's lifecycle. A true value refreshes the user info
        // and closes both the loading and authorization dialogs.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe(context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                if (aBoolean) {
                    Util.refreshUserInfo();
                    dialog.dismiss();
                    authorizaDialog.dismiss();
                }
            }
        });
    }


    /**
     * 设置不同文字大小
     */
    public Spannable setTextSizeInSameTextView(String str, int mSize) {
        // Everything from the first dot to the end is drawn at mSize dp, and the integer part
        // keeps the TextView's size. For example, "12.50" with 12 draws ".50" at 12dp. A string
        // without a dot is returned with no span.
        if (str.contains(".")) {
            Spannable WordtoSpan = new SpannableString(str);
            int index = str.indexOf(".");
            WordtoSpan.setSpan(new AbsoluteSizeSpan(mSize, true), index,
                    WordtoSpan.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            return WordtoSpan;
        } else {
            Spannable WordtoSpan = new SpannableString(str);
            return WordtoSpan;
        }
    }

    public void scrollToTop(View view) {
        // Resets the scroll view, the app bar, the list and the toolbar's appearance together, so
        // the screen returns to its expanded look in one call.
        binding.scrollview.smoothScrollTo(0, 0);
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        // The app bar is expanded by setting the offset directly, and only when its behaviour is
        // the standard AppBarLayout.Behavior.
        if (behavior instanceof AppBarLayout.Behavior) {
            ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(0);
        }
        binding.lifeRec.scrollToPosition(0);
        // Explicitly sets a transparent background and the light icons, matching the look init's
        // listener uses near the top.
        binding.toolbaretail.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        binding.shareImg.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_comm_share));
        binding.back.setImageDrawable(context.getResources().getDrawable(R.mipmap.icon_comm_back));

    }

    /**
     * 根据ARGB参数生成颜色
     *
     * @param alpha 透明度
     * @param baseColor 基准色
     * @return 颜色值
     */
    public int changeAlpha(int baseColor, float alpha) {
        // Only baseColor's alpha is used; red, green and blue are always 255, so the result is
        // white. For example, a fully opaque base and an alpha of 0.4 give (int)(255 × 0.4) = 102.
        int a = (int) (Color.alpha(baseColor) * alpha);
        int r = 255;
        int g = 255;
        int b = 255;
        return Color.argb(a, r, g, b);
    }

    /**
     * Hides the plain banner and builds the pager pages: the video at index 0, then one image
     * fragment per URL. For example, 3 images give 4 pages.
     */
    private void initViewPager(String data) {
        binding.banner.setVisibility(View.GONE);
        binding.videoBannerLayout.setVisibility(View.VISIBLE);
        VideoViewFragment videoViewFragment = new VideoViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("VIDEO_URL", data);
        videoViewFragment.setArguments(bundle);
        bannerPagerView.add(videoViewFragment);
        for (int i = 0; i < images.size(); i++) {
            GoodsBannerFragment fragment = new GoodsBannerFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putString("IMAGES_URL", images.get(i));
            fragment.setArguments(bundle1);
            bannerPagerView.add(fragment);
        }

        PagerAdapter pagerAdapter = new PagerAdapter(mFragmentManager);
        // An offscreen limit of images.size() keeps every image page alive while the video page is
        // shown, because all of them fit within that many pages of index 0.
        binding.viewPager.setOffscreenPageLimit(images.size());
        binding.viewPager.setAdapter(pagerAdapter);

        // The two radio buttons jump to the video page or the first image page. Each also posts
        // the matching page value (0 or 1) on SCROLL_PAGE.
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.video:
                    binding.viewPager.setCurrentItem(0);
                    LiveDataBus.get().with("SCROLL_PAGE").postValue(0);
                    break;
                case R.id.pic:
                    binding.viewPager.setCurrentItem(1);
                    LiveDataBus.get().with("SCROLL_PAGE").postValue(1);
                    break;
            }
        });

        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 is the video, so image k is page k. For example, page 2 with 3 images
                // shows "2/3". The radio buttons and SCROLL_PAGE are kept in step with the swiped
                // page.
                if (position > 0) {
                    LiveDataBus.get().with("SCROLL_PAGE").postValue(1);
                    binding.pic.setChecked(true);
                    binding.pagesIndicator.setText(position + "/" + images.size());
                    binding.pagesIndicator.setVisibility(View.VISIBLE);
                } else {
                    LiveDataBus.get().with("SCROLL_PAGE").postValue(0);
                    binding.pagesIndicator.setVisibility(View.GONE);
                    binding.video.setChecked(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Used when there is no video. It shows the banner with one page per URL in images, tied to
     * the activity's lifecycle, and removes the banner's indicator.
     */
    public void banner() {
        binding.banner.setVisibility(View.VISIBLE);
        binding.videoBannerLayout.setVisibility(View.GONE);
        binding.banner.setAdapter(new ImageTitleNumAdapter(images))
                .addBannerLifecycleObserver(context);//添加生命周期观察者
        binding.banner.removeIndicator();
    }

    /**
     * Sends the item id and the current collectType. The server's returned collect value becomes
     * the new state, so the same call both collects and uncollects. When offline a toast is shown;
     * when isLand is false nothing happens.
     */
    public void collect(View view) {
        MobclickAgent.onEvent(context, "detail_collection");
        if (NetUtil.detectAvailable(context)) {
            if (isLand) {
                if (Util.isSetCode(context, "10")) {
                    RetrofitUtils.getService().getDosCollection(itemid, collectType.get()).enqueue(new RequestCallBack<CollectModel>() {
                        @Override
                        public void onSuccess(Call<CollectModel> call, Response<CollectModel> response) {
                            if (response.body().getStatus() == 200) {
                                if (response.body().getData() != null) {
                                    collectType.set(response.body().getData().getCollect());
                                    if (response.body().getData().getCollect() == 1) {
                                        Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_collect);
                                        // setCompoundDrawables draws with the drawable's existing
                                        // bounds, so the bounds are set to its minimum size first.
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        binding.collect.setCompoundDrawables(null, drawable, null, null);
                                        // After collecting, false is posted on IS_DIS_COLLECTION;
                                        // after uncollecting, true is posted. req_data's initial
                                        // load sets the icon without posting.
                                        LiveDataBus.get().with("IS_DIS_COLLECTION", Boolean.class).postValue(false);
                                    } else {
                                        Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_un_collect);
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        binding.collect.setCompoundDrawables(null, drawable, null, null);
                                        LiveDataBus.get().with("IS_DIS_COLLECTION", Boolean.class).postValue(true);
                                    }
                                }

                            }
                        }

                        @Override
                        public void onFailure(Call<CollectModel> call, Throwable t) {
                            super.onFailure(call, t);
                            Log.d("ssss", t.toString());

                        }
                    });
                }
            }
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    public void detailImg() {
        if (NetUtil.detectAvailable(context)) {
            // The percent-encoded template has its {id} placeholder replaced with itemid, and is
            // then URL-decoded into the request parameter.
            String json = "%7B\"id\"%3A\"{id}\"%2C\"type\"%3A\"0\"%7D";
            json = json.replace("{id}", itemid);
            try {
                json = URLDecoder.decode(json, "UTF-8");
                RetrofitUtils.getService().getTaobaoDesc(json).enqueue(new RequestCallBack<CommImgModel>() {
                    @Override
                    public void onSuccess(Call<CommImgModel> call, Response<CommImgModel> response) {
                        // The list is cleared on every successful reply, so a reply with no pages
                        // leaves the detail list empty.
                        listImg.clear();
                        CommImgModel.DataBean.WdescContentBean dataBean = response.body().getData() != null
                                ? response.body().getData().getWdescContent() : null;
                        if (response.body().getData() != null && dataBean != null && dataBean.getPages() != null && dataBean.getPages().size() > 0) {
                            for (int i = 0; i < dataBean.getPages().size(); i++) {
                                if (dataBean.getPages().get(i).contains("//")) {
                                    String strings = response.body().getData().getWdescContent().getPages().get(i);
                                    String info1 = strings.split("//")[1];
                                    String[] split1 = info1.split("<");
                                    listImg.add("http://" + split1[0]);
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<CommImgModel> call, Throwable t) {

                    }
                });
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    /**
     * Loads the store information and then the collect state. The percent-encoded template is
     * filled with itemid and decoded. Unlike detailImg, the request is still sent if decoding
     * throws.
     */
    public void req_data() {

        if (NetUtil.detectAvailable(context)) {
            String json = "%7B%22itemNumId%22%3A%22{id}%22%7D";
            json = json.replace("{id}", itemid);
            try {
                json = URLDecoder.decode(json, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            RetrofitUtils.getService().getStore(json).enqueue(new RequestCallBack<StoreModel>() {

                @Override
                public void onSuccess(Call<StoreModel> call, Response<StoreModel> response) {
                    if (response.body().getData() != null && response.body().getData().getSeller() != null) {
                        stroeName.set(response.body().getData().getSeller().getShopName());
                        // The evaluation entries are read by position: index 0 is the description
                        // score, 1 the service score and 2 the logistics score.
                        describe.set("宝贝描述" + response.body().getData().getSeller().getEvaluates().get(0).getScore());
                        serve.set("卖家服务" + response.body().getData().getSeller().getEvaluates().get(1).getScore());
                        logistics.set("物流服务" + response.body().getData().getSeller().getEvaluates().get(2).getScore());
                        if (StringUtil.isNotNull(response.body().getData().getSeller().getShopIcon())) {
                            // The shop icon URL has no scheme, so "http:" is prepended. When no
                            // icon is set, the product's main picture is loaded instead.
                            String str = "http:" + response.body().getData().getSeller().getShopIcon();
                            Glide.with(MyApplication.getContext()).load(str).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.head);
                        } else {
                            Glide.with(MyApplication.getContext()).load(dataBean.getItempictUrl()).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.head);
                        }
                    } else {
                        stroeName.set(dataBean.getShopName());
                        describe.set("宝贝描述4.9");
                        serve.set("卖家服务4.9");
                        logistics.set("物流服务4.8");
                        Glide.with(MyApplication.getContext()).load(dataBean.getItempictUrl()).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.head);
                    }

                }

                @Override
                public void onFailure(Call<StoreModel> call, Throwable t) {

                }
            });
            Util.refreshUserInfo();
            // Sets the initial collect icon and collectType from the server. Unlike collect, it
            // posts nothing on IS_DIS_COLLECTION.
            RetrofitUtils.getService().getGoodsCollection(itemid).enqueue(new RequestCallBack<CollectModel>() {
                @Override
                public void onSuccess(Call<CollectModel> call, Response<CollectModel> response) {
                    if (response.body().getStatus() == 200) {
                        if (response.body().getData() != null) {
                            collectType.set(response.body().getData().getCollect());
                            if (response.body().getData().getCollect() == 1) {
                                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_collect);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                binding.collect.setCompoundDrawables(null, drawable, null, null);
                            } else {
                                Drawable drawable = context.getResources().getDrawable(R.mipmap.icon_un_collect);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                binding.collect.setCompoundDrawables(null, drawable, null, null);
                            }
                        }

                    }
                }

                @Override
                public void onFailure(Call<CollectModel> call, Throwable t) {

                }
            });
        } else {
            ToastUtil.toast("请检查网络连接！");
        }
    }

    public void toCouponUrl(View view) {
        MobclickAgent.onEvent(context, "product_lingquan");
        // The DETAIL_SHOW preference defaults to false. When it is true, a TipsDialog is shown
        // first and the coupon flow continues only from its onToBugClick; otherwise the flow
        // starts at once.
        boolean hadShowedTips = (Boolean) SharedInfo.getInstance().getValue("DETAIL_SHOW", false);
        if (hadShowedTips) {
            new TipsDialog(context) {
                @Override
                public void onToBugClick() {
                    CommoDetailCtrl.this.toCouponUrl();
                }
            }.show();
        } else {
            toCouponUrl();
        }

    }

    /**
     * Fast clicks are ignored. Without isLand the login screen opens. After isSetCode passes, a
     * 100 ms delay comes before the stored UserInfo is read. A missing UserInfo ends the flow
     * silently.
     */
    public void toCouponUrl() {
        if (!Util.isFastClick()) {
            if (isLand) {
                if (Util.isSetCode(context, "10")) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
                            if (entity != null) {
                                // A status of 1 shows the authorization dialog, passes the
                                // server's auth code to Util.setAuthorization and calls
                                // Util.loginOutBaichuan. Any other status goes on to the privilege
                                // request below.
                                if (entity.getData().getTaobaoAuthorizationStatus() == 1) {
                                    if (authorizaDialog != null) {
                                        authorizaDialog.show();
                                    }
                                    RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {

                                        @Override
                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                            String msg = response.body().getData();
                                            Util.setAuthorization(context, msg);
                                        }
                                    });
                                    Util.loginOutBaichuan(authorizaDialog, context);
                                } else {
                                    if (dialog != null) {
                                        dialog.show();
                                    }
                                    // The loading dialog is dismissed in onSuccess and onFailure. Status
                                    // 200 hands the returned data to setAuthorizationBuy; any
                                    // other status shows the server message.
                                    RetrofitUtils.getService().getPrivilegeItemId(id.get(), jumpType,
                                            dataBean.getActivityId()).enqueue(new RequestCallBack<CodeModel>() {
                                        @Override
                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                            if (dialog != null) {
                                                dialog.dismiss();
                                            }
                                            if (response.body().getStatus() == 200) {
                                                Util.setAuthorizationBuy(context, response.body().getData());
                                            } else {
                                                ToastUtil.toast(response.body().getMsg());
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<CodeModel> call, Throwable t) {
                                            super.onFailure(call, t);
                                            if (dialog != null) {
                                                dialog.dismiss();
                                            }
                                        }
                                    });
                                }
                            }
                        }
                    }, 100);

                }
            } else {
                LoginActivity.callMe(context, "10");
            }
        }
    }

    /**
     * Calls req_data and detailImg again and shows the data view. If the network is still
     * unavailable, a toast is shown and the no-network view stays.
     */
    public void requestAgain(View view) {
        if (NetUtil.detectAvailable(context)) {
            req_data();
            detailImg();
            binding.haveDataView.setVisibility(View.VISIBLE);
            binding.noNetView.setVisibility(View.GONE);
        } else {
            ToastUtil.toast("请检查网络！");
        }

    }

    /**
     * Same flow as the share icon in init, except that the fast-click check comes before the
     * analytics event.
     */
    public void toShare(View view) {
        if (!Util.isFastClick()) {
            MobclickAgent.onEvent(context, "product_fenxiang");
            if (isLand) {
                if (Util.isSetCode(context, "10")) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            MobclickAgent.onEvent(context, "detail_share");
                            UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
                            if (entity != null) {
                                if (entity.getData().getTaobaoAuthorizationStatus() == 1) {
                                    authorizaDialog.show();
                                    RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {

                                        @Override
                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                            String msg = response.body().getData();
                                            Util.setAuthorization(context, msg);
                                        }
                                    });
                                    Util.loginOutBaichuan(authorizaDialog, context);
                                } else {
                                    CreatShareActivity.callMe(context, dataBean);
                                }
                            }
                        }
                    }, 100);

                }
            } else {
                LoginActivity.callMe(context, "10");
            }
        }
    }

    public void toAccredit(View view) {
        MobclickAgent.onEvent(context, "detail_buy");
        // Uses the same DETAIL_SHOW gate as the coupon button: TipsDialog first when the flag is
        // true, the buy flow directly when it is false.
        boolean hadShowedTips = (Boolean) SharedInfo.getInstance().getValue("DETAIL_SHOW", false);
        if (hadShowedTips) {
            new TipsDialog(context) {
                @Override
                public void onToBugClick() {
                    CommoDetailCtrl.this.toAccredit();
                }
            }.show();
        } else {
            toAccredit();
        }

    }

    /**
     * Matches toCouponUrl except that there is no fast-click guard and the dialogs are not
     * null-checked. The loading dialog is only dismissed if it is still showing.
     */
    public void toAccredit() {
        if (isLand) {
            if (Util.isSetCode(context, "10")) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        UserInfo entity = SharedInfo.getInstance().getEntity(UserInfo.class);
                        if (entity != null) {
                            if (entity.getData().getTaobaoAuthorizationStatus() == 1) {
                                authorizaDialog.show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {

                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        String msg = response.body().getData();
                                        Util.setAuthorization(context, msg);
                                    }
                                });
                                Util.loginOutBaichuan(authorizaDialog, context);
                            } else {
                                dialog.show();
                                RetrofitUtils.getService().getPrivilegeItemId(id.get(), jumpType,
                                        dataBean.getActivityId()).enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        if (dialog != null && dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                        if (response.body().getStatus() == 200) {
                                            Util.setAuthorizationBuy(context, response.body().getData());
                                        } else {
                                            ToastUtil.toast(response.body().getMsg());
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<CodeModel> call, Throwable t) {
                                        super.onFailure(call, t);
                                        if (dialog != null && dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                    }
                                });
                            }
                        }
                    }
                }, 100);

            }
        } else {
            LoginActivity.callMe(context, "10");
        }
    }

    public void toHome(View view) {
        // Opens the main screen with the back stack cleared above it, posts true on INDEX_DIA and
        // then closes this screen.
        openActivityCleanTop(MainActivity.class);
        LiveDataBus.get().with("INDEX_DIA", Boolean.class).postValue(true);
        context.finish();
    }

    /**
     * Serves the fragments in bannerPagerView by position. The page count equals that list's size,
     * so the video page is included.
     */
    class PagerAdapter extends FragmentPagerAdapter {

        public PagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return bannerPagerView.get(position);
        }

        @Override
        public int getCount() {
            return bannerPagerView.size();
        }

    }

    /**
     * Shows one detail image per URL in items. setItems stores the caller's list itself, so
     * changes the caller makes appear after a notify call.
     */
    public static class BindAdapter extends RecyclerView.Adapter<BindAdapter.BindingHolder> {

        private List<String> items = new ArrayList<>();
        private Context context;

        public BindAdapter(Context context) {
            this.context = context;
        }

        public void setItems(List<String> items) {
            this.items = items;
        }

        public void setItemClickListener(ItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        private ItemClickListener itemClickListener;

        @Override
        public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            CommDetailRecBinding postItemBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.comm_detail_rec, parent, false);
            return new BindingHolder(postItemBinding);
        }

        @Override
        public void onBindViewHolder(BindingHolder holder, int position) {
            // Every row passes its URL to the binding. Glide loads only URLs that do not contain
            // "gif"; those rows get no Glide load here.
            holder.bindData(items.get(position));
            if (!items.get(position).contains("gif")) {
                Glide.with(context).load(items.get(position)).placeholder(R.mipmap.icon_loading).into(holder.commDetailRecBinding.img);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class BindingHolder extends RecyclerView.ViewHolder {
            /**
             * Keeps the inflated row binding so onBindViewHolder can reach its image view.
             */
            CommDetailRecBinding commDetailRecBinding;

            public BindingHolder(CommDetailRecBinding postItemBinding1) {
                super(postItemBinding1.getRoot());
                this.commDetailRecBinding = postItemBinding1;
            }

            /**
             * Passes the URL to the row layout through setVariable.
             */
            public void bindData(String obj) {
                commDetailRecBinding.setVariable(5, obj);
            }
        }

        public interface ItemClickListener {
            void onItemClicked(View view, int position);
        }
    }
}
