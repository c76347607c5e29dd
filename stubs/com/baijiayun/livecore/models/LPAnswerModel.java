// Stand-in for the live SDK's answerer question (the SDK is not served by any registry); fields
// written from the answerer's callers.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import java.util.ArrayList;
import java.util.List;

public class LPAnswerModel extends LPDataModel {
    public String messageType;
    public long duration;
    public long createTime;
    public boolean isShowAnswer;
    /** The options; a right one is marked right. */
    public List<Option> options = new ArrayList<>();

    public static class Option {
        public String text;
        public boolean isRight;

        public Option(String text, boolean isRight) {
            this.text = text;
            this.isRight = isRight;
        }
    }
}
