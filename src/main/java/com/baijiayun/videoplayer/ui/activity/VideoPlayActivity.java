/*
 * Plays one online video by id and token. After BaseActivity builds the player, the screen binds
 * it to the view, sends the config and the starting orientation, and starts playback. Events from
 * the view either close the screen or, when the config allows toggling, switch between landscape
 * and portrait.
 */
package com.baijiayun.videoplayer.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.baijiayun.BJYPlayerSDK;
import com.baijiayun.videoplayer.event.BundlePool;
import com.baijiayun.videoplayer.ui.PBRoomUI;
import com.baijiayun.videoplayer.ui.databinding.BjyPbActivityVideoPlayBinding;

/**
 * Plays one lesson video (VOD) from its id and token, full screen, with the player's controls.
 */
public class VideoPlayActivity extends BaseActivity {
    private BjyPbActivityVideoPlayBinding binding;
    private boolean isLandscape;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BJYPlayerSDK.isVideoList = false;
        binding = BjyPbActivityVideoPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.layoutWifi.getRoot().setVisibility(View.GONE);
        binding.bjyvideoview.initPlayer(bjyVideoPlayer);
        Bundle config = BundlePool.obtain();
        config.putSerializable(EXTRA_VIDEO_CONFIG, videoPlayerConfig);
        binding.bjyvideoview.sendCustomEvent(-80049, config);
        // Holds the current orientation; it starts from the config and flips on each toggle
        // request.
        isLandscape = videoPlayerConfig.isLandscape;
        // The view is told the starting orientation using the same event code it later raises to
        // ask for a toggle.
        binding.bjyvideoview.sendCustomEvent(-80006, BundlePool.obtain(isLandscape));
        binding.bjyvideoview.setComponentEventListener((eventCode, bundle) -> {
            if (eventCode == -80007) {
                finish();
            } else if (eventCode == -80006 && videoPlayerConfig.enableToggleScreen) {
                isLandscape = !isLandscape;
                // Portrait here is fixed sensor portrait, not the free sensor orientation
                // BaseActivity sets for non-landscape configs. For example, starting with
                // isLandscape false, one toggle gives landscape and a second gives portrait.
                setRequestedOrientation(isLandscape ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                        : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                binding.bjyvideoview.sendCustomEvent(-80006, BundlePool.obtain(isLandscape));
            }
        });
        // If the extras are missing, the video id falls back to 0 and the token to null.
        bjyVideoPlayer.setupOnlineVideoWithId(getIntent().getLongExtra(PBRoomUI.EXTRA_VIDEO_ID, 0),
                getIntent().getStringExtra(PBRoomUI.EXTRA_TOKEN));
    }

    public BjyPbActivityVideoPlayBinding getBinding() {
        return binding;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.bjyvideoview.onDestroy();
    }
}
