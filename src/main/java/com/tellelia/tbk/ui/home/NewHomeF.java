/*
 * Shows one list tab of the home screen. The first onCreateView inflates the layout, reads the
 * classify argument into typeId, wraps the root in a load-state layout and builds a NewHomeFCtrl
 * that owns the paging. Later view creations reuse the same binding and controller. loadData asks
 * the controller for a refresh, passing "0" for typeId 0 and "recommend" otherwise.
 */
package com.tellelia.tbk.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tellelia.tbk.R;
import com.tellelia.tbk.base.BaseFragment;
import com.tellelia.tbk.databinding.HomeFLayoutBinding;

public class NewHomeF extends BaseFragment {
    public HomeFLayoutBinding binding;
    public NewHomeFCtrl ctrl;
    public boolean isVisible = false;
    public boolean isInit = false;  //标识Fragment的UI是否初始化完成
    public boolean isLoadOver = false;

    /**
     * Handed to the controller, which keeps its own copy from then on.
     */
    private int page = 1;
    private String sort = "recommend";
    int typeId;
    private int type = 0;
    /**
     * Copied into the controller when it is built, so setmTabPos only takes effect if it is called
     * before the first onCreateView.
     */
    private int mTabPos = 0;

    public void setmTabPos(int mTabPos) {
        this.mTabPos = mTabPos;
    }

    public void setInit(boolean init) {
        isInit = init;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Guards against inflating again when the view is recreated, so the old binding and
        // controller state survive.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.home_f_layout, container, false);
            Bundle bundle = getArguments();
            if (bundle != null) {
                // Bundle.getInt returns 0 when the key is absent, so a missing classify argument
                // selects the typeId 0 path.
                typeId = bundle.getInt("classify");
            }
            // Must come before the controller, which receives mLoadService and shows the loading
            // view in its constructor.
            registereLoadSir(binding.getRoot());
            ctrl = new NewHomeFCtrl(binding, getContext(), typeId, page, getActivity(), sort, getFragmentManager(), mTabPos, mLoadService);
            binding.setViewCtrl(ctrl);
            isInit = true;
        }
        // Returns the load-state wrapper rather than binding.getRoot(), since the root now sits
        // inside it.
        return mLoadService.getLoadLayout();
    }

    @Override
    public void loadData() {
        if (typeId == 0) {
            ctrl.requestData(ctrl.REFRESH, "0");
        } else {
            ctrl.requestData(ctrl.REFRESH, "recommend");

        }
    }

    public void setParam(String param) {
        // Only when both isInit and isVisible are true does this mark loading as over and clear
        // isInit.
        if (isInit) {
            if (isVisible) {
                isLoadOver = true;
                isInit = false;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initImmersionBar() {

    }
}
