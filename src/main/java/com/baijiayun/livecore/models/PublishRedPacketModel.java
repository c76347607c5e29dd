package com.baijiayun.livecore.models;

import json.JsonField;

public class PublishRedPacketModel {

    @JsonField("package_id")
    public int packageId; //红包Id
    public int status;
}
