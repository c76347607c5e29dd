/*
 * Data holder whose only field, cardId, is mapped to the JSON key card_id.
 */
package com.baijiayun.livecore.models.roomresponse;

import com.baijiayun.livebase.models.LPDataModel;

import com.google.gson.annotations.SerializedName;

public class LPResRecommendCardModel extends LPDataModel {
    @SerializedName(value = "card_id")
    public String cardId;
}
