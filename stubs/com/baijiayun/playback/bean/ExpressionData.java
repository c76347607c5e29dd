// Stand-in for the vendor playback API's emoji info (answer type named by
// com.baijiayun.network.APIService); nothing in the app reads its fields.
package com.baijiayun.playback.bean;

public class ExpressionData {
}
