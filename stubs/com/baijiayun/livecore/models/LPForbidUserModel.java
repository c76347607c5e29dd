// Stand-in for the live SDK's forbidden-to-chat user (the SDK is not served by any registry).
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;
import com.baijiayun.livebase.models.LPUserModel;

public class LPForbidUserModel extends LPDataModel {
    public LPUserModel user;
    public long duration;
}
