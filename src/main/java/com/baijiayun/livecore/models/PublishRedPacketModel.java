/*
 * Gson model of a published red packet's id and status.
 */
package com.baijiayun.livecore.models;

import com.google.gson.annotations.SerializedName;

public class PublishRedPacketModel {

    @SerializedName("package_id")
    public int packageId; //红包Id
    public int status;
}
