// Stand-in for the RTC layer's adapter over Tencent's TRTC engine, which can't be had: the type
// the managers check for, with the members they call. Nothing builds one, so the layer always runs
// on its own engine (VloudRTC).
package org.jaltavia.sdk.adapter.txcore;

import com.tencent.liteav.audio.TXAudioEffectManager;
import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.liteav.device.TXDeviceManager;

import org.jaltavia.sdk.adapter.ABRTC;

public abstract class TXRTC extends ABRTC {
    protected TXRTC(org.jaltavia.sdk.adapter.BRTCInternalParams params) {
        super(params, "TXRTCThread");
    }

    public abstract TXDeviceManager getDeviceManager();

    public abstract TXBeautyManager getBeautyManager();

    public abstract TXAudioEffectManager getAudioEffectManager();
}
