/*
 * Wraps an Android AudioRecord as the capture side of the audio device module. startRecording
 * creates and configures the recorder on its first call, starts it, and schedules a delayed check
 * of the system's active recording sessions. stopRecording cancels that check and releases the
 * effects and the recorder. The field audioRecord is the shared state: it is null before start and
 * after stop, and most accessors log and return 0, null or -1 while it is null. Failures during
 * creation or start are logged together with the system audio state and passed to the optional
 * error callback. The optional state callback is told about device creation and microphone
 * conflicts.
 */
package com.baijiayun.audio;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;
import android.media.AudioRouting;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.baijiayun.utils.LogUtil;
import com.google.gson.d_2;
import com.google.gson.g;
import com.google.gson.l_2;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.jaltavia.webrtc.sdk.BRTCUtils;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogLevel;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogModuleTag;

/**
 * The {@code VloudAudioRecord} class can capture PCM in an audio buffer
 */
class VloudAudioRecord implements WebRtcAudioRecord.IAudioRecordWrap {

    /**
     * Multiplier applied to the platform's minimum buffer size in initRecording before it is
     * compared with the requested size.
     */
    private static final int BUFFER_SIZE_FACTOR = 2;
    private static final String TAG = "VloudAudioRecord";
    /**
     * Delay between a successful start and the scheduled check of recording configurations, giving
     * the system time to list the new session.
     */
    private static final int CHECK_REC_STATUS_DELAY_MS = 100;

    private final int audioSource;
    private final int audioFormat;
    @Nullable
    private final JavaAudioDeviceModule.AudioRecordErrorCallback errorCallback;
    @Nullable
    private final JavaAudioDeviceModule.AudioRecordStateCallback stateCallback;
    /**
     * Tri-state result: null means not yet checked, and it is reset at creation and on release.
     * true or false is the result of verifyAudioConfig, written by the scheduled task on the
     * executor and read through getAudioSourceMatchingRecordingSession.
     */
    private final AtomicReference<Boolean> audioSourceMatchesRecordingSessionRef = new AtomicReference<>();
    private final Context context;
    private final AudioManager audioManager;
    private WebRtcAudioEffects effects;
    @Nullable
    private ScheduledFuture<String> future;
    @Nullable
    private AudioRecord audioRecord;
    private final ScheduledExecutorService executor;

    public VloudAudioRecord(
            Context context, ScheduledExecutorService scheduler, AudioManager audioManager, int audioSource, int audioFormat,
            @Nullable JavaAudioDeviceModule.AudioRecordErrorCallback errorCallback, @Nullable JavaAudioDeviceModule.AudioRecordStateCallback stateCallback, WebRtcAudioEffects effects) {
        this.context = context;
        this.executor = scheduler;
        this.audioManager = audioManager;
        this.audioSource = audioSource;
        this.audioFormat = audioFormat;
        this.errorCallback = errorCallback;
        this.stateCallback = stateCallback;
        this.effects = effects;
    }

    /**
     * Throws AssertionError directly, so the check holds even when JVM assertions are disabled.
     */
    private static void assertTrue(boolean condition) {
        if (!condition) {
            throw new AssertionError("Expected condition to be true");
        }
    }

    private int channelCountToConfiguration(int channels) {
        // Any count other than 1 maps to stereo, so 2 gives CHANNEL_IN_STEREO and so does 0.
        return (channels == 1 ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO);
    }

    /**
     * Scans the system's active recording configurations for other sessions capturing from MIC or
     * VOICE_COMMUNICATION. Each one is logged as a warning and, below Android Q, also reported
     * through onAudioRecordConflict. That means two conflicting sessions produce two callbacks. It
     * does nothing if no recorder exists or no configuration is active.
     */
    private void checkActiveRecordingSessions() {
        if (audioRecord != null) {
            AudioManager audioManager = this.audioManager;
            List<AudioRecordingConfiguration> currentRecordConfigurations = audioManager.getActiveRecordingConfigurations();
            if (currentRecordConfigurations.isEmpty()) {
                return;
            }
            int audioSessionId = this.audioRecord.getAudioSessionId();
            for (AudioRecordingConfiguration config : currentRecordConfigurations) {
                int source = config.getClientAudioSource();
                boolean isRecordAudioSource = (source == MediaRecorder.AudioSource.MIC
                        || source == MediaRecorder.AudioSource.VOICE_COMMUNICATION);
                boolean isAudioSessionMatch = (config.getClientAudioSessionId() == audioSessionId);
                // Only another session using a microphone source counts as a conflict.
                if (isAudioSessionMatch || !isRecordAudioSource) {
                    continue;
                }
                BRTCCoreLogLevel level = BRTCCoreLogLevel.WARNING;
                BRTCCoreLogModuleTag moduleTag = BRTCCoreLogModuleTag.LM_ADM;
                String logResult = "App (ClientAudioSessionId=" + config.getClientAudioSessionId()
                        + ") is using audio source(type=" + source + ") before us(AudioSessionId=" + audioSessionId
                        + ", current Android version is " + Build.VERSION.SDK_INT + ", total configs: "
                        + currentRecordConfigurations.size();
                BRTCUtils.reportAndLogout2(TAG, level, moduleTag, logResult);
                JavaAudioDeviceModule.AudioRecordStateCallback stateCallback = this.stateCallback;
                // From Q onward the conflict is only logged; the callback fires only on older
                // versions.
                if (null != stateCallback && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    stateCallback.onAudioRecordConflict(source);
                }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.N)
    private static boolean checkDeviceMatch(AudioDeviceInfo device1, AudioDeviceInfo device2) {
        // Two devices count as the same only when both id and type agree.
        return device1.getId() == device2.getId() && device1.getType() == device2.getType();
    }

    //区别M版本的建造方法
    private static AudioRecord createAudioRecordOnLowerThanM(
            int audioSource, int sampleRateInHz, int channelConfig, int audioFormat, int bufferSizeInBytes) {
        LogUtil.d(TAG, "createAudioRecordOnLowerThanM");
        return new AudioRecord(audioSource, sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes);
    }

    /**
     * Builder path, which needs M; build throws UnsupportedOperationException for an unsupported
     * combination, and initRecording catches that.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private static AudioRecord createAudioRecordOnMOrHigher(
            int audioSource, int sampleRateInHz, int channelConfig, int audioFormat, int bufferSizeInBytes) {
        LogUtil.d(TAG, "createAudioRecordOnMOrHigher");
        return new AudioRecord.Builder()
                .setAudioSource(audioSource)
                .setAudioFormat(new AudioFormat.Builder()
                        .setEncoding(audioFormat)
                        .setSampleRate(sampleRateInHz)
                        .setChannelMask(channelConfig)
                        .build())
                .setBufferSizeInBytes(bufferSizeInBytes)
                .build();
    }

    /**
     * Returns true without changes if a recorder already exists, so repeated starts reuse it.
     * Otherwise it sizes the buffer, builds the recorder, routes it, enables effects on its
     * session, logs, notifies the state callback, then checks for conflicts. On any failure it
     * reports an init error, releases the recorder so audioRecord is null again, and returns
     * false.
     */
    private boolean initRecording(int sampleRate, int channels, int bufferSizeInByteWRTC, AudioDeviceInfo inputDevice) {
        if (audioRecord != null) {
            LogUtil.w(TAG, "Try to initRecording but audioRecord is not null, may be already init!");
            return true;
        }
        final int channelConfig = channelCountToConfiguration(channels);
        // 获取AudioRecord需要的最小缓冲区
        final int minBufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat);
        // getMinBufferSize returns these negative codes when the rate, channel mask or encoding is
        // unsupported.
        if (minBufferSize == AudioRecord.ERROR || minBufferSize == AudioRecord.ERROR_BAD_VALUE) {
            reportVloudAudioRecordInitError("AudioRecord.getMinBufferSize failed: " + minBufferSize);
            return false;
        }
        LogUtil.d(TAG, "AudioRecord.getMinBufferSize: " + minBufferSize);

        // Use a multiple of the minimum buffer size, or the requested size if it is larger.
        final int bufferSizeInBytes = Math.max(BUFFER_SIZE_FACTOR * minBufferSize, bufferSizeInByteWRTC);
        LogUtil.d(TAG, "bufferSizeInBytes: " + bufferSizeInBytes);
        try {
            audioRecord = createAudioRecordOnMOrHigher(
                    audioSource, sampleRate, channelConfig, audioFormat, bufferSizeInBytes);
            //录音开始前置为null，开始录音成功时才管录音源的匹配情况。
            audioSourceMatchesRecordingSessionRef.set(null);
            if (inputDevice != null) {
                // Routing is requested right after creation, before effects are attached and
                // before recording starts.
                setPreferredDevice(inputDevice);
            }
        } catch (IllegalArgumentException | UnsupportedOperationException e) {
            reportVloudAudioRecordInitError("AudioRecord ctor error: " + e.getMessage());
            // Releasing here leaves audioRecord null, so a later startRecording attempts creation
            // again instead of reusing a broken instance.
            releaseAudioResources();
            return false;
        }
        if (this.audioRecord == null || this.audioRecord.getState() != 1 /* STATE_INITIALIZED */) {
            reportVloudAudioRecordInitError("Failed to create a new AudioRecord instance");
            releaseAudioResources();
            return false;
        }
        if (effects != null) {
            // Effects are bound to this recorder's session id, so they must be re-enabled whenever
            // a new recorder is created.
            effects.enable(audioRecord.getAudioSessionId());
        }
        logMainParameters();
        logMainParametersExtended();
        WebRtcAudioUtils.reportRecordingAudioState(TAG, audioManager);
        WebRtcAudioUtils.reportAudioDeviceInfo(TAG, audioManager);
        WebRtcAudioUtils.reportSelectedDeviceInfo(TAG, audioRecord);
        if (null != stateCallback) {
            stateCallback.onAudioRecordDeviceCreated();
        }
        // Runs last, so the created-device callback always precedes any conflict callback.
        checkActiveRecordingSessions();
        return true;
    }

    /**
     * For each configuration it gathers the session id, the source name, the silenced flag on Q or
     * later, the source device's name, type and id, and the client and device formats. It then
     * emits one INFO report labelled with callTag. Returns false only for an empty list.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private static boolean logActiveRecordingConfigs(
            int session, List<AudioRecordingConfiguration> configs, String callTag) {
        if (configs.isEmpty()) return false;
        l_2 root = new l_2();
        root.A("mySessionId", session);
        g configArray = new g();
        for (AudioRecordingConfiguration config : configs) {
            l_2 conf = new l_2();
            conf.A("sessionId", config.getClientAudioSessionId());
            conf.B("source", WebRtcAudioUtils.audioSourceToString(config.getClientAudioSource()));
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                // isClientSilenced exists only from Q.
                conf.y("isSilenced", config.isClientSilenced());
            }
            AudioDeviceInfo device = config.getAudioDevice();
            // getAudioDevice can be null, and only source (input) devices are described.
            if (device != null && device.isSource()) {
                conf.B("deviceName", device.getProductName().toString());
                conf.B("deviceType", WebRtcAudioUtils.deviceTypeToString(device.getType()));
                conf.A("deviceId", device.getId());
            }
            final AudioFormat clientAudioFormat = config.getClientFormat();
            if (clientAudioFormat != null) {
                l_2 cf = new l_2();
                cf.A("ChannelCount", clientAudioFormat.getChannelCount());
                cf.B("Encoding", WebRtcAudioUtils.audioEncodingToString(clientAudioFormat.getEncoding()));
                cf.A("SampleRate", clientAudioFormat.getSampleRate());
                conf.x("clientFormat", cf);
            }
            final AudioFormat audioFormat = config.getFormat();
            if (audioFormat != null) {
                l_2 af = new l_2();
                af.A("ChannelCount", audioFormat.getChannelCount());
                af.B("Encoding", WebRtcAudioUtils.audioEncodingToString(audioFormat.getEncoding()));
                af.A("SampleRate", audioFormat.getSampleRate());
                conf.x("format", af);
            }
            configArray.x(conf);
        }
        root.x("activeConfigs", configArray);
        if (configArray.size() > 0) {
            d_2 gson = new d_2();
            String grsonStr = gson.y(root);
            BRTCUtils.reportAndLogout2(TAG, BRTCCoreLogLevel.INFO, BRTCCoreLogModuleTag.LM_ADM,
                    "logActiveRecordingConfigs(" + callTag + "): " + grsonStr);
        }
        return true;
    }

    private void logMainParameters() {
        LogUtil.i(TAG, "AudioRecord: "
                + "source: " + audioRecord.getAudioSource()
                + ", format: " + audioRecord.getAudioFormat()
                + ", session ID: " + audioRecord.getAudioSessionId()
                + ", channels: " + audioRecord.getChannelCount()
                + ", sample rate: " + audioRecord.getSampleRate());
    }

    /**
     * getBufferSizeInFrames needs M, and reports frames rather than the byte size passed at
     * creation.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void logMainParametersExtended() {
        LogUtil.d(TAG, "AudioRecord: "
                // The frame count of the native AudioRecord buffer.
                + "buffer size in frames: " + audioRecord.getBufferSizeInFrames());
    }

    /**
     * Returns the number of active sessions, or 0 for a null recorder. When checkAudioSourceMatch
     * is true and configurations exist, it stores the verifyAudioConfig result. With no
     * configurations the stored value is left as it was, which after a fresh start is null.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private int logRecordingConfigurations(AudioRecord recorder, boolean checkAudioSourceMatch, String callTag) {
        if (recorder == null) {
            return 0;
        }
        AudioManager audioManager = this.audioManager;
        List<AudioRecordingConfiguration> configs = audioManager.getActiveRecordingConfigurations();
        int numActiveRecordingSessions = configs.size();
        LogUtil.d(TAG, "Number of active recording sessions: " + numActiveRecordingSessions);
        if (!configs.isEmpty()) {
            logActiveRecordingConfigs(recorder.getAudioSessionId(), configs, callTag);
            if (checkAudioSourceMatch) {
                // Check if the client audio source (preset) matches the requested audio source
                // (preset) in any of the active recording sessions.
                boolean audioSourceMatchesRecordingSession =
                        verifyAudioConfig(recorder.getAudioSource(), recorder.getAudioSessionId(), recorder.getFormat(), recorder.getRoutedDevice(), configs);
                audioSourceMatchesRecordingSessionRef.set(audioSourceMatchesRecordingSession);
            }
        }
        return numActiveRecordingSessions;
    }

    /**
     * Also clears the match result, so getAudioSourceMatchingRecordingSession reports unknown
     * until the next scheduled check.
     */
    private void releaseAudioResources() {
        LogUtil.d(TAG, "releaseAudioResources");
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        audioSourceMatchesRecordingSessionRef.set(null);
    }

    /**
     * Called before releaseAudioResources in initRecording, so the configuration log still sees
     * the failed recorder when one exists. Passing false keeps the match result untouched.
     */
    private void reportVloudAudioRecordInitError(String errorMessage) {
        String errorLog = "Init recording error: " + errorMessage;
        BRTCUtils.reportAndLogout2(TAG, BRTCCoreLogLevel.ERROR, BRTCCoreLogModuleTag.LM_ADM, errorLog);
        WebRtcAudioUtils.logAudioState(TAG, context, audioManager);
        logRecordingConfigurations(audioRecord, false, "reportVloudAudioRecordInitError");
        if (null != errorCallback) {
            errorCallback.onWebRtcAudioRecordInitError(errorMessage);
        }
    }

    /**
     * Does not release the recorder; it stays in place until stopRecording.
     */
    private void reportVloudAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode errorCode, String errorMessage) {
        String errorLog = "Start recording error: " + errorCode + ". " + errorMessage;
        BRTCUtils.reportAndLogout2(TAG, BRTCCoreLogLevel.ERROR, BRTCCoreLogModuleTag.LM_ADM, errorLog);
        WebRtcAudioUtils.logAudioState(TAG, context, audioManager);
        logRecordingConfigurations(audioRecord, false, "reportVloudAudioRecordStartError");
        if (null != errorCallback) {
            errorCallback.onWebRtcAudioRecordStartError(errorCode, errorMessage);
        }
    }

    /**
     * Logs the active recording configurations shortly after recording has started,
     * provided the given record is still the current one.
     */
    private void scheduleLogRecordingConfigurationsTask(AudioRecord audioRecord) {
        LogUtil.d(TAG, "scheduleLogRecordingConfigurationsTask");
        Callable<String> callable = () -> {
            // The identity check makes a task scheduled for an earlier recorder do nothing once
            // the recorder has been released or replaced.
            if (this.audioRecord == audioRecord) {
                logRecordingConfigurations(audioRecord, true, "scheduleLogRecordingConfigurationsTask");
            } else {
                LogUtil.d(TAG, "audio record has changed");
            }
            return "Scheduled task is done";
        };
        // Cancels any still-pending check so at most one is outstanding after repeated starts.
        if (future != null && !future.isDone()) {
            future.cancel(true);
        }
        // Schedule call to logRecordingConfigurations() from executor thread after fixed delay.
        future = executor.schedule(callable, CHECK_REC_STATUS_DELAY_MS, TimeUnit.MILLISECONDS);
    }

    /**
     * Returns true at the first configuration that passes all five checks against the recorder's
     * source, session, format and routed device. The list must not be empty. Example: a config
     * from another session id is skipped at step 2 even if everything else matches.
     */
    @TargetApi(Build.VERSION_CODES.N)
    private static boolean verifyAudioConfig(int source, int session, AudioFormat format, AudioDeviceInfo device,
                                             List<AudioRecordingConfiguration> configs) {
        assertTrue(!configs.isEmpty());
        for (AudioRecordingConfiguration conf : configs) {
            final AudioDeviceInfo configDevice = conf.getAudioDevice();
            if (configDevice == null) {
                continue;
            }
            // 1.Verify audio source.
            if (conf.getClientAudioSource() != source) {
                continue;
            }
            // 2.Verify session ID.
            if (conf.getClientAudioSessionId() != session) {
                continue;
            }
            // 3.Verify that the client audio format matches the requested format.
            final AudioFormat clientFormat = conf.getClientFormat();
            // All four fields must equal the recorder's own format, so a client rate of 44100
            // against a requested 48000 rejects the config.
            if (clientFormat.getEncoding() != format.getEncoding()
                    || clientFormat.getSampleRate() != format.getSampleRate()
                    || clientFormat.getChannelMask() != format.getChannelMask()
                    || clientFormat.getChannelIndexMask() != format.getChannelIndexMask()) {
                continue;
            }
            // 4.Verify that the device format is valid.
            final AudioFormat configFormat = conf.getFormat();
            // The device-side format must be usable: a valid encoding, a positive rate, and at
            // least one of the two channel masks valid.
            if (configFormat.getEncoding() == AudioFormat.ENCODING_INVALID
                    || configFormat.getSampleRate() <= 0
                    || (configFormat.getChannelMask() == AudioFormat.CHANNEL_INVALID && configFormat.getChannelIndexMask() == AudioFormat.CHANNEL_INVALID)) {
                continue;
            }
            // 5.Verify device settings.
            if (!checkDeviceMatch(configDevice, device)) {
                continue;
            }
            LogUtil.i(TAG, "Verify AudioRecord Config: PASS");
            // Found one matching audio recording configuration.
            return true;
        }
        LogUtil.e(TAG, "Verify AudioRecord Config: FAILED");
        // No matching audio recording configuration found.
        return false;
    }

    @RequiresApi(Build.VERSION_CODES.N)
    @Override
    public void addOnRoutingChangedListener(AudioRouting.OnRoutingChangedListener listener, Handler handler) {
        if (audioRecord == null) {
            LogUtil.e(TAG, "addOnRoutingChangedListener failed: audioRecord is null!");
            return;
        }
        audioRecord.addOnRoutingChangedListener(listener, handler);
    }

    @Override
    public int getAudioFormat() {
        if (audioRecord == null) {
            LogUtil.e(TAG, "getAudioFormat failed: audioRecord is null!");
            return 0;
        }
        return audioRecord.getAudioFormat();
    }

    @Override
    public Boolean getAudioSourceMatchingRecordingSession() {
        // Null until a scheduled check has run while at least one configuration was active, and
        // again after release.
        return audioSourceMatchesRecordingSessionRef.get();
    }

    @Override
    public int getChannelCount() {
        if (audioRecord == null) {
            LogUtil.e(TAG, "getChannelCount failed: audioRecord is null!");
            return 0;
        }
        return audioRecord.getChannelCount();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public AudioDeviceInfo getPreferredDevice() {
        if (audioRecord == null) {
            LogUtil.e(TAG, "getPreferredDevice failed: audioRecord is null!");
            return null;
        }
        return audioRecord.getPreferredDevice();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public AudioDeviceInfo getRoutedDevice() {
        if (audioRecord == null) {
            LogUtil.e(TAG, "getRoutedDevice failed: audioRecord is null!");
            return null;
        }
        return audioRecord.getRoutedDevice();
    }

    @Override
    public int getSampleRate() {
        if (audioRecord == null) {
            LogUtil.e(TAG, "getSampleRate failed: audioRecord is null!");
            return 0;
        }
        return audioRecord.getSampleRate();
    }

    @Override
    public int getSessionId() {
        // -1 signals that no recorder exists.
        return audioRecord != null ? audioRecord.getAudioSessionId() : -1;
    }

    /**
     * No null check: it is only usable between a successful startRecording and stopRecording. It
     * returns AudioRecord.read's byte count or its negative error code.
     */
    @Override
    public int read(ByteBuffer byteBuffer, int lengthInBytes) {
        return audioRecord.read(byteBuffer, lengthInBytes);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void removeOnRoutingChangedListener(AudioRouting.OnRoutingChangedListener listener) {
        if (audioRecord == null) {
            LogUtil.e(TAG, "removeOnRoutingChangedListener failed: audioRecord is null!");
            return;
        }
        audioRecord.removeOnRoutingChangedListener(listener);
    }

    /**
     * Returns false when no recorder exists. When one does, AudioRecord's own result is returned,
     * and a null device clears the preference.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public boolean setPreferredDevice(AudioDeviceInfo preferredDevice) {
        LogUtil.d(TAG, "setPreferredDevice " + (preferredDevice != null ? preferredDevice.getId() : null));
        if (audioRecord != null) {
            return audioRecord.setPreferredDevice(preferredDevice);
        }
        return false;
    }

    /**
     * The third argument is passed through to initRecording as the requested buffer size in bytes.
     * When the recorder already exists and is recording, no new start is attempted, but a fresh
     * configuration check is still scheduled.
     */
    @Override
    public boolean startRecording(int sampleRate, int channels, int frames, AudioDeviceInfo inputDevice) {
        BRTCUtils.reportAndLogout2(TAG, BRTCCoreLogLevel.INFO, BRTCCoreLogModuleTag.LM_ADM, "VloudAudioRecord.startRecording");
        if (!initRecording(sampleRate, channels, frames, inputDevice)) {
            return false;
        }

        // Skips startRecording if already capturing, for example on a second call without
        // stopRecording.
        if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
            try {
                LogUtil.d(TAG, "Call AudioRecord.startRecording");
                audioRecord.startRecording();
            } catch (IllegalStateException e) {
                reportVloudAudioRecordStartError(
                        JavaAudioDeviceModule.AudioRecordStartErrorCode.AUDIO_RECORD_START_EXCEPTION, "AudioRecord.startRecording failed: " + e.getMessage());
                return false;
            }

            // startRecording may return without throwing yet leave the recorder stopped, so the
            // state is read again.
            if (audioRecord.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                reportVloudAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode.AUDIO_RECORD_START_STATE_MISMATCH,
                        "AudioRecord.startRecording failed - incorrect state: " + audioRecord.getRecordingState());
                return false;
            }
        }

        scheduleLogRecordingConfigurationsTask(audioRecord);
        return true;
    }

    @Override
    public void stop() {
        if (audioRecord == null) {
            LogUtil.e(TAG, "stop failed: audioRecord is null!");
            return;
        }
        audioRecord.stop();
    }

    @Override
    public void stopRecording() {
        BRTCUtils.reportAndLogout2(TAG, BRTCCoreLogLevel.INFO, BRTCCoreLogModuleTag.LM_ADM, "VloudAudioRecord.stopRecording");
        if (future != null) {
            if (!future.isDone()) {
                future.cancel(true /* mayInterruptIfRunning */);
            }
            future = null;
        }

        if (effects != null) {
            effects.release();
        }

        releaseAudioResources();
    }
}
