package com.baijiayun.livecore.models.httpresponse;

import com.baijiayun.livebase.models.LPDataModel;

import json.JsonField;

import java.util.List;

public class LPLiveCardResModel extends LPDataModel {
    public int count;
    @JsonField("list")
    public List<LPLiveCardModel> cardModelList;
}
