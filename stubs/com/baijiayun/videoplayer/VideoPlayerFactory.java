// Stand-in for the vendor VOD player (the decoding and rendering engine can't be had), written
// from the player UI's and the study module's callers. The player takes a video id and token (its
// info comes from the vendor API through PlayerDataLoader), a replay room, or a downloaded file,
// reports its duration, position and state, follows play, pause, seek and rate on a clock, and
// shows nothing on screen.
package com.baijiayun.videoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.baijiayun.constant.VideoDefinition;
import com.baijiayun.constant.VideoType;
import com.baijiayun.download.DownloadModel;
import com.baijiayun.playback.dataloader.PlayerDataLoader;
import com.baijiayun.videoplayer.bean.VideoItem;
import com.baijiayun.videoplayer.player.PlayerStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

/**
 * Builds a player that decodes and draws nothing, unlike the vendor's engine, which plays the
 * video's frames and sound; here only the playing clock is imitated. Each setup call loads a
 * VideoItem (through PlayerDataLoader, or built from the given item or download), then reports it,
 * switches to prepared and starts playing at once. While playing, a main-thread tick every 200 ms
 * moves a position counter forward by 200 ms times the play rate, stopping at the item's duration.
 * The listeners hear the status and whole-second position changes that follow.
 */
public class VideoPlayerFactory {
    /** Last positions by video, kept for break-point play. */
    static final Map<Long, Integer> MEMORY_POINTS = new HashMap<>();

    public static class Builder {
        private Context context;
        private Lifecycle lifecycle;
        private boolean supportBackgroundAudio;
        private boolean supportLooping;
        private boolean supportBreakPointPlay;
        private List<VideoDefinition> preferredDefinitions = new ArrayList<>();

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setLifecycle(Lifecycle lifecycle) {
            this.lifecycle = lifecycle;
            return this;
        }

        public Builder setSupportBackgroundAudio(boolean support) {
            this.supportBackgroundAudio = support;
            return this;
        }

        public Builder setSupportLooping(boolean support) {
            this.supportLooping = support;
            return this;
        }

        public Builder setSupportBreakPointPlay(boolean support) {
            this.supportBreakPointPlay = support;
            return this;
        }

        public Builder setPreferredDefinitions(List<VideoDefinition> definitions) {
            this.preferredDefinitions = definitions;
            return this;
        }

        public IBJYVideoPlayer build() {
            return new Player(this);
        }
    }

    static class Player implements IBJYVideoPlayer {
        private static final long TICK_MS = 200;
        private final Context context;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final List<OnPlayerStatusChangeListener> statusListeners = new ArrayList<>();
        private final List<OnPlayingTimeChangeListener> timeListeners = new ArrayList<>();
        private final List<OnFirstFrameListener> firstFrameListeners = new ArrayList<>();
        private final List<OnVideoTypeChangeListener> videoTypeListeners = new ArrayList<>();
        private final PublishSubject<VideoItem> videoInfoSubject = PublishSubject.create();
        private final boolean supportLooping;
        private final boolean supportBreakPointPlay;
        private boolean supportBackgroundAudio;
        private PlayerStatus status = PlayerStatus.STATE_IDLE;
        private VideoItem videoItem;
        private Disposable loading;
        private double positionMs;
        private float rate = 1f;
        private boolean firstFrameShown;

        private final Runnable tick = new Runnable() {
            @Override
            public void run() {
                if (status != PlayerStatus.STATE_STARTED) {
                    return;
                }
                int before = getCurrentPosition();
                positionMs = Math.min(positionMs + TICK_MS * rate, getDuration() * 1000.0);
                if (getCurrentPosition() != before) {
                    notifyTime();
                }
                if (getCurrentPosition() >= getDuration()) {
                    MEMORY_POINTS.remove(videoItem.videoId);
                    if (supportLooping) {
                        positionMs = 0;
                        notifyTime();
                    } else {
                        setStatus(PlayerStatus.STATE_PLAYBACK_COMPLETED);
                        return;
                    }
                }
                handler.postDelayed(this, TICK_MS);
            }
        };

        Player(Builder builder) {
            context = builder.context;
            supportLooping = builder.supportLooping;
            supportBreakPointPlay = builder.supportBreakPointPlay;
            supportBackgroundAudio = builder.supportBackgroundAudio;
            if (builder.lifecycle != null) {
                builder.lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_PAUSE && !supportBackgroundAudio) {
                        pause();
                    } else if (event == Lifecycle.Event.ON_DESTROY) {
                        release();
                    }
                });
            }
        }

        private void load(Observable<VideoItem> source) {
            stop();
            videoItem = null;
            positionMs = 0;
            firstFrameShown = false;
            setStatus(PlayerStatus.STATE_INITIALIZED);
            loading = source.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::prepared, e -> setStatus(PlayerStatus.STATE_ERROR));
        }

        private void prepared(VideoItem item) {
            videoItem = item;
            videoInfoSubject.onNext(item);
            if (supportBreakPointPlay) {
                positionMs = getVideoMemoryPoint() * 1000.0;
            }
            setStatus(PlayerStatus.STATE_PREPARED);
            for (OnVideoTypeChangeListener l : new ArrayList<>(videoTypeListeners)) {
                l.onVideoTypeChange(VideoType.ContentVideo);
            }
            play();
        }

        @Override
        public void setupOnlineVideoWithId(long videoId, String token) {
            load(PlayerDataLoader.getInstance(context).getLoadVideoInfoObservable(videoId, token, "", true));
        }

        @Override
        public void setupOnlineVideoWithVideoItem(VideoItem item) {
            load(Observable.just(item));
        }

        @Override
        public void setupPBRoomVideo(long roomId, long sessionId, String token) {
            load(PlayerDataLoader.getInstance(context).getLoadRoomInfoObservable(roomId, sessionId, token));
        }

        @Override
        public void setupLocalVideoWithDownloadModel(DownloadModel model) {
            VideoItem item = new VideoItem();
            item.videoId = model.videoId != 0 ? model.videoId : model.roomId;
            item.title = model.videoName;
            item.duration = model.videoDuration;
            load(Observable.just(item));
        }

        @Override
        public void play() {
            if (videoItem == null || status == PlayerStatus.STATE_STARTED) {
                return;
            }
            if (status == PlayerStatus.STATE_PLAYBACK_COMPLETED || status == PlayerStatus.STATE_STOPPED) {
                positionMs = 0;
            }
            setStatus(PlayerStatus.STATE_STARTED);
            if (!firstFrameShown) {
                firstFrameShown = true;
                for (OnFirstFrameListener l : new ArrayList<>(firstFrameListeners)) {
                    l.onFirstFrame();
                }
            }
            handler.removeCallbacks(tick);
            handler.postDelayed(tick, TICK_MS);
        }

        @Override
        public void pause() {
            if (status == PlayerStatus.STATE_STARTED) {
                handler.removeCallbacks(tick);
                remember();
                setStatus(PlayerStatus.STATE_PAUSED);
            }
        }

        @Override
        public void stop() {
            if (loading != null) {
                loading.dispose();
            }
            handler.removeCallbacks(tick);
            if (videoItem != null && status != PlayerStatus.STATE_STOPPED) {
                remember();
                setStatus(PlayerStatus.STATE_STOPPED);
            }
        }

        @Override
        public void seek(int position) {
            if (videoItem == null) {
                return;
            }
            positionMs = Math.max(0, Math.min(position, getDuration())) * 1000.0;
            notifyTime();
        }

        @Override
        public void setPlayRate(float rate) {
            this.rate = rate;
        }

        @Override
        public float getPlayRate() {
            return rate;
        }

        @Override
        public void release() {
            stop();
            statusListeners.clear();
            timeListeners.clear();
            firstFrameListeners.clear();
            videoTypeListeners.clear();
        }

        private void remember() {
            if (videoItem != null && status != PlayerStatus.STATE_PLAYBACK_COMPLETED) {
                MEMORY_POINTS.put(videoItem.videoId, getCurrentPosition());
            }
        }

        private void setStatus(PlayerStatus status) {
            this.status = status;
            for (OnPlayerStatusChangeListener l : new ArrayList<>(statusListeners)) {
                l.onStatusChange(status);
            }
        }

        private void notifyTime() {
            for (OnPlayingTimeChangeListener l : new ArrayList<>(timeListeners)) {
                l.onPlayingTimeChange(getCurrentPosition(), getDuration());
            }
        }

        @Override
        public boolean isPlaying() {
            return status == PlayerStatus.STATE_STARTED;
        }

        @Override
        public PlayerStatus getPlayerStatus() {
            return status;
        }

        @Override
        public int getDuration() {
            return videoItem == null ? -1 : videoItem.duration;
        }

        @Override
        public int getCurrentPosition() {
            return (int) (positionMs / 1000);
        }

        @Override
        public VideoItem getVideoInfo() {
            return videoItem;
        }

        @Override
        public int getVideoMemoryPoint() {
            Integer point = videoItem == null ? null : MEMORY_POINTS.get(videoItem.videoId);
            return point == null ? 0 : point;
        }

        @Override
        public VideoType getVideoType() {
            return VideoType.ContentVideo;
        }

        @Override
        public boolean isEnablePreventScreenCapture() {
            return false;
        }

        @Override
        public boolean getSupportBackgroundAudio() {
            return supportBackgroundAudio;
        }

        @Override
        public void supportBackgroundAudio(boolean support) {
            supportBackgroundAudio = support;
        }

        @Override
        public boolean getSupportLooping() {
            return supportLooping;
        }

        @Override
        public Observable<VideoItem> getLoadVideoInfoObservable() {
            return videoInfoSubject;
        }

        @Override
        public void addOnPlayerStatusChangeListener(OnPlayerStatusChangeListener listener) {
            statusListeners.add(listener);
        }

        @Override
        public void addOnPlayingTimeChangeListener(OnPlayingTimeChangeListener listener) {
            timeListeners.add(listener);
        }

        @Override
        public void addOnFirstFrameListener(OnFirstFrameListener listener) {
            firstFrameListeners.add(listener);
        }

        @Override
        public void addOnVideoTypeChangeListener(OnVideoTypeChangeListener listener) {
            videoTypeListeners.add(listener);
        }
    }
}
