package com.baijiayun.liveuibase.speaklist;

/**
 * Where a Switchable stands in the layout.
 */
public enum SwitchableStatus {
    /**
     * None: in no place (new, or removed).
     */
    None, MaxScreen, MainVideo, SpeakList
}
