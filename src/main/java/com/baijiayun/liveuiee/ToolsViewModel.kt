package com.baijiayun.liveuiee

/**
 * The tools bar's view model is the room's PPT and speaking view model (hands up, camera and
 * microphone, speak invites, drawing rights).
 */
typealias ToolsViewModel = com.baijiayun.liveuibase.ppt.PPTViewModel
