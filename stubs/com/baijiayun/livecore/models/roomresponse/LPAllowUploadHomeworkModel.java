// Stand-in for the live SDK's setting that lets students hand in homework (the SDK is not served by any registry); written from the
// courseware panel's callers.
package com.baijiayun.livecore.models.roomresponse;

public class LPAllowUploadHomeworkModel {
    public final boolean allowUpload;

    public LPAllowUploadHomeworkModel(boolean allowUpload) {
        this.allowUpload = allowUpload;
    }
}
