/*
 * Drives the home screen bound to HomeFragmentBinding: the constructor starts network requests for
 * the category tabs, the announcement strip, the version check, the red-packet dialog and the
 * advertising dialog, and it wires listeners for scrolling, pull-to-refresh, bus events and taps.
 * Each request is enqueued through RetrofitUtils, and its success callback writes into binding
 * views, observable fields or list fields that later click handlers read by position. SharedInfo
 * values carry state between steps: "version" set to true marks a pending update and suppresses
 * the red-packet and advert dialogs, while "isLand" gates the floating-button, banner and grid
 * taps, which open login when it is false. The context is cast to both LifecycleOwner and
 * Activity, so it has to be both.
 */
package com.tellelia.tbk.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ObservableField;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.hgv.HorizontalGridView;
import com.google.android.material.appbar.AppBarLayout;
import com.tellelia.tbk.R;
import com.tellelia.tbk.adapter.BlockGridAdapter;
import com.tellelia.tbk.adapter.LeftAdapter;
import com.tellelia.tbk.adapter.MyPagerAdapter;
import com.tellelia.tbk.adapter.RightAdapter;
import com.tellelia.tbk.app.MyApplication;
import com.tellelia.tbk.base.BaseCtrl;
import com.tellelia.tbk.base.BaseFragment;
import com.tellelia.tbk.bean.ClassifyModel;
import com.tellelia.tbk.bean.CodeModel;
import com.tellelia.tbk.bean.FreeBannerModel;
import com.tellelia.tbk.bean.KingBkImageModel;
import com.tellelia.tbk.bean.ModuleOnoffModel;
import com.tellelia.tbk.bean.NewCommoDetailModel;
import com.tellelia.tbk.bean.OnOffModel;
import com.tellelia.tbk.bean.PosterOffModel;
import com.tellelia.tbk.bean.RevealModel;
import com.tellelia.tbk.bean.SearchGuessKeywordModel;
import com.tellelia.tbk.bean.SuperSearchModel;
import com.tellelia.tbk.bean.TrumpetModel;
import com.tellelia.tbk.bean.UserInfo;
import com.tellelia.tbk.bean.VersionModel;
import com.tellelia.tbk.databinding.HomeFragmentBinding;
import com.tellelia.tbk.dialog.AdvertisingDialog;
import com.tellelia.tbk.dialog.CommAuthorizaDialog;
import com.tellelia.tbk.dialog.RedPacketDialog;
import com.tellelia.tbk.dialog.UpdateDialog;
import com.tellelia.tbk.livedatabus.LiveDataBus;
import com.tellelia.tbk.remote.ApiConfig;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.ui.MainCtr;
import com.tellelia.tbk.ui.home.search.SearchActivity;
import com.tellelia.tbk.ui.login.LoginActivity;
import com.tellelia.tbk.ui.web.WebActivity;
import com.tellelia.tbk.utils.DpUtils;
import com.tellelia.tbk.utils.NetUtil;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.StringUtil;
import com.tellelia.tbk.utils.Util;
import com.tellelia.tbk.widgets.HaibaoWebView;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Creating an instance loads the page, because the constructor fires the first round of requests.
 * All later refreshes go through the same public methods.
 */
public class NewHomeFragmentCtrl extends BaseCtrl {
    /**
     * Rebuilt on every toSuper call that passes the fast-click check. The new popup is also handed
     * to the new RightAdapter.
     */
    public PopupWindow popupWindow;

    /**
     * Category entries from the last successful classify response. Entry i corresponds to
     * fragments[i] and list[i].
     */
    private List<ClassifyModel.DataBean> stringList = new ArrayList<>();
    /**
     * Tab titles, kept parallel to fragments. Both lists are passed to MyPagerAdapter in init and
     * then refilled in place, so notifyDataSetChanged is enough to update the tabs.
     */
    private List<String> list = new ArrayList<>();
    private MyPagerAdapter adapter;
    /**
     * One NewHomeF per category. The refresh listener re-requests the categories only while this
     * list is empty.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private HomeFragmentBinding binding;
    /**
     * Most recent red-packet dialog. It is dismissed before setDialog replaces it, by red_packet
     * before a new check starts, and by getVersion when an update dialog is about to show.
     */
    public RedPacketDialog redPacketDialog;
    /**
     * Assigned only here. setJinGang rebuilds the grid only while this value is 0.
     */
    private int typeId = 0;
    /**
     * Written by getOnOff from the module entry whose pictureType is 2.
     */
    public ObservableField<Boolean> guangGaoTan = new ObservableField<>(true);
    /**
     * The installed versionCode, read in getVersion and compared against the server's minimum and
     * maximum.
     */
    private int version;
    /**
     * Becomes true once a true value arrives on the "INDEX_DIA" bus key. From then on,
     * requestAdvertising returns without showing its dialog.
     */
    private boolean isFlag = false;
    /**
     * Holds at most one keyword entry, because getSearchKeyword clears the list before adding to
     * it. goSearch passes it to SearchActivity.
     */
    private List<SearchGuessKeywordModel.DataBean> searchData = new ArrayList<>();
    private HaibaoWebView mWebView;
    public ObservableField<String> floatPictureLink = new ObservableField<>();//跳转链接
    /**
     * The float* fields are copied from the first entry of the type-3 free list in get_float. The
     * floating-button click listener reads them at tap time, so a tap before that response arrives
     * sees the initial values (jump type 0 and link type 0, which match no branch).
     */
    public ObservableField<Integer> floatJumpType = new ObservableField<>(0);
    public ObservableField<String> floatItemId = new ObservableField<>();
    public ObservableField<String> floatModuleCode = new ObservableField<>();
    public ObservableField<String> floatModulePicture = new ObservableField<>();
    public ObservableField<String> floatModuleName = new ObservableField<>();
    public ObservableField<Integer> floatLinkType = new ObservableField<>(0);
    /**
     * Rebuilt on every successful reveal response in setJinGang and handed to the horizontal grid.
     */
    private BlockGridAdapter blockGridAdapter;
    /**
     * Set by setJinGang and read again in its 100 ms delayed block, which skips both background
     * images while this value is empty.
     */
    public ObservableField<String> url1 = new ObservableField<>();//城市头大背景
    public ObservableField<String> url2 = new ObservableField<>();//背景
    /**
     * Items shown in the top grid. The grid click listener indexes this list by the tapped
     * position, so its order has to match the adapter built from it.
     */
    private List<RevealModel.DataBean> kongEyeBeanList = new ArrayList<>();
    public ObservableField<Boolean> isVis = new ObservableField<>();
    /**
     * freeModule and the six free* lists below it are rebuilt together in requestBanner. Index i
     * of each list describes banner slide i, and the banner click handler reads all of them by
     * slide position.
     */
    private List<FreeBannerModel.DataBean.BannerListBean> freeModule = new ArrayList<>();
    /**
     * Created either by requestAdvertising (last argument 1) or by the "banner_free_tan" observer
     * (last argument 0). Both getVersion and requestAdvertising dismiss the previous one before
     * continuing.
     */
    public AdvertisingDialog advertisingDialog;
    /**
     * Created once in init. It is shown before an authorization request starts and dismissed when
     * "INDEX_AUTHORIZATION" posts true.
     */
    private CommAuthorizaDialog authorizaDialog;
    private List<String> freeImages = new ArrayList<>();
    private List<String> freeTitles = new ArrayList<>();
    private List<Integer> freePicType = new ArrayList<>();
    private List<String> freeItemIds = new ArrayList<>();
    private List<String> freeCode = new ArrayList<>();
    private List<Integer> freeLinkType = new ArrayList<>();
    /**
     * Found inside the popup view each time toSuper builds a new popup.
     */
    private RecyclerView superRecLeft, superRecRight;
    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;
    /**
     * Top-level groups of the category popup. A left-list tap at position p loads mainList[p]'s
     * children into nextList.
     */
    private List<SuperSearchModel.DataBeanX> mainList = new ArrayList<SuperSearchModel.DataBeanX>();
    /**
     * Children currently shown in the right-hand list of the popup.
     */
    private List<SuperSearchModel.DataBeanX.DataBean> nextList = new ArrayList<>();
    private List<SuperSearchModel.DataBeanX.DataBean.InfoBean> infoList = new ArrayList<>();
    private FragmentActivity activity;
    private FragmentManager childFragmentManager;
    private RelativeLayout.LayoutParams linearParams;
    /**
     * Cached login flag. Every handler re-reads it from SharedInfo right before using it.
     */
    private boolean isLand;
    private Context context;

    /**
     * Runs the initial requests in a fixed order. req_title is called before init creates adapter;
     * this still works because the Retrofit callback runs later on the main thread, after the
     * constructor has finished. red_packet and requestAdvertising read the "version" flag stored
     * by an earlier getVersion run, since the new version response has not arrived yet at this
     * point.
     */
    public NewHomeFragmentCtrl(HomeFragmentBinding binding, Context context, FragmentActivity activity, FragmentManager childFragmentManager) {
        super(context);
        this.binding = binding;
        this.context = context;
        this.activity = activity;
        this.childFragmentManager = childFragmentManager;
        req_title();
        init();
        setTrumpet();
        getVersion();
        red_packet();
        requestAdvertising();
    }

    /**
     * Connects the pager to the tabs and adds the app-bar scroll animation, pull-to-refresh, the
     * page-change hook and the bus observers. It ends by installing the click listeners and
     * creating the authorization dialog.
     */
    public void init() {
        // The adapter keeps the same fragments and list objects. req_title fills those lists in
        // place, never replacing them.
        adapter = new MyPagerAdapter(childFragmentManager, fragments, list);
        binding.viewpager.setAdapter(adapter);
        // Keeps one page on each side of the current tab alive.
        binding.viewpager.setOffscreenPageLimit(1);
        binding.tab.setupWithViewPager(binding.viewpager);
        // While the app bar collapses, the offset i goes from 0 down to negative values, so its
        // absolute value is the distance scrolled so far.
        binding.appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                int scroll = Math.abs(i);
                // With density 2, mBasicGap is 50 px and mBasicTab is 4 × 50 = 200 px. These two
                // thresholds split the title animation into three ranges.
                int mBasicGap = DpUtils.dp2px(context, 25);
                int mBasicTab = mBasicGap * 4;
                // Past the gap, the title is pushed down by the extra scroll, so it stays put on
                // screen. For example, scroll 80 with gap 50 gives translationY 30.
                if (scroll >= mBasicGap) {
                    binding.title.setTranslationY(scroll - mBasicGap);
                } else {
                    binding.title.setTranslationY(0);
                }

                // Between gap and tab, alpha is (tab − scroll)/200 and scale is (6·gap −
                // scroll)/(5·gap). With gap 50 and scroll 100, alpha is 100/200 = 0.5 and scale is
                // 200/250 = 0.8; at scroll 50 the scale is exactly 1.
                if (scroll <= mBasicTab && scroll >= mBasicGap) {
                    binding.title.setAlpha((mBasicTab - scroll) * 1.0f / 200);
                    float scaleNumber = (mBasicGap * 6 - scroll) / (mBasicGap * 5.0f);
                    binding.title.setScaleX(scaleNumber);
                    binding.title.setScaleY(scaleNumber);
                } else if (scroll > mBasicTab) {
                    binding.title.setAlpha(0);
                    binding.title.setScaleX(0.5f);
                    binding.title.setScaleY(0.5f);
                } else {
                    binding.title.setAlpha(1);
                    binding.title.setScaleX(1.0f);
                    binding.title.setScaleY(1.0f);
                }
                linearParams = (RelativeLayout.LayoutParams) binding.layout1.getLayoutParams();
                // The collapsed toolbar detail appears once the scroll passes layout1's top plus 5
                // dp, and it hides again when the user scrolls back above that point.
                int tetewtet = binding.layout1.getTop() + DpUtils.dp2px(context, 5);
                if (scroll >= tetewtet) {
                    binding.toolbaretail.setVisibility(View.VISIBLE);
                } else {
                    binding.toolbaretail.setVisibility(View.GONE);
                }
            }
        });
        linearParams = (RelativeLayout.LayoutParams) binding.layout1.getLayoutParams();
        // Initial login flag. Later handlers re-read it, because login can change while this
        // screen is alive.
        isLand = (Boolean) SharedInfo.getInstance().getValue("isLand", false);

        // Only pull-down refresh is enabled. Loading more happens elsewhere, if at all.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setEnableRefresh(true);//是否开启下拉刷新功能
        // A refresh posts "INDEX_DATA_REFRESH" for other observers and re-issues the home
        // requests. It calls req_title only when no tabs exist yet, so loaded tab fragments are
        // kept. finishRefresh(600) ends the indicator after 600 ms, whether or not the requests
        // have returned.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            binding.viewpager.getCurrentItem();
            LiveDataBus.get().with("INDEX_DATA_REFRESH", Boolean.class).postValue(true);
            setJinGang();
            requestBanner();
            get_float();
            red_packet();
            if (fragments.size() == 0) {
                req_title();
            }
            setTrumpet();
            getSearchKeyword();
            refreshLayout.finishRefresh(600);
        });

        // Network availability is checked once here. The no-network layout is not toggled again by
        // this class.
        if (!NetUtil.detectAvailable(context)) {
            binding.noNetLayout.setVisibility(View.VISIBLE);
        } else {
            binding.noNetLayout.setVisibility(View.GONE);

        }

        binding.viewpager.setCurrentItem(0);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Switching tabs removes the "HomeFCtrl.REFRESH" preference and records an
                // analytics event.
                SharedInfo.getInstance().remove("HomeFCtrl.REFRESH");
                MobclickAgent.onEvent(context, "shouye_fenleidaohang");
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });


        // A true value on "SCROLL_TO_TOP" sets the app bar's offset back to 0, which expands it
        // fully. The observer is bound to the context's lifecycle.
        LiveDataBus.get().with("SCROLL_TO_TOP", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean integer) {
                if (integer) {
                    CoordinatorLayout.LayoutParams mParams = (CoordinatorLayout.LayoutParams) binding.appbar.getLayoutParams();
                    CoordinatorLayout.Behavior behavior = mParams.getBehavior();
                    // The reset is applied only when the coordinator behavior really is an
                    // AppBarLayout.Behavior. Any other behavior is left alone.
                    if (behavior instanceof AppBarLayout.Behavior) {
                        ((AppBarLayout.Behavior) behavior).setTopAndBottomOffset(0);
                    }
                }
            }
        });
        // bannerListener installs an empty banner click handler here. banner() later installs the
        // real one, and the later call replaces this one.
        floatListener();
        bannerListener();
        setJinAdapter();
        authorizaDialog = new CommAuthorizaDialog(context);
        // A true value means authorization has finished: the stored user info is refreshed and the
        // waiting dialog is closed.
        LiveDataBus.get().with("INDEX_AUTHORIZATION", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean message) {
                if (message) {
                    Util.refreshUserInfo();
                    authorizaDialog.dismiss();
                }
            }
        });
        // requestAdvertising posts true here when the type-2 advert request does not return status
        // 200 with data. This observer then tries the type-4 list as a fallback.
        LiveDataBus.get().with("banner_free_tan", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isRl) {
                if (isRl) {
                    RetrofitUtils.getService().getFreeList(4).enqueue(new RequestCallBack<FreeBannerModel>() {
                        @Override
                        public void onSuccess(Call<FreeBannerModel> call, Response<FreeBannerModel> response) {
                            if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                // No fallback advert is shown while the clipboard holds text,
                                // matching the same clipboard check in requestAdvertising.
                                if (StringUtil.isNotNull(Util.getclipboard(context))) {
                                    return;
                                }
                                isLand = (Boolean) SharedInfo.getInstance().getValue("isLand", false);

                                // The last argument 0 marks this fallback path. requestAdvertising
                                // passes 1 for the primary advert.
                                advertisingDialog = new AdvertisingDialog(context, response.body(), isLand, 0);
                                advertisingDialog.show();
                            }
                        }

                        @Override
                        public void onFailure(Call<FreeBannerModel> call, Throwable e) {
                            super.onFailure(call, e);
                            Log.d("ssssssssss", e.toString());
                        }
                    });
                }
            }
        });
    }

    /**
     * Records an analytics event, then opens search with the current guessed keyword. searchData
     * is an ArrayList, so the cast to Serializable holds.
     */
    public void goSearch(View view) {
        MobclickAgent.onEvent(context, "search");
        Bundle bundle = new Bundle();
        // The bundle carries the searchData list itself, which holds at most one entry.
        bundle.putSerializable("SearchData", (Serializable) searchData);
        openActivity(SearchActivity.class, bundle);
    }

    /**
     * Does nothing without a network. On a 200 response with data, it rebuilds the tabs: each
     * category's cid goes into a NewHomeF argument named "classify", and its index becomes the
     * fragment's tab position.
     */
    public void req_title() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getClassify().enqueue(new RequestCallBack<ClassifyModel>() {
                @Override
                public void onSuccess(Call<ClassifyModel> call, Response<ClassifyModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        // All three lists are cleared and refilled in the same loop, which keeps
                        // index i aligned across categories, fragments and titles.
                        stringList.clear();
                        fragments.clear();
                        list.clear();
                        stringList.addAll(response.body().getData());
                        for (int i = 0; i < stringList.size(); i++) {
                            NewHomeF indexFrag = new NewHomeF();
                            Bundle mBundle = new Bundle();
                            mBundle.putInt("classify", stringList.get(i).getCid());
                            indexFrag.setArguments(mBundle);
                            indexFrag.setmTabPos(i);
                            fragments.add(indexFrag);
                            list.add(stringList.get(i).getCname());
                        }
                        // Tells MyPagerAdapter that fragments and titles changed. The TabLayout
                        // set up in init follows the pager.
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFailure(Call<ClassifyModel> call, Throwable e) {
                    Log.d("homefragmnet", e.toString());
                }
            });
        }
    }

    /**
     * Loads the category popup data: the left adapter gets every top-level group, and the right
     * adapter gets the first group's children. toSuper enqueues this request before it creates the
     * adapters, so the callback fills whichever adapters exist when the response arrives.
     */
    public void req_super_data() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getSuperClassify().enqueue(new RequestCallBack<SuperSearchModel>() {
                @Override
                public void onSuccess(Call<SuperSearchModel> call, Response<SuperSearchModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        mainList.clear();
                        nextList.clear();
                        infoList.clear();
                        mainList.addAll(response.body().getData());
                        // The right-hand list starts on group 0, matching the left list's initial
                        // selection.
                        nextList.addAll(mainList.get(0).getData());
                        leftAdapter.setNewData(mainList);
                        rightAdapter.setNewData(nextList);
                    }
                }

                @Override
                public void onFailure(Call<SuperSearchModel> call, Throwable e) {
                    Log.d("homefragment", e.toString());
                }
            });
        }

    }

    /**
     * Records an analytics event and starts the data request, then builds and shows the bottom
     * popup unless Util.isFastClick reports a repeated tap. The popup height depends on the device
     * brand and on whether the navigation bar is shown.
     */
    public void toSuper(View anchor) {
        MobclickAgent.onEvent(context, "shouye_fenleidaohangmingxi");
        req_super_data();
        if (!Util.isFastClick()) {
            View superSearchView = LayoutInflater.from(context).inflate(R.layout.super_search_pop, null);
            // Full display height in pixels. The popup height is derived from it by subtracting a
            // fixed dp amount.
            int mHeight = (activity.getWindowManager().getDefaultDisplay().getHeight());

            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            // Dims the activity window to 0.6 alpha while the popup is open. The dismiss listener
            // below restores 1.0.
            lp.alpha = 0.6f;
            activity.getWindow().setAttributes(lp);

            // Navigation bar height, added back when the bar is hidden so the popup also covers
            // that space.
            int dingbuheight = Util.getNavigationBarHeight(context);
            String Prov = android.os.Build.BRAND;
            // When StringUtil.isNotNull rejects the brand, a placeholder is used instead. The
            // placeholder does not match the brand compared below, so the general branch runs.
            if (!StringUtil.isNotNull(Prov)) {
                Prov = "navigationbar_is_min";
            }
            // For the one matching brand, 140 dp is removed from the height. Other brands lose 125
            // dp when the navigation bar is shown and 135 dp when it is hidden. For example, a
            // 2340 px display at density 3 with the bar shown gives 2340 − 420 = 1920 px on the
            // matching brand.
            if (Prov.equalsIgnoreCase("XIAOMI")) {
                if (Util.isNavigationBarShown(activity)) {
                    popupWindow = new PopupWindow(superSearchView, LinearLayout.LayoutParams.MATCH_PARENT, mHeight - DpUtils.dp2px(context, 140));
                } else {
                    popupWindow = new PopupWindow(superSearchView, LinearLayout.LayoutParams.MATCH_PARENT, mHeight - DpUtils.dp2px(context, 140) + dingbuheight);
                }
            } else {
                if (Util.isNavigationBarShown(activity)) {
                    popupWindow = new PopupWindow(superSearchView, LinearLayout.LayoutParams.MATCH_PARENT, mHeight - DpUtils.dp2px(context, 125));
                } else {
                    popupWindow = new PopupWindow(superSearchView, LinearLayout.LayoutParams.MATCH_PARENT, mHeight - DpUtils.dp2px(context, 135) + dingbuheight);
                }
            }

            // Focusable, so taps outside and the back key reach the popup, which lets it dismiss.
            popupWindow.setFocusable(true);
            popupWindow.setAnimationStyle(R.style.PopupAnimation);

            ColorDrawable dw = new ColorDrawable(0xb0000000);

            // Showing is posted to the main-thread queue, so it runs after this method has
            // finished creating the lists and their listeners.
            final Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
                }
            });

            // Undoes the 0.6 dimming from above, however the popup was closed.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                    lp.alpha = 1.0f;
                    activity.getWindow().setAttributes(lp);
                }
            });

            superRecLeft = superSearchView.findViewById(R.id.super_rec_left);
            superRecRight = superSearchView.findViewById(R.id.super_rec_right);

            ImageView gone = superSearchView.findViewById(R.id.cancle);

            // Both adapters are recreated on every open and replace the fields. req_super_data's
            // callback therefore writes into the adapters of the latest popup.
            leftAdapter = new LeftAdapter(R.layout.super_left_rec);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            superRecLeft.setLayoutManager(mLayoutManager);
            mLayoutManager.setOrientation(RecyclerView.VERTICAL);
            superRecLeft.setAdapter(leftAdapter);

            rightAdapter = new RightAdapter(R.layout.super_right_rec);
            // The right adapter receives the popup instance created just above.
            rightAdapter.setPopupWindow(popupWindow);
            LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(context);
            superRecRight.setLayoutManager(mLayoutManager2);
            mLayoutManager2.setOrientation(RecyclerView.VERTICAL);
            superRecRight.setAdapter(rightAdapter);


            // Tapping a left group shows that group's children on the right, marks the group as
            // selected, and scrolls the right list back to its top.
            leftAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // nextList is refilled in place, so rightAdapter can be given the same list
                    // object again.
                    nextList.clear();
                    nextList.addAll(mainList.get(position).getData());
                    leftAdapter.setThisPosition(position);
                    leftAdapter.notifyDataSetChanged();
                    // Without this scroll, the new children would appear at the old scroll
                    // position.
                    superRecRight.scrollToPosition(0);
                    rightAdapter.setNewData(nextList);
                }
            });

            // The close icon uses the same fast-click guard, so a double tap dismisses only once.
            gone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!Util.isFastClick()) {
                        popupWindow.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Waits 500 ms, then fetches the announcement strip. Enable flag 1 shows the strip. When both
     * the background URL and the mark text are present, it loads the background and text and sizes
     * the GIF from the strip height; otherwise only the GIF is shown.
     */
    public void setTrumpet() {
        // The outer 500 ms delay holds off the request itself, not just the view updates.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RetrofitUtils.getService().getTrumpet().enqueue(new RequestCallBack<TrumpetModel>() {
                    @Override
                    public void onSuccess(Call<TrumpetModel> call, Response<TrumpetModel> response) {
                        // A non-200 status or a missing data object hides the whole strip, as does
                        // an enable flag other than 1.
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            if (response.body().getData().getEnable() == 1) {
                                binding.limiteLayout.setVisibility(View.VISIBLE);
                                // Both the background URL and the mark text have to pass
                                // StringUtil.isNotNull for the full layout to show.
                                if (StringUtil.isNotNull(response.body().getData().getTrumpetUrl()) && StringUtil.isNotNull(response.body().getData().getTrumpetMark())) {
                                    binding.imgBg.setVisibility(View.VISIBLE);
                                    binding.homeContent.setVisibility(View.VISIBLE);
                                    // Runs after 100 ms and reads limiteLayout's height at that
                                    // moment. A view that has not been laid out yet reports height
                                    // 0, which would make the computed width 0.
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // whScale is stored as a percentage truncated to an
                                            // int. Example: whScale 2.5 gives whScalePercent = 250.
                                            int whScalePercent = (int) (response.body().getData().getWhScale() * 100.0);
                                            DisplayMetrics dm = new DisplayMetrics();
                                            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                                            int screenWidth = dm.widthPixels;

                                            ViewGroup.LayoutParams limiteParams = binding.informLimite.getLayoutParams();
                                            // The image width follows the strip height times
                                            // whScale. Example: height 60px with whScalePercent 250 gives a
                                            // width of 150px.
                                            limiteParams.width = (binding.limiteLayout.getHeight() * (whScalePercent)) / 100;
                                            binding.informLimite.setLayoutParams(limiteParams);
                                            Log.d("ssssssssssssa", limiteParams.width + "");
                                            // homeContent takes the rest of the screen width. For
                                            // example, screen width 1080 with a 150 px image gives
                                            // 1080 − 150 = 930.
                                            RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) binding.homeContent.getLayoutParams();
                                            contentParams.width = screenWidth - (binding.limiteLayout.getHeight() * whScalePercent) / 100;
                                        }
                                    }, 100);
                                    // The background image skips Glide's disk cache, so a changed
                                    // image at the same URL shows up. The GIF caches its decoded
                                    // resource.
                                    Glide.with(MyApplication.getContext()).load(response.body().getData().getTrumpetUrl()).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.imgBg);
                                    Glide.with(MyApplication.getContext()).asGif().load(response.body().getData().getTrumpetUrlGif()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(binding.informLimite);
                                    binding.homeContent.setText(response.body().getData().getTrumpetMark());
                                } else {
                                    // Without the background and text, only the GIF is loaded and
                                    // the other two views are hidden.
                                    Glide.with(MyApplication.getContext()).asGif().load(response.body().getData().getTrumpetUrlGif()).into(binding.informLimite);
                                    binding.imgBg.setVisibility(View.GONE);
                                    binding.homeContent.setVisibility(View.GONE);
                                }
                            } else {
                                binding.limiteLayout.setVisibility(View.GONE);
                            }
                        } else {
                            binding.limiteLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Call<TrumpetModel> call, Throwable e) {
                        super.onFailure(call, e);
                        Log.d("ssssssssss", e.toString());
                    }
                });
            }
        }, 500);
    }

    /**
     * Runs only for users who are not logged in. When the server's login switch is on, it replaces
     * any open red-packet dialog with a new one, passing the compel-login flag.
     */
    public void setDialog() {
        isLand = (Boolean) SharedInfo.getInstance().getValue("isLand", false);
        // The login flag is read fresh from SharedInfo, because this method is reached from
        // asynchronous callbacks.
        if (!isLand) {
            RetrofitUtils.getService().getLoginSwitch().enqueue(new RequestCallBack<OnOffModel>() {
                @Override
                public void onSuccess(Call<OnOffModel> call, Response<OnOffModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        // The response may arrive after the activity has started finishing. No
                        // dialog is created in that case.
                        if (!activity.isFinishing()) {
                            if (response.body().getData().isOnOff()) {
                                if (redPacketDialog != null) {
                                    redPacketDialog.dismiss();
                                }
                                redPacketDialog = new RedPacketDialog(context, response.body().getData().isCompelLogin());
                                redPacketDialog.show();
                            }

                        }
                    }
                }

                @Override
                public void onFailure(Call<OnOffModel> call, Throwable e) {
                }
            });
        }
    }

    /**
     * Skipped while an update is pending. With text in the saved or the current clipboard, it
     * first asks getPopupSearch about the current clipboard and continues only for pop type "b" or
     * "c"; with both empty, it goes straight to setDialog.
     */
    public void red_packet() {
        Boolean updatePending = (Boolean) SharedInfo.getInstance().getValue("version", false);
        if (updatePending) {
            return;
        }
        // Closes the previous dialog before a new check starts, so at most one red-packet dialog
        // stays visible.
        if (redPacketDialog != null) {
            redPacketDialog.dismiss();
        }
        String savedClipboard = (String) SharedInfo.getInstance().getValue("clipboard", "");
        String now_clip = Util.getclipboard(context);
        // Either clipboard source being non-empty sends the request, but only the current
        // clipboard text is passed to it.
        if (StringUtil.isNotNull(savedClipboard) || StringUtil.isNotNull(now_clip)) {
            RetrofitUtils.getService().getPopupSearch(0L, 20L, now_clip).enqueue(new RequestCallBack<NewCommoDetailModel>() {
                @Override
                public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        // Other pop types stop here, so no red-packet dialog opens while the
                        // clipboard result takes precedence.
                        if (response.body().getData().getPopType().equals("b") || response.body().getData().getPopType().equals("c")) {
                            setDialog();
                        }
                    }
                }
            });
        } else {
            setDialog();
        }

    }

    /**
     * force is "2" for an update below the minimum version and "1" for an optional update, as
     * chosen in getVersion.
     */
    public void update(String url, String force, String info) {
        UpdateDialog updateDialog = new UpdateDialog(context, force);
        updateDialog.showUpdateDialog(context, url, info);
    }

    //版本号
    public void getVersion() {
        // Reads the installed versionCode and asks the server for the version range. The stored
        // "version" flag becomes true only when an update dialog is shown; it is false when the
        // switch is off, when the data is missing, or when the app is within the range.
        try {
            PackageManager pm = context.getApplicationContext().getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            version = pi.versionCode;

            RetrofitUtils.getService().getVersion(1, version).enqueue(new RequestCallBack<VersionModel>() {
                @Override
                public void onSuccess(Call<VersionModel> call, Response<VersionModel> response) {
                    // A missing data object clears the pending flag before the clipboard check, so
                    // it is cleared even on the early return below.
                    VersionModel.DataBean model = response.body().getData();
                    if (model == null) {
                        SharedInfo.getInstance().saveValue("version", false);
                    }
                    String savedClipboard = (String) SharedInfo.getInstance().getValue("clipboard", "");
                    String now_clip = Util.getclipboard(context);
                    // With clipboard text present, the method returns and the flag keeps its
                    // previously stored value, unless it was just cleared above.
                    if (StringUtil.isNotNull(now_clip) || StringUtil.isNotNull(savedClipboard)) {
                        return;
                    }
                    if (response.body().getData() != null && response.body().getStatus() == 200) {
                        isLand = (Boolean) SharedInfo.getInstance().getValue("isLand", false);
                        VersionModel.DataBean vd = response.body().getData();
                        if (vd.isOnOff()) {
                            // Example with min 10 and max 15: versionCode 8 gets the forced update
                            // "2", 12 gets the optional update "1", and 15 or higher gets none and
                            // clears the flag.
                            if (response.body().getData().getVersion().getMinVersion() > version) {
                                if (advertisingDialog != null) {
                                    advertisingDialog.dismiss();
                                }
                                if (redPacketDialog != null) {
                                    redPacketDialog.dismiss();
                                }
                                // Setting the flag before showing the dialog makes red_packet and
                                // requestAdvertising skip their dialogs from now on.
                                SharedInfo.getInstance().saveValue("version", true);
                                update(response.body().getData().getVersion().getDownUrl(), "2", response.body().getData().getVersion().getChineseDescription());
                            } else if ((version < response.body().getData().getVersion().getMaxVersion()) && version >= response.body().getData().getVersion().getMinVersion()) {
                                if (advertisingDialog != null) {
                                    advertisingDialog.dismiss();
                                }
                                if (redPacketDialog != null) {
                                    redPacketDialog.dismiss();
                                }
                                SharedInfo.getInstance().saveValue("version", true);
                                update(response.body().getData().getVersion().getDownUrl(), "1", response.body().getData().getVersion().getChineseDescription());
                            } else {
                                SharedInfo.getInstance().saveValue("version", false);
                            }
                        } else {
                            SharedInfo.getInstance().saveValue("version", false);
                        }
                    } else {
                        SharedInfo.getInstance().saveValue("version", false);
                    }
                }

                @Override
                public void onFailure(Call<VersionModel> call, Throwable e) {
                    super.onFailure(call, e);
                    // A failed request clears the flag, so other dialogs are not held back by a
                    // stale value.
                    SharedInfo.getInstance().saveValue("version", false);
                }
            });
        } catch (Exception e) {
            // getPackageInfo throws a checked exception for an unknown package; it is only printed
            // here.
            e.printStackTrace();
        }
    }

    //查询模块开关
    public void getOnOff() {
        // Walks the module switches by picture type: type 2 sets guangGaoTan, and type 1 hides the
        // banner when disabled. This method never makes the banner visible again.
        RetrofitUtils.getService().getModuleonOffList().enqueue(new RequestCallBack<ModuleOnoffModel>() {
            @Override
            public void onSuccess(Call<ModuleOnoffModel> call, Response<ModuleOnoffModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData().size() > 0) {
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        if (response.body().getData().get(i).getPictureType() == 3) {
                            response.body().getData().get(i).isEnabled();
                        } else if (response.body().getData().get(i).getPictureType() == 2) {
                            guangGaoTan.set(response.body().getData().get(i).isEnabled());
                        } else if (response.body().getData().get(i).getPictureType() == 1) {
                            boolean enabled = response.body().getData().get(i).isEnabled();
                            if (!enabled) {
                                binding.banner.setVisibility(View.GONE);

                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ModuleOnoffModel> call, Throwable e) {
                super.onFailure(call, e);
                Log.d("ssssss", e.toString());
            }
        });

    }

    /**
     * Fetches free list type 3 and shows the floating button with the first entry's image. It
     * copies that entry's link, jump type, item id, activity id and link type into the observable
     * fields read on tap.
     */
    public void get_float() {
        RetrofitUtils.getService().getFreeList(3).enqueue(new RequestCallBack<FreeBannerModel>() {
            @Override
            public void onSuccess(Call<FreeBannerModel> call, Response<FreeBannerModel> response) {
                // The list has to be non-empty, because only index 0 is used.
                if (response.body().getStatus() == 200 && response.body().getData() != null && !response.body().getData().getBannerList().isEmpty()) {
                    binding.floating.setVisibility(View.VISIBLE);
                    Glide.with(MyApplication.getContext()).load(response.body().getData().getBannerList().get(0).getPictureUrl()).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.floating);
                    floatPictureLink.set(response.body().getData().getBannerList().get(0).getPictureLink());
                    floatJumpType.set(response.body().getData().getBannerList().get(0).getJumpType());
                    floatItemId.set(response.body().getData().getBannerList().get(0).getItemId());
                    floatModuleCode.set(response.body().getData().getBannerList().get(0).getActivityId());
                    floatLinkType.set(response.body().getData().getBannerList().get(0).getLinkType());
                } else if (response.body().getStatus() == 201) {
                    // Status 201 hides the button. Any other status leaves its current visibility
                    // unchanged.
                    binding.floating.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(Call<FreeBannerModel> call, Throwable e) {
                super.onFailure(call, e);
                Log.d("sssssssss", e.toString());
            }
        });
    }

    /**
     * Sends two independent requests: one for the grid's background image URLs and one for the
     * grid items. The grid callback loads the backgrounds 100 ms later from url1 and url2, so if
     * the background response has not arrived by then, the backgrounds are not loaded by this
     * call.
     */
    public void setJinGang() {
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getKingBkImage().enqueue(new RequestCallBack<KingBkImageModel>() {
                @Override
                public void onSuccess(Call<KingBkImageModel> call, Response<KingBkImageModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        // The big and small background URLs are kept in observable fields for the
                        // delayed block in the other callback.
                        url1.set(response.body().getData().getKingBgImageBig());
                        url2.set(response.body().getData().getKingBgImageSmall());
                    }
                }

                @Override
                public void onFailure(Call<KingBkImageModel> call, Throwable e) {
                    super.onFailure(call, e);
                    Log.d("ssssssssss", e.toString());
                }
            });

            RetrofitUtils.getService().reveal().enqueue(new RequestCallBack<RevealModel>() {
                @Override
                public void onSuccess(Call<RevealModel> call, Response<RevealModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        if (typeId == 0) {
                            kongEyeBeanList.clear();
                            binding.jingangLayout.backImg2.setVisibility(View.VISIBLE);
                            kongEyeBeanList.addAll(response.body().getData());
                            // Fewer than 5 items gives every item jiType 4; 5 or more gives jiType
                            // 5. For example, 3 items are marked 4 and 8 items are marked 5.
                            if (kongEyeBeanList.size() < 5) {
                                for (int i = 0; i < kongEyeBeanList.size(); i++) {
                                    kongEyeBeanList.get(i).setJiType(4);
                                }
                            } else {
                                for (int j = 0; j < kongEyeBeanList.size(); j++) {
                                    kongEyeBeanList.get(j).setJiType(5);
                                }
                            }

                            // The same size threshold chooses the grid arguments passed with the
                            // adapter: 1 and 4 for fewer than 5 items, otherwise 1 and 5.
                            blockGridAdapter = new BlockGridAdapter(context, kongEyeBeanList);
                            if (kongEyeBeanList.size() < 5) {
                                binding.jingangLayout.headGridview.setAdapter(blockGridAdapter, 1, 4);
                            } else {
                                binding.jingangLayout.headGridview.setAdapter(blockGridAdapter, 1, 5);

                            }
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (StringUtil.isNotNull(url1.get())) {
                                        Glide.with(MyApplication.getContext()).load(url1.get()).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.jingangLayout.backImg);
                                        Glide.with(MyApplication.getContext()).load(url2.get()).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.jingangLayout.backImg2);
                                        // The large background is resized to refreshLyTwo's
                                        // measured height at the time of the delayed run, and to
                                        // the full parent width.
                                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                                                binding.jingangLayout.refreshLyTwo.getHeight());
                                        Log.d("height", binding.jingangLayout.refreshLyTwo.getHeight() + "");
                                        binding.jingangLayout.backImg.setLayoutParams(layoutParams);
                                    }
                                }
                            }, 100);
                        }
                    }
                }

                @Override
                public void onFailure(Call<RevealModel> call, Throwable e) {
                    super.onFailure(call, e);
                    Log.d("ssssssssss", e.toString());
                }
            });


        }
    }

    /**
     * Asks whether the poster block is on. If so, it shows the container and adds a new
     * HaibaoWebView sized to screenWidth × high / 100 pixels, which loads the poster page with
     * Util.parameter appended.
     */
    public void setHaiBao() {
        RetrofitUtils.getService().posterOnOff().enqueue(new RequestCallBack<PosterOffModel>() {
            @Override
            public void onSuccess(Call<PosterOffModel> call, Response<PosterOffModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    PosterOffModel of = response.body();
                    if (of.getData().isOnOff()) {
                        binding.webViewLayout.setVisibility(View.VISIBLE);
                        isVis.set(of.getData().isOnOff());
                        //海报
                        mWebView = new HaibaoWebView(context);
                        DisplayMetrics dm = new DisplayMetrics();
                        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                        int screenWidth = dm.widthPixels;
                        // Example: screen width 1080 with high 40 gives 1080 × 40 / 100 = 432 px.
                        mWebView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (((screenWidth * of.getData().getHigh())) / 100.0)));
                        String token = (String) SharedInfo.getInstance().getValue("Authorization", "");
                        Log.d("sssssssssssss", ApiConfig.HTML_URL1 + "newH5/#/poster" + Util.parameter());
                        mWebView.loadUrl(ApiConfig.HTML_URL1 + "newH5/#/poster" + Util.parameter());
                        // Each successful call with the switch on adds another web view to the
                        // same container.
                        binding.webViewLayout.addView(mWebView);
                    } else {
                        binding.webViewLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<PosterOffModel> call, Throwable e) {
                super.onFailure(call, e);
                Log.d("ssssssssss", e.toString());
            }
        });
    }

    //    广告弹窗
    public void requestAdvertising() {
        // Does nothing without a network. On status 200 with data, it registers the "INDEX_DIA"
        // observer and shows the type-2 advert unless isFlag is set, an update is pending, or the
        // clipboard holds text. Any other response triggers the type-4 fallback through
        // "banner_free_tan".
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getFreeList(2).enqueue(new RequestCallBack<FreeBannerModel>() {
                @Override
                public void onSuccess(Call<FreeBannerModel> call, Response<FreeBannerModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        // The observer only ever sets isFlag to true. A false value leaves it
                        // unchanged.
                        LiveDataBus.get().with("INDEX_DIA", Boolean.class).observe((LifecycleOwner) context, new Observer<Boolean>() {
                            @Override
                            public void onChanged(@Nullable Boolean message) {
                                if (message) {
                                    isFlag = message;
                                }
                            }
                        });
                        // isFlag is read right after registration. It is true only if a true value
                        // reached an observer before this point.
                        if (isFlag) {
                            return;
                        }
                        Boolean updatePending = (Boolean) SharedInfo.getInstance().getValue("version", false);
                        if (updatePending) {
                            return;
                        }
                        // Closes any earlier advert before the clipboard check, so clipboard text
                        // also removes an advert that is already open.
                        if (advertisingDialog != null) {
                            advertisingDialog.dismiss();
                        }
                        if (StringUtil.isNotNull(Util.getclipboard(context))) {
                            return;
                        }
                        isLand = (Boolean) SharedInfo.getInstance().getValue("isLand", false);
                        advertisingDialog = new AdvertisingDialog(context, response.body(), isLand, 1);
                        advertisingDialog.show();
                    } else {
                        LiveDataBus.get().with("banner_free_tan", Boolean.class).postValue(true);
                    }
                }

                @Override
                public void onFailure(Call<FreeBannerModel> call, Throwable e) {
                    super.onFailure(call, e);
                    Log.d("ssssssss", e.toString());
                }
            });
        }

    }

    //banner
    public void requestBanner() {
        // Fetches free list type 1 and rebuilds the banner slides. All seven lists are cleared
        // together, and the banner is hidden when the list is empty. The height is screenWidth ×
        // height / 100 pixels with a 5 dp top margin.
        if (NetUtil.detectAvailable(context)) {
            RetrofitUtils.getService().getFreeList(1).enqueue(new RequestCallBack<FreeBannerModel>() {
                @Override
                public void onSuccess(Call<FreeBannerModel> call, Response<FreeBannerModel> response) {
                    if (response.body().getStatus() == 200 && response.body().getData() != null) {
                        freeModule.clear();
                        freeImages.clear();
                        freeTitles.clear();
                        freePicType.clear();
                        freeItemIds.clear();
                        freeCode.clear();
                        freeLinkType.clear();
                        // An empty banner list hides the banner, but the layout params and adapter
                        // are still set below, with an empty image list.
                        if (response.body().getData() == null || response.body().getData().getBannerList().size() == 0) {
                            binding.banner.setVisibility(View.GONE);
                        } else {
                            freeModule.addAll(response.body().getData().getBannerList());
                            binding.banner.setVisibility(View.VISIBLE);
                        }

                        DisplayMetrics clipdm = new DisplayMetrics();
                        activity.getWindowManager().getDefaultDisplay().getMetrics(clipdm);
                        int screenWidth = clipdm.widthPixels;

                        // Multiplication comes before division in integer arithmetic. Screen width
                        // 1080 with height 40 gives 1080 × 40 / 100 = 432 px.
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenWidth * response.body().getData().getHeight() / 100);//分别是宽，高
                        lp.setMargins(0, DpUtils.dp2px(context, 5F), 0, 0);
                        binding.banner.setLayoutParams(lp);

                        // Index i of each parallel list comes from slide i, and the click handler
                        // in banner() relies on that.
                        for (int i = 0; i < freeModule.size(); i++) {
                            freeImages.add(freeModule.get(i).getPictureUrl());
                            freeTitles.add(freeModule.get(i).getPictureLink());
                            freePicType.add(freeModule.get(i).getJumpType());
                            freeItemIds.add(freeModule.get(i).getItemId());
                            freeCode.add(freeModule.get(i).getActivityId());
                            freeLinkType.add(freeModule.get(i).getLinkType());
                        }
                        banner(freeImages);
                    } else {
                        binding.banner.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<FreeBannerModel> call, Throwable e) {
                    super.onFailure(call, e);
                    Log.d("ssssssss", e.toString());
                }
            });
        }
    }

    /**
     * Binds the image URLs to the banner and installs the real click handler, replacing the empty
     * one from bannerListener. The handler works only when logged in (otherwise it opens login)
     * and when Util.isSetCode passes; it then branches on the slide's jump type 1 to 4.
     */
    private void banner(List<String> imageUrls) {
        binding.banner.setAdapter(new BannerImageAdapter<String>(imageUrls) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // FIT_XY stretches each image to the banner's size, which requestBanner sets from
                // the server's height percentage.
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(MyApplication.getContext()).load(data).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(holder.imageView);
            }
        }).addBannerLifecycleObserver((LifecycleOwner) context)//添加生命周期观察者
                .setIndicator(new CircleIndicator(context))
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setIndicatorSelectedColorRes(R.color.colorPrimary)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        MobclickAgent.onEvent(context, "shouye_banner");
                        UserInfo mInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                        isLand = (Boolean) SharedInfo.getInstance().getValue("isLand", false);
                        if (isLand) {
                            if (Util.isSetCode(context, "1")) {
                                // Jump type 1 opens the slide's own link, type 2 and type 3 open
                                // fixed pages under HTML_URL1, and type 4 needs either
                                // authorization or an activity URL. Any other type does nothing.
                                if (freePicType.get(position) == 1) {
                                    WebActivity.callMe(context, freeTitles.get(position) + Util.parameter(), "活动");
                                } else if (freePicType.get(position) == 2) {
                                    WebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/#/fixedReturn" + Util.parameter(), "活动");
                                } else if (freePicType.get(position) == 3) {
                                    WebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/#/freeGoods" + Util.parameter(), "", "2");
                                } else if (freePicType.get(position) == 4) {
                                    // Authorization status 1 starts the authorization flow: the
                                    // waiting dialog is shown, the auth code is requested, and
                                    // Util.loginOutBaichuan receives the dialog.
                                    if (mInfo.getData().getTaobaoAuthorizationStatus() == 1) {
                                        authorizaDialog.show();
                                        RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                            @Override
                                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                Util.setAuthorization((Activity) context, response.body().getData());
                                            }
                                        });
                                        Util.loginOutBaichuan(authorizaDialog, context);

                                    } else {
                                        // Otherwise the slide's activity id is resolved to a URL,
                                        // and the slide's link type picks the purchase path (1) or
                                        // the in-app web page (2).
                                        RetrofitUtils.getService().getActivityUrl(freeCode.get(position)).enqueue(new RequestCallBack<CodeModel>() {
                                            @Override
                                            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                                    if (freeLinkType.get(position) == 1) {
                                                        Util.setAuthorizationBuy((Activity) context, response.body().getData());
                                                    } else if (freeLinkType.get(position) == 2) {
                                                        WebActivity.callMe(context, response.body().getData() + Util.parameter(), "活动");
                                                    }
                                                }
                                            }
                                        });
                                    }
                                }
                            }
                        } else {
                            LoginActivity.callMe(context, "1");
                        }
                    }
                });
    }


    /**
     * Fetches the guessed search keyword, writes it into both search boxes (expanded and collapsed
     * title), and stores the entry as the only item of searchData.
     */
    public void getSearchKeyword() {
        RetrofitUtils.getService().getSearchGuessKeyword().enqueue(new RequestCallBack<SearchGuessKeywordModel>() {
            @Override
            public void onSuccess(Call<SearchGuessKeywordModel> call, Response<SearchGuessKeywordModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    searchData.clear();
                    binding.searchKey.setText(response.body().getData().getHomeKeyword());
                    binding.searchKey2.setText(response.body().getData().getHomeKeyword());
                    searchData.add(response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<SearchGuessKeywordModel> call, Throwable e) {
                super.onFailure(call, e);
            }
        });
    }

    /**
     * Handles taps on the floating button with the same decision tree as the banner click handler,
     * reading the float* fields that get_float stored instead of the per-slide lists.
     */
    private void floatListener() {
//        浮窗
        binding.floating.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserInfo mInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                isLand = (Boolean) SharedInfo.getInstance().getValue("isLand", false);
                if (isLand) {
                    if (Util.isSetCode(context, "1") && Util.isSetCode(context, "1")) {
                        if (floatJumpType.get() == 1) {
                            WebActivity.callMe(context, floatPictureLink.get() + Util.parameter(), "活动");
                        } else if (floatJumpType.get() == 2) {
                            WebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/#/fixedReturn" + Util.parameter(), "活动");
                        } else if (floatJumpType.get() == 3) {
                            WebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/#/freeGoods" + Util.parameter(), "", "2");
                        } else if (floatJumpType.get() == 4) {
                            // As with banner jump type 4, authorization status 1 starts
                            // authorization. Any other status resolves floatModuleCode to a URL
                            // and uses floatLinkType to choose the path.
                            if (mInfo.getData().getTaobaoAuthorizationStatus() == 1) {
                                authorizaDialog.show();
                                RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        Util.setAuthorization((Activity) context, response.body().getData());
                                    }
                                });
                                Util.loginOutBaichuan(authorizaDialog, context);
                            } else {
                                RetrofitUtils.getService().getActivityUrl(floatModuleCode.get()).enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                            if (floatLinkType.get() == 1) {
                                                Util.setAuthorizationBuy((Activity) context, response.body().getData());
                                            } else if (floatLinkType.get() == 2) {
                                                WebActivity.callMe(context, response.body().getData() + Util.parameter(), "活动");
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }
                } else {
                    LoginActivity.callMe(context, "1");
                }
            }
        });
    }

    /**
     * Installs an empty click handler. banner() later replaces it with the working one.
     */
    private void bannerListener() {
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {

            }
        });
    }

    /**
     * Handles taps on the top grid. Only logged-in users get past the first check, and then
     * Util.isSetCode has to pass. Type 12 switches the main tab; type 11 branches on the module
     * code. Other types do nothing.
     */
    private void setJinAdapter() {
        binding.jingangLayout.headGridview.setOnItemClickListener(new HorizontalGridView.OnItemClickListener() {
            @Override
            public void onItemClick(GridView parent, View view, int position) {
                UserInfo mInfo = SharedInfo.getInstance().getEntity(UserInfo.class);
                isLand = (Boolean) SharedInfo.getInstance().getValue("isLand", false);
                if (isLand) {
                    if (Util.isSetCode(context, "1")) {
                        if (kongEyeBeanList.get(position).getType() == 12) {
                            // The tab switch to index 1 is guarded against repeated taps.
                            if (!Util.isFastClick()) {
                                MobclickAgent.onEvent(context, "sign_in");
                                MainCtr.setCheck(1);
                            }
                        } else if (kongEyeBeanList.get(position).getType() == 11) {
                            // The stored Authorization value is read at tap time and appended as a
                            // tCode query parameter for link type 3.
                            String token = (String) SharedInfo.getInstance().getValue("Authorization", "");

                            // Codes 102 and 103 log their analytics events here. Code 101 logs its
                            // event inside its own branch.
                            if (kongEyeBeanList.get(position).getModuleCode() == 102) {
                                MobclickAgent.onEvent(context, "jinggang_pdd");
                            } else if (kongEyeBeanList.get(position).getModuleCode() == 103) {
                                MobclickAgent.onEvent(context, "jinggang_eleme");
                            }

                            // Code 101 resolves the module link and passes it to Util.goJD.
                            if (kongEyeBeanList.get(position).getModuleCode() == 101) {
//                                  跳转京东
                                MobclickAgent.onEvent(context, "jinggang_jd");
                                RetrofitUtils.getService().getModule(kongEyeBeanList.get(position).getModuleCode()).enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                            Util.goJD(context, response.body().getData());
                                        }
                                    }
                                });

                            } else if (kongEyeBeanList.get(position).getModuleCode() == 102) {
//                                跳转拼多多
                                RetrofitUtils.getService().getModule(kongEyeBeanList.get(position).getModuleCode()).enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                            // When Util.checkHasInstalledApp reports the app is
                                            // installed, every "https" in the link is replaced
                                            // with another scheme and opened with ACTION_VIEW.
                                            // Otherwise the link opens in WebActivity.
                                            if (Util.checkHasInstalledApp(context)) {
                                                String url = response.body().getData().replace("https", "pinduoduo");
                                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                context.startActivity(intent);
                                            } else {
                                                WebActivity.callMe(context, response.body().getData(), "pdd");

                                            }
                                        }
                                    }
                                });
                            } else if (kongEyeBeanList.get(position).getModuleCode() == 106) {
                                // Code 106 resolves the module link. Link type 2 opens it in
                                // WebActivity; link type 3 opens it externally with "?tCode=" and
                                // the token appended.
                                RetrofitUtils.getService().getModule(kongEyeBeanList.get(position).getModuleCode()).enqueue(new RequestCallBack<CodeModel>() {
                                    @Override
                                    public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                            if (kongEyeBeanList.get(position).getLinkType() == 2) {
                                                MobclickAgent.onEvent(context, "Jump_inside_H5");
                                                WebActivity.callMe(context, response.body().getData() + Util.parameter(), "活动");
                                            } else if (kongEyeBeanList.get(position).getLinkType() == 3) {
                                                Intent intent = new Intent();
                                                intent.setAction(Intent.ACTION_VIEW);
                                                intent.setData(Uri.parse(response.body().getData() + "?tCode=" + token));
                                                context.startActivity(intent);
                                            }
                                        }
                                    }
                                });
                            } else if (kongEyeBeanList.get(position).getModuleCode() == 103 || kongEyeBeanList.get(position).getModuleCode() == 104 || kongEyeBeanList.get(position).getModuleCode() == 105) {
                                // Codes 103 to 105 need authorization first when the status is 1.
                                // Otherwise the module link is resolved, and link types 2, 1 and 3
                                // choose between the in-app page, the purchase path and an
                                // external view.
                                if (mInfo.getData().getTaobaoAuthorizationStatus() == 1) {
                                    authorizaDialog.show();
                                    RetrofitUtils.getService().getAuth().enqueue(new RequestCallBack<CodeModel>() {
                                        @Override
                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                            Util.setAuthorization((Activity) context, response.body().getData());
                                        }
                                    });
                                    Util.loginOutBaichuan(authorizaDialog, context);
                                } else {
                                    RetrofitUtils.getService().getModule(kongEyeBeanList.get(position).getModuleCode()).enqueue(new RequestCallBack<CodeModel>() {
                                        @Override
                                        public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                                            if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                                if (kongEyeBeanList.get(position).getLinkType() == 2) {
                                                    MobclickAgent.onEvent(context, "Jump_inside_H5");
                                                    WebActivity.callMe(context, response.body().getData() + Util.parameter(), "活动");
                                                } else if (kongEyeBeanList.get(position).getLinkType() == 1) {
                                                    MobclickAgent.onEvent(context, "Jumping_Taobao");
                                                    Util.setAuthorizationBuy((Activity) context, response.body().getData());
                                                } else if (kongEyeBeanList.get(position).getLinkType() == 3) {
                                                    Intent intent = new Intent();
                                                    intent.setAction(Intent.ACTION_VIEW);
                                                    intent.setData(Uri.parse(response.body().getData() + "?tCode=" + token));
                                                    context.startActivity(intent);
                                                }
                                            }
                                        }
                                    });
                                }
                            } else {
                                // Any other module code uses the item's own moduleLink directly,
                                // without a request. Link type 2 opens it in-app and 3 opens it
                                // externally with the token.
                                if (kongEyeBeanList.get(position).getLinkType() == 2) {
                                    MobclickAgent.onEvent(context, "Jump_inside_H5");
                                    WebActivity.callMe(context, kongEyeBeanList.get(position).getModuleLink() + Util.parameter(), "活动");
                                } else if (kongEyeBeanList.get(position).getLinkType() == 3) {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(kongEyeBeanList.get(position).getModuleLink() + "?tCode=" + token));
                                    context.startActivity(intent);
                                }
                            }
                        }
                    }
                } else {
                    LoginActivity.callMe(context, "1");
                }

            }
        });
    }

    /**
     * Opens the tutorial page under HTML_URL1 with Util.parameter appended and an empty title.
     */
    public void course(View v) {
        WebActivity.callMe(context, ApiConfig.HTML_URL1 + "newH5/#/saveMoneyTutorial" + Util.parameter(), "");
    }
}
