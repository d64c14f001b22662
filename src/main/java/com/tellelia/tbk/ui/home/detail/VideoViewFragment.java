/*
 * Shows one video in a JzvdStd player inside a fragment. The video URL and an optional thumbnail
 * URL come from the arguments under VIDEO_URL and THUMB_URL. onCreateView inflates the binding,
 * reads the arguments and then calls init, so the player is configured only after both exist. init
 * trims the player's controls, picks a thumbnail, and listens on the SCROLL_PAGE bus channel to
 * pause or resume playback when the page scrolls. The fragment's resume, pause and detach
 * callbacks drive the player through JzvdStd's static methods.
 */
package com.tellelia.tbk.ui.home.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tellelia.tbk.R;
import com.tellelia.tbk.base.BaseFragment;
import com.tellelia.tbk.databinding.FragmentVideoViewBinding;
import com.tellelia.tbk.livedatabus.LiveDataBus;

public class VideoViewFragment extends BaseFragment {

    private FragmentVideoViewBinding binding;
    private String mVideoUrl;
    private String mThumbUrl;

    @Override
    public void initImmersionBar() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_video_view,
                container, false);

        Bundle bundle = getArguments();
        // Without arguments both URLs stay null, and init then takes the branch that builds the
        // thumbnail from a video frame.
        if (null != bundle){
            mVideoUrl = bundle.getString("VIDEO_URL");
            mThumbUrl = bundle.getString("THUMB_URL");
        }
        init();
        return binding.getRoot();
    }

    @Override
    public void loadData() {

    }

    private void init() {
        // The seven flags set each control group's visibility in one call; the fullscreen button
        // and bottom bar are hidden separately right after.
        binding.videoView.setAllControlsVisiblity(View.GONE,
                View.GONE, View.VISIBLE,
                View.VISIBLE, View.VISIBLE,
                View.GONE,View.GONE);
        binding.videoView.fullscreenButton.setVisibility(View.GONE);
        binding.videoView.bottomContainer.setVisibility(View.GONE);

        binding.videoView.setUp(mVideoUrl, "");

        // With no thumbnail URL, loadThumb asks Glide for a frame of the video itself at time 10,
        // which RequestOptions.frame reads as microseconds, so the frame is near the very start.
        if (!TextUtils.isEmpty(mThumbUrl)) {
            Glide.with(getContext()).load(mThumbUrl).into(binding.videoView.thumbImageView);
        } else {
            loadThumb(10);
        }
        // 页面滚动消息：0 恢复播放，1 暂停播放
        LiveDataBus.get().with("SCROLL_PAGE", Integer.class).observe(this, s -> {
            switch (s) {
                case 0:
                    // Resume and pause act only when the player's state equals 5 or 4
                    // respectively; in any other state the scroll message is ignored.
                    if(binding.videoView.state == 5){
                        JzvdStd.goOnPlayOnResume();
                    }
                    break;
                case 1:
                    if(binding.videoView.state == 4){
                        JzvdStd.goOnPlayOnPause();
                    }
                    break;
            }
        });

        binding.videoView.setOnCompleteListener(() -> {
            binding.videoView.reset();//快速重置为初始状态
        });
    }

    private void loadThumb(final long frameTime) {
        // Glide decodes the video at mVideoUrl itself and draws the frame at frameTime
        // microseconds into the player's thumbnail view.
        Glide.with(getContext())
                .setDefaultRequestOptions(new RequestOptions().frame(frameTime))
                .load(mVideoUrl)
                .into(binding.videoView.thumbImageView);
    }

	@Override
    public void onResume() {
	    System.out.println("--------------onResume----------");
        super.onResume();
        JzvdStd.goOnPlayOnResume();
    }

    @Override
    public void onPause() {
        System.out.println("--------------onPause----------");
        super.onPause();
        JzvdStd.goOnPlayOnPause();
    }

    @Override
    public void onDetach() {
        System.out.println("--------------onDetach----------");
        // All players are released before super.onDetach, so playback stops once the fragment
        // leaves its activity.
        JzvdStd.releaseAllVideos();
        super.onDetach();
    }
}
