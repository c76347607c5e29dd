package com.baijiayun.videoplayer.ui.bean;

import com.baijiayun.livebase.models.LPHorseLamp;

import java.io.Serializable;

/**
 * How the player UI opens a video: its orientation, whether the screen may be toggled, looping,
 * resuming where the last play stopped, background audio, and the marquee with the viewer's name
 * and id.
 */
public class VideoPlayerConfig implements Serializable {
    /**
     * Serializable, so it can travel in the intent. Toggling and resuming are on by default; the
     * rest off.
     */
    public boolean isLandscape;
    public boolean enableToggleScreen = true;
    public boolean supportLooping;
    public boolean supportBreakPointPlay = true;
    public boolean supportBackgroundAudio;
    /**
     * May be null; no marquee is implied then.
     */
    public LPHorseLamp horseLamp;
    public String userName;
    public String userId;
}
