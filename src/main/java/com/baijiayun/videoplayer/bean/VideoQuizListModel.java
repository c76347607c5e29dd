/*
 * Holds a quiz list response: "question_list" becomes a list of VideoQuizModel questions, each
 * with its own list of VideoQuizOptionModel entries. total is read separately, not counted from
 * the list.
 */
package com.baijiayun.videoplayer.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoQuizListModel {
    @SerializedName("question_list")
    public List<VideoQuizModel> list;
    @SerializedName("total")
    public int total;

    public static class VideoQuizModel {
        @SerializedName("id")
        public String id;
        @SerializedName("video_unique")
        public String videoId;
        /**
         * JSON "skip" fills hasSkip and "wrong_time" fills backoffTimeIfWrong, so renaming either
         * Java field keeps parsing working, but changing an annotation key breaks it.
         */
        @SerializedName("skip")
        public boolean hasSkip;
        @SerializedName("show_time")
        public int showTime;
        @SerializedName("wrong_time")
        public int backoffTimeIfWrong;
        @SerializedName("title")
        public String title;
        @SerializedName("option_type")
        public int optionType;
        @SerializedName("illustration")
        public String illustrationUrl;
        @SerializedName("illustration_title")
        public String illustrationTitle;
        @SerializedName("show_analysis")
        public boolean isShowAnalysis;
        @SerializedName("is_popup")
        public boolean isPopup;
        @SerializedName("option_list")
        public List<VideoQuizOptionModel> optionList;
        /**
         * Keys "answer" and "wrong_answer" fill correctAnalysis and wrongAnalysis; both stay null
         * when absent.
         */
        @SerializedName("answer")
        public String correctAnalysis;
        @SerializedName("wrong_answer")
        public String wrongAnalysis;
    }

    public static class VideoQuizOptionModel {
        @SerializedName("id")
        public String id;
        @SerializedName("question_id")
        public String questionId;
        @SerializedName("value")
        public String value;
        /**
         * An int, not a boolean; Gson fails on a JSON true here, so the producer must send a
         * number.
         */
        @SerializedName("is_right")
        public int isRight;
        @SerializedName("display_order")
        public int displayOrder;
    }

}
