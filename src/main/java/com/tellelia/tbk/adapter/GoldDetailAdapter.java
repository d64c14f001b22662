/*
 * Binds gold-coin log entries into draggable list rows that start with an empty list. Each row
 * shows the remark and creation time, loads the task image with Glide, and shows the coin amount
 * with a sign taken from logStatus.
 */
package com.tellelia.tbk.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellelia.tbk.R;
import com.tellelia.tbk.bean.GoldRecordModel;

import java.util.ArrayList;

public class GoldDetailAdapter extends BaseItemDraggableAdapter<GoldRecordModel.DataBean, BaseViewHolder> {
    public GoldDetailAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoldRecordModel.DataBean item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.content,item.getRemark());
        helper.setText(R.id.time,item.getCreateTime());

        Glide.with(mContext).load(item.getTaskImg()).into((ImageView) helper.getView(R.id.icon));

        // Status 0 gets a plus sign and status 1 a minus sign. Any other status leaves the money
        // text unchanged.
        if (item.getLogStatus() == 0) {
            helper.setText(R.id.money,"+"+item.getGoldNum());
        } else if (item.getLogStatus() == 1) {
            helper.setText(R.id.money,"-"+item.getGoldNum());
        }

    }
}
