package com.baijiayun.livecore.models.graphiclive;

import json.JsonField;

public class LPGraphicDeleteMessageModel {
    @JsonField("graphic_id")
    public int graphicId;
}
