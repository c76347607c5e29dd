// Stand-in for the live SDK's room information (the SDK is not served by any registry); fields
// written from the UI's callers (liveRoom.roomInfo.roomId, .roomType, ...).
package com.baijiayun.livecore.context;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveConfigModel;

public class LPRoomInfo {
    public long roomId;
    public String title;
    public LPConstants.LPRoomType roomType = LPConstants.LPRoomType.Multi;
    public boolean isPushLive;
    public boolean isMockLive;
    public String customColor;
    /** The RTC engine's kind; 0 none, 3 and above support beauty filters. */
    public int webrtcType = 1;
    /** 1 in a room of groups led by their own teachers. */
    public int newGroupLive;
    public LPGraphicLiveConfigModel graphicLiveConfig = new LPGraphicLiveConfigModel();
}
