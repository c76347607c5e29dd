/*
 * Gson holder for one imgList entry of LPStudyReportInfo: a url and a name.
 */
package com.baijiayun.livecore.models.studyreport;

import com.google.gson.annotations.SerializedName;

public class LPBlackboardInfoModel {
    @SerializedName("url")
    public String url;
    @SerializedName("name")
    public String name;
}
