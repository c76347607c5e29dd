package com.baijiayun.videoplayer.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.baijiayun.videoplayer.IBJYVideoPlayer
import com.baijiayun.videoplayer.bean.TripartiteScreen
import com.baijiayun.videoplayer.ui.bean.SignModel

/**
 * What a video's panes share with its player screen (one per activity): the outline and the
 * playing time, the sign-in prompt to show, and the player that a pane's seek goes to.
 */
class VideoPlayViewModel : ViewModel() {
    val tripartiteScreenLiveData = MutableLiveData<TripartiteScreen?>()
    val playingTimeLiveData = MutableLiveData<Int?>()
    val showSignDialog = MutableLiveData<SignModel?>()
    /** The prompts signed, in order. */
    val signedModels = ArrayList<SignModel>()
    /**
     * Null until the screen sets it; seek does nothing while it is null.
     */
    var player: IBJYVideoPlayer? = null

    /** Plays from the time (seconds). */
    fun seek(time: Int) {
        player?.seek(time)
    }

    /**
     * Appends without checking, so signing the same prompt twice keeps two entries.
     */
    fun onSign(model: SignModel) {
        signedModels.add(model)
    }
}
