/*
 * Holds an album list response; total is read from key "total" by field name.
 */
package com.baijiayun.videoplayer.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlbumInfoListModel {
    @SerializedName("list")
    public List<AlbumInfoModel> albumInfoModelList;
    public int total;
}
