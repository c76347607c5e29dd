// Stand-in for the vendor player's render aspect ratios, written from the player UI's callers.
package com.baijiayun.videoplayer.render;

public enum AspectRatio {
    AspectRatio_FIT_PARENT, AspectRatio_FILL_PARENT
}
