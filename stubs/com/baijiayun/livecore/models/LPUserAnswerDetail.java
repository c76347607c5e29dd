// Stand-in for the live SDK's one user's answer of the answerer (the SDK is not served by any
// registry); fields written from RankingAdapter.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import java.util.List;

public class LPUserAnswerDetail extends LPDataModel {
    public String userNumber;
    public String userName;
    public List<String> answer;
    public boolean isCorrect;
}
