/*
 * Gson request model carrying a user's answer to an in-video quiz question, with the token, user,
 * video key and chosen solution.
 */
package com.baijiayun.network.request;

import com.baijiayun.livecore.models.request.LPRequestModel;
import com.google.gson.annotations.SerializedName;

public class VideoQuizAnswerModel extends LPRequestModel {
    @SerializedName("token")
    public String token;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("user_number")
    public String userNumber;
    @SerializedName("video_unique")
    public String videoId;
    @SerializedName("question_id")
    public String questionId;
    /**
     * Correctness is sent as an int, not a boolean.
     */
    @SerializedName("is_right")
    public int isRight;
    @SerializedName("solution")
    public String solution;

}
