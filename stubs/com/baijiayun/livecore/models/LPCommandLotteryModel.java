// Stand-in for the live SDK's "send the password to win" lottery (the SDK is not served by any
// registry); fields written from LotteryCommandBubbleView.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

public class LPCommandLotteryModel extends LPDataModel {
    public long beginTime;
    public String command;
    public long duration;
    /** Whether viewers see the command to send. */
    public boolean showCommand = true;
}
