/*
 * Stands in for a real recorder by producing silence. startRecording stores the rate and channel
 * count and allocates a zeroed buffer of the given size. read hands that buffer back, paced to one
 * buffer per delayMs. Routing, device and stop methods do nothing, and it reports session id -1
 * and a null match result, the same values VloudAudioRecord gives when it has no recorder.
 */
package com.baijiayun.audio;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.os.Handler;

import java.nio.ByteBuffer;

class VloudFakeAudioRecord implements WebRtcAudioRecord.IAudioRecordWrap {

    private int channels;
    private int delayMs;
    private int audioFormat;
    private int sampleRate;
    private byte[] emptyBytes;
    /**
     * Ideal time of the previous read on a fixed delayMs timeline; 0 means no read has happened
     * yet.
     */
    private long preIdealTimestamp;

    public VloudFakeAudioRecord(int delayMs, int audioFormat) {
        this.delayMs = delayMs;
        this.audioFormat = audioFormat;
        this.preIdealTimestamp = 0;
    }

    @Override
    public void addOnRoutingChangedListener(AudioRouting.OnRoutingChangedListener listener, Handler handler) {

    }

    @Override
    public int getAudioFormat() {
        return audioFormat;
    }

    @Override
    public Boolean getAudioSourceMatchingRecordingSession() {
        return null;
    }

    @Override
    public int getChannelCount() {
        return channels;
    }

    @Override
    public AudioDeviceInfo getPreferredDevice() {
        return null;
    }

    @Override
    public AudioDeviceInfo getRoutedDevice() {
        return null;
    }

    @Override
    public int getSampleRate() {
        return sampleRate;
    }

    @Override
    public int getSessionId() {
        return -1;
    }

    @Override
    public int read(ByteBuffer byteBuffer, int lengthInBytes) {
        long curTimeStamp = System.currentTimeMillis();
        // Example with delayMs 10: the first read sees a huge negative delay, does not sleep, and
        // sets the timeline to now. A read 3 ms later sleeps 7 ms, and the timeline advances by
        // exactly 10. A late read is not slept, so the pace catches up.
        long timeDelay = this.delayMs - (curTimeStamp - this.preIdealTimestamp);
        if (this.preIdealTimestamp == 0){
            this.preIdealTimestamp = curTimeStamp;
        } else {
            this.preIdealTimestamp += this.delayMs;
        }
        if (timeDelay > 0) {
            try {
                Thread.sleep(timeDelay);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Writes the whole zeroed array from position 0 and returns its length whatever
        // lengthInBytes is. startRecording must run first because it allocates the array.
        byteBuffer.clear();
        byteBuffer.put(emptyBytes);
        return emptyBytes.length;
    }

    @Override
    public void removeOnRoutingChangedListener(AudioRouting.OnRoutingChangedListener listener) {

    }

    @Override
    public boolean setPreferredDevice(AudioDeviceInfo preferredDevice) {
        return true;
    }

    @Override
    public boolean startRecording(int sampleRate, int channels, int bufferSizeInBytes, AudioDeviceInfo audioDeviceInfo) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        // The third argument sets the size of every buffer that read returns.
        emptyBytes = new byte[bufferSizeInBytes];
        return true;
    }

    @Override
    public void stop() {

    }

    @Override
    public void stopRecording() {

    }
}
