/*
 * Supplies the footer layout and the ids of its loading, failed and end views to the adapter
 * library's LoadMoreView, which shows one of them at a time.
 */
package com.tellelia.tbk.widgets;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.tellelia.tbk.R;

/**
 * 列表底部的"加载更多"行：加载中 / 加载失败（点击重试）/ 没有更多。
 * 加载状态记在实例里，所以每个适配器各取一个新实例。
 */
public class CustomLoadMoreView extends LoadMoreView {

    /**
     * Each call creates a new object rather than returning a shared one.
     */
    public static CustomLoadMoreView getInstance() {
        return new CustomLoadMoreView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_custom_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
