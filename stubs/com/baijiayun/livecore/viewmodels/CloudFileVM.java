// Stand-in for the live SDK's cloud files of a room (the SDK is not served by any registry, and
// its cloud drive can't be had); written from the UI's callers.
package com.baijiayun.livecore.viewmodels;

import com.baijiayun.livecore.context.LiveRoom;

public class CloudFileVM {
    private final LiveRoom room;

    public CloudFileVM(LiveRoom room) {
        this.room = room;
    }
}
