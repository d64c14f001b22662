/*
 * Binds goods cards with an image, sales scaled to 万, a title led by a platform icon, a
 * platform-labelled price, shop name, coupon, rebate, original price, and their-price with the
 * decimals drawn smaller. setmType switches a special case in which, for type "c", the first
 * layout position shows the item_bg view.
 */
package com.tellelia.tbk.adapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ImageSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellelia.tbk.R;
import com.tellelia.tbk.bean.NewCommoDetailModel;
import com.tellelia.tbk.utils.NumFormat;
import com.tellelia.tbk.utils.StringUtil;
import com.tellelia.tbk.widgets.GlideRoundTransform;

import java.util.ArrayList;

public class TaoAdapter extends BaseItemDraggableAdapter<NewCommoDetailModel.DataBeanX.DataBean,BaseViewHolder> {

    /**
     * Starts empty so the equals check in convert works before setmType is called. A null passed
     * in would make that check throw.
     */
    private String mType = "";

    public void setmType(String type) {
        this.mType = type;
    }

    public TaoAdapter(int layoutResId) {
        super(layoutResId,new ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder helper, int position) {
        super.onBindViewHolder(helper, position);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewCommoDetailModel.DataBeanX.DataBean item) {
        if(item == null){
            return;
        }

        // setGone with true makes the view visible. getLayoutPosition counts any header views
        // ahead of the data.
        if(mType.equals("c")&&helper.getLayoutPosition()==0){
            helper.setGone(R.id.item_bg,true);
        }else{
            helper.setGone(R.id.item_bg,false);
        }

        Glide.with(mContext)
                .load(item.getItempictUrl())
                .skipMemoryCache(false)
                .transform(new GlideRoundTransform(mContext, 5))
                .into(helper.<ImageView>getView(R.id.rec_img));



        // Sales of 25000 give 2.5, which exceeds 1 and shows the 万 form. Exactly 10000 gives 1.0,
        // which is not greater than 1, so it shows the plain count.
        double a = item.getItemSale()/10000.00;
        if(item.getItemSale()/10000.00>1){
            helper.setText(R.id.rec_yiqin, "已抢"+NumFormat.getNumtwo(a)+"万");
        }else{
            helper.setText(R.id.rec_yiqin,"已抢"+ NumFormat.getNum(item.getItemSale()));
        }



        String name;
        String s;
        Drawable drawable;
        String price_s;
        // The short title is used when present, and otherwise the full title.
        if(StringUtil.isNotNull(item.getItemShortTitle())){
            name = item.getItemShortTitle();
        }else{
            name = item.getItemTitle();
        }
        // Type B is Tmall, and J and P use the same icon. Any other type, including null, falls
        // through to Taobao. Type B is compared with equals on the constant, so a null value
        // is allowed.
        if ("B".equals(item.getItemType())) {
            price_s = "天猫¥";
            s = "天猫 " + name;
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_tm);
        }else if ("J".equals(item.getItemType())) {//京东
            price_s = "京东¥";
            s = "京东 " + name;
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_tm);
        }else if ("P".equals(item.getItemType())) {//拼多多
            price_s = "拼多多¥";
            s = "拼多多 " + name;
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_tm);
        }else{
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_tb);
            s = "淘宝 " + name;
            price_s="淘宝¥";
        }

        // The icon span covers characters 0 and 1 only. In "拼多多 name" the third character stays
        // visible as text after the icon.
        SpannableString spannableString = new SpannableString(s);
        // Bounds are set to the drawable's intrinsic size, because an ImageSpan draws its drawable
        // inside those bounds.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan span = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        spannableString.setSpan(span, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.title,spannableString);

        TextView title_price = helper.getView(R.id.rec_yuan);
        // This shows the raw price string, while the original-price line below formats it with
        // NumFormat.
        title_price.setText(price_s + item.getItemPrice());

        if(StringUtil.isNotNull(item.getShopName())){
            //设定店铺名称
            helper.setText(R.id.rec_old_price,item.getShopName());
        }

        // The coupon amount must be non-null. Only the exact text "0" hides both coupon views.
        if(item.getCouponMoney().equals("0")){
            helper.setGone(R.id.rec_quan,false);
            helper.setGone(R.id.rec_quan1,false);
        }else{
            helper.setGone(R.id.rec_quan1,true);
            helper.setGone(R.id.rec_quan,true);
            helper.setText(R.id.rec_quan, item.getCouponMoney()+"元券");
        }

        helper.setText(R.id.rec_bu,"返"+NumFormat.getNum(item.getFanliMoney()));


        TextView old_price = helper.getView(R.id.original_price);
        old_price.setText("¥" + NumFormat.getNum(item.getItemPrice()));

        // The span starts at the first dot. For "12.5", the index is 2 and ".5" is drawn at 14dp.
        // A value without a dot is set as plain text.
        String they_price = String.valueOf(NumFormat.getNum(item.getTheirPriceMoney()));
        SpannableString spannableStrings = new SpannableString(they_price);
        if(they_price.contains(".")){
            int i = they_price.indexOf(".");
            spannableStrings.setSpan(new AbsoluteSizeSpan(14,true),i, they_price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.setText(R.id.rec_price,spannableStrings);
        }else{
            helper.setText(R.id.rec_price,they_price);
        }

    }




}
