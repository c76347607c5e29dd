/*
 * Request parameters for deleting one cloud file: fid names the file, and the room token, user
 * number and room id go with it.
 */
package com.baijiayun.livecore.models.request;

import com.google.gson.annotations.SerializedName;

public class LPReqCloudDeleteModel extends LPRequestModel {
    @SerializedName("fid")
    public String fileId;
    @SerializedName("token")
    public String token;
    @SerializedName("user_number")
    public String userNumber;
    @SerializedName("room_id")
    public String roomId;

    /**
     * fileId comes first in the argument list even though the body assigns it last; swapped String
     * arguments would compile without error.
     */
    public LPReqCloudDeleteModel(String fileId, String token, String userNumber, String roomId) {
        this.token = token;
        this.userNumber = userNumber;
        this.roomId = roomId;
        this.fileId = fileId;
    }
}
