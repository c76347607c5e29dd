package com.baijiayun.liveuibase.toolbox.responder.model

/**
 * One round of the responder (first to answer): who won it, and when.
 */
class ResponderRecordModel(val userName: String?, val userNumber: String?, val time: Long)
