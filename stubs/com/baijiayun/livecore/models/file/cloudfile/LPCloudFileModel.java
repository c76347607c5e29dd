// Stand-in for the live SDK's file or folder of the cloud drive (the SDK is not served by any registry); written from the
// courseware panel's callers.
package com.baijiayun.livecore.models.file.cloudfile;

public class LPCloudFileModel {
    public String fileId;
    private final String name;
    private final String searchKey;

    public LPCloudFileModel(String fileId, String name, String searchKey) {
        this.fileId = fileId;
        this.name = name;
        this.searchKey = searchKey;
    }

    public String getName() {
        return name;
    }

    /** The keyword of a search's result list (empty for a folder). */
    public String getSearchKey() {
        return searchKey;
    }
}
