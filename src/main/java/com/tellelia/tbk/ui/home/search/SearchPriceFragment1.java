/*
 * Behaves the same as SearchPriceFragment, on the same layout and SearchPriceCtrl. The search list
 * activity keeps it as fragment 3 for descending price, next to SearchPriceFragment as fragment 2
 * for ascending, so each direction has its own instance and view. Arguments are read once in
 * onCreateView and then drive the controller's first request.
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
import com.tellelia.tbk.databinding.SearchPriceFragmentBinding;

public class SearchPriceFragment1 extends BaseFragment {


    private String search;
    private String fqcat;
    private int type;  //0  - 升  1 -降
    private boolean isHasCounp = false;
    private String sort;


    private SearchPriceFragmentBinding binding;
    private SearchPriceCtrl ctrl;
    private int searchType;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.search_price_fragment, container, false);
        Bundle args = getArguments();
        // Missing arguments leave null strings, false and 0; the activity sets them just before
        // switching to this fragment.
        if (args != null) {
            search = args.getString("search");
            sort = args.getString("sort");
            type = args.getInt("type");
            fqcat = args.getString("fqcat");
            isHasCounp = args.getBoolean("isHasCounp");
            searchType = args.getInt("searchType");
        }

        // Runs before the controller is constructed, since the controller receives mLoadService.
        registereLoadSir(binding.layout);
        ctrl = new SearchPriceCtrl(binding, getContext(), search, sort, fqcat, isHasCounp, searchType, mLoadService);
        ctrl.req_data(true);
        return binding.getRoot();
    }

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void loadData() {

    }


    @Override
    public void onResume() {
        super.onResume();
    }

}
