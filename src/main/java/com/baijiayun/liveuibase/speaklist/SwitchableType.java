package com.baijiayun.liveuibase.speaklist;

/**
 * What a Switchable is: the PPT, the main (teacher's) item, or a speaker's item.
 */
public enum SwitchableType {
    /**
     * A MainItem goes to the main video, not into the speakers' list.
     */
    PPT, MainItem, SpeakItem
}
