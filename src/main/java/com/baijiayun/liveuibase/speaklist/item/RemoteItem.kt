/*
 * Plays another speaker's media in an item of the speakers' list. Each update from the speak queue
 * goes through setMediaModel, which renames the item and then plays video on a reused surface,
 * plays audio alone, or closes the stream. Because itemType follows the media's video state, the
 * caller re-ranks the item afterwards. The item observes switch2FullScreen from its creation until
 * onRemove, which also closes the stream.
 */
package com.baijiayun.liveuibase.speaklist.item

import android.content.Context
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.baijiayun.livecore.models.imodels.IMediaModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.speaklist.BaseSwitchItem
import com.baijiayun.liveuibase.speaklist.SpeakItemType
import com.baijiayun.liveuibase.speaklist.SwitchableType
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

/**
 * Another speaker's item: their video (played by the room's player) or their name while only
 * their audio plays.
 */
class RemoteItem(context: Context, routerViewModel: RouterViewModel, media: IMediaModel) : BaseSwitchItem(routerViewModel) {
    override val view: View = LayoutInflater.from(context).inflate(R.layout.bjy_base_item_view_speaker_local, null)
    private val videoContainer: FrameLayout = view.findViewById(R.id.item_local_speaker_avatar_container)
    var media: IMediaModel = media
        private set
    var videoView: SurfaceView? = null
        private set
    /**
     * The setting is remembered so that a surface created later takes the same overlay value.
     */
    var isMediaOverlay = true
        private set
    /**
     * The observer is registered with observeForever in init, and only onRemove unregisters it, so
     * every item created must end with onRemove.
     */
    private val switch2FullScreenObserver = RemoteItemSwitch2FullScreenObserverSupplier(routerViewModel, this).invoke()

    init {
        routerViewModel.switch2FullScreen.observeForever(switch2FullScreenObserver)
        setMediaModel(media)
    }

    override val identity: String
        get() = media.user.userId

    override val switchableType: SwitchableType
        get() = if (routerViewModel.liveRoom.speakQueueVM.isPresenterUser(media.user)) SwitchableType.MainItem else SwitchableType.SpeakItem

    /**
     * In ItemPositionHelper's order, a presenter ranks before video and video ranks before audio
     * only.
     */
    override val itemType: SpeakItemType
        get() = if (switchableType == SwitchableType.MainItem) SpeakItemType.Presenter else if (media.isVideoOn) SpeakItemType.Video else SpeakItemType.Audio

    /** Plays the speaker's media as it stands now. */
    fun setMediaModel(media: IMediaModel) {
        this.media = media
        view.findViewById<TextView>(R.id.item_local_speaker_name).text = media.user.name
        val player = routerViewModel.liveRoom.player
        if (media.isVideoOn) {
            // The surface is created once and kept across updates while video stays on.
            val surface = videoView ?: SurfaceView(view.context).also {
                videoView = it
                videoContainer.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            surface.setZOrderMediaOverlay(isMediaOverlay)
            player.playVideo(media.mediaId, surface)
        } else {
            // Without video the surface is dropped, so the next video update creates a new one.
            videoContainer.removeAllViews()
            videoView = null
            if (media.isAudioOn) player.playAudio(media.mediaId) else player.playAVClose(media.mediaId)
        }
    }

    fun setZOrderMediaOverlay(overlay: Boolean) {
        isMediaOverlay = overlay
        videoView?.setZOrderMediaOverlay(overlay)
    }

    override fun onRemove() {
        super.onRemove()
        routerViewModel.switch2FullScreen.removeObserver(switch2FullScreenObserver)
        routerViewModel.liveRoom.player.playAVClose(media.mediaId)
        videoContainer.removeAllViews()
        videoView = null
    }
}
