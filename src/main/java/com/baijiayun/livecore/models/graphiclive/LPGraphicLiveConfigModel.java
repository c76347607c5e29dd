package com.baijiayun.livecore.models.graphiclive;

import json.JsonField;

public class LPGraphicLiveConfigModel {
    @JsonField("status")
    public int status;
    @JsonField("host_avatar_url")
    public String hostAvatarUrl;
    @JsonField("host_nickname")
    public String hostNickname;

}
