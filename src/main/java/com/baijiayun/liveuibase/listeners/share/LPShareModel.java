package com.baijiayun.liveuibase.listeners.share;

import com.baijiayun.livebase.context.LPConstants;

/**
 * A platform to share the room to: its icon, its name and its share type.
 */
public interface LPShareModel {
    /**
     * A drawable resource id, shown with getShareIconText.
     */
    int getShareIconRes();

    String getShareIconText();

    LPConstants.LPShareType getShareType();

    boolean hasCorner();
}
