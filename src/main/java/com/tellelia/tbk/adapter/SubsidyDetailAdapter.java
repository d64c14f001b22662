/*
 * Lists balance-change records, each showing a remark, the balance after the change, a time, and
 * an amount signed by its direction.
 */
package com.tellelia.tbk.adapter;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellelia.tbk.R;
import com.tellelia.tbk.bean.SubsiModel;

import java.util.ArrayList;

public class SubsidyDetailAdapter extends BaseItemDraggableAdapter<SubsiModel.DataBean,BaseViewHolder> {

    public SubsidyDetailAdapter(int layoutResId) {
        super(layoutResId,new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubsiModel.DataBean item) {
        if(item == null){
            return;
        }

        helper.setText(R.id.content,item.getRemark());
        helper.setText(R.id.money1,"余额："+item.getAfterBalance());
        helper.setText(R.id.time,item.getCreateTime());
        //0加  1减
        if(item.getLogStatus()==0){
            helper.setText(R.id.money, "+" + item.getAmount());
        }else if(item.getLogStatus()==1){
            helper.setText(R.id.money, "-" + item.getAmount());
        }

    }
}
