package com.baijiayun.videoplayer.ui.bean;

import java.io.Serializable;

/**
 * A video of the video list: its id and token for the player, its title and its preface (cover)
 * image.
 */
public class VideoInfoModel implements Serializable {
    /**
     * Serializable, so it can travel in an intent or a bundle.
     */
    public long videoId;
    public String token;
    public String title;
    public String prefaceUrl;
}
