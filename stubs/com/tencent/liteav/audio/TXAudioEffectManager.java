// Stand-in for Tencent TRTC's TXAudioEffectManager (the engine can't be had): the members the RTC layer calls.
package com.tencent.liteav.audio;

public interface TXAudioEffectManager {
    /**
     * Empty here, whereas TRTC's music observer is told when a track starts, progresses and
     * completes.
     */
    interface TXMusicPlayObserver {
    }

    class AudioMusicParam {
        public int id;
        public String path;
        public int loopCount;
        public boolean publish;
        public boolean isShortFile;
        public long startTimeMS;
        public long endTimeMS;

        public AudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    void enableVoiceEarMonitor(boolean a0);
    long getMusicCurrentPosInMS(int a0);
    long getMusicDurationInMS(String a0);
    void pausePlayMusic(int a0);
    void resumePlayMusic(int a0);
    void seekMusicToPosInMS(int a0, int a1);
    void setAllMusicVolume(int a0);
    void setMusicPitch(int a0, float a1);
    void setMusicPlayoutVolume(int a0, int a1);
    void setMusicPublishVolume(int a0, int a1);
    void setMusicSpeedRate(int a0, float a1);
    void setVoiceEarMonitorVolume(int a0);
    void stopPlayMusic(int a0);
    void setMusicObserver(int a0, TXMusicPlayObserver a1);
    boolean startPlayMusic(AudioMusicParam a0);
}
