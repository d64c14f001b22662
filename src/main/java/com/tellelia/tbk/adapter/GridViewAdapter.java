/*
 * Supplies cells for a grid of image paths. The literal entry "add" is the add slot and is drawn
 * as a plus image. getView shows a close button on real images. It also trims the list: the entry
 * at index nine is removed, and "add" is dropped once the list holds more than nine entries. A
 * close tap removes that image, puts "add" back at the end if it is missing and refreshes the grid
 * through updateData. The list is stored by reference, so these edits change the caller's list
 * too.
 */
package com.tellelia.tbk.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tellelia.tbk.R;

import java.util.ArrayList;

public class GridViewAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<String> imagess;

    public GridViewAdapter(Context mContext, ArrayList<String> imagess) {
        this.mContext = mContext;
        this.imagess = imagess;
        this.mInflater = (LayoutInflater) mContext.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        if (this.imagess.size() > 0 && this.imagess != null)
            return this.imagess.size();
        return 0;
    }

    /**
     * Returns the position itself, not the path string.
     */
    public Object getItem(int position) {
        return position;
    }
    public long getItemId(int position) {
        return position;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = mInflater.inflate(
                    R.layout.horizontal_list_item, null);
            viewHolder.mImage = (ImageView) view.findViewById(R.id.img_list_item);
            viewHolder.close = (ImageView) view.findViewById(R.id.delete_iv);
            view.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // A real image gets the close button only while the list holds more than one entry.
        if (!imagess.get(i).equals("add") && imagess.size()>1) {
            viewHolder.close.setVisibility(View.VISIBLE);
        }
        if (imagess.get(i).equals("add")) {
            Glide.with(mContext).load(R.mipmap.big_plus).into(viewHolder.mImage);
            viewHolder.close.setVisibility(View.GONE);
        } else {
            Glide.with(mContext).load(imagess.get(i)).into(viewHolder.mImage);
        }
        if (i + 1 == imagess.size() && imagess.get(i).equals("add")) {
            viewHolder.close.setVisibility(View.GONE);
        }
        if (i==9){ // Drop the item at position nine
            imagess.remove(i);
            updateData(imagess);
        }
        // With nine images plus "add" the size is 10, so "add" is removed and no add slot stays in
        // the grid.
        if (imagess.size()>9) {
            imagess.remove("add");
            viewHolder.close.setVisibility(View.VISIBLE);
        }

        viewHolder.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // This listener replaces the empty one set just above. remove(Object) drops the first
        // entry equal to the path, so with a duplicate path the earlier copy goes.
        viewHolder.close.setOnClickListener((v) -> {
           imagess.remove(imagess.get(i));
            if (!imagess.contains("add")) imagess.add("add");
            updateData(imagess);
        });
        return view;
    }

    /**
     * A null argument keeps the current list, but the grid is still refreshed.
     */
    public void updateData(ArrayList<String> data) {
        if (data != null) this.imagess = data;
        notifyDataSetChanged();
    }

    private class ViewHolder {
        private ImageView mImage;
        private ImageView close;
    }
}
