// Stand-in for the live SDK's listener of a room's launch and status (the SDK is not served by any
// registry); written from the live-show room's LiveShowRoomStatusListener: the launch's steps, its
// end (success or error), and what happens to the room while in it.
package com.baijiayun.livecore.listener;

import com.baijiayun.livebase.context.LPError;

public interface LPRoomStatusListener extends LPLaunchListener {
    /** The launch reached step [step] of [totalStep]. */
    void onLaunchSteps(int step, int totalStep);

    /** The room failed while the user was in it. */
    void onLivingError(LPError error);

    /** The user left the room. */
    void onQuitRoom();
}
