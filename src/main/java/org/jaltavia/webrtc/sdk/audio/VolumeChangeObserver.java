/*
 * Watches system volume-change broadcasts and reports changes on the music and voice-call streams
 * to one listener. It also reads current and maximum stream volumes from AudioManager.
 * registerReceiver creates a receiver that holds the observer weakly. That receiver reads the
 * stream type and the new and previous volume from each broadcast, and drops repeats of the last
 * volume seen for that stream. unregisterReceiver detaches the receiver and clears the listener,
 * so a listener must be set again after registering anew.
 */
package org.jaltavia.webrtc.sdk.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class VolumeChangeObserver {

    /**
     * Action of system volume changed from system panel or keycode.
     */
    private static final String VOLUME_CHANGED_ACTION
            = "android.media.VOLUME_CHANGED_ACTION";

    /**
     * Key of intent extra data which is newly changed volume value, type
     * <code>int</code>.
     */
    public static final String EXTRA_VOLUME_STREAM_VALUE
            = "android.media.EXTRA_VOLUME_STREAM_VALUE";

    /**
     * Key of intent extra data which is old volume value before changed, type
     * <code>int</code>.
     */
    public static final String EXTRA_PREV_VOLUME_STREAM_VALUE
            = "android.media.EXTRA_PREV_VOLUME_STREAM_VALUE";

    /**
     * Key of intent extra data holding the stream type whose volume changed; reading it gives -1
     * when it is absent.
     */
    private static final String EXTRA_VOLUME_STREAM_TYPE
            = "android.media.EXTRA_VOLUME_STREAM_TYPE";

    /**
     * Key of intent extra data which is actually media volume type when dealing
     * with {@link #VOLUME_CHANGED_ACTION} action, and type value would be one
     * of {@link AudioManager}<code>#STREAM_XX</code> values.
     */
    private static final String EXTRA_VOLUME_STREAM_TYPE_ALIAS
            = "android.media.EXTRA_VOLUME_STREAM_TYPE_ALIAS";

    private final Context context;
    private final AudioManager audioManager;
    private VolumeBroadcastReceiver volumeBroadcastReceiver;
    private VolumeChangeListener volumeChangeListener;
    private boolean registerd;

    public VolumeChangeObserver(Context context) {
        this.context = context;
        audioManager = (AudioManager) this.context.getApplicationContext()
                .getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Returns -1 when no AudioManager was obtained.
     */
    public int getCurrentVolumeByType(int streamType) {
        if (audioManager != null) {
            return audioManager.getStreamVolume(streamType);
        }
        return -1;
    }

    /**
     * Falls back to 15 when no AudioManager was obtained.
     */
    public int getMaxVolumeByType(int streamType) {
        if (audioManager != null) {
            return audioManager.getStreamMaxVolume(streamType);
        }
        return 15;
    }

    public VolumeChangeListener getVolumeChangeListener() {
        return volumeChangeListener;
    }

    public void registerReceiver() {
        volumeBroadcastReceiver = new VolumeBroadcastReceiver(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(VOLUME_CHANGED_ACTION);
        this.context.registerReceiver(volumeBroadcastReceiver, filter);
        registerd = true;
    }

    public void setVolumeChangeListener(
            VolumeChangeListener volumeChangeListener) {
        this.volumeChangeListener = volumeChangeListener;
    }

    /**
     * Does nothing unless registerReceiver ran. If unregistering throws, the resets after it are
     * skipped, so the flag stays true and a later call tries again.
     */
    public void unregisterReceiver() {
        if (registerd) {
            try {
                context.unregisterReceiver(volumeBroadcastReceiver);
                volumeBroadcastReceiver.clear();
                volumeBroadcastReceiver = null;
                volumeChangeListener = null;
                registerd = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static class VolumeBroadcastReceiver extends BroadcastReceiver {

        /**
         * Held weakly so a registered receiver does not keep the observer reachable; once the
         * observer is collected, broadcasts are ignored.
         */
        private final WeakReference<VolumeChangeObserver> volumeChangeObserver;
        /**
         * Last volume reported per stream type, used to drop repeated broadcasts.
         */
        private Map<Integer, Integer> streamVolume;

        public VolumeBroadcastReceiver(VolumeChangeObserver volumeChangeObserver) {
            this.volumeChangeObserver
                    = new WeakReference<>(volumeChangeObserver);
            streamVolume = new HashMap<>();
        }

        /**
         * Returns true and records the value when the stream has no stored volume or a different
         * one. For music broadcasts of 5, 5, 6 it returns true, false, true. The previous-volume
         * extra plays no part.
         */
        private boolean shouldNotify(int streamType, int volumeValue) {
            if (streamVolume.containsKey(streamType) && streamVolume.get(streamType).intValue() == volumeValue) {
                return false;
            }
            streamVolume.put(streamType, volumeValue);
            return true;
        }

        public void clear() {
            streamVolume.clear();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (VOLUME_CHANGED_ACTION.equals(intent.getAction())) {
                int streamType = intent.getIntExtra(EXTRA_VOLUME_STREAM_TYPE, -1);
                // Only music and voice-call changes are passed on; a missing type reads as -1 and
                // is dropped.
                if (streamType == AudioManager.STREAM_MUSIC
                        || streamType == AudioManager.STREAM_VOICE_CALL) {
                    final VolumeChangeObserver vco = volumeChangeObserver.get();
                    if (vco != null) {
                        VolumeChangeListener listener = vco
                                .getVolumeChangeListener();
                        // The cache is updated only when a listener is present, so broadcasts
                        // received without one do not affect later duplicate checks.
                        if (listener != null) {
                            int volume = intent.getIntExtra(EXTRA_VOLUME_STREAM_VALUE, -1);
                            int previousVolume =  intent.getIntExtra(EXTRA_PREV_VOLUME_STREAM_VALUE, -1);
                            if (shouldNotify(streamType, volume)) {
                                listener.onVolumeChanged(streamType, volume, previousVolume);
                            }
                        }
                    }
                }
            }
        }

    }

    public interface VolumeChangeListener {
        void onVolumeChanged(final int streamType, final int volumeValue, final int previousVolume);
    }
}
