package com.baijiayun.liveuibase.toolbox.livetimer

import com.baijiayun.livecore.models.LPBJTimerModel

/**
 * Holds the timer that the students' timer shows, so that the room can show it again (after a
 * turn of the screen) or hand it to the teacher's timer window.
 */
class TimerShowyPresenter {
    /**
     * Null until a timer is handed in or arrives from the room.
     */
    var lPBJTimerModel: LPBJTimerModel? = null
}
