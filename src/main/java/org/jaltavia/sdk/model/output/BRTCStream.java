/*
 * Mutable per-user stream state, keyed by a user id fixed at construction since it has no setter;
 * the stream id, the has, mute and available flags and the volume are each set on their own, with
 * no check tying one to another.
 */
package org.jaltavia.sdk.model.output;

/** The state of one user's stream as the layer knows it. */
public class BRTCStream {
    private String userId;
    private String streamId;
    private boolean hasAudio;
    private boolean hasVideo;
    /** A stream starts muted: nothing is sent until its audio or video is unmuted. */
    private boolean muteAudio = true;
    private boolean muteVideo = true;
    /**
     * Starts false, like hasAudio and hasVideo, so a new stream claims neither track until told.
     */
    private boolean audioAvailable;
    private boolean videoAvailable;
    /**
     * Starts at 0; setVolume stores any int unchecked, so the range is whatever the caller
     * reports.
     */
    private int volume;

    public BRTCStream(String userId, String streamId) {
        this.userId = userId;
        this.streamId = streamId;
    }

    public String getUserId() { return userId; }
    public String getStreamId() { return streamId; }
    public void setStreamId(String streamId) { this.streamId = streamId; }
    public boolean isHasAudio() { return hasAudio; }
    public void setHasAudio(boolean hasAudio) { this.hasAudio = hasAudio; }
    public boolean isHasVideo() { return hasVideo; }
    public void setHasVideo(boolean hasVideo) { this.hasVideo = hasVideo; }
    public boolean isMuteAudio() { return muteAudio; }
    public void setMuteAudio(boolean muteAudio) { this.muteAudio = muteAudio; }
    public boolean isMuteVideo() { return muteVideo; }
    public void setMuteVideo(boolean muteVideo) { this.muteVideo = muteVideo; }
    public boolean isAudioAvailable() { return audioAvailable; }
    public void setAudioAvailable(boolean audioAvailable) { this.audioAvailable = audioAvailable; }
    public boolean isVideoAvailable() { return videoAvailable; }
    public void setVideoAvailable(boolean videoAvailable) { this.videoAvailable = videoAvailable; }
    public int getVolume() { return volume; }
    public void setVolume(int volume) { this.volume = volume; }
}
