// Stand-in for the vendor VOD player's interface (the real decoding engine can't be had), written
// from the player UI's and the study module's callers.
package com.baijiayun.videoplayer;

import com.baijiayun.constant.VideoType;
import com.baijiayun.download.DownloadModel;
import com.baijiayun.videoplayer.bean.VideoItem;
import com.baijiayun.videoplayer.player.PlayerStatus;

import io.reactivex.Observable;

public interface IBJYVideoPlayer {
    interface OnPlayerStatusChangeListener {
        void onStatusChange(PlayerStatus status);
    }

    interface OnPlayingTimeChangeListener {
        /** Both in seconds. */
        void onPlayingTimeChange(int currentTime, int duration);
    }

    interface OnFirstFrameListener {
        void onFirstFrame();
    }

    interface OnVideoTypeChangeListener {
        void onVideoTypeChange(VideoType videoType);
    }

    void setupOnlineVideoWithId(long videoId, String token);

    void setupOnlineVideoWithVideoItem(VideoItem videoItem);

    void setupPBRoomVideo(long roomId, long sessionId, String token);

    void setupLocalVideoWithDownloadModel(DownloadModel downloadModel);

    void play();

    void pause();

    void stop();

    /** To a position in seconds. */
    void seek(int position);

    void setPlayRate(float rate);

    float getPlayRate();

    void release();

    boolean isPlaying();

    PlayerStatus getPlayerStatus();

    /** In seconds; -1 before the video is known. */
    int getDuration();

    /** In seconds. */
    int getCurrentPosition();

    VideoItem getVideoInfo();

    /** Where the last play of this video stopped, in seconds. */
    int getVideoMemoryPoint();

    VideoType getVideoType();

    boolean isEnablePreventScreenCapture();

    boolean getSupportBackgroundAudio();

    void supportBackgroundAudio(boolean support);

    boolean getSupportLooping();

    Observable<VideoItem> getLoadVideoInfoObservable();

    void addOnPlayerStatusChangeListener(OnPlayerStatusChangeListener listener);

    void addOnPlayingTimeChangeListener(OnPlayingTimeChangeListener listener);

    void addOnFirstFrameListener(OnFirstFrameListener listener);

    void addOnVideoTypeChangeListener(OnVideoTypeChangeListener listener);
}
