package com.baijiayun.videoplayer.ui.activity;

/**
 * The replay room's screen as its panels' presenters are handed it.
 */
public interface PBRoomRouterListener {
}
