// Stand-in for the live SDK's video mirroring order (the SDK is not served by any registry);
// fields written from SettingRoomControlFragment.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

public class LPMirrorModeModel extends LPDataModel {
    public String userId;
    public int horizonMirrorMode;
    public int verticalMirrorMode;
    public Boolean isToAll = false;
}
