/*
 * Mutable holder of the send-side audio settings, read field by field: Opus at bitrate 32 by
 * default, with echo cancellation, gain control, noise suppression and high-pass filtering on.
 */
package org.jaltavia.sdk.model.input;

/** How the local audio is processed and encoded. */
public class BRTCSendAudioConfig {
    public enum AudioCodec { OPUS }

    public AudioCodec codec = AudioCodec.OPUS;
    public int bitrate = 32;
    public boolean enableAec = true;
    public boolean enableDaAec;
    public boolean enableAgc = true;
    public boolean enableAgc2;
    public int valueAgc2GainDb;
    public boolean enableNs = true;
    public boolean enableHighpassFilter = true;
    public boolean enableAecDumpFile;
    public String aecDumpFilePath;
}
