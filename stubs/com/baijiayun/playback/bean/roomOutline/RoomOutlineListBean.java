// Stand-in for the vendor playback API's outline answer (appapi/playback/getRoomOutline), written
// from its caller in com.baijiayun.network.APIService.
package com.baijiayun.playback.bean.roomOutline;

import java.util.List;

public class RoomOutlineListBean {
    public List<RoomOutlineBean> list;
}
