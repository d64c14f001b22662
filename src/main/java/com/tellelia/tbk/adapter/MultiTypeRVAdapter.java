/*
 * Base for multi-type lists: convert forwards every item to the abstract setData, and the
 * constructor calls addMultiType so subclasses can register their item types. Because that hook
 * runs during construction, subclass fields are not yet initialised when it runs.
 */
package com.tellelia.tbk.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class MultiTypeRVAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {

    public MultiTypeRVAdapter(List<T> data) {
        super(data);
        addMultiType();
    }




    @Override
    protected void convert(BaseViewHolder holder, T item) {
        setData(holder, item);
    }

    public abstract void setData(BaseViewHolder holder, T data);

    public void addMultiType() {

    }

}
