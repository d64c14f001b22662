/*
 * Binds feedback entries: content, creation and update times, a reply section chosen by manage
 * status, and a 4-column grid with up to four of the attached images. Each bind builds a new image
 * adapter, so the mAdapter field holds only the one from the latest bound row.
 */
package com.tellelia.tbk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellelia.tbk.R;
import com.tellelia.tbk.bean.OpinionListModel;
import com.tellelia.tbk.utils.GlideUtil;
import com.tellelia.tbk.utils.NumFormat;
import com.tellelia.tbk.utils.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyFeedAdapter extends BaseItemDraggableAdapter<OpinionListModel.DataBean, BaseViewHolder> {
    public CommonRVAdapter<String> mAdapter;

    public MyFeedAdapter(int layoutId) {
        super(layoutId, new ArrayList());
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder holder, OpinionListModel.DataBean item) {
        holder.setText(R.id.content,item.getOpinionContent());

        String createTime  = NumFormat.longToString2(item.getCreateTime());
        String updateTime  = NumFormat.longToString2(item.getUpdateTime());

        // The formatted time is split on "-" and parts 1, 2 and 3 become month, day and time. The
        // string therefore needs at least four dash-separated parts.
        String[] time = getTime(createTime);
        String[] time1 = getTime(updateTime);

        String s = time[1] + "月" + time[2] + "日" + "  " + time[3];
        String s1 = time1[1] + "月" + time1[2] + "日" + "  " + time1[3];

        holder.setText(R.id.time,s);
        holder.setText(R.id.time1,s1);

        RelativeLayout layout3 = holder.getView(R.id.layout3);
        RelativeLayout layout4 = holder.getView(R.id.layout4);
        // Status 1 shows layout3 and any other status shows layout4; exactly one of them is
        // visible.
        if (item.getManageStatus() == 1){
            layout3.setVisibility(View.VISIBLE);
            layout4.setVisibility(View.GONE);
        }else {
            layout3.setVisibility(View.GONE);
            layout4.setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.reply,item.getManageWay());

        List<String> list = new ArrayList<>();

        // Image URLs are comma-separated and at most the first four are kept, matching the
        // 4-column grid. For example, five URLs keep the first four, and two keep both.
        if (StringUtil.isNotNull(item.getOpinionImg())){
            String[] split = item.getOpinionImg().split(",");
            if (split.length > 3){
                for (int i = 0; i < 4; i++) {
                    list.add(split[i]);
                }
            }else {
                list.addAll(Arrays.asList(split));
            }
        }

        mAdapter = new CommonRVAdapter<String>(R.layout.feed_img_item, list) {
            @Override
            public void setData(BaseViewHolder holder, String data) {
                GlideUtil.load2(mContext,data, (ImageView) holder.getView(R.id.img
                ));
            }
        };

        mAdapter.setNewData(list);
        RecyclerView recyclerView = holder.getView(R.id.img_rec);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(mAdapter);
    }

    public  String[] getTime(String s){
        return s.split("-");
    }
}
