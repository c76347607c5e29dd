package com.baijiayun.liveshow.ui.mainvideopanel

import android.content.Context
import android.view.Gravity
import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.baijiayun.livecore.models.imodels.IMediaModel
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

/**
 * One tile of the show's video panel: a speaker's media played by the room's player, or (as made)
 * the user's own camera and microphone sent through the room's recorder, with its preview in the
 * tile. The speaker's name shows when the panel asks.
 */
class VideoContainer(context: Context, private val routerViewModel: RouterViewModel) : FrameLayout(context) {
    /** The user's own media, as the recorder sends it. */
    private val localMedia = object : IMediaModel {
        override fun getUser() = routerViewModel.liveRoom.currentUser
        override fun isAudioOn() = routerViewModel.liveRoom.recorder.isAudioAttached
        override fun isVideoOn() = routerViewModel.liveRoom.recorder.isVideoAttached
        // The own media is identified by the current user's id.
        override fun getMediaId(): String = routerViewModel.liveRoom.currentUser.userId
    }
    /**
     * The tile starts as the own tile. Once a speaker's media is set, it never becomes the own
     * tile again.
     */
    var mediaModel: IMediaModel? = localMedia
        private set
    private val videoView = SurfaceView(context)
    private val nameView = TextView(context)

    init {
        addView(videoView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        nameView.setTextColor(ContextCompat.getColor(context, R.color.live_white))
        nameView.visibility = GONE
        addView(nameView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.START))
    }

    /** The user's own tile. */
    val isLocalVideo: Boolean
        get() = mediaModel === localMedia

    /**
     * False when there is no media.
     */
    val isKeepAlive: Boolean
        get() = mediaModel?.isKeepAlive == true

    /** The own camera is being sent. */
    val isVideoAttached: Boolean
        get() = isLocalVideo && routerViewModel.liveRoom.recorder.isVideoAttached

    fun showUserName(show: Boolean) {
        nameView.visibility = if (show) VISIBLE else GONE
    }

    /**
     * Plays the speaker's media as it stands: the video in the tile, else the audio alone, else
     * nothing. The user's own media (as the room echoes it) stays with the own tile, which sends it.
     */
    fun setMediaModelAndPlay(media: IMediaModel) {
        // The own tile ignores the room's echo of the user's own media, so it keeps sending rather
        // than playing it. A tile already showing a speaker does take it.
        if (isLocalVideo && media.user?.userId == localMedia.user.userId) return
        mediaModel = media
        // A user without a name leaves the label empty.
        nameView.text = media.user?.name
        val player = routerViewModel.liveRoom.player
        // Video wins over audio. With both off, the stream is closed.
        when {
            media.isVideoOn -> player.playVideo(media.mediaId, videoView)
            media.isAudioOn -> player.playAudio(media.mediaId)
            else -> player.playAVClose(media.mediaId)
        }
    }

    /** Sends the own camera (previewed in the tile) and microphone as asked. */
    fun startLocalAVideo(video: Boolean, audio: Boolean) {
        val recorder = routerViewModel.liveRoom.recorder
        nameView.text = routerViewModel.liveRoom.currentUser.name
        // The preview goes to this tile's surface before the camera is attached.
        if (video) {
            recorder.startLocalPreview(videoView)
            recorder.attachVideo()
        } else {
            recorder.detachVideo()
        }
        if (audio) recorder.attachAudio() else recorder.detachAudio()
        // Publishing starts once, and only when something is sent. With both off it isn't started,
        // but a running publish isn't stopped either.
        if ((video || audio) && !recorder.isPublishing) recorder.publish()
    }

    fun stopLocalAVideo() {
        routerViewModel.liveRoom.recorder.stopPublishing()
    }
}
