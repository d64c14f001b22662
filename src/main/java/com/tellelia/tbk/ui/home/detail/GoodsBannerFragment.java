/*
 * Shows one product banner image in a fragment, taking its URL from the IMAGES_URL argument and
 * loading it as soon as the view is created.
 */
package com.tellelia.tbk.ui.home.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tellelia.tbk.R;
import com.tellelia.tbk.app.MyApplication;
import com.tellelia.tbk.base.BaseFragment;
import com.tellelia.tbk.databinding.FragmentGoodsBannerBinding;

public class GoodsBannerFragment extends BaseFragment {
    private FragmentGoodsBannerBinding binding;
    private String imageUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_goods_banner, container, false);
        Bundle bundle = getArguments();
        // Without arguments, imageUrl stays null.
        if (bundle != null) {
            imageUrl = bundle.getString("IMAGES_URL");
        }
        init();
        return binding.getRoot();
    }

    /**
     * Nothing to load here, since onCreateView already starts the image load.
     */
    @Override
    public void loadData() {


    }

    @Override
    public void initImmersionBar() {

    }

    private void init() {
        // Loads with the application context and skips both memory and disk caching, showing a
        // thumbnail at 10% size while the full image arrives.
        Glide.with(MyApplication.getContext()).load(imageUrl)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .thumbnail(0.1f)
                .into(binding.goodsPic);
    }


}
