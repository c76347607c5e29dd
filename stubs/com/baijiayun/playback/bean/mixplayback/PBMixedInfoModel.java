// Stand-in for the vendor playback API's mixed-replay info (appapi/playback/... answer type named
// by com.baijiayun.network.APIService); nothing in the app reads its fields.
package com.baijiayun.playback.bean.mixplayback;

public class PBMixedInfoModel {
}
