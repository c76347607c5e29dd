package com.baijiayun.liveuibase.widgets.courseware.models

/**
 * The tabs of the courseware panel: the room's documents, the cloud drive, the homework.
 */
enum class TabState { DocFile, CloudFile, HomeworkFile }
