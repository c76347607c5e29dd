// Stand-in for the vendor SDK's kinds of video in a player (the lesson itself or inserted
// clips), written from the player UI's callers.
package com.baijiayun.constant;

public enum VideoType {
    ContentVideo
}
