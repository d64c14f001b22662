/*
 * Shows super-search category groups, each row with a title and a nested three-column grid of
 * sub-categories. Tapping a sub-category opens the search list with its name. It also dismisses
 * the popup window if the owner supplied one through setPopupWindow.
 */
package com.tellelia.tbk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellelia.tbk.R;
import com.tellelia.tbk.bean.SuperSearchModel;
import com.tellelia.tbk.ui.home.search.SearhListActivity;
import com.tellelia.tbk.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class RightAdapter extends BaseItemDraggableAdapter<SuperSearchModel.DataBeanX.DataBean,BaseViewHolder> {

    /**
     * Optional, and when it is null a tap only opens the search list.
     */
    private PopupWindow popupWindow;
    /**
     * Overwritten on every bind, so it refers only to the inner adapter of the most recently bound
     * row. Click handling uses the adapter passed to the callback, not this field.
     */
    private CommonRVAdapter<SuperSearchModel.DataBeanX.DataBean.InfoBean> itemAdapter;

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void setPopupWindow(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    public RightAdapter(int layoutResId) {
        super(layoutResId,new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SuperSearchModel.DataBeanX.DataBean item) {
        if(item == null){
            return;
        }
        RecyclerView superRec;

        helper.setText(R.id.title,item.getNextName());
        final List<SuperSearchModel.DataBeanX.DataBean.InfoBean> info = item.getInfo();
        //创建一个适配器
        itemAdapter = new CommonRVAdapter<SuperSearchModel.DataBeanX.DataBean.InfoBean>(R.layout.super_item_rec, info) {
            @Override
            public void setData(BaseViewHolder holder, SuperSearchModel.DataBeanX.DataBean.InfoBean data) {
                GlideUtil.load(mContext,data.getImgurl(),((ImageView) holder.getView(R.id.item_img)));
                holder.setText(R.id.name,data.getSonName());
            }
        };

        itemAdapter.setNewData(info);

        superRec = helper. getView(R.id.super_rec_item);
        // A fresh three-column grid manager is attached on every bind of the recycled row.
        superRec.setLayoutManager(new GridLayoutManager(mContext,3));
        superRec.setAdapter(itemAdapter);

        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the clicked inner adapter's own data, so the position indexes that row's
                // list and not another row's.
                List<SuperSearchModel.DataBeanX.DataBean.InfoBean> data = adapter.getData();
                SearhListActivity.callMe(mContext,data.get(position).getSonName(),"",1);
                if(popupWindow!=null) popupWindow.dismiss();
            }
        });
    }
}
