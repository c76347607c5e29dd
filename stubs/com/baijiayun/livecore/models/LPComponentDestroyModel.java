// Stand-in for the live SDK's "a classroom tool was closed" event (the SDK is not served by any
// registry).
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

public class LPComponentDestroyModel extends LPDataModel {
    public String component;
}
