package com.baijiayun.liveuibase.listeners.share;

import android.content.Context;

import com.baijiayun.livebase.context.LPConstants;

import java.util.ArrayList;

/**
 * Shares the room: the platforms to offer, and the share of the one tapped.
 */
public interface LPShareListener {
    void roomInfoCallback(long roomId, int group);

    ArrayList<LPShareModel> getSharePlatforms();

    /**
     * Two overloads: the tapped platform as an int or as an LPShareType.
     */
    void onShareClicked(Context context, int type);

    void onShareClicked(Context context, LPConstants.LPShareType type);
}
