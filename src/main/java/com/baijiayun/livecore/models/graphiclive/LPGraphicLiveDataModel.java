package com.baijiayun.livecore.models.graphiclive;

import json.JsonField;

import java.util.List;

public class LPGraphicLiveDataModel {
    @JsonField("page")
    public int page;
    @JsonField("list")
    public List<LPGraphicLiveContentModel> list;
}
