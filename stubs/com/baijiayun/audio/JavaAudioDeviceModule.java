// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package com.baijiayun.audio;

/**
 * Holds only callback interfaces, error codes and an empty sample type; the three built-in effect
 * checks always return false here, whatever the device supports.
 */
public class JavaAudioDeviceModule {
    public enum AudioRecordStartErrorCode { AUDIO_RECORD_START_EXCEPTION, AUDIO_RECORD_START_STATE_MISMATCH }
    public enum AudioTrackStartErrorCode { AUDIO_TRACK_START_EXCEPTION, AUDIO_TRACK_START_STATE_MISMATCH }
    public interface AudioRouteStateCallback {
        void onAudioRouteChanged(AudioRoutingController.AudioRoute route);
    }

    public interface AudioRecordErrorCallback {
        void onWebRtcAudioRecordError(String errorMessage);
        void onWebRtcAudioRecordInitError(String errorMessage);
        void onWebRtcAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode errorCode, String errorMessage);
    }

    public interface AudioTrackErrorCallback {
        void onWebRtcAudioTrackError(String errorMessage);
        void onWebRtcAudioTrackInitError(String errorMessage);
        void onWebRtcAudioTrackRun();
        void onWebRtcAudioTrackStartError(JavaAudioDeviceModule.AudioTrackStartErrorCode errorCode, String errorMessage);
    }

    public interface AudioRecordStateCallback {
        void onAudioRecordConflict(int audioSource);
        void onAudioRecordDeviceCreated();
        void onAudioRecordSilenceCancelled();
        void onAudioRecordSilenced();
        void onWebRtcAudioRecordStart();
        void onWebRtcAudioRecordStop();
    }

    public interface AudioTrackStateCallback {
        void onWebRtcAudioTrackCreated(int audioAttribute, String debugInfo);
        void onWebRtcAudioTrackPaused();
        void onWebRtcAudioTrackResumed();
        void onWebRtcAudioTrackStart();
        void onWebRtcAudioTrackStop();
    }

    public interface SamplesReadyCallback {
        void onWebRtcAudioRecordSamplesReady(JavaAudioDeviceModule.AudioSamples audioSamples);
    }

    public static class AudioSamples {
    }

    public static boolean isBuiltInAcousticEchoCancelerSupported() {
        return false;
    }

    public static boolean isBuiltInAutomaticGainControlSupported() {
        return false;
    }

    public static boolean isBuiltInNoiseSuppressorSupported() {
        return false;
    }
}
