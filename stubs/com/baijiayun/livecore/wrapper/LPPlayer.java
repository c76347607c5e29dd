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
}
