package playback

import androidx.fragment.app.FragmentActivity
import com.baijiayun.videoplayer.player.PlayerStatus
import com.baijiayun.videoplayer.ui.activity.VideoPlayActivity

/** Pauses a player screen's video when the screen goes to the background, and plays it again on return. */
object PlaybackLifecycleHelper {

    fun setPaused(activity: FragmentActivity, paused: Boolean) {
        // Any other activity, or one with no player view bound, is left alone.
        val player = (activity as? VideoPlayActivity)?.binding?.bjyvideoview?.videoPlayer ?: return
        if (paused) {
            player.pause()
        } else if (player.playerStatus == PlayerStatus.STATE_PAUSED) {
            player.play()
        }
    }
}
