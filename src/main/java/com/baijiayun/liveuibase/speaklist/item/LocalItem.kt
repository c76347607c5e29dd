/*
 * Shows and publishes the current user's own camera and microphone. BaseSpeakFragment finds the
 * item by the current user's id, sets shouldStreamVideo and calls refreshPlayable. That call
 * starts the local preview, attaches or detaches video and audio on the room's recorder, and
 * publishes when anything is on. The item's kind is worked out on each read, so becoming or
 * ceasing to be presenter moves it between the main video and the list.
 */
package com.baijiayun.liveuibase.speaklist.item

import android.content.Context
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.speaklist.BaseSwitchItem
import com.baijiayun.liveuibase.speaklist.SpeakItemType
import com.baijiayun.liveuibase.speaklist.SwitchableType
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

/**
 * The current user's item among the speakers: their camera's preview (through the room's
 * recorder) and name; it publishes the user's camera and microphone as asked.
 */
class LocalItem(context: Context, routerViewModel: RouterViewModel) : BaseSwitchItem(routerViewModel) {
    /**
     * The view is inflated without a parent; the container that adds it supplies the layout
     * params.
     */
    override val view: View = LayoutInflater.from(context).inflate(R.layout.bjy_base_item_view_speaker_local, null)
    private val videoContainer: FrameLayout = view.findViewById(R.id.item_local_speaker_avatar_container)
    /**
     * The request is kept so that the scanner-camera switches can restore it.
     */
    private var shouldStreamVideo = false
    private var scannerCamera = false

    init {
        view.findViewById<TextView>(R.id.item_local_speaker_name).text = routerViewModel.liveRoom.currentUser.name
    }

    override val identity: String
        get() = routerViewModel.liveRoom.currentUser.userId

    override val switchableType: SwitchableType
        get() = if (routerViewModel.liveRoom.speakQueueVM.isPresenterUser(routerViewModel.liveRoom.currentUser)) SwitchableType.MainItem else SwitchableType.SpeakItem

    override val itemType: SpeakItemType
        get() = if (switchableType == SwitchableType.MainItem) SpeakItemType.Presenter else if (shouldStreamVideo) SpeakItemType.Video else SpeakItemType.Audio

    fun setShouldStreamVideo(shouldStreamVideo: Boolean) {
        this.shouldStreamVideo = shouldStreamVideo
    }

    /** Publishes as the recorder stands now. */
    fun refreshPlayable() {
        val recorder = routerViewModel.liveRoom.recorder
        refreshPlayable(shouldStreamVideo, recorder.isAudioAttached)
    }

    /** Publishes the camera and the microphone as asked, with the camera's preview in the item. */
    fun refreshPlayable(video: Boolean, audio: Boolean) {
        val recorder = routerViewModel.liveRoom.recorder
        shouldStreamVideo = video
        // While the scanner camera is in use, a request for video still removes the preview and
        // detaches the recorder's video.
        if (video && !scannerCamera) {
            // A preview is created only in an empty container, so repeated calls keep the running
            // preview.
            if (videoContainer.childCount == 0) {
                val preview = SurfaceView(view.context)
                videoContainer.addView(preview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                recorder.startLocalPreview(preview)
            }
            if (!recorder.isVideoAttached) recorder.attachVideo()
        } else {
            videoContainer.removeAllViews()
            if (recorder.isVideoAttached) recorder.detachVideo()
        }
        if (audio && !recorder.isAudioAttached) recorder.attachAudio()
        if (!audio && recorder.isAudioAttached) recorder.detachAudio()
        // Publish is called only when video or audio is wanted and the recorder is not already
        // publishing.
        if ((video || audio) && !recorder.isPublishing) recorder.publish()
    }

    /** The phone (scanning the room's code) becomes this user's camera. */
    fun startScannerCamera() {
        // refreshPlayable() reuses the stored video request and the recorder's current audio
        // state, so only the video side changes. With video asked, the preview is dropped and
        // video is detached here, and endScannerCamera brings both back.
        scannerCamera = true
        refreshPlayable()
    }

    /** The user's own camera again. */
    fun endScannerCamera() {
        scannerCamera = false
        refreshPlayable()
    }

    override fun onRemove() {
        super.onRemove()
        videoContainer.removeAllViews()
    }
}
