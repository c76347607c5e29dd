// Stand-in for the vendor playback API's cloud-video info (answer type named by
// com.baijiayun.network.APIService); nothing in the app reads its fields.
package com.baijiayun.videoplayer.bean;

public class CloudVideoItem {
}
