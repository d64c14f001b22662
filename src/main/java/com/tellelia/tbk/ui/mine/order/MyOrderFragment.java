/*
 * Hosts the order list. It inflates my_order_fragment, reads tkStatus and orderType from its
 * arguments, and hands them with the binding to a new MyOrderCtrl, which starts loading at once.
 */
package com.tellelia.tbk.ui.mine.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tellelia.tbk.R;
import com.tellelia.tbk.base.BaseFragment;
import com.tellelia.tbk.databinding.MyOrderFragmentBinding;

public class MyOrderFragment extends BaseFragment {

    private MyOrderFragmentBinding binding;
    private MyOrderCtrl ctrl;

private String tkStatus;
private int orderType;

    @Override
    public void initImmersionBar() {

    }

    @Override
    public void loadData() {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.my_order_fragment, container, false);
        // Without arguments, tkStatus stays null and orderType stays 0, and those values are still
        // passed to the controller.
        Bundle bundle=getArguments();
        if(bundle!=null){
        tkStatus=bundle.getString("tkStatus");
        orderType=bundle.getInt("orderType");}
        // A new controller is made for each created view, so when this fragment's view is created
        // again, page 1 is loaded again.
        ctrl = new MyOrderCtrl(binding, getContext(),tkStatus,orderType);
        binding.setCtrl(ctrl);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
