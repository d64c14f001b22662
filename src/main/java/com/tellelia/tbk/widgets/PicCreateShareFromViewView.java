/*
 * A ScrollView that fills a share-card layout with an item's title, prices, coupon, picture and a
 * QR code for the share link, then renders itself into a Bitmap for a listener. setData stores the
 * item and URLs and populates the views right away. When a main image URL is given, Glide loads
 * it, the view measures, lays out and draws itself into a bitmap, and a Handler message passes
 * that bitmap to the listener registered through getBitmap. hideBottom and getBitmap change what
 * is captured and who receives it, so they take effect only if called before that image finishes
 * loading.
 */
package com.tellelia.tbk.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tellelia.tbk.R;
import com.tellelia.tbk.bean.NewCommoDetailModel;
import com.tellelia.tbk.utils.DpUtils;
import com.tellelia.tbk.utils.NumFormat;
import com.tellelia.tbk.utils.StringUtil;
import com.tellelia.tbk.utils.Util;
import com.tellelia.tbk.utils.ZxingUtils;

public class PicCreateShareFromViewView extends ScrollView {
    private OnGetBitmapListener onGetBitmapListener;
    private NewCommoDetailModel.DataBeanX.DataBean dataBean;
    private String shareUrl;
    private TextView tv_title;
    private TextView tv_new_price;
    private RelativeLayout rl_coupon;
    private TextView tv_coupon;
    private TextView original_price;
    private TextView tv_new_price_pic;
    private ImageView iv_pic;
    private ImageView iv_qrcode;
    private String selectedMainUrl;
    /**
     * Holds the latest snapshot; onResourceReady writes it and the handler reads it afterwards.
     */
    private Bitmap bitmap;
    /**
     * Added into both computed prices; it stays 0 unless the item supplies a value.
     */
    private double hb = 0;

    public PicCreateShareFromViewView(Context context) {
        this(context, null);
    }

    public PicCreateShareFromViewView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * Every constructor ends here, so the layout is inflated and its views are found before
     * setData can be called.
     */
    public PicCreateShareFromViewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflates share_preview_pic with this view as its parent, so the views found below are
        // its children.
        View inflate = inflate(getContext(), R.layout.share_preview_pic, this);
        tv_title = inflate.findViewById(R.id.tv_title);
        tv_new_price = inflate.findViewById(R.id.tv_new_price);
        rl_coupon = inflate.findViewById(R.id.rl_coupon);
        tv_coupon = inflate.findViewById(R.id.tv_coupon);
        original_price = inflate.findViewById(R.id.original_price);
        tv_new_price_pic = inflate.findViewById(R.id.tv_new_price_pic);
        iv_pic = inflate.findViewById(R.id.iv_pic);
        iv_qrcode = inflate.findViewById(R.id.iv_qrcode);

    }

    /**
     * The views are filled immediately; a snapshot follows later only if selectedMainUrl is not
     * empty.
     */
    public void setData(NewCommoDetailModel.DataBeanX.DataBean dataBean, String selectedMainUrl, String shareUrl) {
        this.dataBean = dataBean;
        this.selectedMainUrl = selectedMainUrl;
        this.shareUrl = shareUrl;
        initalized();
    }

    private void initalized() {
        String title = dataBean.getItemTitle();
        String newTitle = "";
        String iconTitle = "";
        Drawable drawable = null;
        // Item type "B" selects icon_tm and its two-character label, and any other type selects
        // icon_tb and the other label; the label plus a space is put in front of the title.
        if (dataBean.getItemType().equals("B")) {
            newTitle = "天猫 " + title;
            drawable = getContext().getResources().getDrawable(R.mipmap.icon_tm);
            iconTitle = "天猫";
        } else {
            newTitle = "淘宝 " + title;
            drawable = getContext().getResources().getDrawable(R.mipmap.icon_tb);
            iconTitle = "淘宝";
        }
        //构建SpannableString
        SpannableString spanableInfo = new SpannableString(newTitle);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Log.e("width", String.valueOf(drawable.getIntrinsicWidth()));
        //标题前两个字替换为平台标签
        IconTextSpan1 imageSpan = new IconTextSpan1(getContext(), getContext().getResources().getColor(R.color.text_red),
                iconTitle, 11, getContext().getResources().getColor(R.color.text_red));
        // The icon span covers characters 0 and 1, the prefixed label, and leaves the space at
        // index 2 as plain text.
        spanableInfo.setSpan(imageSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title.setText(spanableInfo);

        //字体型号
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/ACCIDENTALPRESIDENCY.TTF");

        tv_new_price_pic.setTypeface(typeface);

        if (StringUtil.isNotNull(dataBean.getHbMoney())) {
            // The value must be numeric text, because Double.valueOf throws otherwise.
            hb = Double.valueOf(dataBean.getHbMoney());
        }
        // A coupon value other than "0" shows the coupon badge and prices the picture from
        // their-price, fanli and hb; otherwise the badge is hidden and the item price plus hb is
        // shown.
        if (!dataBean.getCouponMoney().equals("0") && !TextUtils.isEmpty(dataBean.getCouponMoney())) {
            rl_coupon.setVisibility(VISIBLE);
            tv_coupon.setText("¥" + dataBean.getCouponMoney() + "元券");
            tv_new_price_pic.setText(setTextSizeInSameTextView(NumFormat.getNum(dataBean.getTheirPriceMoney() + dataBean.getFanliMoney() + hb), 13));
        } else {
            rl_coupon.setVisibility(GONE);
            tv_new_price_pic.setText(setTextSizeInSameTextView(NumFormat.getNum(dataBean.getItemPrice() + hb), 13));
        }

        // tv_new_price uses the coupon-style price whether or not a coupon exists.
        tv_new_price.setText(setTextSizeInSameTextView(NumFormat.getNum(dataBean.getTheirPriceMoney() + dataBean.getFanliMoney() + hb), 13));
        original_price.setText("¥" + dataBean.getItemPrice());
        original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Shows the item's listing picture first; a selected main image, if given, replaces it
        // before the snapshot is taken.
        Glide.with(getContext()).load(dataBean.getItempictUrl()).into(iv_pic);


        // The QR code encodes shareUrl at 100 dp on each side, drawn black on white.
        iv_qrcode.setImageBitmap(ZxingUtils.createQRCodeBitmap(shareUrl, DpUtils.dp2px(getContext(), 100),
                DpUtils.dp2px(getContext(), 100), "UTF-8",
                "H", "1", Color.BLACK, Color.WHITE));
        //原图加载
        if (!TextUtils.isEmpty(selectedMainUrl)) {
            inLoadingPic();
        }
    }

    private void inLoadingPic() {
        // Skipped when the context is already destroyed, in which case no bitmap is ever
        // delivered.
        if (!Util.isDestroy(getContext())) {
            Glide.with(getContext())
                    .asBitmap()
                    .load(selectedMainUrl)
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            iv_pic.setScaleType(ImageView.ScaleType.FIT_XY);
                            iv_pic.setImageBitmap(resource);
                            // UNSPECIFIED in both directions lets the view and its content take
                            // their natural size, so the bitmap covers the whole card rather than
                            // only the visible part.
                            int w = MeasureSpec.makeMeasureSpec(0,
                                    MeasureSpec.UNSPECIFIED);
                            int h = MeasureSpec.makeMeasureSpec(0,
                                    MeasureSpec.UNSPECIFIED);
                            measure(w, h);
                            // Layout must follow measure so the children sit at their new
                            // positions before draw renders them into the bitmap.
                            layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
                            bitmap = Bitmap.createBitmap(
                                    getMeasuredWidth(),
                                    getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                            Canvas c = new Canvas(bitmap);
                            draw(c);
                            // Delivery goes through the handler, so the listener runs on a later
                            // turn of the handler's looper rather than inside this callback.
                            handler.sendEmptyMessage(1);
                        }
                    });

        }
    }

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that built
     * this view; the message code is not checked.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (onGetBitmapListener != null) {
                onGetBitmapListener.onGetBitmap(bitmap);
            }
        }
    };


    /**
     * Hides rl_bottom, and a missing view throws inside the try and is ignored. It must be called
     * before the image finishes loading for the change to appear in the snapshot.
     */
    public void hideBottom() {
        try {
            findViewById(R.id.rl_bottom).setVisibility(GONE);
        } catch (Exception e) {

        }
    }

    /**
     * Only registers the listener; the bitmap arrives later through onGetBitmap, and a listener
     * set after delivery receives nothing.
     */
    public void getBitmap(OnGetBitmapListener onGetBitmapListener) {
        this.onGetBitmapListener = onGetBitmapListener;
    }

    public interface OnGetBitmapListener {
        void onGetBitmap(Bitmap bitmap);
    }

    //从“.”开始到末尾用AbsoluteSizeSpan设为指定字号（dp），前面部分保持原字号
    public Spannable setTextSizeInSameTextView(String charSequence, int start) {
        if (charSequence.contains(".")) {
            Spannable textSpan = new SpannableString(charSequence);
            //设置其字体的大小
            int index = charSequence.indexOf(".");
            textSpan.setSpan(new AbsoluteSizeSpan(start, true), index,
                    textSpan.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            return textSpan;
        } else {
            return new SpannableString(charSequence);
        }
    }


}
