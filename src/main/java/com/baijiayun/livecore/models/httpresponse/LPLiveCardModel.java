package com.baijiayun.livecore.models.httpresponse;

import com.baijiayun.livebase.models.LPDataModel;

import json.JsonField;

import java.io.Serializable;

public class LPLiveCardModel extends LPDataModel implements Serializable {
    public String id;
    @JsonField("partner_id")
    public String partnerId;
    @JsonField("room_id")
    public String roomId;
    public String type;
    public String name;
    public int serial;
    public String desc;
    public String img;
    public String link;
    @JsonField("create_time")
    public String createTime;
    @JsonField("update_time")
    public String updateTime;
}
