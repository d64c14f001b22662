/*
 * Binds saved goods entries into draggable list rows. A row whose goods id is "20000000" shows
 * only the empty-state text; every other row shows the goods layout. For a goods row, convert
 * loads a rounded thumbnail, puts a shop icon in place of the title's prefix and fills the price,
 * coupon and subsidy fields. It also sets the invalid tag from jumpType. Clicks on the buy,
 * search, delete and center views are passed to the base adapter's child-click listener.
 */
package com.tellelia.tbk.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellelia.tbk.R;
import com.tellelia.tbk.bean.CollectionModel;
import com.tellelia.tbk.utils.NumFormat;
import com.tellelia.tbk.utils.StringUtil;
import com.tellelia.tbk.widgets.GlideRoundTransform;

import java.util.List;

public class CollectionAdapter extends BaseItemDraggableAdapter<CollectionModel.DataBean.CollectListBean, BaseViewHolder> {

    public CollectionAdapter(int layoutResId, List<CollectionModel.DataBean.CollectListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    /**
     * Returns with no change on a null item. The id "20000000" marks a placeholder row: layoutll
     * is hidden and no_data_tv is shown, so no goods fields are filled for it.
     */
    protected void convert(@NonNull final BaseViewHolder holder, CollectionModel.DataBean.CollectListBean item) {
        if (item == null) {
            return;
        }
        if (item.getGoodsId().equals("20000000")) {
            holder.getView(R.id.layoutll).setVisibility(View.GONE);
            holder.getView(R.id.no_data_tv).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.layoutll).setVisibility(View.VISIBLE);
            holder.getView(R.id.no_data_tv).setVisibility(View.GONE);


            // The image is loaded as a bitmap with a radius-5 rounded transform, and a 0.1-scale
            // thumbnail is shown first. The SimpleTarget sets the bitmap on rec_img when it
            // arrives.
            Glide.with(mContext).asBitmap()
                    .load(item.getGoodsPicture())
                    .skipMemoryCache(false)
                    .transform(new GlideRoundTransform(mContext, 5))
                    .thumbnail(0.1f)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            ((ImageView) holder.getView(R.id.rec_img)).setImageBitmap(resource);
                        }

                        // After a failed load, if the picture value passes StringUtil.isNotNull,
                        // the same URL is requested once more, straight into the ImageView.
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            if (!StringUtil.isNotNull(item.getGoodsPicture())) {
                                return;
                            }
                            Glide.with(mContext).load(item.getGoodsPicture()).skipMemoryCache(false).transform(new GlideRoundTransform(mContext, 5)).thumbnail(0.1f).into((ImageView) holder.getView(R.id.rec_img));

                        }
                    });

            String desc = item.getGoodsName();

            Drawable drawable; // Type
            String price;//Price
            // Shop type 2 picks the first icon and prefix. Every other type, including unknown
            // ones, falls to the second. Each prefix is two characters followed by a space, and
            // price gets the matching label for the old-price text.
            if (item.getGoodsShopType() == 2) {
                desc = "天猫 " + desc;
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_tm);
                price = "天猫¥";
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_tb);
                desc = "淘宝 " + desc;
                price = "淘宝¥";
            }

            SpannableString spannableString = new SpannableString(desc);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);

            // The ImageSpan covers characters 0 to 2, which is exactly the two-character prefix,
            // so the icon takes its place. Changing the prefix length would misplace the icon.
            spannableString.setSpan(span, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.title, spannableString);

            holder.setText(R.id.rec_old_price, price + item.getGoodsTkPrice());//Original (coupon price)
            // INVISIBLE keeps the coupon view's space in the row, so the row layout does not shift
            // between coupon and no-coupon items.
            if (item.getGoodsCoupon() == 0) {// No coupon
                holder.getView(R.id.rec_quan).setVisibility(View.INVISIBLE);
            } else {
                holder.getView(R.id.rec_quan).setVisibility(View.VISIBLE);
                holder.setText(R.id.rec_quan, StringUtil.subZeroAndDot(String.valueOf(item.getGoodsCoupon())) + "元券");
            }
            holder.setText(R.id.rec_bu, "返" + NumFormat.getNum(item.getGoodsSubsidies()));//Subsidies
            TextView tv = holder.getView(R.id.original_price);
            tv.setText(String.format("¥%s", NumFormat.getNum(item.getGoodsTkPrice())));


            // Only the fraction part is drawn at 14dp. For example, with "12.5" the dot index is
            // 2, so the span covers ".5" and "12" keeps the view's own size. A whole number has no
            // dot and is set as plain text.
            String d = String.valueOf(NumFormat.getNum(item.getGoodsTkPrice()));
            SpannableString sp = new SpannableString(d);
            if (d.contains(".")) {

                int index = d.indexOf(".");

                AbsoluteSizeSpan absoluteSizeSpan1 = new AbsoluteSizeSpan(14, true);//字体大小

                sp.setSpan(absoluteSizeSpan1, index, d.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.setText(R.id.rec_price, sp);
            } else {
                holder.setText(R.id.rec_price, d);
            }

            // Both branches show handle_buy and hide handle_search. Only iv_useless differs: it is
            // hidden for jump type 1 and shown for any other value.
            if (item.getJumpType() == 1) {
                holder.getView(R.id.handle_buy).setVisibility(View.VISIBLE);
                holder.getView(R.id.handle_search).setVisibility(View.GONE);
                holder.getView(R.id.iv_useless).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.handle_buy).setVisibility(View.VISIBLE);
                holder.getView(R.id.handle_search).setVisibility(View.GONE);
                holder.getView(R.id.iv_useless).setVisibility(View.VISIBLE);    //Invalid label
            }

            // These ids must be registered here for the adapter's item-child click listener to
            // receive taps on them.
            holder.addOnClickListener(R.id.handle_buy);
            holder.addOnClickListener(R.id.handle_search);
            holder.addOnClickListener(R.id.tv_delete);
            holder.addOnClickListener(R.id.center);

        }

    }

    /**
     * Returning the position makes each row its own view type. The RecyclerView therefore never
     * hands one position's holder to a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
