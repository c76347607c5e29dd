// Stand-in for the live SDK's shared web page of the room (the SDK is not served by any
// registry); fields written from BrowserWindow.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

public class LPWebPageInfoModel extends LPDataModel {
    public String id;
    public String url;
    /** 1 open, 0 closed. */
    public int status;
    public int allowOperate;
    /** 0 open or close, 1 change who may operate. */
    public int actionType;

    public boolean isOpenStatus() {
        return status == 1;
    }
}
