/*
 * Shows full-width, swipeable share images with a "current/total" counter. setAdapter builds a
 * pager adapter over the share models and keeps the counter and pos in step with the selected
 * page. Tapping any image closes the dialog.
 */
package com.tellelia.tbk.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.tellelia.tbk.R;
import com.tellelia.tbk.bean.CreatShareModel;

import java.util.List;

public class ShareBigPicDialog extends BaseDialog {

    private ViewPager viewPager;
    private Context context;
    private TextView num;
    /**
     * Updated only by onPageSelected. The pos parameter of setAdapter shadows it.
     */
    private int pos = 0;

    public ShareBigPicDialog(Context context) {
        super(context, R.layout.share_big_pic_dialog);
        this.context = context;
        setFullWidth().setCancelableOutside(false);
    }

    @Override
    public void findView(View view) {
        viewPager = view.findViewById(R.id.viewpager);
        num = view.findViewById(R.id.number);
    }

    @Override
    public void setListener() {

    }

    /**
     * Uses viewPager and num, which findView assigns, so it must run after findView. Each call
     * adds another page-change listener.
     */
    public void setAdapter(final List<CreatShareModel> images, int pos) {
        PagerAdapter pagerAdapter = new PagerAdapter() {

            // 图片总个数
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // Each page's key object is the inflated view itself, so identity comparison is
                // enough.
                return arg0 == arg1;
            }

            @Override
            public void destroyItem(ViewGroup container, int position,
                                    Object object) {
                container.removeView((View) object);
            }

            /** * 加载页卡 **/
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The view is inflated with no parent and then attached explicitly below, and
                // destroyItem removes it again.
                View view = LayoutInflater.from(context).inflate(R.layout.share_big_pic_item, null);
                ImageView iv = view.findViewById(R.id.show_picture_iv);
                // The first entry shows its in-memory bitmap, and every later entry loads from its
                // URL.
                if (position == 0) {
                    Glide.with(context).load(images.get(position).getBitmap()).into(iv);
                } else {
                    Glide.with(context).load(images.get(position).getUrl()).into(iv);
                }
                container.addView(view);
                iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dismiss();
                    }
                });
                return view;
            }
        };
        viewPager.setAdapter(pagerAdapter);
        // The counter is 1-based. For example, pos 2 of 5 images shows "3/5".
        num.setText(pos + 1 + "/" + images.size());
        // The counter text was set just before, so it is already correct even if selecting pos
        // does not change the page and onPageSelected does not fire.
        viewPager.setCurrentItem(pos);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ShareBigPicDialog.this.pos = position;
                num.setText(ShareBigPicDialog.this.pos + 1 + "/" + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
