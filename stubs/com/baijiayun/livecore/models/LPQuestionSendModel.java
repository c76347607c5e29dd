// Stand-in for the live SDK's question asked in the Q&A (the SDK is not served by any registry);
// fields written from QuestionSendAction and the Q&A pages.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;
import com.baijiayun.livebase.models.LPUserModel;

public class LPQuestionSendModel extends LPDataModel {
    public String id;
    public String content;
    public LPUserModel from;
    /** Flags of QuestionStatus (published, answered, ...). */
    public int status;
    public long time;
}
