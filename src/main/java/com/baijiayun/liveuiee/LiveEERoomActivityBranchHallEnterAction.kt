/*
 * Re-enters the room for a branch hall: parses the hall's enter URL into both join-code and sign
 * enter models on the activity, then calls doReEnterRoom(true).
 */
package com.baijiayun.liveuiee

import android.net.Uri
import com.baijiayun.livebase.utils.LiveBaseUtils
import com.baijiayun.livecore.models.LPBranchHallInfo

internal class LiveEERoomActivityBranchHallEnterAction(private val activity: LiveEERoomActivity) : (LPBranchHallInfo) -> Unit {
    override fun invoke(branchHallInfo: LPBranchHallInfo) {
        val uri = Uri.parse(branchHallInfo.enterUrl)
        activity.joinCodeEnterRoomModel = LiveBaseUtils.parseJoinCodeEnterRoomModel(uri)
        activity.signEnterRoomModel = LiveBaseUtils.parseSignEnterRoomModel(uri)
        activity.doReEnterRoom(true)
    }
}
