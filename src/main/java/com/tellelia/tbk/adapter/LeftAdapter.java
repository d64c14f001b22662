/*
 * Renders a category list in which exactly one row, the one whose layout position equals
 * thisPosition, is drawn as selected with a visible line, the highlighted shape and red text.
 */
package com.tellelia.tbk.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellelia.tbk.R;
import com.tellelia.tbk.bean.SuperSearchModel;

import java.util.ArrayList;

public class LeftAdapter extends BaseItemDraggableAdapter<SuperSearchModel.DataBeanX,BaseViewHolder> {
    /**
     * Defaults to 0, so the first row is highlighted until a caller sets another position.
     */
    private int thisPosition;
    public int getthisPosition() {
        return thisPosition;
    }
    /**
     * Only stores the index. The caller must refresh the adapter for both the old and the new rows
     * to be redrawn.
     */
    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }
    public LeftAdapter(int layoutId) {
        super(layoutId, new ArrayList<>());
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder holder, SuperSearchModel.DataBeanX mainCategories) {
        if (mainCategories == null){
            return;
        }
        holder.setText(R.id.text,mainCategories.getMainName());

        if (holder.getLayoutPosition() == getthisPosition()) {
            holder.setGone(R.id.line,true);
            holder.setBackgroundRes(R.id.layout,R.drawable.super_left_shape);
            holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.text_red));
        } else {
            holder.setGone(R.id.line,false);
            holder.setBackgroundRes(R.id.layout,R.drawable.super_left_gary_shape);
            holder.setTextColor(R.id.text, mContext.getResources().getColor(R.color.main_a_1));
        }

    }
}
