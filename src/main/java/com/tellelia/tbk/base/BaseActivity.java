/*
 * Abstract base activity that, besides common setup (status bar styling, LoadSir state views,
 * analytics lifecycle, navigation helpers and a fixed font scale), checks the clipboard on every
 * resume and, on Android 10 and newer, on focus gain, and sends qualifying text to a popup-search
 * endpoint. The server's reply chooses the UI: a HomeDialog for pop type "a", followed by a reward
 * request; a full-screen bottom PopupWindow with source tabs for "b" or "c"; or a dialog, toast or
 * clipboard clearing by status code. Every request and tab switch reuses the single list and
 * adapter, so each response clears and refills them. The tab flags and typeSouce carry the
 * selected source tab between clicks.
 */
package com.tellelia.tbk.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tellelia.tbk.R;
import com.tellelia.tbk.adapter.TaoAdapter;
import com.tellelia.tbk.app.MyApplication;
import com.tellelia.tbk.bean.CodeModel;
import com.tellelia.tbk.bean.CopyLinkModel;
import com.tellelia.tbk.bean.NewCommoDetailModel;
import com.tellelia.tbk.dialog.CommAuthorizaDialog;
import com.tellelia.tbk.dialog.ConfirmDialog;
import com.tellelia.tbk.dialog.HomeDialog;
import com.tellelia.tbk.dialog.TaoSignPacketDialog;
import com.tellelia.tbk.livedatabus.LiveDataBus;
import com.tellelia.tbk.remote.RequestCallBack;
import com.tellelia.tbk.remote.RetrofitUtils;
import com.tellelia.tbk.status.DataCallBack;
import com.tellelia.tbk.status.EmptyCallback;
import com.tellelia.tbk.status.ErrorCallback;
import com.tellelia.tbk.status.LoadingCallback;
import com.tellelia.tbk.status.NoNetCallback;
import com.tellelia.tbk.status.TimeoutCallback;
import com.tellelia.tbk.ui.home.detail.CommoDetailActivity;
import com.tellelia.tbk.ui.login.LoginActivity;
import com.tellelia.tbk.ui.web.WebActivity;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.StringUtil;
import com.tellelia.tbk.utils.ToastUtil;
import com.tellelia.tbk.utils.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Stays null until a subclass calls registereLoadSir.
     */
    public LoadService mLoadService;
    /**
     * Rebuilt for each successful reward response; the delayed dismiss in red_packet_data reads
     * this field, not a local.
     */
    private TaoSignPacketDialog taoSignPacketDialog;
    /**
     * Built in onCreate and dismissed when the INDEX_AUTHORIZATION bus value turns true.
     */
    private CommAuthorizaDialog authorizaDialog;
    /**
     * Source tab of the current popup ("T", "P" or "J"), set in setPopWindow; tab 2's click reads
     * it to choose between repeating the popup search and a title search.
     */
    private String typeSouce;
    private int state = 1;

    /**
     * One adapter for the whole activity, built in onCreate; every popup and every tab switch
     * rebinds it to the shared list.
     */
    private TaoAdapter adapter;
    /**
     * Shared result list: req_data, the tab searches and the refresh listener all clear and refill
     * this same object, and it is the list handed to HomeDialog, setPopWindow and the adapter.
     */
    private List<NewCommoDetailModel.DataBeanX.DataBean> list = new ArrayList<>();
    /**
     * Page offset sent to getPopupSearch; load-more raises it by 20, e.g. 0 to 20 to 40, and
     * nothing in this class lowers it again.
     */
    private long pageNum = 0;
    /**
     * After setPopWindow runs, the selected tab's flag is false and the other two are true, so a
     * click on the selected tab does nothing and sends no request.
     */
    private boolean isTab1 = false;
    private boolean isTab2 = true;
    private boolean isTab3 = true;//true 表示该标签未选中，可点击切换
    /**
     * Replaced by each setPopWindow call; req_data dismisses it before showing a new result, and
     * onPause dismisses it too.
     */
    public PopupWindow popupWindow;
    /**
     * Clipboard text chosen by getGoods; red_packet_data copies it for its re-search and tab 2
     * searches it again.
     */
    String content;
    public String popType;// a 弹窗 b 优惠领光列表 c 猜你想搜
    /**
     * Held as a string but parsed with Integer.parseInt before use, so a non-numeric value from
     * the server throws NumberFormatException.
     */
    public String popUpType;
    /**
     * Most recent HomeDialog; replaced on each pop type "a" or status 201 reply.
     */
    public HomeDialog dialog;


    /**
     * Hook run from onCreate after the layout is set and before bar styling; the argument is the
     * intent's extras, which can be null when none were passed.
     */
    protected void initParms(Bundle parms) {
    }


    /**
     * Returns null until a reply has created a HomeDialog.
     */
    public HomeDialog getDialog() {
        return dialog;
    }

    /**
     * Order matters: the layout is set first, because the bar styling refers to R.id.toolBar in
     * it, and the adapter is built here, before the onResume clipboard check can trigger req_data,
     * which uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        initParms(getIntent().getExtras());
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBar(R.id.toolBar)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        adapter = new TaoAdapter(R.layout.pop_rec_item);
        authorizaDialog = new CommAuthorizaDialog(BaseActivity.this);
        // The observer is tied to this activity's lifecycle, so it only receives values while the
        // activity is active and is removed when it is destroyed.
        LiveDataBus.get()
                .with("INDEX_AUTHORIZATION", Boolean.class)
                .observe(BaseActivity.this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean aBoolean) {
                        // Only true dismisses the dialog; false leaves it as it is.
                        if (aBoolean) {
                            authorizaDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 初始化LoadService
     *
     * @param target
     */
    public void registereLoadSir(View target) {
        // Registers five state views (loading, timeout, error, empty, no network) around the given
        // view; a subclass must call this before using mLoadService.
        mLoadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new TimeoutCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new NoNetCallback())
                .build()
                .register(target);
    }

    /**
     * Takes a View so a layout can bind it as an onClick; result code 17 goes to the caller's
     * onActivityResult.
     */
    public void toBack(View v) {
        setResult(17);
        finish();
    }

    /**
     * Takes a View so a layout can bind it as an onClick.
     */
    public void toLogin(View view){
        LoginActivity.callMe(BaseActivity.this,"1");
    }

    @Override
    protected void onResume() {
        // The analytics resume call is paired with the pause call in onPause.
        super.onResume();
        MobclickAgent.onResume(this);
        // The clipboard is checked on every return to the foreground, not only on first start.
        getGoods();
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // From Android 10 an app can read the clipboard only while it has input focus, and
        // onResume can run before focus arrives, so the check is repeated on focus gain.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            if (hasFocus) {
                getGoods();
            }
        }
    }

    /**
     * Chooses one piece of text and, unless a filter skips it, starts req_data at page 0 with
     * search type "1". Priority: live clipboard text, then the text saved under the "clipboard"
     * preference key, otherwise the empty live value, which searches nothing.
     */
    public void getGoods(){
        // Falls back to "111" when nothing is stored, so clipboard text "111" also stops the
        // search below.
        String creatShareString = (String) SharedInfo.getInstance().getValue("creatShareString", "111");
        System.out.println("-------------剪贴板操作--------------");
        String clipboard = (String) SharedInfo.getInstance().getValue("clipboard", "");
        String clipTxt = Util.getclipboard(BaseActivity.this);
        // Clipboard text equal to the stored creatShareString is ignored; the method returns
        // before content changes.
        if (StringUtil.isNotNull(clipTxt) && clipTxt.equals(creatShareString)) {
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", null);
            return;
        }
        if (StringUtil.isNotNull(clipTxt)) {
            content = clipTxt;
        } else {
            if (StringUtil.isNotNull(clipboard)) {
                content = clipboard;
            } else {
                content = clipTxt;
            }
        }
        // Content is updated before these filters, so a skipped text still becomes the field
        // value.
        if (StringUtil.isNotNull(content)) {
            // Short numeric text is ignored: "123456" returns here, while "1234567" or "abc12" go
            // on to the search.
            if (Util.isNumeric(content) && content.length() <= 6) {
                return;
            } else {
                // Text holding the substring "syTlj" is never searched.
                if (!content.contains("syTlj")) {
                    req_data(0, content, "1");
                }
            }
        }
    }



    /**
     * Asks the server for a reward. On status 200 it closes the given HomeDialog, shows the reward
     * amount, posts REDTASK_TIME and, after displayTime ms, closes the reward dialog and runs
     * req_data again for the same text.
     */
    public void red_packet_data(HomeDialog homeDialog) {
        RetrofitUtils.getService().getNewRedMoneyPacket().enqueue(new RequestCallBack<CopyLinkModel>() {
            @Override
            public void onSuccess(Call<CopyLinkModel> call, Response<CopyLinkModel> response) {
                if (response.body().getStatus() == 200) {
                    // Copies content when the reward reply arrives, so a later clipboard check
                    // cannot change the text used by the re-search.
                    String tltle = content;
                    taoSignPacketDialog = new TaoSignPacketDialog(BaseActivity.this, R.layout.sign_task_finish, new DataCallBack() {
                        @Override
                        public void refreshData() {
                            // With a display time of 0, the dialog callback also re-runs the
                            // search.
                            if (response.body().getData().getDisplayTime() == 0) {
                                req_data(pageNum, tltle, "1");
                            }
                        }
                    });
                    if (homeDialog != null) {
                        homeDialog.dismiss();
                    }
                    // Reward type 1 shows the gold count and type 2 the money amount; any other
                    // type builds the dialog but never shows it.
                    if (response.body().getData().getRewardType() == 1) {
                        taoSignPacketDialog.setMoney(response.body().getData().getGoldNum());
                        taoSignPacketDialog.setText("金币");
                        taoSignPacketDialog.show();
                    } else if (response.body().getData().getRewardType() == 2) {
                        taoSignPacketDialog.setMoney(response.body().getData().getMoneyNum());
                        taoSignPacketDialog.setText("元");
                        taoSignPacketDialog.show();
                    }
                    LiveDataBus.get().with("REDTASK_TIME", Boolean.class).postValue(true);
                    // The Handler runs on the looper of the thread that delivers this callback;
                    // the delay is in milliseconds.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (taoSignPacketDialog != null) {
                                taoSignPacketDialog.dismiss();
                            }
                            req_data(pageNum, tltle, "1");
                        }
                    }, response.body().getData().getDisplayTime());
                }
            }

            @Override
            public void onFailure(Call<CopyLinkModel> call, Throwable t) {
                Log.d("ssssssssss", t.toString());
            }
        });
    }


    /**
     * Sends a popup search with page size 20 and, based on the status and popType in the reply,
     * shows a dialog or popup, toasts, or clears the clipboard. The type argument is only
     * forwarded to setPopWindow as its search type.
     */
    public void req_data(long page, String content, String type) {
        RetrofitUtils.getService().getPopupSearch(page, 20, content).enqueue(new RequestCallBack<NewCommoDetailModel>() {
            @Override
            public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                // The shared list is emptied for every reply, before its status is checked.
                list.clear();
                boolean isLand = (Boolean) SharedInfo.getInstance().getValue("isLand", false);
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    // A successful reply removes the saved clipboard text, so getGoods no longer
                    // falls back to it.
                    SharedInfo.getInstance().remove("clipboard");
                    // Without a popType nothing is shown and the adapter is left untouched.
                    if (StringUtil.isNotNull(response.body().getData().getPopType())) {
                        // Any popup or dialog still open is closed first, so only one result view
                        // is on screen.
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        list.addAll(response.body().getData().getData());
                        popType = response.body().getData().getPopType();
                        // An int "tkl" of 1 in the "info" preferences forces "27"; otherwise the
                        // server's popupType is used, or "0" when blank.
                        int tkl = getSharedPreferences("info", Context.MODE_PRIVATE).getInt("tkl", 0);
                        if (tkl == 1) {
                            popUpType = "27";
                        } else {
                            if (StringUtil.isNotNull(response.body().getData().getPopupType())) {
                                popUpType = response.body().getData().getPopupType();
                            } else {
                                popUpType = "0";
                            }
                        }
                        // Here content is the method parameter, which hides the field of the same
                        // name.
                        if (!TextUtils.isEmpty(content) && StringUtil.isNotNull(popType)) {
                            if (popType.equals("a")) {
                                // An empty result under type "a" returns early, before the adapter
                                // update below.
                                if (list.size() == 0) {
                                    return;
                                }
                                dialog = new HomeDialog(BaseActivity.this, content, list, Integer.parseInt(popUpType), 1);
                                // The reply can arrive after the activity is gone; showing a
                                // dialog on a destroyed activity fails, so the show and the reward
                                // request are skipped then.
                                if (!Util.isDestroy(BaseActivity.this)) {
                                    dialog.show();
                                    red_packet_data(dialog);
                                }
                            } else if (popType.equals("b")) {
                                // The decor view is the anchor for a full-window popup; "b" and
                                // "c" differ only in the header that setPopWindow draws.
                                setPopWindow(getWindow().getDecorView(), list, "b", type, Integer.parseInt(popUpType), response.body().getData());
                            } else if (popType.equals("c")) {
                                setPopWindow(getWindow().getDecorView(), list, "c", type, Integer.parseInt(popUpType), response.body().getData());
                            }
                        }
                        // The adapter is rebound for every non-blank popType, including values
                        // other than a, b and c.
                        adapter.setNewData(list);
                    }
                } else if (response.body().getStatus() == 402) {
                    // 402 不做处理
                } else if (response.body().getStatus() == 201) {
                    // Status 201 closes any open dialog and shows a HomeDialog built from the text
                    // with mode 2.
                    if (!TextUtils.isEmpty(content) && dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    dialog = new HomeDialog(BaseActivity.this, content, 2);
                    if (!Util.isDestroy(BaseActivity.this)) {
                        dialog.show();
                    }
                } else if (response.body().getStatus() == 301) {
                    ToastUtil.toast(response.body().getMsg());
                    Util.cleanClipboard(BaseActivity.this);
                } else {
                    Util.cleanClipboard(BaseActivity.this);
                }

            }

            @Override
            public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                // The clipboard is set to empty text on failure, so the next check falls back to
                // the saved "clipboard" preference text instead of the live clipboard.
                super.onFailure(call, t);
                Log.d("sssssss", t.toString());
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", "");
                clipboard.setPrimaryClip(clip);
            }
        });
    }

    /**
     * 弹出列表PopupWindow
     *
     * @param view
     */
    public void setPopWindow(View view, List<NewCommoDetailModel.DataBeanX.DataBean> list, String type, String searchType, int i, NewCommoDetailModel.DataBeanX dataBean) {
        // The popup fills the screen over a half-transparent black background (alpha 0x80 of
        // 0xFF). Its list uses the shared adapter, and its three tabs re-query by source.
        View popupView = LayoutInflater.from(this).inflate(R.layout.pop_frame_layout, null);
        popupView.setFocusable(true);
        popupView.setFocusableInTouchMode(true);
        // 创建PopupWindow对象
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 半透明背景
        ColorDrawable colorDrawable = new ColorDrawable(0x80000000);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        popupWindow.setBackgroundDrawable(colorDrawable);

        // Showing is deferred to a later message on the looper and skipped if the activity has
        // been destroyed by then.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (!Util.isDestroy(BaseActivity.this)) {
                    popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                }
            }
        });
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) popupView.findViewById(R.id.refreshLayout);
        TextView text = popupView.findViewById(R.id.text);
        TextView text1 = popupView.findViewById(R.id.text1);
        ImageView cancle = popupView.findViewById(R.id.cancle);
        RecyclerView pop_rec = popupView.findViewById(R.id.pop_rec);
        LinearLayout tabLayout1 = popupView.findViewById(R.id.tab_layout1);
        LinearLayout tabLayout2 = popupView.findViewById(R.id.tab_layout2);
        LinearLayout tabLayout3 = popupView.findViewById(R.id.tab_layout3);
        TextView tab1 = popupView.findViewById(R.id.tab1);
        TextView tab2 = popupView.findViewById(R.id.tab2);
        TextView tab3 = popupView.findViewById(R.id.tab3);
        View lin1 = popupView.findViewById(R.id.lin1);
        View lin2 = popupView.findViewById(R.id.lin2);
        View lin3 = popupView.findViewById(R.id.lin3);
        RelativeLayout relativeLayout = popupView.findViewById(R.id.no_data_layout);
        // Pull-to-refresh and load-more are both disabled, so the two listeners below only run if
        // a later change turns them back on.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        //刷新
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Refresh clears the list and asks for the same page again.
            list.clear();
            req_data(pageNum, content, searchType);
            refreshlayout.finishRefresh(100);
        });
        //加载
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Load-more advances the offset by one page of 20, and req_data clears the list, so
            // each page replaces the last rather than adding to it.
            pageNum += 20;
            req_data(pageNum, content, searchType);
            refreshlayout.finishLoadMore(200);
        });
        // "b" shows the second header line and one icon; "c" hides that line and uses another
        // icon.
        if (type.equals("b")) {
            adapter.setmType("b");
            Drawable drawable = MyApplication.getContext().getResources().getDrawable(R.mipmap.icon_smash_heart);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            text.setCompoundDrawablePadding(5);
            text.setCompoundDrawables(drawable, null, null, null);
            text1.setVisibility(View.VISIBLE);
            text.setText("该商品优惠领光啦");
        } else if (type.equals("c")) {
            adapter.setmType("c");
            Drawable drawable = MyApplication.getContext().getResources().getDrawable(R.mipmap.icon_pop_heart);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            text.setCompoundDrawablePadding(5);
            text.setCompoundDrawables(drawable, null, null, null);
            text1.setVisibility(View.GONE);
            text.setText("猜你想搜");
        }
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing removes the saved text and clears the clipboard, so the same text does
                // not reopen the popup on the next resume.
                SharedInfo.getInstance().remove("clipboard");
                ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", null);
                cmb.setPrimaryClip(clipData);
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }

        });
        // This method runs before req_data's adapter.setNewData call, which then fills the list
        // with the new results.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        pop_rec.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        pop_rec.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The listener on the shared adapter is replaced on each call. It clears the clipboard and
        // routes by item type: "B", "C" or blank open the detail page; "P" and "J" need the
        // "isLand" flag (otherwise login) and a passing Util.isSetCode check; any other type only
        // closes the popup.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                boolean isLand = (Boolean) SharedInfo.getInstance().getValue("isLand", false);
                Util.cleanClipboard(BaseActivity.this);
                if (StringUtil.isNotNull(list.get(position).getItemType())) {
                    if (list.get(position).getItemType().equals("B") || list.get(position).getItemType().equals("C")) {
                        CommoDetailActivity.callMe(BaseActivity.this, list.get(position), list.get(position).getItemId(), 2);
                    } else {
                        if (list.get(position).getItemType().equals("P")) {
                            if (isLand) {
                                boolean canGo = Util.isSetCode(BaseActivity.this, "1");
                                if (canGo) {
                                    req_pdd(list.get(position).getItemId());
                                }
                            } else {
                                LoginActivity.callMe(BaseActivity.this, "1");
                            }
                        } else if (list.get(position).getItemType().equals("J")) {
                            if (isLand) {
                                boolean canGo = Util.isSetCode(BaseActivity.this, "1");
                                if (canGo) {
                                    req_jd(list.get(position).getMaterialUrl(), list.get(position).getCouponUrl());
                                }
                            } else {
                                LoginActivity.callMe(BaseActivity.this, "1");
                            }
                        }
                    }
                } else {
                    CommoDetailActivity.callMe(BaseActivity.this, list.get(position), list.get(position).getItemId(), 2);
                }
                popupWindow.dismiss();
            }
        });


        // The starting tab comes from searchSource ("T", "P" or "J"), and a blank value selects
        // "T". Any other non-blank value leaves the flags and typeSouce as the previous popup set
        // them.
        if (StringUtil.isNotNull(dataBean.getSearchSource())) {
            if (dataBean.getSearchSource().equals("T")) {
                tab1.setTextColor(getResources().getColor(R.color.text_red));
                tab2.setTextColor(getResources().getColor(R.color.main_a_1));
                tab3.setTextColor(getResources().getColor(R.color.main_a_1));
                lin1.setVisibility(View.VISIBLE);
                lin2.setVisibility(View.GONE);
                lin3.setVisibility(View.GONE);
                typeSouce = "T";
                isTab1 = false;
                isTab2 = true;
                isTab3 = true;
            } else if (dataBean.getSearchSource().equals("P")) {
                tab1.setTextColor(getResources().getColor(R.color.main_a_1));
                tab2.setTextColor(getResources().getColor(R.color.text_red));
                tab3.setTextColor(getResources().getColor(R.color.main_a_1));
                lin1.setVisibility(View.GONE);
                lin2.setVisibility(View.VISIBLE);
                lin3.setVisibility(View.GONE);
                typeSouce = "P";
                isTab1 = true;
                isTab2 = false;
                isTab3 = true;
            } else if (dataBean.getSearchSource().equals("J")) {
                tab1.setTextColor(getResources().getColor(R.color.main_a_1));
                tab2.setTextColor(getResources().getColor(R.color.main_a_1));
                tab3.setTextColor(getResources().getColor(R.color.text_red));
                lin1.setVisibility(View.GONE);
                lin2.setVisibility(View.GONE);
                lin3.setVisibility(View.VISIBLE);
                typeSouce = "J";
                isTab1 = true;
                isTab2 = true;
                isTab3 = false;
            }
        } else {
            tab1.setTextColor(getResources().getColor(R.color.text_red));
            tab2.setTextColor(getResources().getColor(R.color.main_a_1));
            tab3.setTextColor(getResources().getColor(R.color.main_a_1));
            lin1.setVisibility(View.VISIBLE);
            lin2.setVisibility(View.GONE);
            lin3.setVisibility(View.GONE);
            typeSouce = "T";
            isTab1 = false;
            isTab2 = true;
            isTab3 = true;
        }
        // Tab 1 runs a title search with type 1 on the item title from the popup data.
        tabLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTab1) {
                    tab1.setTextColor(getResources().getColor(R.color.text_red));
                    tab2.setTextColor(getResources().getColor(R.color.main_a_1));
                    tab3.setTextColor(getResources().getColor(R.color.main_a_1));
                    lin1.setVisibility(View.VISIBLE);
                    lin2.setVisibility(View.GONE);
                    lin3.setVisibility(View.GONE);
                    getTitleSearch(dataBean.getItemTitle(), relativeLayout, 1, pop_rec);
                    isTab1 = false;
                    isTab2 = true;
                    isTab3 = true;
                }
            }
        });
        tabLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTab2) {
                    tab1.setTextColor(getResources().getColor(R.color.main_a_1));
                    tab2.setTextColor(getResources().getColor(R.color.text_red));
                    tab3.setTextColor(getResources().getColor(R.color.main_a_1));
                    lin1.setVisibility(View.GONE);
                    lin2.setVisibility(View.VISIBLE);
                    lin3.setVisibility(View.GONE);
                    // When the popup opened on source "P", tab 2 repeats the original popup search
                    // for the clipboard text; otherwise it runs a title search with type 3.
                    if (typeSouce.equals("P")) {
                        // No onFailure override here, so failures get RequestCallBack's default
                        // handling.
                        RetrofitUtils.getService().getPopupSearch(pageNum, 20, content).enqueue(new RequestCallBack<NewCommoDetailModel>() {
                            @Override
                            public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                                    pop_rec.scrollToPosition(0);
                                    relativeLayout.setVisibility(View.GONE);
                                    list.clear();
                                    list.addAll(response.body().getData().getData());
                                    adapter.setNewData(list);
                                } else {
                                    list.clear();
                                    adapter.setNewData(list);
                                    relativeLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    } else {
                        getTitleSearch(dataBean.getItemTitle(), relativeLayout, 3, pop_rec);
                    }
                    isTab1 = true;
                    isTab2 = false;
                    isTab3 = true;
                }
            }
        });
        // Tab 3 runs a title search with type 2.
        tabLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isTab3) {
                    tab1.setTextColor(getResources().getColor(R.color.main_a_1));
                    tab2.setTextColor(getResources().getColor(R.color.main_a_1));
                    tab3.setTextColor(getResources().getColor(R.color.text_red));
                    lin1.setVisibility(View.GONE);
                    lin2.setVisibility(View.GONE);
                    lin3.setVisibility(View.VISIBLE);
                    getTitleSearch(dataBean.getItemTitle(), relativeLayout, 2, pop_rec);
                    isTab1 = true;
                    isTab2 = true;
                    isTab3 = false;
                }
            }
        });
    }


    /**
     * Asks for a promotion link for the item. If a particular app package is installed, every
     * "https" in the link becomes that app's scheme and an ACTION_VIEW intent is started;
     * otherwise the unchanged link opens in WebActivity.
     */
    private void req_pdd(String itemId) {
        RetrofitUtils.getService().getPddGoodsPromUrl(itemId).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    boolean isInstall = Util.checkApkExist(BaseActivity.this, "com.xunmeng.pinduoduo");
                    if (isInstall) {
                        // String.replace changes every occurrence, so an https address nested in
                        // the query string is rewritten too.
                        String result = response.body().getData().replace("https", "pinduoduo");
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result));
                        startActivity(intent);
                    } else {
                        WebActivity.callMe(BaseActivity.this, response.body().getData(), "");
                    }
                }
            }

            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("sss", t.toString());
            }
        });
    }

    /**
     * Asks for a promotion link from the material and coupon URLs and passes a non-null result to
     * Util.goJD.
     */
    private void req_jd(String materialUrl, String couponUrl) {
        RetrofitUtils.getService().getJdGoodsPromUrl(materialUrl, couponUrl).enqueue(new RequestCallBack<CodeModel>() {
            @Override
            public void onSuccess(Call<CodeModel> call, Response<CodeModel> response) {
                if (response.body().getStatus() == 200 && response.body().getData() != null) {
                    Util.goJD(BaseActivity.this, response.body().getData());
                }
            }

            @Override
            public void onFailure(Call<CodeModel> call, Throwable t) {
                super.onFailure(call, t);
                Log.d("sss", t.toString());
            }
        });
    }

    /**
     * Searches by title with size 10 and page 1, passing the type argument i, and shows at most
     * the first five results. An error status empties the list and shows the no-data layout.
     */
    private void getTitleSearch(String itemTitle, RelativeLayout relativeLayout, int i, RecyclerView pop_rec) {
        RetrofitUtils.getService().getSearchSuperTitle(itemTitle, 10, 1, "", "", i)
                .enqueue(new RequestCallBack<NewCommoDetailModel>() {
                    @Override
                    public void onSuccess(Call<NewCommoDetailModel> call, Response<NewCommoDetailModel> response) {
                        if (response.body().getStatus() == 200 && response.body().getData() != null) {
                            pop_rec.scrollToPosition(0);
                            relativeLayout.setVisibility(View.GONE);
                            list.clear();
                            // Keeps at most five: 8 results keep the first 5, and 3 results keep
                            // all 3. The loop's i belongs to this callback, not to the search
                            // type.
                            if (response.body().getData().getData().size() < 5) {
                                list.addAll(response.body().getData().getData());
                            } else {
                                for (int i = 0; i < 5; i++) {
                                    list.add(response.body().getData().getData().get(i));
                                }
                            }
                            adapter.setNewData(list);
                        } else {
                            list.clear();
                            adapter.setNewData(list);
                            relativeLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<NewCommoDetailModel> call, Throwable t) {
                        Log.d("sssssssssss", t.toString());
                    }
                });
    }


    @Override
    protected void onPause() {
        // Paired with the analytics resume call in onResume.
        super.onPause();
        MobclickAgent.onPause(this);
        // The popup is closed when the activity leaves the foreground.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Takes a View so a layout can bind it as an onClick; it only shows the confirm dialog.
     */
    public void loginOut(View view) {
        ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.show();
    }

    /**
     * 不带参数的activity跳转方法
     *
     * @param pClass 跳转到此类
     */
    protected void openActivity(Class<?> pClass) {
        openActivity(pClass, null);
    }


    /**
     * 带参数的activity跳转方法
     *
     * @param pClass 跳转到此类
     * @param pBundle 跳转带的参数
     */
    protected void openActivity(Class<?> pClass, Bundle pBundle) {
        // Extras are added only when a bundle is given.
        Intent intent = new Intent(this, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
    }

    /**
     * 不带参数的activity跳转方法，带FLAG_ACTIVITY_CLEAR_TOP标志
     *
     * @param pClass  跳转到此类
     */
    protected void openActivityCleanTop(Class<?> pClass) {
        openActivityCleanTop(pClass, null);
    }

    /**
     * 带参数的activity跳转方法，带FLAG_ACTIVITY_CLEAR_TOP标志
     *
     * @param pClass  跳转到此类
     * @param pBundle 跳转带的参数
     */
    protected void openActivityCleanTop(Class<?> pClass, Bundle pBundle) {
        Intent intent = new Intent(this, pClass);
        // setFlags replaces every existing flag; with CLEAR_TOP, if the target is already in the
        // task, the activities above it are finished.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Resources getResources() {
        // Each call resets the configuration to defaults, which includes a font scale of 1, so a
        // system font size of 1.3 still lays text out at 1.0. Every resource lookup, such as the
        // tab colours, pays for this update.
        Resources res = super.getResources();
        Configuration config = new Configuration();
        config.setToDefaults();
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A changed font scale is reset to the default through getResources before the superclass
        // handles the change.
        if (newConfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Returns the activity itself as a Context.
     */
    public Context getContext() {
        return this;
    }

}
