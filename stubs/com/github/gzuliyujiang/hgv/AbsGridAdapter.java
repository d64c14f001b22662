// Stand-in for HorizontalGridView (com.github.gzuliyujiang.hgv.AbsGridAdapter): the data and cell
// views of a HorizontalGridView; a subclass makes a cell in onCreateViewHolder and fills it in
// onBindViewHolder with the item at that data index.
package com.github.gzuliyujiang.hgv;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsGridAdapter<T> {

    private final List<T> data;

    public AbsGridAdapter(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
    }

    public int getCount() {
        return data.size();
    }

    public T getItem(int index) {
        return data.get(index);
    }

    @NonNull
    public abstract ViewHolder onCreateViewHolder(@NonNull ViewGroup parent);

    public abstract void onBindViewHolder(@NonNull ViewHolder holder, int index);

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V findView(int id) {
            return (V) itemView.findViewById(id);
        }
    }
}
