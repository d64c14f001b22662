/*
 * Shows a list of catalog names, each with a picture loaded from the matching entry of a parallel
 * list of image sources, and returns the tapped name to the caller as an activity result. Both
 * lists come from the launching intent's "holderList" and "catalogList" extras. The inner adapter
 * reads them directly by position, so index i of each list describes the same row. Tapping a row
 * sets RESULT_OK with a "catalog" extra and closes the screen. The back icon closes it without
 * setting a result.
 */
package com.tellelia.tbk.ui.mine.feed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.tellelia.tbk.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class SelHolderActivity extends AppCompatActivity {
    /**
     * Image sources passed to Glide for each row, paired by index with mCatalogList.
     */
    private ArrayList<String> holderList;
    /**
     * Names shown in each row and returned on tap; its size sets the row count.
     */
    private ArrayList<String> mCatalogList;
    private ListView lvHolder;
    private HolderAdapter holderAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sel_holder);

        holderList = getIntent().getStringArrayListExtra("holderList");
        mCatalogList = getIntent().getStringArrayListExtra("catalogList");
        // When the catalog extra is absent, both lists become empty, so the adapter shows no rows
        // instead of calling size() on null.
        if (mCatalogList == null) {
            mCatalogList = new ArrayList<>();
            holderList = new ArrayList<>();
        }

        lvHolder = findViewById(R.id.lvHolder);
        holderAdapter = new HolderAdapter(this);
        lvHolder.setAdapter(holderAdapter);

        // The position indexes mCatalogList just as getItem does, so tapping the third row returns
        // mCatalogList.get(2).
        lvHolder.setOnItemClickListener((parent, view, position, id) -> {
            String catalog = mCatalogList.get(position);
            Intent intent = new Intent();
            intent.putExtra("catalog", catalog);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * This click handler takes a View, so a layout can name it. Only the back icon id is handled,
     * and finishing without setResult leaves the caller with RESULT_CANCELED.
     */
    public void xmlOnClick(View view){
        if (view.getId() == R.id.ivBack){
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page tracking, paired with the call in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    class HolderAdapter extends BaseAdapter {
        private Context mContext;

        public HolderAdapter(Context context) {
            mContext = context;
        }

        @Override
        public int getCount() {
            return mCatalogList.size();
        }

        @Override
        public Object getItem(int position) {
            return mCatalogList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row view is reused, and a new one is inflated only when none is given.
            // Every field below is set on each call, so a recycled row never shows another row's
            // data.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.lv_item_holder, parent, false);
            }

            TextView tvName = convertView.findViewById(R.id.tvHolderName);
            ImageView ivPic = convertView.findViewById(R.id.ivItemPic);

            tvName.setText(mCatalogList.get(position));
            // The launcher icon is used both while the image loads and when loading fails.
            Glide
                    .with(mContext)
                    .load(holderList.get(position))
                    .placeholder(R.mipmap.ic_launcher_round)
                    .error(R.mipmap.ic_launcher_round)
                    .into(ivPic);
            return convertView;
        }
    }
}
