package com.baijiayun.liveuibase.ascamera

/**
 * The camera activity as its error screen sees it: enter the room again, close the error, and
 * whether it is reconnecting.
 */
interface AsCameraListener {
    val isReconnect: Boolean

    /**
     * Enters the room anew; reconnect says whether this entry is a reconnect.
     */
    fun reEnterRoom(checkUnique: Boolean, reconnect: Boolean)

    fun dismissErrorDlg()
}
