// Stand-in for the live SDK's touch on the board sent to the room (the SDK is not served by any
// registry); written from PadPPTView's caller.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

public class LPMotionEvent extends LPDataModel {
    public int action;
    public float x;
    public float y;

    public LPMotionEvent(int action, float x, float y) {
        this.action = action;
        this.x = x;
        this.y = y;
    }
}
