/*
 * Parameters for a paged cloud-file listing; the constructor sets identity fields, and callers may
 * set searchKey and parentFinderId afterwards, which otherwise stay null.
 */
package com.baijiayun.livecore.models.request;

import com.google.gson.annotations.SerializedName;

public class LPReqCloudFileAllModel extends LPRequestModel {
    @SerializedName("need_public_file")
    public int needPublicFile = 1;
    @SerializedName("page")
    public int nowPage = 1;
    @SerializedName("page_size")
    public int pageSize = 20;
    @SerializedName("token")
    public String roomToken;
    @SerializedName("room_id")
    public String roomId;
    @SerializedName("user_number")
    public String userNumber;

    @SerializedName("query")
    public String searchKey;

    @SerializedName("parent_finder_id")
    public String parentFinderId;

    public LPReqCloudFileAllModel(String roomToken, String roomId, String userNumber) {
        this.roomToken = roomToken;
        this.roomId = roomId;
        this.userNumber = userNumber;
    }
}
