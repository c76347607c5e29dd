// Stand-in for the live SDK's file being uploaded (the SDK is not served by any registry); written from the
// courseware panel's callers.
package com.baijiayun.livecore.models;

public class LPUploadingDocumentModel {
    private final String filePath;
    private final String uploadId;

    public LPUploadingDocumentModel(String filePath, String uploadId) {
        this.filePath = filePath;
        this.uploadId = uploadId;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getUploadId() {
        return uploadId;
    }
}
