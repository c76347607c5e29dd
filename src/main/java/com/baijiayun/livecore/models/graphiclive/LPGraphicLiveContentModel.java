/*
 * One graphic-live post: its text, image URLs from the img_url list, the creation time kept as a
 * string, and its graphic id.
 */
package com.baijiayun.livecore.models.graphiclive;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LPGraphicLiveContentModel {
    @SerializedName("content")
    public String content;
    @SerializedName("img_url")
    public List<String> imageUrls;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("graphic_id")
    public int graphicId;
}
