/*
 * Binds order records to one of two row layouts, filling the goods image, order time, order
 * number, commission, platform name and goods name. The order status code and the source letter
 * decide whether the row can be swiped to reveal the delete area, and whether the confirm-receipt
 * button, status label and help icon are shown. Copy and help-icon taps are handled here, while
 * taps on the content, delete, layout1 and confirm views go to the adapter's external child-click
 * listener.
 */
package com.tellelia.tbk.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellelia.tbk.R;
import com.tellelia.tbk.bean.MyOrderModel;
import com.tellelia.tbk.remote.ApiConfig;
import com.tellelia.tbk.ui.web.WebActivity;
import com.tellelia.tbk.utils.NumFormat;
import com.tellelia.tbk.utils.StringUtil;
import com.tellelia.tbk.utils.Util;
import com.tellelia.tbk.widgets.GlideRoundTransform;
import com.tellelia.tbk.widgets.SwipeLayout;

import java.util.ArrayList;

/**
 * The type each item reports, 1 or 2, selects which registered layout is inflated for its row.
 */
public class NewMyOrderAdapter extends BaseMultiItemQuickAdapter<MyOrderModel.DataBean,BaseViewHolder> {

    public NewMyOrderAdapter() {
        super(new ArrayList<>());

        addItemType(1, R.layout.my_order_rec);
        addItemType(2, R.layout.my_order_rec2);
    }


    @Override
    protected void convert(final BaseViewHolder holder, final MyOrderModel.DataBean item) {
        // A null entry leaves the recycled row showing whatever the previous binding put there.
        if(item == null){
            return;
        }

        ImageView rec_img = holder.getView(R.id.rec_img);
        TextView rec_ss = holder.getView(R.id.rec_ss);
        LinearLayout right = holder.getView(R.id.right);
        TextView rec_time = holder.getView(R.id.rec_time);
        TextView price = holder.getView(R.id.price);
        TextView text = holder.getView(R.id.text);
        TextView copy = holder.getView(R.id.copy);
        TextView sure = holder.getView(R.id.sure);
        TextView text3 = holder.getView(R.id.text3);
        TextView text4 = holder.getView(R.id.text4);
        TextView text5 = holder.getView(R.id.text5);
        TextView name = holder.getView(R.id.name);
        ImageView wen = holder.getView(R.id.wen);
        SwipeLayout swipe_refresh_layout = holder.getView(R.id.swipe_refresh_layout);

        //加载图片
        Glide.with(mContext).load(item.getGoodsUrl()).transform(new GlideRoundTransform(mContext, 5)).into(holder.<ImageView>getView(R.id.rec_img));

        rec_ss.setText("下单时间：" + item.getOrderTime());

        //若状态为无效订单或已到账，则显示删除按钮，其他情况不显示删除按钮
        if (item.getOrderStatus().equals("13")||item.getOrderStatus().equals("3")) {
            // Both branches set swipe and visibility because rows are recycled and would otherwise
            // keep the previous order's state.
            swipe_refresh_layout.setCanLeftSwipe(true);
            right.setVisibility(View.VISIBLE);
        } else {
            swipe_refresh_layout.setCanLeftSwipe(false);
            right.setVisibility(View.GONE);
        }

        //订单号
        rec_time.setText("订单编号：" + item.getOrderId());

        price.setText(NumFormat.getNum(item.getCommission()));

        // A letter other than C, B, J, P or E leaves the name and button texts as the row's
        // previous binding set them.
        if(item.getOrderSource()!=null){
            if(item.getOrderSource().equals("C")){//淘宝
                name.setText("淘宝");
                sure.setText("去淘宝确认收货");
            }else  if(item.getOrderSource().equals("B")){//天猫
                name.setText("天猫");
                sure.setText("去天猫确认收货");
            }else  if(item.getOrderSource().equals("J")){//京东
                name.setText("京东商城");
                sure.setText("去京东确认收货");
            }else if(item.getOrderSource().equals("P")){//拼多多
                name.setText("拼多多");
                sure.setText("去拼多多确认收货");
            }else if(item.getOrderSource().equals("E")){//饿了么
                name.setText("饿了么");
                sure.setText("去饿了么确认收货");
            }
        }

        text.setText(item.getGoodsName());
        // A new listener is made on each bind, so the copied id is always this row's order id.
        copy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Util.copy(v.getContext(),item.getOrderId());
            }
        });

        //饿了么订单不显示确认收货按钮
        if("E".equals(item.getOrderSource())){
            sure.setVisibility(View.GONE);
        }else {
            // Statuses 12 and 22 show the button. Any status outside 12, 22, 3, 13 and 21 leaves
            // its visibility unchanged from the last binding.
            if(item.getOrderStatus().equals("12")||item.getOrderStatus().equals("22")){
                sure.setVisibility(View.VISIBLE);
            }else{
                if(item.getOrderStatus().equals("3")){
                    //已到账
                    sure.setVisibility(View.GONE);
                }else if(item.getOrderStatus().equals("13")){
                    //无效订单
                    sure.setVisibility(View.GONE);
                }else if(item.getOrderStatus().equals("21")){
                    //入账中
                    sure.setVisibility(View.GONE);
                }
            }
        }

        // The status label and help icon mirror the button rules: hidden for 12 and 22, and
        // labelled for 3, 13 and 21. Only 21 also shows the help icon.
        if(item.getOrderStatus().equals("12")||item.getOrderStatus().equals("22")){
            text3.setVisibility(View.GONE);
            wen.setVisibility(View.GONE);
        }else {
            if(item.getOrderStatus().equals("3")){
                //已到账
                text3.setVisibility(View.VISIBLE);
                text3.setText("已到账");
                wen.setVisibility(View.GONE);
            }else if(item.getOrderStatus().equals("13")){
                //无效订单
                text3.setVisibility(View.VISIBLE);
                text3.setText("无效订单");
                wen.setVisibility(View.GONE);
            }else if(item.getOrderStatus().equals("21")){
                //入账中
                text3.setVisibility(View.VISIBLE);
                text3.setText("入账中");
                wen.setVisibility(View.VISIBLE);
            }
        }

        // The description line is shown only when StringUtil.isNotNull accepts it, and it is
        // hidden otherwise so a recycled row drops the old text.
        if(StringUtil.isNotNull(item.getDescribe())){
            text4.setVisibility(View.VISIBLE);
            text4.setText(item.getDescribe());
        }else{
            text4.setVisibility(View.GONE);
        }

        wen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The page URL is ApiConfig.HTML_URL1, then the fixed path, then whatever
                // Util.parameter() appends. The second argument is empty.
                WebActivity.callMe(mContext,ApiConfig.HTML_URL1+"dahuashengjia/index.html"+ Util.parameter(),"");
            }
        });


        //子view的点击事件交给外部监听处理
        holder.addOnClickListener(R.id.content);
        holder.addOnClickListener(R.id.tv_delete);
        holder.addOnClickListener(R.id.layout1);
        holder.addOnClickListener(R.id.sure);



        // Neither view type does extra work here, so both layouts share the bindings above.
        switch (holder.getItemViewType()){
            case 1:
                break;
            case 2:
                break;
        }

    }
}
