/*
 * Card list response holding the count as sent in the JSON and the cards read from the "list" key.
 */
package com.baijiayun.livecore.models.httpresponse;

import com.baijiayun.livebase.models.LPDataModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LPLiveCardResModel extends LPDataModel {
    public int count;
    @SerializedName("list")
    public List<LPLiveCardModel> cardModelList;
}
