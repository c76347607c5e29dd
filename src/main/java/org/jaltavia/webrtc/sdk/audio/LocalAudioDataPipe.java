/*
 * Takes each batch of recorded microphone samples from the audio module's samples-ready callback
 * and drops anything that is not 16-bit PCM. It hands the batch to a dedicated handler thread.
 * That thread appends the bytes to a raw PCM dump file while dumping is on, and passes a copy to
 * each registered AudioSink. The dump file opens on the first batch after startDumpRawAudioData,
 * because its name needs the sample rate and channel count, and stopDumpRawAudioData closes it.
 */
package org.jaltavia.webrtc.sdk.audio;

import android.media.AudioFormat;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.baijiayun.ContextUtils;
import com.baijiayun.audio.JavaAudioDeviceModule;
import com.baijiayun.utils.LogUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedList;
import java.util.Locale;

public class LocalAudioDataPipe implements JavaAudioDeviceModule.SamplesReadyCallback {

    private static final String TAG = "LocalAudioDataPipe";

    /**
     * Guards the stream, byte count and dump flag, which the recording callback thread, the
     * handler thread and the start and stop calls all touch.
     */
    private final Object lock = new Object();
    private OutputStream rawAudioFileOutputStream;
    private long fileSizeInBytes;
    private HandlerThread handlerThread;
    private Handler handler;
    /**
     * Changed only by tasks posted to the handler, so adds and removes run in order with
     * deliveries on that thread.
     */
    private final LinkedList<AudioSink> sinks;
    /**
     * Once the count reaches this cap no more bytes are written, but the stream stays open until
     * stopDumpRawAudioData. The check runs before each write, so the file can pass the cap by at
     * most one batch.
     */
    private static final long MAX_FILE_SIZE_IN_BYTES = 58348800L;

    private boolean dumpRunning;

    public LocalAudioDataPipe() {
        handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper());

        sinks = new LinkedList<>();
    }

    /**
     * Checks if external storage is available for read and write
     */
    private boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    /**
     * Called with the lock held. It returns early when a file is already open, so one dump session
     * writes one file. For example, 48000 Hz with 2 channels gives a name ending
     * "_48000Hz_stereo_<yyyyMMdd-HHmmss>.pcm". If opening fails the stream stays null, and the
     * next batch while dumping tries again.
     */
    private void openRawAudioOutputFile(int sampleRate, int channelCount) {
        if (rawAudioFileOutputStream != null) {
            return;
        }
        final SimpleDateFormat dateFormat =
                new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.CHINA);
        final File folder = ContextUtils.getApplicationContext().getExternalFilesDir(null);
        // Prefers the app's own external files folder and falls back to the shared external
        // storage root when that folder is null or missing.
        final String folderPath =
                (folder != null && folder.exists()) ? folder.getPath() : Environment.getExternalStorageDirectory().getPath();
        final String outputFilePath = folderPath + File.separator + "BRTC_recorded_audio_16bits_"
                + String.valueOf(sampleRate) + "Hz" + ((channelCount == 1) ? "_mono_" : "_stereo_")
                + dateFormat.format(new Date(System.currentTimeMillis())) + ".pcm";
        final File outputFile = new File(outputFilePath);
        try {
            rawAudioFileOutputStream = new FileOutputStream(outputFile);
        } catch (FileNotFoundException e) {
            LogUtil.e(TAG,
                    "Failed to open raw audio output file: " + e.getMessage());
        }
        LogUtil.i(TAG, "Open raw audio output file: " + outputFilePath);
    }

    public void addSink(AudioSink sink) {
        handler.post(() -> sinks.add(sink));
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    public void dispose() {
        if (handlerThread != null) {
            // quitSafely lets already queued deliveries run before the looper stops, and join then
            // waits up to 2000 ms for the thread to end.
            handlerThread.quitSafely();
            try {
                handlerThread.join(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
            }
            handlerThread = null;
            handler = null;
        }
    }

    @Override
    public void onWebRtcAudioRecordSamplesReady(JavaAudioDeviceModule.AudioSamples audioSamples) {
        if (audioSamples.getAudioFormat() != AudioFormat.ENCODING_PCM_16BIT) {
            return;
        }
        final boolean dumping;
        synchronized (lock) {
            // Opens the file on the first batch after dumping starts and restarts the byte count
            // for that file.
            if (dumpRunning && rawAudioFileOutputStream == null) {
                openRawAudioOutputFile(audioSamples.getSampleRate(),
                        audioSamples.getChannelCount());
                fileSizeInBytes = 0;
            }
            dumping = rawAudioFileOutputStream != null;
        }
        // Skips posting when nothing would consume the batch.
        if (sinks.size() == 0 && !dumping) {
            return;
        }
        handler.post(() -> {
            synchronized (lock) {
                // Checked again under the lock, because stopDumpRawAudioData may have closed and
                // cleared the stream after this task was posted.
                if (rawAudioFileOutputStream != null) {
                    try {
                        if (fileSizeInBytes < MAX_FILE_SIZE_IN_BYTES) {
                            rawAudioFileOutputStream.write(audioSamples.getData());
                            fileSizeInBytes += audioSamples.getData().length;
                        }
                    } catch (IOException e) {
                        Log.w(TAG,
                                "Failed to write audio to file: " + e.getMessage());
                    }
                }
            }
            // One direct-buffer copy is made per batch, and the same instance goes to each sink in
            // list order.
            ByteBuffer data = ByteBuffer.allocateDirect(audioSamples.getData().length);
            data.put(audioSamples.getData());
            for (AudioSink sink : sinks) {
                // 16 bits per sample
                sink.onData(data, 16,
                        audioSamples.getSampleRate(), audioSamples.getChannelCount(),
                        audioSamples.getAudioFormat());
            }
        });

    }

    public void removeSink(AudioSink sink) {
        handler.post(() -> sinks.remove(sink));
    }

    public boolean startDumpRawAudioData() {
        // Returns false without changing state when external storage is not mounted. Otherwise it
        // only sets the flag, and the file opens on the next 16-bit batch.
        if (!isExternalStorageWritable()) {
            return false;
        }
        synchronized (lock) {
            LogUtil.i(TAG, "start dump raw audio data");
            dumpRunning = true;
        }
        return true;
    }

    public void stopDumpRawAudioData() {
        synchronized (lock) {
            LogUtil.i(TAG, "stop dump raw audio data");
            dumpRunning = false;
            // Clearing the stream makes the next start open a fresh, newly timestamped file.
            if (rawAudioFileOutputStream != null) {
                try {
                    rawAudioFileOutputStream.close();
                } catch (IOException e) {
                    LogUtil.e(TAG,
                            "Failed to close raw audio file: " + e.getMessage());
                }
                rawAudioFileOutputStream = null;
            }
            fileSizeInBytes = 0;
        }
    }
}
