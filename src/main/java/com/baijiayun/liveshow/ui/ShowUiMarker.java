package com.baijiayun.liveshow.ui;

/**
 * Empty final class with no members, state or behavior.
 */
public final class ShowUiMarker {
}
