package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import json.JsonField;

public class LPChatFileModel extends LPDataModel {
    @JsonField("file_url")
    public String fileUrl;

    @JsonField("file_size")
    public long fileSize;
}
