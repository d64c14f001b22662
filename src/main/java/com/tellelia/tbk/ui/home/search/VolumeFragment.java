/*
 * Shows the result list that the search list activity opens from text3. onCreateView inflates
 * volume_fragment and copies the search text, category, sort key, coupon flag and search type from
 * the arguments. It builds a VolumeCtrl with them, the binding and mLoadService, then starts its
 * first request with req_data(true). VolumeCtrl takes fqcat before sort, unlike SearchPriceCtrl.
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
import com.tellelia.tbk.databinding.VolumeFragmentBinding;

public class VolumeFragment extends BaseFragment{


    private String search;
    private String fqcat;
    private boolean isHasCounp = false;
    private String sort;
    private int searchType;

    private VolumeFragmentBinding binding;
    private VolumeCtrl ctrl;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.volume_fragment, container, false);

        Bundle args = getArguments();
        // Missing arguments leave null strings, false and searchType 0; the activity sets them
        // just before switching here.
        if (args != null) {
            search = args.getString("search");
            fqcat = args.getString("fqcat");
            sort = args.getString("sort");
            isHasCounp = args.getBoolean("isHasCounp");
            searchType = args.getInt("searchType");
        }
        // Called before the controller is built, since the controller is handed mLoadService.
        registereLoadSir(binding.layout);
        ctrl = new VolumeCtrl(binding, getContext(), search, fqcat, sort, isHasCounp, searchType, mLoadService);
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
