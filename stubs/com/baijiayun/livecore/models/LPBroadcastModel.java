// Stand-in for the live SDK's "a live broadcast of another room begins or ends here" event (the
// SDK is not served by any registry); written from PPTViewModel (status).
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

public class LPBroadcastModel extends LPDataModel {
    /** True while the broadcast runs. */
    public boolean status;

    public LPBroadcastModel(boolean status) {
        this.status = status;
    }
}
