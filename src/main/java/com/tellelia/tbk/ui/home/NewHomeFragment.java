/*
 * Acts as the home screen container: builds a NewHomeFragmentCtrl from the binding, the activity
 * and this fragment's child fragment manager. Every resume then reruns the controller's section
 * requests. Before those requests, a non-empty clipboard closes the controller's advertising
 * dialog if one exists.
 */
package com.tellelia.tbk.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.gyf.immersionbar.ImmersionBar;
import com.tellelia.tbk.R;
import com.tellelia.tbk.base.BaseFragment;
import com.tellelia.tbk.databinding.HomeFragmentBinding;
import com.tellelia.tbk.utils.StringUtil;
import com.tellelia.tbk.utils.Util;

public class NewHomeFragment extends BaseFragment {
    public HomeFragmentBinding binding;
    public NewHomeFragmentCtrl ctrl;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Cleared before super.onCreate so the superclass does not restore the saved child
        // fragments.
        if (savedInstanceState != null) {//重启fragment,解决重叠问题
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false);
        // The child manager ties any fragments the controller attaches through it to this
        // fragment's lifecycle rather than the activity's.
        FragmentManager childFragmentManager = getChildFragmentManager();
        ctrl = new NewHomeFragmentCtrl(binding, getContext(), getActivity(), childFragmentManager);
        binding.setViewCtrl(ctrl);

        return binding.getRoot();
    }

    @Override
    public void initImmersionBar() {
        // titleBar keeps R.id.toolBar clear of the status bar; no status bar colour is set here.
        ImmersionBar.with(this)
                .titleBar(R.id.toolBar)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }

    @Override
    public void onResume() {
        super.onResume();
        //粘贴板有内容时关闭广告弹窗
        if (StringUtil.isNotNull(Util.getclipboard(getContext())) && ctrl.advertisingDialog != null) {
            ctrl.advertisingDialog.dismiss();
        }

        // Because these run on every resume, coming back from another screen refreshes user info
        // and calls setJinGang, requestBanner, get_float, red_packet and getSearchKeyword again.
        Util.refreshUserInfo();
        ctrl.setJinGang();
        ctrl.requestBanner();
        ctrl.get_float();
        ctrl.red_packet();
        ctrl.getSearchKeyword();

    }

    @Override
    public void loadData() {

    }
}
