/*
 * Describes one key frame; only timeOffset has a renamed JSON key, while desc and isSelected use
 * their field names.
 */
package com.baijiayun.playback.bean.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LPKeyFrameModel implements Serializable {
    @SerializedName("time_offset")
    public String timeOffset;
    public String desc;
    public boolean isSelected;

}
