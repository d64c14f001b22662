/*
 * Hosts product search results: a search box, three source tabs and a sort bar that swap four
 * result fragments inside fragment_content. Every search parameter reaches the fragments through
 * one shared Bundle, set as a fragment's arguments just before it is added or shown. switchContent
 * hides the current fragment and shows or adds the next. search() and newInit() rebuild all four
 * fragments and clear the container in a single transaction. A tab tap writes its searchType to
 * SharedInfo so that newInit can read it back, and onDestroy removes it. Coupon filter changes are
 * posted on LiveDataBus channels chosen by the current sort.
 */
package com.tellelia.tbk.ui.home.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;
import com.tellelia.tbk.R;
import com.tellelia.tbk.base.BaseActivity;
import com.tellelia.tbk.bean.OauthTokenMo;
import com.tellelia.tbk.databinding.ActivitySearhListBinding;
import com.tellelia.tbk.livedatabus.LiveDataBus;
import com.tellelia.tbk.utils.SharedInfo;
import com.tellelia.tbk.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class SearhListActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySearhListBinding binding;


    /**
     * The fragment now visible in fragment_content; switchContent hides it before showing another
     * and then replaces it.
     */
    public Fragment mContent;
    private FragmentTransaction transaction;
    /**
     * Holds four fragments in fixed order: 0 default, 1 opened by text3, 2 ascending price, 3
     * descending price. onClick indexes into it by these positions.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private ZongFragment zongFragment;
    private VolumeFragment volumeFragment;
    private SearchPriceFragment searchPriceFragment;
    private SearchPriceFragment1 searchPriceFragment1;
    /**
     * One Bundle shared by every fragment's arguments. Keys put for one sort stay in it, so type
     * and isHasCounp from a price tap are still present when text1 later hands it to fragment 0.
     */
    private Bundle bundle;
    private String search;
    private String fqcat;
    private String sort = "";
    private int type = 0;
    /**
     * Price direction for the next layout4 tap: true gives ascending (fragment 2), false gives
     * descending (fragment 3). text1, text3 and newInit reset it to true.
     */
    private boolean isShow = true;
    /**
     * True while the coupon box shows its unselected icon; layout2 flips the flag and the icon
     * together.
     */
    private boolean isHasCounp = true;
    /**
     * Set by onClick: 1 after text1, 3 after text3, 4 for ascending and 5 for descending price.
     * layout2 uses it to pick the LiveDataBus channel for the coupon flag.
     */
    private int select = 1;   //  1.默认 3.销量  4.价格 升  5.价格降


    /**
     * Lets text1 act only after another sort was chosen, so tapping the default sort while it is
     * shown does nothing.
     */
    private boolean isCkick = false;
    /**
     * Lets text3 act only while its fragment is not the current sort; layout4 and text1 set it
     * back to true.
     */
    private boolean isCkick2 = true;


    /**
     * Each isTab flag is false for the tab now selected, so tapping that tab again is ignored.
     */
    private boolean isTab1 = false;
    private boolean isTab2 = true;
    private boolean isTab3 = true;
    /**
     * Source selector taken from the intent (default 1) and later from SharedInfo. Values 1, 2 and
     * 3 are handled, each with its own sort key format.
     */
    private int searchType;

    /**
     * Starts the screen with an explicit sort key, which onCreate puts in the shared bundle for
     * fragment 0.
     */
    public static void callMe(Context context, String search, String inputcat, int searchType, String sort) {
        Intent intent = new Intent(context, SearhListActivity.class);
        intent.putExtra("search", search);
        intent.putExtra("fqcat", inputcat);
        intent.putExtra("sort", sort);
        intent.putExtra("searchType", searchType);
        context.startActivity(intent);
    }

    /**
     * Same as the overload above, but it puts no sort extra, so onCreate reads a null sort.
     */
    public static void callMe(Context context, String search, String inputcat, int searchType) {
        Intent intent = new Intent(context, SearhListActivity.class);
        intent.putExtra("search", search);
        intent.putExtra("fqcat", inputcat);
        intent.putExtra("searchType", searchType);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_searh_list);
        ImmersionBar.with(this).statusBarColor(R.color.white2).titleBar(R.id.toolBar).navigationBarColor(R.color.white).navigationBarDarkIcon(true).init();

        bundle = new Bundle();
        search = getIntent().getStringExtra("search");
        fqcat = getIntent().getStringExtra("fqcat");
        sort = getIntent().getStringExtra("sort");
        searchType = getIntent().getIntExtra("searchType", 1);

        // All four fragments are created here, but only fragment 0 gets arguments now; the others
        // get the bundle when their sort is tapped in onClick.
        zongFragment = new ZongFragment();
        volumeFragment = new VolumeFragment();
        searchPriceFragment = new SearchPriceFragment();
        searchPriceFragment1 = new SearchPriceFragment1();
        fragments.add(zongFragment);
        fragments.add(volumeFragment);
        fragments.add(searchPriceFragment);
        fragments.add(searchPriceFragment1);
        titles.add("综合");
        titles.add("只看优惠券");
        titles.add("销量");
        titles.add("价格");
        bundle.putString("search", search);
        bundle.putString("fqcat", fqcat);
        bundle.putString("sort", sort);
        bundle.putInt("searchType",searchType);
        fragments.get(0).setArguments(bundle);


        mContent = fragments.get(0);
        // Removes whatever fragments already sit in fragment_content and adds fragment 0 in the
        // same commit, so only one result list is attached.
        transaction = getSupportFragmentManager().beginTransaction();
        removeContentFragments(transaction);
        transaction.add(R.id.fragment_content, fragments.get(0));
        transaction.commit();

        binding.edt.setText(search);

        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.hideKeyboard(binding.edt);
                search();
            }
        });

        // Handles the keyboard's search action; returning true consumes it, and other actions fall
        // through to default handling.
        binding.edt.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                Util.hideKeyboard(binding.edt);
                search();
                return true;
            }
            return false;

        });
        // Gaining focus leaves this screen: the current text goes to SearchActivity under
        // SearchString and this activity finishes, so editing happens there.
        binding.edt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Bundle bundle = new Bundle();
                    bundle.putString("SearchString", binding.edt.getText().toString());
                    openActivity(SearchActivity.class, bundle);
                    binding.edt.clearFocus();
                    finish();
                }
            }
        });


        binding.text1.setOnClickListener(this);
        binding.layout2.setOnClickListener(this);
        binding.text3.setOnClickListener(this);
        binding.layout4.setOnClickListener(this);
        binding.layout4.setOnClickListener(this);

        //tab
        binding.tabLayout1.setOnClickListener(this);
        binding.tabLayout2.setOnClickListener(this);
        binding.tabLayout3.setOnClickListener(this);


        // Highlights the tab for the launch searchType with the mapping 1 to tab1, 2 to tab3, 3 to
        // tab2, the same values the tab clicks save. Type 2 also hides text3 and layout4.
        if (searchType == 1) {
            binding.tab1.setTextColor(getResources().getColor(R.color.text_red));
            binding.tab2.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.tab3.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.lin1.setVisibility(View.VISIBLE);
            binding.lin2.setVisibility(View.GONE);
            binding.lin3.setVisibility(View.GONE);
            isTab1 = false;
            isTab2 = true;
            isTab3 = true;

            binding.text3.setVisibility(View.VISIBLE);
            binding.layout4.setVisibility(View.VISIBLE);
        } else if (searchType == 2) {
            binding.tab1.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.tab2.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.tab3.setTextColor(getResources().getColor(R.color.text_red));
            binding.lin1.setVisibility(View.GONE);
            binding.lin2.setVisibility(View.GONE);
            binding.lin3.setVisibility(View.VISIBLE);
            isTab1 = true;
            isTab2 = true;
            isTab3 = false;

            binding.text3.setVisibility(View.GONE);
            binding.layout4.setVisibility(View.GONE);


        } else if (searchType == 3) {
            binding.tab1.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.tab2.setTextColor(getResources().getColor(R.color.text_red));
            binding.tab3.setTextColor(getResources().getColor(R.color.main_a_1));
            binding.lin1.setVisibility(View.GONE);
            binding.lin2.setVisibility(View.VISIBLE);
            binding.lin3.setVisibility(View.GONE);
            isTab1 = true;
            isTab2 = false;
            isTab3 = true;

            binding.text3.setVisibility(View.VISIBLE);
            binding.layout4.setVisibility(View.VISIBLE);

        }


    }


    /**
     * Resets the screen after a tab change. It reads the searchType just saved by onClick (1 if
     * absent) and rebuilds the four fragments. It returns every sort and coupon control and flag
     * to its default, picks the starting sort key for the type and swaps in fragment 0 with the
     * shared bundle.
     */
    public void newInit() {
        fragments.clear();

        searchType = (int) SharedInfo.getInstance().getValue("searchType", 1);

        search = binding.edt.getText().toString();
        fragments.add(new ZongFragment());
        fragments.add(new VolumeFragment());
        fragments.add(new SearchPriceFragment());
        fragments.add(new SearchPriceFragment1());


        binding.text1.setTextColor(getResources().getColor(R.color.text_red));
        binding.text3.setTextColor(getResources().getColor(R.color.TextColor2));
        binding.text4.setTextColor(getResources().getColor(R.color.TextColor2));
        binding.img4.setBackground(getResources().getDrawable(R.mipmap.icon_defaut));
        isShow = true;
        isHasCounp = true;
        isCkick = false;
        isCkick2 = true;
        binding.text2.setTextColor(getResources().getColor(R.color.TextColor2));
        binding.img2.setBackground(getResources().getDrawable(R.mipmap.icon_fangkuang));
        select = 1;


        // Types 1 and 2 start with an empty sort key; type 3 starts with "0", the same key text1
        // uses for type 3.
        if (searchType == 1) {
            sort = "";
        } else if (searchType == 2) {
            sort = "";
        } else if (searchType == 3) {
            sort = "0";
        }

        bundle.putString("sort", sort);
        bundle.putString("search", search);
        bundle.putString("fqcat", fqcat);
        bundle.putInt("searchType", searchType);
        fragments.get(0).setArguments(bundle);
        mContent = fragments.get(0);
        // As in onCreate, old fragments in the container are removed in the same transaction that
        // adds the new fragment 0.
        transaction = getSupportFragmentManager().beginTransaction();
        removeContentFragments(transaction);
        transaction.add(R.id.fragment_content, fragments.get(0));
        transaction.commit();


        // Type 2 hides text3 and layout4; types 1 and 3 show them again when switching away from
        // 2.
        if (searchType == 1) {
            binding.text3.setVisibility(View.VISIBLE);
            binding.layout4.setVisibility(View.VISIBLE);

        } else if (searchType == 2) {
            binding.text3.setVisibility(View.GONE);
            binding.layout4.setVisibility(View.GONE);
        } else if (searchType == 3) {
            binding.text3.setVisibility(View.VISIBLE);
            binding.layout4.setVisibility(View.VISIBLE);
        }




    }

    /**
     * Runs a new query from the box text; empty text does nothing. The text is stored as an
     * OauthTokenMo through SharedInfo, the four fragments are recreated and fragment 0 replaces
     * the container contents. Only search, fqcat and searchType are written to the bundle here, so
     * its sort, type and isHasCounp keys keep their last values.
     */
    public void search() {
        if (!TextUtils.isEmpty(binding.edt.getText().toString())) {

            OauthTokenMo oauthTokenMo = new OauthTokenMo();
            oauthTokenMo.setText(binding.edt.getText().toString());
            SharedInfo.getInstance().saveEntity(oauthTokenMo);


            fragments.clear();
            search = binding.edt.getText().toString();
            fragments.add(new ZongFragment());
            fragments.add(new VolumeFragment());
            fragments.add(new SearchPriceFragment());
            fragments.add(new SearchPriceFragment1());
            titles.add("综合");
            titles.add("只看优惠券");
            titles.add("销量");
            titles.add("价格");
            bundle.putString("search", search);
            bundle.putString("fqcat", fqcat);
            bundle.putInt("searchType",searchType);
            fragments.get(0).setArguments(bundle);
            mContent = fragments.get(0);
            transaction = getSupportFragmentManager().beginTransaction();
            removeContentFragments(transaction);
            transaction.add(R.id.fragment_content, fragments.get(0));
            transaction.commit();
        }
    }

    /**
     * Only clears the box; the results on screen stay until a new search runs.
     */
    public void delete(View view) {
        binding.edt.setText("");
    }

    /**
     * Sort taps set the shared bundle as arguments of their target fragment and switch to it. Tab
     * taps save a new searchType and call newInit.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Toggles the coupon flag and its icon, then posts the new value on the channel for
            // the current sort: SEARCH_TAB for select 1, SEARCH_TAB2 for 3, SEARCH_TAB3 for 4 or
            // 5. No fragment is recreated here.
            case R.id.layout2:
                if (isHasCounp) {
                    isHasCounp = false;
                    binding.text2.setTextColor(getResources().getColor(R.color.text_red));
                    binding.img2.setBackground(getResources().getDrawable(R.mipmap.icon_fangkuang_select));
                } else {
                    isHasCounp = true;
                    binding.text2.setTextColor(getResources().getColor(R.color.TextColor2));
                    binding.img2.setBackground(getResources().getDrawable(R.mipmap.icon_fangkuang));
                }
                if (select == 1) {
                    LiveDataBus.get().with("SEARCH_TAB", Boolean.class).postValue(isHasCounp);
                } else if (select == 3) {
                    LiveDataBus.get().with("SEARCH_TAB2", Boolean.class).postValue(isHasCounp);
                } else if (select == 4 || select == 5) {
                    LiveDataBus.get().with("SEARCH_TAB3", Boolean.class).postValue(isHasCounp);
                }

                break;
            // Alternates price direction on each tap. With isShow true it picks ascending
            // (fragment 2, select 4); otherwise descending (fragment 3, select 5). Example for
            // searchType 1: the first tap sends price_asc, the second price_des, the third
            // price_asc again.
            case R.id.layout4:
                binding.text1.setTextColor(getResources().getColor(R.color.TextColor2));
                binding.text3.setTextColor(getResources().getColor(R.color.TextColor2));
                binding.text4.setTextColor(getResources().getColor(R.color.text_red));
                if (isShow) {
                    binding.img4.setBackground(getResources().getDrawable(R.mipmap.icon_up));
                    select = 4;
                    LiveDataBus.get().with("SEARCH_TAB3", Boolean.class).postValue(isHasCounp);
                    if (searchType == 1) {
                        sort = "price_asc";
                    } else if (searchType == 2) {
                        sort = "";
                    } else if (searchType == 3) {
                        sort = "3";
                    }
                    type = 0;
                    bundle.putString("sort", sort);
                    bundle.putString("search", search);
                    bundle.putString("fqcat", fqcat);
                    bundle.putInt("type", type);
                    bundle.putBoolean("isHasCounp", isHasCounp);
                    bundle.putInt("searchType", searchType);
                    // The fragment reads these arguments only in onCreateView, so they take effect
                    // when it is first added.
                    fragments.get(2).setArguments(bundle);
                    switchContent(fragments.get(2));
                    isShow = false;
                } else {
                    binding.img4.setBackground(getResources().getDrawable(R.mipmap.icon_down));
                    select = 5;
                    LiveDataBus.get().with("SEARCH_TAB3", Boolean.class).postValue(isHasCounp);
                    if (searchType == 1) {
                        sort = "price_des";
                    } else if (searchType == 2) {
                        sort = "";
                    } else if (searchType == 3) {
                        sort = "4";
                    }
                    type = 1;
                    bundle.putString("sort", sort);
                    bundle.putString("search", search);
                    bundle.putString("fqcat", fqcat);
                    bundle.putInt("type", type);
                    bundle.putBoolean("isHasCounp", isHasCounp);
                    bundle.putInt("searchType", searchType);
                    fragments.get(3).setArguments(bundle);
                    switchContent(fragments.get(3));
                    isShow = true;
                }

                // After a price sort, both text1 and text3 become tappable again.
                isCkick = true;
                isCkick2 = true;
                break;

            // Acts only when another sort is showing. It restores the default colours and icon,
            // resets isShow so the next price tap starts ascending, and shows fragment 0 with the
            // type's sort key.
            case R.id.text1:
                if (isCkick) {
                    binding.text1.setTextColor(getResources().getColor(R.color.text_red));
                    binding.text3.setTextColor(getResources().getColor(R.color.TextColor2));
                    binding.text4.setTextColor(getResources().getColor(R.color.TextColor2));
                    binding.img4.setBackground(getResources().getDrawable(R.mipmap.icon_defaut));
                    isShow = true;
                    select = 1;
                    LiveDataBus.get().with("SEARCH_TAB", Boolean.class).postValue(isHasCounp);
                    if (searchType == 1) {
                        sort = "total_sales_asc";
                    } else if (searchType == 2) {
                        sort = "";
                    } else if (searchType == 3) {
                        sort = "0";
                    }
                    bundle.putString("sort", sort);
                    bundle.putString("search", search);
                    bundle.putString("fqcat", fqcat);
                    bundle.putBoolean("isHasCounp", isHasCounp);
                    bundle.putInt("searchType", searchType);
                    fragments.get(0).setArguments(bundle);
                    switchContent(fragments.get(0));
                    isCkick = false;
                }
                // Set even when nothing happened, which keeps text3 tappable.
                isCkick2 = true;
                break;
            // Shows fragment 1 unless it is already the chosen sort. The coupon flag is posted on
            // SEARCH_TAB2 first, then the sort key is set per type: total_sales_des, "" or "6".
            case R.id.text3:
                if (isCkick2) {
                    select = 3;
                    LiveDataBus.get().with("SEARCH_TAB2", Boolean.class).postValue(isHasCounp);
                    binding.text1.setTextColor(getResources().getColor(R.color.TextColor2));
                    binding.text3.setTextColor(getResources().getColor(R.color.text_red));
                    binding.text4.setTextColor(getResources().getColor(R.color.TextColor2));
                    binding.img4.setBackground(getResources().getDrawable(R.mipmap.icon_defaut));
                    isShow = true;
                    if (searchType == 1) {
                        sort = "total_sales_des";
                    } else if (searchType == 2) {
                        sort = "";
                    } else if (searchType == 3) {
                        sort = "6";
                    }
                    bundle.putString("sort", sort);
                    bundle.putString("search", search);
                    bundle.putString("fqcat", fqcat);
                    bundle.putBoolean("isHasCounp", isHasCounp);
                    bundle.putInt("searchType", searchType);
                    fragments.get(1).setArguments(bundle);
                    switchContent(fragments.get(1));
                    isCkick2 = false;
                }
                // Leaving text3 makes text1 tappable again.
                isCkick = true;
                break;
            // Tab 1 saves searchType 1. newInit reads the value back, so saveValue must run first.
            // The tab flags change afterwards, so only tab1 is ignored on the next tap.
            case R.id.tab_layout1:
                if (isTab1) {
                    binding.tab1.setTextColor(getResources().getColor(R.color.text_red));
                    binding.tab2.setTextColor(getResources().getColor(R.color.main_a_1));
                    binding.tab3.setTextColor(getResources().getColor(R.color.main_a_1));
                    binding.lin1.setVisibility(View.VISIBLE);
                    binding.lin2.setVisibility(View.GONE);
                    binding.lin3.setVisibility(View.GONE);
                    SharedInfo.getInstance().saveValue("searchType", 1);
                    newInit();
                    isTab1 = false;
                    isTab2 = true;
                    isTab3 = true;
                }
                break;
            // Tab 2 maps to searchType 3, not 2, matching the branches in onCreate and newInit.
            case R.id.tab_layout2:
                if (isTab2) {
                    binding.tab1.setTextColor(getResources().getColor(R.color.main_a_1));
                    binding.tab2.setTextColor(getResources().getColor(R.color.text_red));
                    binding.tab3.setTextColor(getResources().getColor(R.color.main_a_1));
                    binding.lin1.setVisibility(View.GONE);
                    binding.lin2.setVisibility(View.VISIBLE);
                    binding.lin3.setVisibility(View.GONE);
                    SharedInfo.getInstance().saveValue("searchType", 3);
                    newInit();
                    isTab3 = true;
                    isTab1 = true;
                    isTab2 = false;
                }
                break;
            // Tab 3 saves searchType 2, which makes newInit hide text3 and layout4.
            case R.id.tab_layout3:
                if (isTab3) {
                    binding.tab1.setTextColor(getResources().getColor(R.color.main_a_1));
                    binding.tab2.setTextColor(getResources().getColor(R.color.main_a_1));
                    binding.tab3.setTextColor(getResources().getColor(R.color.text_red));
                    binding.lin1.setVisibility(View.GONE);
                    binding.lin2.setVisibility(View.GONE);
                    binding.lin3.setVisibility(View.VISIBLE);
                    SharedInfo.getInstance().saveValue("searchType", 2);
                    newInit();
                    isTab1 = true;
                    isTab2 = true;
                    isTab3 = false;
                }
                break;
        }


    }


    /**
     * 切换fragment
     *
     * @param mFragment
     */
    private void switchContent(Fragment mFragment) {
        // Tapping the shown fragment again does nothing. A fragment not yet in the manager is
        // added beside the hidden current one; one already added is only shown, so its
        // onCreateView does not run again.
        if (mContent != mFragment) {
            transaction = getSupportFragmentManager().beginTransaction();
            if (!mFragment.isAdded()) { // 先判断是否被add过
                transaction.hide(mContent).add(R.id.fragment_content, mFragment).commit(); // add下一个到Activity中
            } else {
                transaction.hide(mContent).show(mFragment).commit(); // 隐藏当前的fragment，显示下一个
            }
            // Updated only after hide(mContent) was queued, since that call needs the previous
            // fragment.
            mContent = mFragment;
        }
    }

    /**
     * Queues removal of every fragment whose container id is fragment_content; the caller adds the
     * replacement and commits, so removal and add apply together.
     */
    private void removeContentFragments(FragmentTransaction ft) {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fragment_content) {
                ft.remove(f);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Util.refreshUserInfo();
    }

    @Override
    protected void onDestroy() {
        // Drops the searchType saved by tab taps so it does not outlive this screen; the next
        // onCreate takes it from the intent.
        super.onDestroy();
        SharedInfo.getInstance().remove("searchType");
    }
}
