// Stand-in for the live SDK's transcoding progress of an uploaded document (the SDK is not served by any registry); written from the
// courseware panel's callers.
package com.baijiayun.livecore.models;

public class LPDocTranslateProgressModel {
    /** Percent done, -1 when it failed. */
    public final int progress;
    public final String message;

    public LPDocTranslateProgressModel(int progress, String message) {
        this.progress = progress;
        this.message = message;
    }
}
