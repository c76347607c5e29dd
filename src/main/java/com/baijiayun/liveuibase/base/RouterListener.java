package com.baijiayun.liveuibase.base;

import androidx.lifecycle.LifecycleOwner;

import com.baijiayun.livecore.context.LiveRoom;

/**
 * What a room's windows ask of the room that hosts them (a lifecycle owner): its LiveRoom, and
 * closing each window.
 */
public interface RouterListener extends LifecycleOwner {
    LiveRoom getLiveRoom();

    /**
     * Each onDismiss method closes the windows of its kind that the room shows.
     */
    void onDismissAdminTimer();

    void onDismissAnnouncement();

    void onDismissQAInteractive();

    void onDismissRollCall(boolean isFromSource);

    void onDismissAnswerer();

    void onDismissSetting();
}
