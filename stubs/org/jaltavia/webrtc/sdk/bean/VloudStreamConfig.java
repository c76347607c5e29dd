// Stand-in for the RTC layer's native media engine (can't be had): a stream's settings as the
// layer builds them (what it sends, its codecs and video layers), kept as given.
package org.jaltavia.webrtc.sdk.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VloudStreamConfig {
    public enum VideoStreamType { CAMERA, SCREEN }
    public enum VloudDegradationPreference { DISABLED, MAINTAIN_FRAMERATE, MAINTAIN_RESOLUTION, BALANCED }

    public String streamId;
    public boolean hasAudio;
    public boolean hasVideo;
    public boolean audioEnable;
    public boolean videoEnable;
    public VideoStreamType videoStreamType = VideoStreamType.CAMERA;
    public final List<int[]> videoInfos = new ArrayList<>();
    public final Map<String, Object> settings = new HashMap<>();

    public int getVideoStreamCount() {
        return videoInfos.size();
    }

    public static class Builder {
        private final VloudStreamConfig config = new VloudStreamConfig();

        public static Builder create() {
            return new Builder();
        }

        public VloudStreamConfig getConfig() {
            return config;
        }

        public Builder setStreamId(String streamId) {
            config.streamId = streamId;
            return this;
        }

        public Builder setSubjectHasAudio(boolean hasAudio) {
            config.hasAudio = hasAudio;
            return this;
        }

        public Builder setSubjectHasVideo(boolean hasVideo) {
            config.hasVideo = hasVideo;
            return this;
        }

        public Builder setSubjectAudioEnable(boolean enable) {
            config.audioEnable = enable;
            return this;
        }

        public Builder setSubjectVideoEnable(boolean enable) {
            config.videoEnable = enable;
            return this;
        }

        public Builder setVideoStreamType(VideoStreamType type) {
            config.videoStreamType = type;
            return this;
        }

        public Builder addVideoInfo(int width, int height, int bitrate) {
            config.videoInfos.add(new int[] {width, height, bitrate});
            return this;
        }

        private Builder set(String key, Object value) {
            config.settings.put(key, value);
            return this;
        }

        public Builder addAudioProcessConfig(String key, String value) {
            return set(key, value);
        }

        public Builder setAudioBandWidth(int bandWidth) {
            return set("audioBandWidth", bandWidth);
        }

        public Builder setAudioCodec(String codec) {
            return set("audioCodec", codec);
        }

        public Builder setAudioNack(boolean nack) {
            return set("audioNack", nack);
        }

        public Builder setAudioProcessing(boolean processing) {
            return set("audioProcessing", processing);
        }

        public Builder setAudioProcessConfig(Map<String, Boolean> processConfig) {
            return set("audioProcessConfig", processConfig);
        }

        public Builder setAudioProcessValueConfig(Map<String, Integer> processValueConfig) {
            return set("audioProcessValueConfig", processValueConfig);
        }

        public Builder setUserVideoSvcEnable(int enable) {
            return set("videoSvc", enable);
        }

        public Builder setVideoCodec(String codec) {
            return set("videoCodec", codec);
        }

        public Builder setFps(int fps) {
            return set("fps", fps);
        }

        public Builder setVloudDegradationPreference(VloudDegradationPreference preference) {
            return set("degradationPreference", preference);
        }
    }
}
