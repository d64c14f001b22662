/*
 * Shows the user's orders under four status tabs, each backed by its own MyOrderFragment that
 * receives a "tkStatus" string from the parallel list and the current orderType. onCreate builds
 * the tabs and shows one fragment chosen by the "newsF" extra. It then registers the tab listener,
 * which swaps fragments through switchContent. Reselecting the first tab toggles a popup whose
 * rows store a value under "orderType" and "order_pop_color" in SharedInfo, rename the first tab
 * and rebuild the tabs through newInit. Those two keys are removed on stop, back, the left button
 * and destroy, and written back from the orderType field on restart.
 */
package com.tellelia.tbk.ui.mine.order;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.tellelia.tbk.R;
import com.tellelia.tbk.app.MyApplication;
import com.tellelia.tbk.base.BaseActivity;
import com.tellelia.tbk.common.PageType;
import com.tellelia.tbk.databinding.ActivityMyOrderBinding;
import com.tellelia.tbk.utils.SharedInfo;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity {

    private ActivityMyOrderBinding binding;
    /**
     * Parallel lists indexed by tab position: fragments[i] is shown for the tab titled titles[i]
     * and receives list[i] as its "tkStatus" argument.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private List<String> list = new ArrayList<>();
    /**
     * The fragment currently visible in fragment_content. switchContent hides it, so it must be
     * set before the first tab switch, and onCreate sets it.
     */
    public Fragment mContent;
    public ObservableField<String> count = new ObservableField<>("0");
    private TextView tv;
    /**
     * Used for the first tab: true means the next reselect opens the filter popup, false means it
     * closes it. onTabSelected and the popup's dismiss listener both reset it to true.
     */
    private boolean isFirst = true;
    private PopupWindow popupWindow;
    private FragmentTransaction transaction;
    private ImageView imageView;
    private boolean isShow = false;
    /**
     * Store filter handed to every fragment. It is read from SharedInfo with a default of 1 and
     * reloaded from there by newInit after a popup choice. Values 0 to 3 follow the popup rows in
     * order.
     */
    private int orderType = 1;
    private Bundle bundle;

    /**
     * Starts this screen. A news value of 0 opens it on the first tab; any other value opens it on
     * the second.
     */
    public static void callMe(Context context, int news) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra("newsF", news);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_order);

        // When nothing is stored under this key the value falls back to 1, the same row setPop
        // highlights by default through "order_pop_color".
        orderType = (int) SharedInfo.getInstance().getValue("orderType", 1);
        titles.add("淘宝网");
        titles.add("入账中");
        titles.add("已到账");
        titles.add("无效订单");
        //联盟  参数
        list.add("0000");
        list.add("12");
        list.add("3");
        list.add("13");

        fragments.add(new MyOrderFragment());
        fragments.add(new MyOrderFragment());
        fragments.add(new MyOrderFragment());
        fragments.add(new MyOrderFragment());

        // newInit reads this extra again, so the first tab's arrow style stays tied to how the
        // screen was opened.
        int news = getIntent().getIntExtra("newsF", 0);

        // Builds one tab per title from the tab_text layout. Only the first tab gets an arrow:
        // icon_order_down when it starts selected (news 0), icon_black_down when the second tab
        // starts selected instead.
        for (int i = 0; i < 4; i++) {
            TabLayout.Tab tab = this.binding.tablayout.newTab();
            //给Tab布局
            View view = LayoutInflater.from(this).inflate(R.layout.tab_text, null);
            tv = (TextView) view.findViewById(R.id.tv);
            Resources resource = getResources();
            tv.setText(titles.get(i));

            if (i == 0) {
                if (news == 0) {
                    Drawable dw = resource.getDrawable(R.mipmap.icon_order_down);
                    dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
                    tv.setCompoundDrawablePadding(5);
                    tv.setCompoundDrawables(null, null, dw, null);
                } else {
                    Drawable dw = resource.getDrawable(R.mipmap.icon_black_down);
                    dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
                    tv.setCompoundDrawablePadding(5);
                    tv.setCompoundDrawables(null, null, dw, null);
                }
            }
            tab.setCustomView(view);
            // The tab listener is registered after this loop, so the selection the tab layout
            // makes when the first tab is added does not switch fragments here.
            if (i == 0) {
                this.binding.tablayout.addTab(tab, 0);
            } else {
                this.binding.tablayout.addTab(tab);
            }
        }

        // Removes any fragment already placed in fragment_content, such as one the fragment
        // manager restored after the activity was recreated, so the newly built fragment is not
        // shown on top of it.
        FragmentTransaction clear = getSupportFragmentManager().beginTransaction();
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fragment_content) {
                clear.remove(f);
            }
        }
        clear.commit();
        // With news 0, fragments[0] gets "0000" and tab 0 is selected; otherwise fragments[1] gets
        // "12" and tab 1 is selected. Arguments are set before the add, so the fragment already
        // has them when it is attached. The select() calls run before the listener exists and only
        // change the tab highlight.
        if (news == 0) {
            bundle = new Bundle();
            bundle.putString("tkStatus", list.get(0));
            bundle.putInt("orderType", orderType);
            fragments.get(0).setArguments(bundle);
            mContent = fragments.get(0);
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_content, fragments.get(0));
            transaction.commit();
            this.binding.tablayout.getTabAt(0).select();
        } else {
            bundle = new Bundle();
            bundle.putString("tkStatus", list.get(1));
            bundle.putInt("orderType", orderType);
            fragments.get(1).setArguments(bundle);
            mContent = fragments.get(1);
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_content, fragments.get(1));
            transaction.commit();
            this.binding.tablayout.getTabAt(1).select();
        }
        MyApplication.setPage(PageType.MYORDER);
        notice();

        // The search entry in the activity layout opens SearchOrderActivity. It is a different
        // view from the popup row of the same id name.
        this.binding.layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intoSerachOrder();
            }
        });

        // Every selection writes into a fresh bundle object, so each fragment keeps its own
        // arguments.
        this.binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                bundle = new Bundle();
                // Selecting tab 0 restores its down arrow and sets isFirst, so the next tap on it
                // opens the popup. Each branch shows fragment i and gives it list[i] with the
                // current orderType; for example, tab 2 receives "3".
                if (tab.getPosition() == 0) {
                    Drawable dw = getResources().getDrawable(R.mipmap.icon_order_down);
                    dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
                    TextView tv1 = (TextView) tab.getCustomView().findViewById(R.id.tv);
                    tv1.setCompoundDrawablePadding(5);
                    tv1.setCompoundDrawables(null, null, dw, null);
                    tab.setCustomView(tv1);

                    isFirst = true;
                    switchContent(fragments.get(0));
                    bundle.putString("tkStatus", list.get(0));
                    bundle.putInt("orderType", orderType);
                    fragments.get(0).setArguments(bundle);
                } else if (tab.getPosition() == 1) {
                    switchContent(fragments.get(1));
                    bundle.putString("tkStatus", list.get(1));
                    bundle.putInt("orderType", orderType);
                    fragments.get(1).setArguments(bundle);
                } else if (tab.getPosition() == 2) {
                    switchContent(fragments.get(2));
                    bundle.putString("tkStatus", list.get(2));
                    bundle.putInt("orderType", orderType);
                    fragments.get(2).setArguments(bundle);
                } else if (tab.getPosition() == 3) {
                    switchContent(fragments.get(3));
                    bundle.putString("tkStatus", list.get(3));
                    bundle.putInt("orderType", orderType);
                    fragments.get(3).setArguments(bundle);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                // Leaving tab 0 swaps in the black arrow and closes any open popup, so the popup
                // does not remain over another tab's list.
                if (tab.getPosition() == 0) {
                    Drawable dw = getResources().getDrawable(R.mipmap.icon_black_down);
                    dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
                    TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tv);
                    tv.setCompoundDrawables(null, null, dw, null);
                    tv.setCompoundDrawablePadding(5);
                    tab.setCustomView(tv);
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

                // Tab 0 is the only tab that reacts to reselection. Each repeated tap alternates,
                // by way of isFirst, between the up arrow with the popup open and the down arrow
                // with the popup closed.
                if (tab.getPosition() == 0) {
                    if (isFirst) {
                        Drawable dw = getResources().getDrawable(R.mipmap.icon_order_up);
                        dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
                        TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tv);
                        tv.setCompoundDrawablePadding(5);
                        tv.setCompoundDrawables(null, null, dw, null);
                        tab.setCustomView(tv);
                        isFirst = false;
                        // setPop receives the tab layout. Its dismiss listener searches that
                        // layout for the first view with id tv to reset the arrow and the title.
                        setPop(binding.tablayout);
                    } else {
                        Drawable dw = getResources().getDrawable(R.mipmap.icon_order_down);
                        dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
                        TextView tv = (TextView) tab.getCustomView().findViewById(R.id.tv);
                        tv.setCompoundDrawablePadding(5);
                        tv.setCompoundDrawables(null, null, dw, null);
                        tab.setCustomView(tv);
                        isFirst = true;
                        if (popupWindow != null) {
                            popupWindow.dismiss();
                        }
                    }
                }
            }
        });
        // Closes the screen and clears both filter keys, so the next launch starts from the
        // default orderType of 1.
        findViewById(R.id.left_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SharedInfo.getInstance().remove("order_pop_color");
                SharedInfo.getInstance().remove("orderType");
            }
        });
    }

    private void intoSerachOrder() {
        Intent intent = new Intent(this, SearchOrderActivity.class);
        startActivity(intent);
    }

    /**
     * Puts back the keys that onStop removed, taken from the orderType field, so a later popup or
     * newInit still sees a filter chosen before the screen went to the background. Both keys hold
     * the same number, one as a String and one as an int, matching how setPop and onCreate read
     * them.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        SharedInfo.getInstance().saveValue("order_pop_color", String.valueOf(orderType));
        SharedInfo.getInstance().saveValue("orderType", orderType);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Hides the wenhao_iv image; the click listener it gets does nothing.
     */
    public void notice() {
        imageView = findViewById(R.id.wenhao_iv);
        imageView.setVisibility(View.GONE);
        imageView.setOnClickListener(v -> {
        });

    }

    /**
     * Builds a new popup on each call and stores it in popupWindow, where the tab listener can
     * dismiss it. Rows layout1 to layout4 map to values 0 to 3. Each row sets the first title,
     * saves its value under both keys, rebuilds the tabs and closes the popup.
     */
    public void setPop(final View view) {
        final View contentView = LayoutInflater.from(this).inflate(R.layout.my_order_pop, null);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable popup takes input focus, so the back key dismisses it before onKeyDown sees
        // the key.
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);
        ColorDrawable dw2 = new ColorDrawable(0xb0000000);

        Handler handler = new Handler();
        // Posting delays showing the popup until the current tab event has been fully handled on
        // the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                popupWindow.showAsDropDown(binding.tablayout, Gravity.BOTTOM, 0, 0);
            }
        });

        // Runs after every dismissal, including those from row clicks. It puts the first tab's
        // down arrow back, writes titles[0] (already changed by a row click) and resets isFirst.
        // After newInit, the search finds the rebuilt first tab's text view.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tv = (TextView) view.findViewById(R.id.tv);
                Drawable dw = getResources().getDrawable(R.mipmap.icon_order_down);
                dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
                tv.setCompoundDrawablePadding(5);
                tv.setCompoundDrawables(null, null, dw, null);
                tv.setText(titles.get(0));
                isFirst = true;
            }
        });
        final RelativeLayout layout1 = (RelativeLayout) contentView.findViewById(R.id.layout1);
        final RelativeLayout layout2 = (RelativeLayout) contentView.findViewById(R.id.layout2);
        final RelativeLayout layout3 = (RelativeLayout) contentView.findViewById(R.id.layout3);
        final RelativeLayout layout4 = (RelativeLayout) contentView.findViewById(R.id.layout4);
        ImageView img_all = (ImageView) contentView.findViewById(R.id.img_all);
        ImageView img_taobao = (ImageView) contentView.findViewById(R.id.img_taobao);
        ImageView img_jd = (ImageView) contentView.findViewById(R.id.img_jd);
        ImageView img_pdd = (ImageView) contentView.findViewById(R.id.img_pdd);
        TextView text1 = (TextView) contentView.findViewById(R.id.text1);
        TextView text2 = (TextView) contentView.findViewById(R.id.text2);
        TextView text3 = (TextView) contentView.findViewById(R.id.text3);
        TextView text4 = (TextView) contentView.findViewById(R.id.text4);

        // Highlights the row that matches the stored value. For example, "2" shows img_jd and
        // colours text3 red; any other value leaves every row plain.
        String color = (String) SharedInfo.getInstance().getValue("order_pop_color", "1");
        if (color.equals("0")) {
            img_all.setVisibility(View.VISIBLE);
            text1.setTextColor(getResources().getColor(R.color.text_red));
        } else if (color.equals("1")) {
            img_taobao.setVisibility(View.VISIBLE);
            text2.setTextColor(getResources().getColor(R.color.text_red));
        } else if (color.equals("2")) {
            img_jd.setVisibility(View.VISIBLE);
            text3.setTextColor(getResources().getColor(R.color.text_red));
        } else if (color.equals("3")) {
            img_pdd.setVisibility(View.VISIBLE);
            text4.setTextColor(getResources().getColor(R.color.text_red));
        }


        layout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titles.set(0, "全部");
                SharedInfo.getInstance().saveValue("order_pop_color", "0");
                SharedInfo.getInstance().saveValue("orderType", 0);
                // Order matters here. newInit reads "orderType" back from SharedInfo, so the save
                // must come first. dismiss runs after the rebuild, so its listener updates the new
                // first tab.
                newInit();
                popupWindow.dismiss();
            }
        });
        layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titles.set(0, "淘宝网");
                SharedInfo.getInstance().saveValue("order_pop_color", "1");
                SharedInfo.getInstance().saveValue("orderType", 1);
                newInit();
                popupWindow.dismiss();
            }
        });
        layout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titles.set(0, "京东商城");
                SharedInfo.getInstance().saveValue("order_pop_color", "2");
                SharedInfo.getInstance().saveValue("orderType", 2);
                newInit();
                popupWindow.dismiss();
            }
        });
        layout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                titles.set(0, "拼多多");
                SharedInfo.getInstance().saveValue("order_pop_color", "3");
                SharedInfo.getInstance().saveValue("orderType", 3);
                newInit();
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Rebuilds all four tabs with new fragments, using titles (whose first entry a popup row has
     * just changed) and the orderType just saved. Adding the first tab to the emptied layout
     * selects it, which fires onTabSelected for position 0; that call switches to the new
     * fragments[0] and hands it the new orderType. The four tkStatus values are appended again,
     * and lookups use indices 0 to 3, which keep the same values.
     */
    public void newInit() {
        fragments.clear();
        fragments = new ArrayList<>();
        binding.tablayout.removeAllTabs();
        list.add("0000");
        list.add("12");
        list.add("3");
        list.add("13");

        fragments.add(new MyOrderFragment());
        fragments.add(new MyOrderFragment());
        fragments.add(new MyOrderFragment());
        fragments.add(new MyOrderFragment());

        // Uses the same arrow choice as onCreate.
        int news = getIntent().getIntExtra("newsF", 0);
        orderType = (int) SharedInfo.getInstance().getValue("orderType", 1);

        for (int i = 0; i < 4; i++) {
            TabLayout.Tab tab = this.binding.tablayout.newTab();
            //给Tab布局
            View view = LayoutInflater.from(this).inflate(R.layout.tab_text, null);
            tv = (TextView) view.findViewById(R.id.tv);
            Resources resource = getResources();
            tv.setText(titles.get(i));

            if (i == 0) {
                if (news == 0) {
                    Drawable dw = resource.getDrawable(R.mipmap.icon_order_down);
                    dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
                    tv.setCompoundDrawablePadding(5);
                    tv.setCompoundDrawables(null, null, dw, null);
                } else {
                    Drawable dw = resource.getDrawable(R.mipmap.icon_black_down);
                    dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
                    tv.setCompoundDrawablePadding(5);
                    tv.setCompoundDrawables(null, null, dw, null);
                }
            }
            tab.setCustomView(view);
            if (i == 0) {
                this.binding.tablayout.addTab(tab, 0);
            } else {
                this.binding.tablayout.addTab(tab);
            }
        }
    }

    /**
     * Keeps every visited fragment attached and only hides or shows it, so a tab's fragment keeps
     * its state when the user returns to that tab. Switching to the fragment already shown does
     * nothing. A fragment not yet added is added to fragment_content; one already added is shown.
     */
    private void switchContent(Fragment to) {
        if (mContent != to) {
            transaction = getSupportFragmentManager().beginTransaction();
            if (!to.isAdded()) {
                transaction.hide(mContent).add(R.id.fragment_content, to).commit();
            } else {
                transaction.hide(mContent).show(to).commit();
            }
            mContent = to;
        }
    }

    /**
     * Clears the filter keys whenever the screen leaves the foreground. onRestart writes them back
     * if the user returns.
     */
    @Override
    protected void onStop() {
        super.onStop();
        SharedInfo.getInstance().remove("order_pop_color");
        SharedInfo.getInstance().remove("orderType");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SharedInfo.getInstance().remove("order_pop_color");
        SharedInfo.getInstance().remove("orderType");
    }

    /**
     * Handles back like the left button: it closes the screen, clears both keys and returns true
     * so the default back handling does not also run.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            SharedInfo.getInstance().remove("order_pop_color");
            SharedInfo.getInstance().remove("orderType");
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
