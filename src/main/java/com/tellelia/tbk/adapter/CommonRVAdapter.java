package com.tellelia.tbk.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Base for quick adapters whose subclasses bind items in setData instead of overriding convert.
 */
public abstract class CommonRVAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public CommonRVAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /*
     * Delegates item binding to subclasses through setData.
     * */
    @Override
    protected void convert(BaseViewHolder helper, T item) {
        setData(helper, item);
    }

    /*
     * Binds the item to the view holder; implemented by subclasses.
     * */
    public abstract void setData(BaseViewHolder helper, T item);
}
