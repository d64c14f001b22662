// Stand-in for HorizontalGridView (com.github.gzuliyujiang.hgv.HorizontalGridView): a ViewPager
// whose pages are GridViews of rows x columns cells, paging horizontally through the adapter's
// items. Item clicks report the data index. With wrap_content height it takes its pages' height.
package com.github.gzuliyujiang.hgv;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class HorizontalGridView extends ViewPager {

    private OnItemClickListener onItemClickListener;

    public HorizontalGridView(Context context) {
        super(context);
    }

    public HorizontalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(final AbsGridAdapter<?> adapter, final int rows, final int columns) {
        final int pageSize = rows * columns;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return (adapter.getCount() + pageSize - 1) / pageSize;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int page) {
                GridView grid = new PageGridView(container.getContext());
                grid.setNumColumns(columns);
                grid.setSelector(new ColorDrawable(Color.TRANSPARENT));
                final int first = page * pageSize;
                grid.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return Math.min(pageSize, adapter.getCount() - first);
                    }

                    @Override
                    public Object getItem(int position) {
                        return adapter.getItem(first + position);
                    }

                    @Override
                    public long getItemId(int position) {
                        return first + position;
                    }

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        AbsGridAdapter.ViewHolder holder;
                        if (convertView == null) {
                            holder = adapter.onCreateViewHolder(parent);
                            convertView = holder.itemView;
                            convertView.setTag(holder);
                        } else {
                            holder = (AbsGridAdapter.ViewHolder) convertView.getTag();
                        }
                        adapter.onBindViewHolder(holder, first + position);
                        return convertView;
                    }
                });
                grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick((GridView) parent, view, first + position);
                        }
                    }
                });
                container.addView(grid);
                return grid;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int height = 0;
            int childWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(childWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** A page grid that is as tall as all its rows. */
    private static class PageGridView extends GridView {
        PageGridView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
        }
    }

    public interface OnItemClickListener {
        void onItemClick(GridView parent, View view, int position);
    }
}
