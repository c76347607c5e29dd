// Stand-in for the live SDK's change of a Q&A question (published, answered; the SDK is not
// served by any registry); fields written from QuestionPubAction.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

public class LPQuestionPubModel extends LPDataModel {
    public String id;
    public String content;
    /** The asker's number. */
    public String owner;
    public int status;
}
