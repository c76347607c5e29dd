/*
 * Gson-mapped holder for decoration settings: a border color, a theme choice, two background
 * images and a logo image with its link; every field is a String left null when its key is absent.
 */
package com.baijiayun.livecore.models.launch;

import com.google.gson.annotations.SerializedName;

public class LPCustomDecorate {
    @SerializedName("custom_border_color")
    public String customBorderColor;
    @SerializedName("select_theme")
    public String selectTheme;
    @SerializedName("h5_bg_img")
    public String bgImg;
    @SerializedName("custom_h5_bg_img")
    public String customBgImg;
    @SerializedName("logo_link")
    public String logoLink;
    @SerializedName("logo_img")
    public String logoImg;
}
