/*
 * Holds the tag data and makes one view per item for TagFlowLayout, which registers itself as the
 * single change listener and rebuilds all its tags whenever notifyDataChanged is called.
 */
package com.tellelia.tbk.widgets.flowtaglayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * TagFlowLayout 的数据适配器：getView 为每条数据生成一个标签 View；数据变了调用 notifyDataChanged 重建标签。
 */
public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;

    interface OnDataChangedListener {
        void onChanged();
    }

    public TagAdapter(List<T> datas) {
        // A null list becomes an empty one; a given list is kept as is, so changes made to it show
        // after notifyDataChanged.
        mTagDatas = datas != null ? datas : new ArrayList<T>();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public void notifyDataChanged() {
        // Does nothing until a layout has been given this adapter.
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
