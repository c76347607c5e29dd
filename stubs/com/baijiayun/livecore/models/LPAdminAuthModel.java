// Stand-in for the live SDK's rights of an assistant or student (the SDK is not served by any
// registry); fields written from the UI's callers.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

public class LPAdminAuthModel extends LPDataModel {
    public boolean painter;
    public boolean documentUpload;
    public boolean forbidAndKick;
    public boolean cloudRecord;
    public boolean classStartEnd;

    public LPAdminAuthModel() {
    }

    public LPAdminAuthModel(boolean all) {
        painter = all;
        documentUpload = all;
        forbidAndKick = all;
        cloudRecord = all;
        classStartEnd = all;
    }
}
