/*
 * Loads fragment data lazily: loadData runs once per instance, the first time the view exists and
 * the fragment has been marked visible. onViewCreated, setUserVisibleHint and onResume each set or
 * test the flags, so the call fires whichever comes first, view creation or visibility.
 * registereLoadSir wraps a target view with LoadSir status pages.
 */
package com.tellelia.tbk.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.tellelia.tbk.R;
import com.tellelia.tbk.status.EmptyCallback;
import com.tellelia.tbk.status.ErrorCallback;
import com.tellelia.tbk.status.LoadingCallback;
import com.tellelia.tbk.status.NoNetCallback;
import com.tellelia.tbk.status.TimeoutCallback;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends SimpleImmersionFragment {

    protected LoadService mLoadService;

    private boolean isViewCreate = false;
    private boolean isViewVisible = false;
    /**
     * Never reset, so recreating the view of the same instance does not call loadData again.
     */
    private boolean isFrist = true;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreate = true;
        // getArguments() is null when no arguments were set, so overrides must accept null.
        initParms(getArguments());

    }

    @Override
    public void onResume() {
        super.onResume();
        // Trace: the hint becomes true before the view exists and is skipped; onViewCreated then
        // sets isViewCreate; this onResume sees isViewVisible true and loads.
        if (isViewVisible) {
            visibleToUser();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isViewVisible changes only here, so a fragment never given a true hint never loads
        // unless a subclass calls visibleToUser itself.
        isViewVisible = isVisibleToUser;
        if (isVisibleToUser && isViewCreate) {
            visibleToUser();
        }
    }

    /**
     * 对用户可见时触发的操作
     */
    protected void visibleToUser() {
        if (isFrist) {
            loadData();
            isFrist = false;
        }
    }

    protected void initParms(Bundle parms) {

    }

    /**
     * 加载数据
     */
    public abstract void loadData();


    /**
     * 注册加载状态页
     */
    public void registereLoadSir(View target) {
        // The LoadingCallback default shows the loading page as soon as the target is registered;
        // subclasses switch states through mLoadService.
        mLoadService = new LoadSir.Builder()
                .addCallback(new LoadingCallback())
                .addCallback(new TimeoutCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new NoNetCallback())
                .setDefaultCallback(LoadingCallback.class)
                .build()
                .register(target);
    }

}
