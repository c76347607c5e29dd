package com.baijiayun.videoplayer.ui.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.VideoPlayerFactory;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;

/**
 * Base of the player screens: reads the player config from the intent ("videoConfig"), fixes the
 * orientation and builds the player, bound to the screen's lifecycle.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public static final String EXTRA_VIDEO_CONFIG = "videoConfig";

    protected VideoPlayerConfig videoPlayerConfig;
    protected IBJYVideoPlayer bjyVideoPlayer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screens opened without PBRoomUI may carry no config; the defaults then apply.
        videoPlayerConfig = (VideoPlayerConfig) getIntent().getSerializableExtra(EXTRA_VIDEO_CONFIG);
        if (videoPlayerConfig == null) {
            videoPlayerConfig = new VideoPlayerConfig();
        }
        // This must follow the config read: the orientation comes from its isLandscape.
        setRequestedOrientation(getScreenOrientationAllow());
        // Bound to this screen's lifecycle, the player follows its start, stop and destroy.
        bjyVideoPlayer = new VideoPlayerFactory.Builder()
                .setContext(this)
                .setLifecycle(getLifecycle())
                .setSupportLooping(videoPlayerConfig.supportLooping)
                .setSupportBreakPointPlay(videoPlayerConfig.supportBreakPointPlay)
                .setSupportBackgroundAudio(videoPlayerConfig.supportBackgroundAudio)
                .build();
    }

    protected int getScreenOrientationAllow() {
        // Landscape allows only the two landscape sides; otherwise the sensor picks any
        // orientation.
        return videoPlayerConfig.isLandscape ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR;
    }

    /** Whether the screen shows the mobile-network tip over the video. */
    protected boolean supportWifiAnim() {
        // On by default; a screen overrides it to hide the tip.
        return true;
    }
}
