/*
 * Fills grid cells from RevealModel.DataBean items for the AbsGridAdapter base class.
 * onCreateViewHolder inflates gridview_item for each cell. onBindViewHolder then reads the item's
 * jiType and shows one of two layouts inside that cell. It loads the module icon into the chosen
 * layout's image with Glide, using the context passed to the constructor, and writes the module
 * name into that layout's text.
 */
package com.tellelia.tbk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.gzuliyujiang.hgv.AbsGridAdapter;
import com.tellelia.tbk.R;
import com.tellelia.tbk.bean.RevealModel;

import java.util.List;

public class BlockGridAdapter extends AbsGridAdapter<RevealModel.DataBean> {

    /**
     * Context from the constructor, used only as the Glide request owner in onBindViewHolder.
     */
    private Context context;

    public BlockGridAdapter(Context context, List<RevealModel.DataBean> dataList) {
        super(dataList);
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View item = View.inflate(parent.getContext(), R.layout.gridview_item, null);
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int index) {
        ImageView gridImg = (ImageView) holder.findView(R.id.grid_img);
        ImageView grid = (ImageView) holder.findView(R.id.grid_img2);
        TextView grid_text = holder.findView(R.id.grid_text);
        TextView grid_text2 = holder.findView(R.id.grid_text2);

        RelativeLayout layout1 = holder.findView(R.id.layout1);
        RelativeLayout layout2 = holder.findView(R.id.layout2);
        RelativeLayout layout3 = holder.findView(R.id.layout3);

        // Type 5 uses layout1 with grid_img and grid_text, and type 4 uses layout2 with grid_img2
        // and grid_text2. Any other jiType changes no visibility, image or text, so the cell keeps
        // whatever it showed before.
        if (getItem(index).getJiType() == 5) {

            layout1.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.GONE);

            // DiskCacheStrategy.RESOURCE keeps the decoded icon on disk, so reloads skip the
            // network and decoding steps.
            Glide.with(context).load(getItem(index).getModuleIcon()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(gridImg);
            grid_text.setText(getItem(index).getModuleName());
        } else if (getItem(index).getJiType() == 4) {
            layout1.setVisibility(View.GONE);
            layout2.setVisibility(View.VISIBLE);
            Glide.with(context).load(getItem(index).getModuleIcon()).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(grid);
            grid_text2.setText(getItem(index).getModuleName());
        }


    }
}
