package com.baijiayun.liveuibase.speaklist

/**
 * An item of the speakers' list (the placeholder of the main video, the local user, a remote
 * speaker): a Switchable that leaves the layout when its user stops speaking.
 */
interface SpeakItem : Switchable {
    /** The item leaves the layout. */
    fun onRemove()
}
