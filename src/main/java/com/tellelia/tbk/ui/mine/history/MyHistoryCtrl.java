/*
 * Builds the tabbed pager for the history screen from two parallel lists of tab titles and
 * fragments, currently holding one entry, the collections page. The lists feed a
 * FragmentStatePagerAdapter that is linked to the TabLayout. Selecting a tab posts true on a
 * LiveDataBus key chosen by tab position, and CollectionsFragment observes "INTO_COLLECTION" to
 * reload. The back icon finishes the activity through a weak reference.
 */
package com.tellelia.tbk.ui.mine.history;

import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.tellelia.tbk.base.BaseCtrl;
import com.tellelia.tbk.databinding.ActivityMyHistoryBinding;
import com.tellelia.tbk.livedatabus.LiveDataBus;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class MyHistoryCtrl extends BaseCtrl {
    /**
     * Titles and fragments are paired by index: getPageTitle and getItem read the same position.
     */
    private List<String> stringList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private ActivityMyHistoryBinding binding;
    private Context context;
    private WeakReference<Context> mContext;
    private FragmentManager childFragmentManager;
    /**
     * Holds the last key posted; a position matching no case leaves the previous key in place and
     * posts it again.
     */
    private String key = null;

    public MyHistoryCtrl(Context context, ActivityMyHistoryBinding binding, FragmentManager childFragmentManager) {
        super(context);
        this.binding = binding;
        this.context = context;
        this.childFragmentManager = childFragmentManager;
        mContext = new WeakReference<>(context);
        initFragments();
    }

    private void initFragments() {
        stringList.add("我的收藏");
        fragments.add(CollectionsFragment.newInstance());
        // The adapter is set before setupWithViewPager so the tabs are created from its page
        // titles.
        binding.vp.setAdapter(new MyPagerAdapter(childFragmentManager));
        binding.tablayout.setupWithViewPager(binding.vp);
        // Casts the weakly held context to MyHistoryActivity, so the controller must be built with
        // that activity.
        binding.ivBack.setOnClickListener(view -> ((MyHistoryActivity)mContext.get()).finish());

        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0: {//我的收藏
                        key = "INTO_COLLECTION";
                    }
                    break;
                    case 1: {//我的足迹
                        // Selecting position 1 also logs the Umeng event "footprint".
                        MobclickAgent.onEvent(context, "footprint");//友盟统计进入我的足迹
                        key = "INTO_HISTORY";
                    }
                    break;
                }
                if (null != key) {
                    // postValue delivers the value to observers on the main thread.
                    LiveDataBus.get().with(key, Boolean.class).postValue(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    class MyPagerAdapter extends FragmentStatePagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return stringList.get(position);
        }
    }
}
