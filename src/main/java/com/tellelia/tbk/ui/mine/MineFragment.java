package com.tellelia.tbk.ui.mine;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.tellelia.tbk.R;
import com.tellelia.tbk.base.BaseFragment;
import com.tellelia.tbk.databinding.MineNewFragmentBinding;
import com.tellelia.tbk.utils.SharedInfo;

public class MineFragment extends BaseFragment {

    private MineFragmentCtrl ctrl;
    private MineNewFragmentBinding binding;
    private boolean isGetData = false;
    private boolean isLand;

    @Nullable
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.mine_new_fragment, container, false);
        // On the first creation isLand is still its default false. onResume reads the stored value
        // and hands it over through setLand.
        ctrl = new MineFragmentCtrl(binding, getContext(), isLand, getActivity());
        binding.setCtrl(ctrl);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // This is removed before super for the same reason as in NewsFragment: fragment state
            // from the bundle is not restored.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored value is re-read on every resume because it can change while this fragment is
        // away. ctrl is null until onCreateView has run.
        isLand = (boolean) SharedInfo.getInstance().getValue("isLand", false);
        if (ctrl != null) {
            ctrl.setLand(isLand);
            ctrl.req_data();
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Together with onResume, req_data can run twice when a transaction shows this fragment:
        // once here and once on resume.
        if (enter && !isGetData) {
            isGetData = true;
            ctrl.req_data();
        } else {
            isGetData = false;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onDestroy() {
        // marqueeText is only assigned after a successful marquee response, so it can still be
        // null here.
        if (ctrl.marqueeText != null){
            ctrl.marqueeText.stopScroll();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        isGetData = false;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .titleBar(R.id.toolBar)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }


}
