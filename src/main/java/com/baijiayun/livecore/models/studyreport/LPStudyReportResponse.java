/*
 * Gson target for the study report reply, nested as report, then report_data, then room_img, which
 * holds the LPStudyReportInfo; whiteboard_url sits beside report_data.
 */
package com.baijiayun.livecore.models.studyreport;

import com.google.gson.annotations.SerializedName;

public class LPStudyReportResponse {
    @SerializedName("report")
    public Report report;

    public static class Report {
        @SerializedName("report_data")
        public ReportData reportData;
        @SerializedName("whiteboard_url")
        public String whiteboardUrl;
    }

    public static class ReportData {
        @SerializedName("room_img")
        public LPStudyReportInfo roomImg;
    }
}
