// Stand-in for the vendor playback API's replay info (appapi/playback/getPlayInfo), written from
// its caller in com.baijiayun.network.APIService and the stand-in player, which plays its duration.
package com.baijiayun.playback.bean;

public class PBRoomData {
    public String title;
    /** In seconds. */
    public int duration;
}
