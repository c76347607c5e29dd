/*
 * Gson data holder for two strings, mapped from the JSON keys virtual_goods and virtual_name.
 */
package com.baijiayun.livecore.models.roomresponse;

import com.baijiayun.livebase.models.LPDataModel;

import com.google.gson.annotations.SerializedName;

public class LPResVirtualGoodsModel extends LPDataModel {
    @SerializedName(value = "virtual_goods")
    public String virtualGoods;
    @SerializedName(value = "virtual_name")
    public String virtualName;
}
