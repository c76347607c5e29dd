// Stand-in for the live SDK's room-entry callback (the SDK is not served by any registry).
package com.baijiayun.livecore.listener;

import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livecore.context.LiveRoom;

public interface LPLaunchListener {
    void onLaunchError(LPError error);

    void onLaunchSuccess(LiveRoom liveRoom);
}
