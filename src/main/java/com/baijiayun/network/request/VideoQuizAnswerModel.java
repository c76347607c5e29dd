package com.baijiayun.network.request;

import d9.c_2;

/**
 * Quiz answer submission; videoId is serialized as "video_unique".
 */
public class VideoQuizAnswerModel extends LPRequestModel {
    @c_2("token")
    public String token;
    @c_2("user_name")
    public String userName;
    @c_2("user_number")
    public String userNumber;
    @c_2("video_unique")
    public String videoId;
    @c_2("question_id")
    public String questionId;
    /**
     * An int flag sent as is_right, not a boolean.
     */
    @c_2("is_right")
    public int isRight;
    @c_2("solution")
    public String solution;

}
