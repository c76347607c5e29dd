/*
 * Names the graphic-live item to delete by its graphic_id.
 */
package com.baijiayun.livecore.models.graphiclive;

import com.google.gson.annotations.SerializedName;

public class LPGraphicDeleteMessageModel {
    @SerializedName("graphic_id")
    public int graphicId;
}
