// Stand-in for the live SDK's invitation to speak (the SDK is not served by any registry); fields
// written from PPTViewModel (to, invite).
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

public class LPSpeakInviteModel extends LPDataModel {
    public String to;
    /** 1 invite, 0 take back. */
    public int invite;

    public LPSpeakInviteModel(String to, int invite) {
        this.to = to;
        this.invite = invite;
    }
}
