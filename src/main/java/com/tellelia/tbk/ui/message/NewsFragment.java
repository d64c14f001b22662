package com.tellelia.tbk.ui.message;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.tellelia.tbk.R;
import com.tellelia.tbk.base.BaseFragment;
import com.tellelia.tbk.databinding.NewNewsFragmentBinding;

public class NewsFragment extends BaseFragment {

    private NewsFragmentCtrl ctrl;
    private NewNewsFragmentBinding binding;
    private boolean isGetData = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.new_news_fragment, container, false);
        ctrl = new NewsFragmentCtrl(binding, getContext(), getActivity());
        binding.setCtrl(ctrl);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The saved fragment state is dropped before super.onCreate reads the bundle, so the
            // framework does not restore child fragments from it. Moving this after super would
            // have no effect.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor("#FF4C61")     //状态栏颜色，不写默认透明色
                .titleBar(R.id.toolBar)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume re-arms the entering-animation load and restarts paging at 0.
        isGetData = false;
        ctrl.page = 0;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {

        // Data loads only on an entering transition that has not loaded yet. The list is cleared
        // first so page 0 replaces the items rather than appending to them.
        if (enter && !isGetData) {
            isGetData = true;
            ctrl.page = 0;
            ctrl.list.clear();
            ctrl.req_data();
        } else {
            // An exit transition, or a repeated enter, re-arms the flag.
            isGetData = false;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onPause() {
        super.onPause();
        isGetData = false;
    }

}
