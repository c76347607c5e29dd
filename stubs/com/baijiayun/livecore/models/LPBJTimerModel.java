// Stand-in for the live SDK's classroom timer (the SDK is not served by any registry); written
// from the timer's callers.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

public class LPBJTimerModel extends LPDataModel {
    public static final String START = "start";
    public static final String PAUSE = "pause";
    public static final String STOP = "stop";

    /** Seconds set for the timer. */
    public long total;
    /** Seconds shown now: left when counting down, gone by when counting up. */
    public long current;
    public boolean isCountDown = true;
    /** START, PAUSE or STOP. */
    public String action = STOP;

    public boolean isRunning() {
        return START.equals(action);
    }
}
