/*
 * Holds the URL and byte count of a chat file, read from file_url and file_size.
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import com.google.gson.annotations.SerializedName;

public class LPChatFileModel extends LPDataModel {
    @SerializedName("file_url")
    public String fileUrl;

    @SerializedName("file_size")
    public long fileSize;
}
