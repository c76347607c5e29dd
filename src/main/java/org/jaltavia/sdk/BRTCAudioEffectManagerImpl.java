/*
 * Exposes one music and ear-monitor API over two audio backends. setBRTCAdapter picks the backend
 * from the adapter's class and keeps either TXRTC's TXAudioEffectManager or the VloudRTC adapter.
 * Each control and query method forwards to whichever backend matches engineType and is non-null,
 * and does nothing otherwise. For the VloudRTC backend, the class registers itself as the music
 * observer, re-posts start, progress and completion callbacks to the main thread, and hands them
 * to the caller's BRTCMusicPlayObserver. Until an adapter is set, engineType is BRTC but vloudRTC
 * is null, so calls are no-ops.
 */
package org.jaltavia.sdk;

import com.tencent.liteav.audio.TXAudioEffectManager;

import org.jaltavia.sdk.adapter.ABRTC;
import org.jaltavia.sdk.adapter.txcore.TXRTC;
import org.jaltavia.sdk.adapter.vloudcore.VloudRTC;
import org.jaltavia.sdk.factory.BRTCFactory;
import org.jaltavia.webrtc.sdk.VloudMusicObserver;
import org.jaltavia.webrtc.sdk.VloudMusicParam;

public class BRTCAudioEffectManagerImpl extends VloudMusicObserver implements BRTCAudioEffectManager {
    private TXAudioEffectManager txAudioEffectManager;
    private VloudRTC vloudRTC;
    /**
     * Defaults to BRTC; it is set to null for an unrecognised adapter, which makes both branches
     * of every forwarding method skip.
     */
    private BRTCFactory.Engine engineType = BRTCFactory.Engine.BRTC;
    /**
     * A single observer shared across all music ids; each BRTC setMusicObserver call replaces it
     * for every id.
     */
    private BRTCMusicPlayObserver musicPlayObserver;

    @Override
    public void enableVoiceEarMonitor(boolean enable){
        // engineType holds one value, so at most one of these two blocks runs.
        if (engineType == BRTCFactory.Engine.BRTC && vloudRTC != null) {
            vloudRTC.enableVoiceEarMonitor(enable);
        }
        if (engineType == BRTCFactory.Engine.TRTC && txAudioEffectManager != null) {
            txAudioEffectManager.enableVoiceEarMonitor(enable);
        }
    }

    @Override
    public long getMusicCurrentPosInMS(int id){
        if (engineType == BRTCFactory.Engine.BRTC && vloudRTC != null) {
            return vloudRTC.getMusicCurrentPosInMS(id);
        }
        if (engineType == BRTCFactory.Engine.TRTC && txAudioEffectManager != null) {
            return txAudioEffectManager.getMusicCurrentPosInMS(id);
        }
        // With no usable backend, this reports 0 rather than failing.
        return 0;
    }

    @Override
    public long getMusicDurationInMS(String path){
        if (engineType == BRTCFactory.Engine.BRTC && vloudRTC != null) {
            return vloudRTC.getMusicDurationInMS(path);
        }
        if (engineType == BRTCFactory.Engine.TRTC && txAudioEffectManager != null) {
            return txAudioEffectManager.getMusicDurationInMS(path);
        }
        return 0;
    }

    @Override
    public void onComplete(int musicId, int errCode) {
        // The Vloud backend calls this; the callback is moved to the main thread, or dropped if
        // vloudRTC is null.
        if(vloudRTC != null){
            vloudRTC.runTaskOnMainThread(()->{
                // Checked inside the task because the observer is read when the task runs, not
                // when it was posted.
                if(musicPlayObserver != null){
                    musicPlayObserver.onComplete(musicId, errCode);
                }
            });
        }
    }

    @Override
    public void onPlayProgress(int musicId, long progressMS, long durationMS) {
        if(vloudRTC != null){
            vloudRTC.runTaskOnMainThread(()->{
                if(musicPlayObserver != null){
                    musicPlayObserver.onPlayProgress(musicId, progressMS, durationMS);
                }
            });
        }
    }

    @Override
    public void onStart(int musicId, int errCode) {
        if(vloudRTC != null){
            vloudRTC.runTaskOnMainThread(()->{
                if(musicPlayObserver != null){
                    musicPlayObserver.onStart(musicId, errCode);
                }
            });
        }
    }

    @Override
    public void pausePlayMusic(int id){
        if (engineType == BRTCFactory.Engine.BRTC && vloudRTC != null) {
            vloudRTC.pausePlayMusic(id);
        }
        if (engineType == BRTCFactory.Engine.TRTC && txAudioEffectManager != null) {
            txAudioEffectManager.pausePlayMusic(id);
        }
    }

    @Override
    public void resumePlayMusic(int id){
        if (engineType == BRTCFactory.Engine.BRTC && vloudRTC != null) {
            vloudRTC.resumePlayMusic(id);
        }
        if (engineType == BRTCFactory.Engine.TRTC && txAudioEffectManager != null) {
            txAudioEffectManager.resumePlayMusic(id);
        }
    }

    @Override
    public void seekMusicToPosInMS(int id, int posInMS){
        // The position is passed as int milliseconds, unlike the long returned by
        // getMusicCurrentPosInMS.
        if (engineType == BRTCFactory.Engine.BRTC && vloudRTC != null) {
            vloudRTC.seekMusicToPosInMS(id, posInMS);
        }
        if (engineType == BRTCFactory.Engine.TRTC && txAudioEffectManager != null) {
            txAudioEffectManager.seekMusicToPosInMS(id, posInMS);
        }
    }

    @Override
    public void setAllMusicVolume(int volume){
        // Volume values go to the backend unchanged; no range is checked here.
        if (engineType == BRTCFactory.Engine.BRTC && vloudRTC != null) {
            vloudRTC.setAllMusicVolume(volume);
        }
        if (engineType == BRTCFactory.Engine.TRTC && txAudioEffectManager != null) {
            txAudioEffectManager.setAllMusicVolume(volume);
        }
    }

    public void setBRTCAdapter(ABRTC adapter) {
        // Only TXRTC and VloudRTC are recognised. Switching type leaves the other backend's
        // reference set, but engineType decides which one is used.
        if(adapter instanceof TXRTC){
            this.engineType = BRTCFactory.Engine.TRTC;
            this.txAudioEffectManager = ((TXRTC)adapter).getAudioEffectManager();
        } else if(adapter instanceof VloudRTC){
            this.engineType = BRTCFactory.Engine.BRTC;
            this.vloudRTC = ((VloudRTC)adapter);
        } else {
            // Any other adapter, including null, clears all backend state.
            this.engineType = null;
            this.txAudioEffectManager = null;
            this.vloudRTC = null;
        }
    }

    @Override
    public void setMusicObserver(int id, BRTCMusicPlayObserver musicPlayObserver){
        if (engineType == BRTCFactory.Engine.BRTC && vloudRTC != null) {
            // On the BRTC path, the caller's observer is stored and this object is registered
            // instead, so callbacks pass through onStart, onPlayProgress and onComplete above.
            this.musicPlayObserver = musicPlayObserver;
            vloudRTC.setMusicObserver(id, this);
        }
        if (engineType == BRTCFactory.Engine.TRTC && txAudioEffectManager != null) {
            // The TRTC path passes the observer straight through. It must also implement
            // TXMusicPlayObserver, or the cast throws ClassCastException, and musicPlayObserver is
            // left unchanged.
            txAudioEffectManager.setMusicObserver(id, (TXAudioEffectManager.TXMusicPlayObserver) musicPlayObserver);
        }
    }

    @Override
    public void setMusicPitch(int id, float pitch){
        // Pitch, like the speed rate below, is forwarded as a float without adjustment.
        if (engineType == BRTCFactory.Engine.BRTC && vloudRTC != null) {
            vloudRTC.setMusicPitch(id, pitch);
        }
        if (engineType == BRTCFactory.Engine.TRTC && txAudioEffectManager != null) {
            txAudioEffectManager.setMusicPitch(id, pitch);
        }
    }

    @Override
    public void setMusicPlayoutVolume(int id, int volume){
        if (engineType == BRTCFactory.Engine.BRTC && vloudRTC != null) {
            vloudRTC.setMusicPlayoutVolume(id, volume);
        }
        if (engineType == BRTCFactory.Engine.TRTC && txAudioEffectManager != null) {
            txAudioEffectManager.setMusicPlayoutVolume(id, volume);
        }
    }

    @Override
    public void setMusicPublishVolume(int id, int volume){
        if (engineType == BRTCFactory.Engine.BRTC && vloudRTC != null) {
            vloudRTC.setMusicPublishVolume(id, volume);
        }
        if (engineType == BRTCFactory.Engine.TRTC && txAudioEffectManager != null) {
            txAudioEffectManager.setMusicPublishVolume(id, volume);
        }
    }

    @Override
    public void setMusicSpeedRate(int id, float speedRate){
        if (engineType == BRTCFactory.Engine.BRTC && vloudRTC != null) {
            vloudRTC.setMusicSpeedRate(id, speedRate);
        }
        if (engineType == BRTCFactory.Engine.TRTC && txAudioEffectManager != null) {
            txAudioEffectManager.setMusicSpeedRate(id, speedRate);
        }
    }

    @Override
    public void setVoiceEarMonitorVolume(int volume){
        if (engineType == BRTCFactory.Engine.BRTC && vloudRTC != null) {
            vloudRTC.setVoiceEarMonitorVolume(volume);
        }
        if (engineType == BRTCFactory.Engine.TRTC && txAudioEffectManager != null) {
            txAudioEffectManager.setVoiceEarMonitorVolume(volume);
        }
    }

    @Override
    public boolean startPlayMusic(BRTCAudioMusicParam param){
        if (engineType == BRTCFactory.Engine.BRTC && vloudRTC != null) {
            // Each field of the shared param is copied into the backend's own param type; the same
            // seven fields are copied for both backends.
            VloudMusicParam vMusicParam = new VloudMusicParam(param.id, param.path);
            vMusicParam.endTimeMS = param.endTimeMS;
            vMusicParam.startTimeMS = param.startTimeMS;
            vMusicParam.isShortFile = param.isShortFile;
            vMusicParam.loopCount = param.loopCount;
            vMusicParam.id = param.id;
            vMusicParam.path = param.path;
            vMusicParam.publish = param.publish;
            return vloudRTC.startPlayMusic(vMusicParam);
        }
        if (engineType == BRTCFactory.Engine.TRTC && txAudioEffectManager != null) {
            // TRTC gets the same mapping, into TXAudioEffectManager.AudioMusicParam.
            TXAudioEffectManager.AudioMusicParam txMusicParam = new TXAudioEffectManager.AudioMusicParam(param.id, param.path);
            txMusicParam.endTimeMS = param.endTimeMS;
            txMusicParam.startTimeMS = param.startTimeMS;
            txMusicParam.isShortFile = param.isShortFile;
            txMusicParam.loopCount = param.loopCount;
            txMusicParam.id = param.id;
            txMusicParam.path = param.path;
            txMusicParam.publish = param.publish;
            return txAudioEffectManager.startPlayMusic(txMusicParam);
        }
        // With no backend selected, playback does not start and false is returned.
        return false;
    }

    @Override
    public void stopPlayMusic(int id){
        // Stops through whichever backend is active; with none selected, nothing happens.
        if (engineType == BRTCFactory.Engine.BRTC && vloudRTC != null) {
            vloudRTC.stopPlayMusic(id);
        }
        if (engineType == BRTCFactory.Engine.TRTC && txAudioEffectManager != null) {
            txAudioEffectManager.stopPlayMusic(id);
        }
    }
}
