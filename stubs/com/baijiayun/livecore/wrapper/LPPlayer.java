// Stand-in for the live SDK's player of other users' media (the SDK is not served by any
// registry; rendering is the RTC layer's): who is played, in memory. Written from the UI's
// callers.
package com.baijiayun.livecore.wrapper;

import com.baijiayun.livecore.models.imodels.IMediaModel;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.subjects.PublishSubject;

import java.util.LinkedHashMap;
import java.util.Map;

public class LPPlayer {
    /** Lost packets of what this user receives, in percent; measured by the media engine. */
    public static class DownLinkLossRate {
        public double receivedVideoLostRate;
        public double receivedAudioLostRate;
    }

    private final PublishSubject<DownLinkLossRate> downLinkLossRate = PublishSubject.create();

    public Flowable<DownLinkLossRate> getObservableOfDownLinkLossRate() {
        return downLinkLossRate.toFlowable(BackpressureStrategy.LATEST);
    }

    private final Map<String, IMediaModel> chmUserMediaModel = new LinkedHashMap<>();

    /** The media played now, by media id. */
    public Map<String, IMediaModel> getChmUserMediaModel() {
        return chmUserMediaModel;
    }

    private final Map<String, android.view.View> videoViews = new LinkedHashMap<>();
    private final java.util.Set<String> audios = new java.util.LinkedHashSet<>();
    private int cdnIndexOfMixStream;

    /** Plays a speaker's video (and audio) in the view. */
    private final com.baijiayun.livecore.context.LiveRoom room;

    public LPPlayer(com.baijiayun.livecore.context.LiveRoom room) {
        this.room = room;
    }

    public void playVideo(String mediaId, android.view.View view) {
        room.getRtcEngine(view.getContext()).startRemoteView(mediaId, view);
        videoViews.put(mediaId, view);
        audios.add(mediaId);
    }

    public void playAudio(String mediaId) {
        videoViews.remove(mediaId);
        audios.add(mediaId);
    }

    /** Stops playing a speaker's media. */
    public void playAVClose(String mediaId) {
        if (videoViews.containsKey(mediaId) && room.getJoinedRtcEngine() != null) room.getJoinedRtcEngine().stopRemoteView(mediaId);
        videoViews.remove(mediaId);
        audios.remove(mediaId);
    }

    public boolean isPlayingVideo(String mediaId) {
        return videoViews.containsKey(mediaId);
    }

    public boolean isPlayingAudio(String mediaId) {
        return audios.contains(mediaId);
    }

    /** The CDNs that carry the mixed stream (one here). */
    public int getCdnCountOfMixStream() {
        return 1;
    }

    public int getCdnIndexOfMixStream() {
        return cdnIndexOfMixStream;
    }

    /** Plays the mixed stream from another CDN; false for one that isn't there. */
    public boolean switchCDNOfMixStream(int index) {
        if (index < 0 || index >= getCdnCountOfMixStream()) return false;
        cdnIndexOfMixStream = index;
        return true;
    }
}
