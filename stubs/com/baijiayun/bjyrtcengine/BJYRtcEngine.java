// Stand-in for the live SDK's RTC engine wrapper (com.baijiayun.bjyrtcengine; no registry serves
// the SDK), written from what the live-class UI asks of the recorder and the player: the room's
// user joins the room's RTC room through the RTC layer (org.jaltavia's VloudRTC, on the native
// engine's stand-in), the camera's preview and other users' video are drawn in the views the UI
// gives (the layer's canvas is laid over each), the camera and microphone are sent or stopped, and
// leaving the room leaves the RTC room, which releases the camera.
package com.baijiayun.bjyrtcengine;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import com.baijiayun.livecore.utils.LPMediaIdUtils;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.adapter.BRTCAdaptCanvas;
import org.jaltavia.sdk.adapter.BRTCInternalParams;
import org.jaltavia.sdk.adapter.vloudcore.NullBRTCListener;
import org.jaltavia.sdk.adapter.vloudcore.VloudRTC;
import org.jaltavia.sdk.utils.HandlerManager;

public class BJYRtcEngine {
    private static final String APP_ID = "live";
    private final VloudRTC rtc;
    private final Map<View, BRTCAdaptCanvas> canvases = new WeakHashMap<>();
    /** What the UI asked before the RTC room was entered, done once it is (on the main thread). */
    private final List<Runnable> untilEntered = new ArrayList<>();
    private boolean entered;

    public BJYRtcEngine(Context context, String roomId, String userId, String sign) {
        BRTCInternalParams params = new BRTCInternalParams(new BRTCDef.BRTCParams(APP_ID, roomId, userId, sign));
        params.context = context.getApplicationContext();
        params.token = sign;
        params.apiUrl = "https://" + System.getProperty("rtc.host", "rtc-api.vendor.example");
        // The layer's events reach the main thread once it knows the app (as the SDK's entry sets it).
        HandlerManager.instance().setContext(params.context);
        rtc = VloudRTC.createVloudRTC(params);
        rtc.setListener(new NullBRTCListener() {
            @Override
            public void onEnterRoom(long result) {
                entered = true;
                for (Runnable action : untilEntered) action.run();
                untilEntered.clear();
            }
        });
        rtc.joinRoom(params);
    }

    private void whenEntered(Runnable action) {
        if (entered) {
            action.run();
        } else {
            untilEntered.add(action);
        }
    }

    /** The layer's canvas in the UI's view when it is a container, else laid over it (in its parent). */
    private BRTCAdaptCanvas canvasOver(View view) {
        BRTCAdaptCanvas canvas = canvases.get(view);
        if (canvas == null) {
            canvas = new BRTCAdaptCanvas(view.getContext());
            ViewGroup container = view instanceof ViewGroup ? (ViewGroup) view
                    : view.getParent() instanceof ViewGroup ? (ViewGroup) view.getParent() : null;
            if (container != null) {
                container.addView(canvas.getView(),
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            canvases.put(view, canvas);
        }
        return canvas;
    }

    /** Opens the front camera and shows it in the view. */
    public void startLocalPreview(View view) {
        BRTCAdaptCanvas canvas = canvasOver(view);
        whenEntered(() -> rtc.startLocalPreview(true, canvas));
    }

    /** Sends the camera to the room, or stops sending it. */
    public void muteLocalVideo(boolean mute) {
        whenEntered(() -> rtc.muteLocalVideo(mute));
    }

    public void muteLocalAudio(boolean mute) {
        whenEntered(() -> rtc.muteLocalAudio(mute));
    }

    /** The user of a media id ("<user id>", or "<user id>_<n>" for their source n). */
    private static String userOf(String mediaId) {
        return mediaId.matches(".*_\\d+") ? mediaId.substring(0, mediaId.lastIndexOf('_')) : mediaId;
    }

    /** The stream of a media id: a screen share is the user's sub stream, a camera the big one. */
    private static int streamTypeOf(String mediaId) {
        return (LPMediaIdUtils.getMediaSourceType(mediaId).name().contains("ScreenShare")
                ? BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub : BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig).ordinal();
    }

    /** Shows the media (another user's camera or screen) in the view. */
    public void startRemoteView(String mediaId, View view) {
        BRTCAdaptCanvas canvas = canvasOver(view);
        whenEntered(() -> rtc.startRemoteView(userOf(mediaId), streamTypeOf(mediaId), canvas));
    }

    public void stopRemoteView(String mediaId) {
        whenEntered(() -> rtc.stopRemoteView(userOf(mediaId), streamTypeOf(mediaId)));
    }

    /** Leaves the RTC room: the local streams end and the camera is released. */
    public void leaveRoom() {
        rtc.leaveRoom();
    }
}
