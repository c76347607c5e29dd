package com.baijiayun.videoplayer.ui.bean;

import java.io.Serializable;

/**
 * How the player UI opens a video: its orientation, whether the screen may be toggled, looping,
 * resuming where the last play stopped, and background audio.
 */
public class VideoPlayerConfig implements Serializable {
    public boolean isLandscape;
    public boolean enableToggleScreen = true;
    public boolean supportLooping;
    public boolean supportBreakPointPlay = true;
    public boolean supportBackgroundAudio;
}
