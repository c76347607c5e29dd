/*
 * Turns frames from the core audio callback into BRTCDef.BRTCAudioFrame objects and hands them to
 * an optional SDK audio frame listener. Three of the callbacks build a fresh frame with its own
 * copy of the audio bytes. They pass it on only when a listener is set. With no listener set, no
 * conversion or copy takes place.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreAudioFrame;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreAudioFrameCallback;

public class BRTCAudioFrameListener implements BRTCCoreAudioFrameCallback {

    /**
     * Copies exactly getLength() bytes, so the new data array is sized to the valid length rather
     * than to the core buffer. For example, a length of 960 gives a 960-byte array holding bytes 0
     * to 959. The arraycopy throws if getAudioData() is shorter than getLength(). Sample rate,
     * channel and timestamp are copied as plain values.
     */
    private BRTCDef.BRTCAudioFrame convertCoreAudioFrameToBRTCAudioFrame(BRTCCoreAudioFrame frame) {
        BRTCDef.BRTCAudioFrame rtcAudioFrame = new BRTCDef.BRTCAudioFrame();
        rtcAudioFrame.data = new byte[frame.getLength()];
        System.arraycopy(frame.getAudioData(), 0, rtcAudioFrame.data, 0, frame.getLength());
        rtcAudioFrame.sampleRate = frame.getSampleRate();
        rtcAudioFrame.channel = frame.getChannel();
        rtcAudioFrame.timestamp = frame.getTimestamp();
        return rtcAudioFrame;
    }

    private BRTCListener.BRTCAudioFrameListener listener;

    public BRTCListener.BRTCAudioFrameListener getListener() {
        return listener;
    }

    public void setListener(BRTCListener.BRTCAudioFrameListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCapturedRawAudioFrame(BRTCCoreAudioFrame frame) {
        if (listener != null) {
            listener.onCapturedRawAudioFrame(convertCoreAudioFrameToBRTCAudioFrame(frame));
        }
    }

    @Override
    public void onCustomAudioRenderingFrame(BRTCCoreAudioFrame frame) {
        if (null != listener) {
            listener.onCustomAudioRenderingFrame(convertCoreAudioFrameToBRTCAudioFrame(frame));
        }
    }

    @Override
    public void onLocalProcessedAudioFrame(BRTCCoreAudioFrame frame) {
        if (null != listener) {
            listener.onLocalProcessedAudioFrame(convertCoreAudioFrameToBRTCAudioFrame(frame));
        }
    }

    @Override
    public void onMixedPlayAudioFrame(BRTCCoreAudioFrame frame) {

    }

    @Override
    public void onPlayAudioFrame(BRTCCoreAudioFrame frame, String s) {

    }
}
