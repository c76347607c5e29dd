// Stand-in for the live SDK's shape drawn on the board (the SDK is not served by any registry).
package com.baijiayun.livecore.ppt.whiteboard.shape;

public class Shape {
    public String id;
}
