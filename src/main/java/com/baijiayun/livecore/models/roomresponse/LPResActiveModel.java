/*
 * Gson-mapped data holder for one activity entry in a room response. Two fields read snake_case
 * JSON keys; the rest match their own names.
 */
package com.baijiayun.livecore.models.roomresponse;

import com.baijiayun.livebase.models.LPDataModel;

import com.google.gson.annotations.SerializedName;

public class LPResActiveModel extends LPDataModel {
    public String id;
    public String name;
    public String img;
    public String link;
    @SerializedName(value = "is_keep_show")
    public boolean isKeepShow;
    @SerializedName(value = "flash_sale")
    public int flashSale;
    public int duration;
    public int frequency;
    public int status;
}
