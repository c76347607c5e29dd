package com.baijiayun.livecore.models.graphiclive;

import json.JsonField;

import java.util.List;

public class LPGraphicLiveContentModel {
    @JsonField("content")
    public String content;
    @JsonField("img_url")
    public List<String> imageUrls;
    @JsonField("create_time")
    public String createTime;
    @JsonField("graphic_id")
    public int graphicId;
}
