// Stand-in for the vendor VOD's video info (the answer of vod/video/getPlayUrl), written from the
// player UI's callers and the stand-in player, which takes its title and duration from it.
package com.baijiayun.videoplayer.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoItem implements Serializable {
    @SerializedName("video_id")
    public long videoId;
    public String title;
    /** In seconds. */
    public int duration;

    public long getVideoId() {
        return videoId;
    }
}
