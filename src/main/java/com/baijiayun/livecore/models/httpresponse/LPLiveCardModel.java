/*
 * Serializable live card record holding the card, partner and room ids, plus type, name, serial,
 * description, image, link, and creation and update times kept as strings. Only the partner, room
 * and time keys are renamed; the other fields use their own names.
 */
package com.baijiayun.livecore.models.httpresponse;

import com.baijiayun.livebase.models.LPDataModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LPLiveCardModel extends LPDataModel implements Serializable {
    public String id;
    @SerializedName("partner_id")
    public String partnerId;
    @SerializedName("room_id")
    public String roomId;
    public String type;
    public String name;
    public int serial;
    public String desc;
    public String img;
    public String link;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("update_time")
    public String updateTime;
}
