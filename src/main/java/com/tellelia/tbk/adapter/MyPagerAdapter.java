/*
 * Pages through a fixed list of fragments with titles. Instead of letting the state adapter remove
 * fragments, it shows a fragment when its page is instantiated and only hides it when the page is
 * destroyed, so the same fragment instance is reused.
 */
package com.tellelia.tbk.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.tellelia.tbk.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MyPagerAdapter extends FragmentStatePagerAdapter {
    private FragmentManager mFragmentManager;
    private List<BaseFragment>mFragments;
    private List<String>titles = new ArrayList<>();
    /**
     * This constructor leaves the fragment list and the manager unset. getCount then returns 0,
     * but the show and hide paths need the three-argument constructor.
     */
    public MyPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public MyPagerAdapter(FragmentManager fm, List<BaseFragment> mFragments, List<String>titles) {
        super(fm);
        this.mFragmentManager = fm;
        this.mFragments= mFragments;
        this.titles = titles;
    }

    @Override
    public BaseFragment getItem(int position) {
         BaseFragment fragment = mFragments.get(position);
        return mFragments.get(position);

    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }


    //如果想实现 Fragment 的复用,就必须复写这两个方法
    @Override
    public BaseFragment instantiateItem(ViewGroup container, int position) {
        // 得到缓存的fragment
        BaseFragment fragment = (BaseFragment) super.instantiateItem(container, position);

            // The fragment is shown explicitly because destroyItem only hides it, so without this
            // step a returning page would stay invisible.
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            //显示fragment
            ft.show(fragment);
            ft.commitAllowingStateLoss();
        //返回复用的fragment
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        BaseFragment fragment = mFragments.get(position);
        //  销毁时只隐藏fragment
        FragmentTransaction ft = mFragmentManager.beginTransaction();

        // super.destroyItem is not called, so the fragment is neither removed nor has its state
        // saved. It remains in the manager, hidden.
        ft.hide(fragment);
        ft.commitAllowingStateLoss();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }


}
