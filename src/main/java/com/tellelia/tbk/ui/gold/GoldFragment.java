/*
 * Hosts the gold screen: it inflates a data-bound layout, hands the binding to a GoldCtrl that the
 * layout binds to, and asks that controller to fetch data at two lifecycle points. Every resume
 * refreshes gold and tasks. An entering transition animation also loads the main data, gold and
 * the first batch of records while isGetData is false. Pausing or an exit animation clears that
 * flag.
 */
package com.tellelia.tbk.ui.gold;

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
import com.tellelia.tbk.databinding.GoldFragmentLayoutBinding;

public class GoldFragment extends BaseFragment {
    private GoldFragmentLayoutBinding binding;
    private GoldCtrl ctrl;
    private String content;
    private Bundle bundle;

    /**
     * Null until onCreateView has run, since the controller is created there.
     */
    public GoldCtrl getCtrl() {
        return ctrl;
    }

    private boolean isGetData = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.gold_fragment_layout, container, false);
        // The controller must exist before setViewCtrl so the layout's expressions bind to a live
        // instance.
        ctrl = new GoldCtrl(getContext(), binding, 12);
        binding.setViewCtrl(ctrl);
        return binding.getRoot();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {//重启fragment,解决重叠问题
            // Removed before super.onCreate, because the superclass restores saved child fragments
            // from this bundle.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreateView runs before onResume, so ctrl is already set here.
        ctrl.getGold();
        ctrl.getTask();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Runs only when a transition animation is requested; getGold is then called here as well
        // as in onResume.
        if (enter && !isGetData) {
            ctrl.getdata();
            ctrl.getGold();
            ctrl.getUserGoldRecord(true);
        } else {
            isGetData = false;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onPause() {
        super.onPause();
        isGetData = false;
    }

    @Override
    public void initImmersionBar() {
        // titleBar keeps R.id.toolBar clear of the status bar, and the dark navigation icons suit
        // the white navigation bar.
        ImmersionBar.with(this)
                .statusBarColor(com.tellelia.tbk.R.color.colorAccent)
                .titleBar(R.id.toolBar)
                .navigationBarColor(com.tellelia.tbk.R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }
}
