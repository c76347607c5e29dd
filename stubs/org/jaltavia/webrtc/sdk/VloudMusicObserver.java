// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package org.jaltavia.webrtc.sdk;

import org.jaltavia.sdk.BRTCAudioEffectManager.BRTCAudioMusicParam;
import org.jaltavia.sdk.BRTCAudioEffectManager.BRTCMusicPlayObserver;

public class VloudMusicObserver {
    public void enableVoiceEarMonitor(boolean enable) {}
    public long getMusicCurrentPosInMS(int id) { return 0; }
    public long getMusicDurationInMS(String path) { return 0; }
    public void onComplete(int musicId, int errCode) {}
    public void onPlayProgress(int musicId, long progressMS, long durationMS) {}
    public void onStart(int musicId, int errCode) {}
    public void pausePlayMusic(int id) {}
    public void resumePlayMusic(int id) {}
    public void seekMusicToPosInMS(int id, int posInMS) {}
    public void setAllMusicVolume(int volume) {}
    public void setMusicObserver(int id, BRTCMusicPlayObserver musicPlayObserver) {}
    public void setMusicPitch(int id, float pitch) {}
    public void setMusicPlayoutVolume(int id, int volume) {}
    public void setMusicPublishVolume(int id, int volume) {}
    public void setMusicSpeedRate(int id, float speedRate) {}
    public void setVoiceEarMonitorVolume(int volume) {}
    public boolean startPlayMusic(BRTCAudioMusicParam param) { return false; }
    public void stopPlayMusic(int id) {}
}
