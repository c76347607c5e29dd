/*
 * One page of graphic-live posts, holding the page number and that page's post list.
 */
package com.baijiayun.livecore.models.graphiclive;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LPGraphicLiveDataModel {
    @SerializedName("page")
    public int page;
    @SerializedName("list")
    public List<LPGraphicLiveContentModel> list;
}
