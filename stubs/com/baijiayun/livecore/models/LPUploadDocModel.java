// Stand-in for the live SDK's uploaded file (its id once the server took it) (the SDK is not served by any registry); written from the
// courseware panel's callers.
package com.baijiayun.livecore.models;

public class LPUploadDocModel {
    public long fileId;
    public String name;

    public LPUploadDocModel(long fileId, String name) {
        this.fileId = fileId;
        this.name = name;
    }
}
