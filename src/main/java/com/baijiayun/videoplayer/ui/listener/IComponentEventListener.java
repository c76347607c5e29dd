package com.baijiayun.videoplayer.ui.listener;

import android.os.Bundle;

/**
 * Receives the events a player view's components raise for their host (back, toggle screen,
 * picture-in-picture, ...).
 */
public interface IComponentEventListener {
    /**
     * Never sees play, pause or seek requests. It is called after the view's other components have
     * had the event.
     */
    void onReceiverEvent(int eventCode, Bundle bundle);
}
