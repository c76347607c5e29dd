/*
 * Forwards each BRTCListener callback it overrides to one external listener, each time through
 * HandlerManager's runTaskOnMainThread. Every override wraps its call in a lambda that captures
 * the arguments and checks externalListener inside the task. The listener used is therefore the
 * one set when the task runs, not when the event arrived. Events that find no external listener
 * are dropped, not queued. setExternalListener may be called at any time, and tasks that run
 * afterwards use the new value.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.os.Bundle;

import java.util.ArrayList;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.model.output.BRTCStatistics;
import org.jaltavia.sdk.utils.HandlerManager;

public class BRTCListenerProxy implements BRTCListener {

    private static final String TAG = "BRTCListenerProxy";

    /**
     * The single destination for all forwarded events; null means each task does nothing when it
     * runs. Replacing it also redirects tasks already handed off but not yet run, since they read
     * this field rather than a captured copy.
     */
    private BRTCListener externalListener;

    /**
     * All dispatch goes through this one helper, so changing how callbacks are scheduled means
     * changing only this call. Whether the runnable runs at once or later is decided by
     * HandlerManager.
     */
    private void runTaskOnMainThread(Runnable runnable) {
        HandlerManager.instance().runTaskOnMainThread(runnable);
    }

    /**
     * No null check: passing null is the way to detach, after which every forwarded task finds no
     * listener and returns.
     */
    public void setExternalListener(BRTCListener externalListener) {
        this.externalListener = externalListener;
    }

    @Override
    public void onAudioRecordSilencedNotify(boolean silenced) {
        // The boolean is captured by value in the lambda, so the flag delivered is the one
        // reported here even if the task runs later.
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onAudioRecordSilencedNotify(silenced);
            }
        });
    }

    @Override
    public void onAudioRouteChange(BRTCDef.BRTCAudioRoute route) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onAudioRouteChange(route);
            }
        });

    }

    @Override
    public void onCameraDidReady() {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onCameraDidReady();
            }
        });
    }

    @Override
    public void onConnectionLost() {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onConnectionLost();
            }
        });
    }

    @Override
    public void onConnectionRecovery() {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onConnectionRecovery();
            }
        });
    }

    @Override
    public void onControlStreamFailed(String s, int i, int i1, boolean b) {
        // The four parameters are passed through in the same order with no interpretation or
        // validation.
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onControlStreamFailed(s, i, i1, b);
            }
        });

    }

    @Override
    public void onEnterRoom(long elapsed) {
        // elapsed is forwarded as received, with no unit conversion or clamping.
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onEnterRoom(elapsed);
            }
        });
    }

    @Override
    public void onError(int errorCode, String errorMsg, Bundle extraInfo) {
        // The Bundle is captured by reference, so any change made to it between this call and the
        // task running is seen by the external listener.
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onError(errorCode, errorMsg, extraInfo);
            }
        });
    }

    @Override
    public void onExitRoom(int reason) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onExitRoom(reason);
            }
        });
    }

    @Override
    public void onFirstAudioFrame(String userId) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onFirstAudioFrame(userId);
            }
        });
    }

    @Override
    public void onFirstVideoFrame(String userId, int streamType, int width, int height) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onFirstVideoFrame(userId, streamType, width, height);
            }
        });
    }

    @Override
    public void onLocalVideoFallback(boolean b) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onLocalVideoFallback(b);
            }
        });
    }

    @Override
    public void onMicDidReady() {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onMicDidReady();
            }
        });
    }

    @Override
    public void onMissCustomCmdMsg(String userId, int cmdID, int errCode, int missed) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onMissCustomCmdMsg(userId, cmdID, errCode, missed);
            }
        });
    }

    @Override
    public void onQueryUser(String strUsers, String[] strStartUsers, String[] strNextUsers) {
        // Both arrays and the string are handed over as the same references, not copies.
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onQueryUser(strUsers, strStartUsers, strNextUsers);
            }
        });
    }

    @Override
    public void onRecvCustomCmdMsg(String userId, int cmdID, int seq, byte[] message) {
        // message is the caller's own byte array; unlike the audio adapter, which copies its frame
        // bytes, no copy is made here. Writes to it before the task runs reach the listener.
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onRecvCustomCmdMsg(userId, cmdID, seq, message);
            }
        });
    }

    @Override
    public void onRecvSEIMsg(String userId, byte[] message) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onRecvSEIMsg(userId, message);
            }
        });
    }

    @Override
    public void onRemoteUserEnterRoom(String userId) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onRemoteUserEnterRoom(userId);
            }
        });
    }

    @Override
    public void onRemoteUserLeaveRoom(String userId, int reason) {
        // userId and reason are captured together, so the listener always receives the pair from
        // the same event.
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onRemoteUserLeaveRoom(userId, reason);
            }
        });
    }

    @Override
    public void onRemoteVideoFallback(String s, boolean b) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onRemoteVideoFallback(s, b);
            }
        });
    }

    @Override
    public void onRoomSynced(String host) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onRoomSynced(host);
            }
        });
    }

    @Override
    public void onScreenCapturePaused() {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onScreenCapturePaused();
            }
        });
    }

    @Override
    public void onScreenCaptureResumed() {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onScreenCaptureResumed();
            }
        });
    }

    @Override
    public void onScreenCaptureStarted() {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onScreenCaptureStarted();
            }
        });
    }

    @Override
    public void onScreenCaptureStoped(int i) {
        // The stop code is forwarded unchanged; this class neither reads nor maps it.
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onScreenCaptureStoped(i);
            }
        });
    }

    @Override
    public void onSendFirstLocalAudioFrame() {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onSendFirstLocalAudioFrame();
            }
        });
    }

    @Override
    public void onSendFirstLocalVideoFrame(int i) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onSendFirstLocalVideoFrame(i);
            }
        });
    }

    @Override
    public void onStatistics(BRTCStatistics statistics) {
        // Each statistics report becomes its own task, so frequent reports reach the external
        // listener one by one, in the order HandlerManager runs them.
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onStatistics(statistics);
            }
        });
    }

    @Override
    public void onSwitchRole(int status, String desc) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onSwitchRole(status, desc);
            }
        });
    }

    @Override
    public void onTryToReconnect() {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onTryToReconnect();
            }
        });
    }

    @Override
    public void onUserAudioAvailable(String userId, boolean isAudioAvailable) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onUserAudioAvailable(userId, isAudioAvailable);
            }
        });
    }

    @Override
    public void onUserListPageNotify(boolean hasMore) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onUserListPageNotify(hasMore);
            }
        });

    }

    @Override
    public void onUserSubStreamAvailable(String userId, boolean isVideoAvailable) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onUserSubStreamAvailable(userId, isVideoAvailable);
            }
        });
    }

    @Override
    public void onUserVideoAvailable(String userId, boolean isVideoAvailable) {
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onUserVideoAvailable(userId, isVideoAvailable);
            }
        });
    }

    @Override
    public void onUserVoiceVolume(ArrayList<BRTCDef.BRTCVolumeInfo> brtcVolumeInfos, int i) {
        // The same ArrayList instance is passed on. Edits made by the producer before the task
        // runs would show up in what the listener receives.
        runTaskOnMainThread(() -> {
            if (externalListener != null) {
                externalListener.onUserVoiceVolume(brtcVolumeInfos, i);
            }
        });
    }
}
