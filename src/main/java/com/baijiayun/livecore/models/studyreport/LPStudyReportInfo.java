/*
 * Gson-mapped study report data for one room: ids, a date, a block count kept as a string, and a
 * list of blackboard images.
 */
package com.baijiayun.livecore.models.studyreport;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LPStudyReportInfo {
    @SerializedName("room_id")
    public String roomId;
    @SerializedName("date")
    public String date;
    @SerializedName("partner_id")
    public String partnerId;
    @SerializedName("block_count")
    public String blockCount;
    @SerializedName("img_list")
    public List<LPBlackboardInfoModel> imgList;

    public String whiteboardUrl;
}
