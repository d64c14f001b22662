/*
 * Binds free-purchase goods into draggable list rows that start with an empty list. convert loads
 * a rounded product image, shows the buyer count, puts an icon over the title's three-character
 * prefix and fills the coupon, first-order rebate and price. It then switches the claim images and
 * button background based on ifLootAll.
 */
package com.tellelia.tbk.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellelia.tbk.R;
import com.tellelia.tbk.bean.FreeModel;
import com.tellelia.tbk.utils.NumFormat;
import com.tellelia.tbk.utils.StringUtil;
import com.tellelia.tbk.widgets.CenterImgSpan;
import com.tellelia.tbk.widgets.GlideRoundTransform;

import java.util.ArrayList;

public class FreeAdapter extends BaseItemDraggableAdapter<FreeModel.DataBean.ListBean, BaseViewHolder> {
    public FreeAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<>());
    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder holder, FreeModel.DataBean.ListBean item) {
        if (item == null) {
            return;
        }
        Glide.with(mContext).load(item.getPrintUrl()).transform(new GlideRoundTransform(mContext, 5)).thumbnail(0.1f).into((ImageView) holder.getView(R.id.rec_img));
        // Counts above 10000 are shown in units of ten thousand: 25000 gives m = 2.5, which
        // getNumtwo formats before the unit suffix. At exactly 10000, m is 1, which is not greater
        // than 1, so the plain count is shown.
        double m = (double) item.getTotalOrders() / 10000;
        if (m > 1) {
            holder.setText(R.id.original_price, NumFormat.getNumtwo(m) + "万人已买");
        } else {
            holder.setText(R.id.original_price, NumFormat.getNum(item.getTotalOrders()) + "人已买");
        }

        // Platforms 1 and 2 set the same label. Any other platform uses the same label as
        // platform 1.
        String desc = null;
        // Set label
        int drawableId = 0;
        if (item.getGoodsPlatform() == 2) {
            desc = "0元购 " + item.getGoodsName();
            drawableId = R.mipmap.icon_free_img;
        } else {
            desc = "0元购 " + item.getGoodsName();
            drawableId = R.mipmap.icon_free_img;
        }

        SpannableString spannableString = new SpannableString(desc);
        CenterImgSpan imgSpan = new CenterImgSpan(mContext, drawableId);
        // The span covers characters 0 to 3, the three-character prefix before the space, so
        // CenterImgSpan draws the icon in place of that text.
        spannableString.setSpan(imgSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.setText(R.id.title, spannableString);


        // The coupon string is turned into a double with a default of 0.0 when it cannot be
        // converted. If StringUtil.isNotNull rejects the value, the coupon view is removed from
        // the layout with GONE.
        if (StringUtil.isNotNull(item.getCouponMoney())) {
            holder.setText(R.id.rec_quan, NumFormat.getNum(NumFormat.convertToDouble(item.getCouponMoney(), 0.0)) + "元券").getView(R.id.rec_quan).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.rec_quan).setVisibility(View.GONE);
        }

        holder.setText(R.id.rec_bu, "首单返" + NumFormat.getNum(item.getFixedAmount()) + "元");
        (((TextView) holder.getView(R.id.rec_price))).setText("¥" + NumFormat.getNum(item.getItemPrice()));

        // ifLootAll 1 shows rec_img1 and the claimed background. 0 shows rec_img2, the active
        // background and enables btn. Any other value leaves these views as they were.
        if (item.getIfLootAll() == 1) {// All claimed
            holder.getView(R.id.rec_img1).setVisibility(View.VISIBLE);
            holder.getView(R.id.rec_img2).setVisibility(View.GONE);

            holder.getView(R.id.btn).setBackgroundResource(R.mipmap.robed);
        } else if (item.getIfLootAll() == 0) {
            holder.getView(R.id.rec_img1).setVisibility(View.GONE);
            holder.getView(R.id.rec_img2).setVisibility(View.VISIBLE);

            holder.getView(R.id.btn).setBackgroundResource(R.mipmap.icon_free_btn);
            holder.getView(R.id.btn).setEnabled(true);
        }
    }

}
