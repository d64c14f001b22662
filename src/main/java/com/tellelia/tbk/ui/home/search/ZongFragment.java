/*
 * Shows a search result list whose query, category, coupon flag, sort order and search type come
 * from the fragment arguments. onCreateView reads those arguments, binds the layout, builds a
 * ZongListCtrl from them and asks it for data right away with req_data(true); loadData repeats
 * that same call later.
 */
package com.tellelia.tbk.ui.home.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tellelia.tbk.R;
import com.tellelia.tbk.base.BaseFragment;
import com.tellelia.tbk.databinding.ZongFragmentBinding;

/**
 * 首页搜索列表
 */

public class ZongFragment extends BaseFragment  {

    private ZongFragmentBinding binding;
    private ZongListCtrl ctrl;
    private String search;
    private String fqcat;
    private boolean isHasCounp = false;
    private String sort;
    private int searchType;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.zong_fragment, container, false);
        Bundle b = getArguments();
        // Without arguments the fields keep their defaults: null strings, false for the coupon
        // flag and 0 for searchType.
        if (b != null) {
            search = b.getString("search");
            fqcat = b.getString("fqcat");
            isHasCounp = b.getBoolean("isHasCounp");
            sort = b.getString("sort");
            searchType = b.getInt("searchType");
        }
        // Runs before the controller is built, which receives mLoadService.
        registereLoadSir(binding.layout);
        ctrl = new ZongListCtrl(binding, getContext(), search, fqcat, isHasCounp, searchType,sort,mLoadService);

        // Set before the first request, so the view counts as ready as soon as loading starts.
        isInit = true;
        ctrl.req_data(true);

        return binding.getRoot();
    }

    @Override
    public void initImmersionBar() {
    }

    public boolean isVisible = false;//页面是否显示
    public boolean isInit = false;//页面初始化完毕，view不为空
    public boolean isLoadOver = false;//数据已经加载完成

    @Override
    public void loadData() {
        // Relies on ctrl created in onCreateView; loadData before that would hit a null ctrl.
        ctrl.req_data(true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
