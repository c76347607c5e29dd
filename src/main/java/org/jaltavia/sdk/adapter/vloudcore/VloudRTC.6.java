package org.jaltavia.sdk.adapter.vloudcore;

import android.graphics.Bitmap;
import com.baijiayun.Logging;
import com.baijiayun.ThreadUtils;
import com.baijiayun.utils.LogUtil;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.ABRTC;
import org.jaltavia.sdk.adapter.InternalConstant;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;
import org.jaltavia.webrtc.sdk.BRTCUtils;
import org.jaltavia.webrtc.sdk.VloudClient;
import org.jaltavia.webrtc.sdk.VloudMusicParam;
import org.jaltavia.webrtc.sdk.VloudStream;

public class VloudRTC extends ABRTC {
  private CameraCaptureWrapper cameraCaptureWrapper;
  private LocalStreamWrapper localStreams;
  private final Map<String, BRTCVloudStreamWrapper> remoteUsers = new ConcurrentHashMap<>();

  private VloudClient client;
  private boolean isPublished;
  private boolean isCameraPreview;
  private boolean isVideoAllMute;
  private boolean isFrontCamera;
  private BRTCSendVideoConfig videoConfig = new BRTCSendVideoConfig();

  // Global video bitmap mute image
  private Bitmap mVideoBitmap;
  private int mVideoBitmapFps;
  private InternalConstant.BRTC_VIDEO_MIRROR_MODE mVideoRenderMirror =
      InternalConstant.BRTC_VIDEO_MIRROR_MODE.NONE;
  private VloudStream.EncMirrorMode videoEncodeMirrorMode =
      VloudStream.EncMirrorMode.NO_MIRROR;
  private ConcurrentHashMap<String, Integer> pendingSwitchStreamIndexList;

  /**
   * enable/disable video encode mirror.
   *
   * @param enable set to send the video mirror buffer or not
   */
  private void _lambda$setVideoEncoderMirror$35(boolean enable) {
    LocalStreamWrapper localStreams = this.localStreams;
    if (localStreams != null) {
      VloudStream vloudStream = localStreams.getVloudStream(
          BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);

      if (vloudStream != null) {
        VloudStream.EncMirrorMode encMirrorMode =
            VloudStream.EncMirrorMode.NO_MIRROR;
        if (enable) {
          encMirrorMode = VloudStream.EncMirrorMode.HORIZON_MIRROR;
        }
        vloudStream.setVideoEncoderMirror(encMirrorMode);
        // The mode is remembered only after it has been applied to a live big stream. Without a
        // local stream the call has no effect and is not stored.
        videoEncodeMirrorMode = encMirrorMode;
      }
    }
  }

  /**
   * Set visible area and rotation for local.
   *
   * @param rotation rotation for local.
   */
  private void _lambda$setLocalViewRotation$31(final int rotation) {
    LocalStreamWrapper localStreams = this.localStreams;
    if (localStreams != null) {
      localStreams.getMainBRTCVloudStream().setRenderRotation(rotation);
    }
  }

  /**
   * Set mirror for local.
   *
   * @param mode is to specify whether local is mirrored or not
   */
  private void _lambda$setLocalViewMirror$18(InternalConstant.BRTC_VIDEO_MIRROR_MODE mode) {
    LocalStreamWrapper localStreams = this.localStreams;
    if (localStreams != null) {
      mVideoRenderMirror = mode;
      // The second argument is 16 for the front camera and 0 otherwise. The mode is stored only
      // when a local stream exists, so a call made before then is lost.
      localStreams.getMainBRTCVloudStream().setMirrorMode(mode, this.isFrontCamera ? 16 : 0);
    }
  }

  /**
   * Switch with single camera.
   */
  private void _lambda$switchCamera$38() {
    CameraCaptureWrapper cameraCaptureWrapper = this.cameraCaptureWrapper;
    if (cameraCaptureWrapper != null) {
      cameraCaptureWrapper.switchCamera();
    }
  }

  /**
   * This is specific for multi-camera device.
   * For regular Android device, you can still use the switchCamera interface.
   *
   * @param cameraId camera id
   */
  private void _lambda$switchMultipleCamera$46(String cameraId) {
    CameraCaptureWrapper cameraCaptureWrapper = this.cameraCaptureWrapper;
    if (cameraCaptureWrapper != null) {
      cameraCaptureWrapper.setPreferredCameraId(cameraId);
      // The preferred id is set before switching, so the capturer keeps this camera when it is
      // later restarted.
      this.cameraCaptureWrapper.switchCameraWithId(cameraId);
    }
  }

  /**
   * Set rotation for remote.
   *
   * @param identity user id for remote
   * @param rotation rotation for remote
   */
  private void _lambda$setRemoteViewRotation$32(String identity, int rotation) {
    BRTCVloudStream subj = getStreamInfoByStreamType(identity, BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
    if (subj == null) {
      return;
    }
    subj.setRenderRotation(rotation);
  }

  /**
   * Set play view mirror for remote.
   *
   * @param identity   userid for remote
   * @param streamType video stream type for remote
   * @param mirrorType mirror for remote
   */
  private void _lambda$setRemoteViewMirror$19(String identity, BRTCDef.BRTCVideoStreamType streamType,
                                              BRTCDef.BRTCVideoMirrorType mirrorType) {
    BRTCVloudStream subj = getStreamInfoByStreamType(identity, streamType);
    if (subj == null) {
      return;
    }

    InternalConstant.BRTC_VIDEO_MIRROR_MODE mode = InternalConstant.BRTC_VIDEO_MIRROR_MODE.NONE;

    if (BRTCDef.BRTCVideoMirrorType.BRTCVideoMirrorTypeEnable == mirrorType) {
      mode = InternalConstant.BRTC_VIDEO_MIRROR_MODE.HORIZONTAL;
    }

    subj.setMirrorMode(mode, 0);

  }

  /**
   * Set visible area for remote.
   *
   * @param identity   user id for remote
   * @param renderMode visible area for remote
   */
  private void _lambda$setRemoteRenderMode$30(String identity, BRTCDef.BRTCVideoFillMode renderMode) {
    BRTCVloudStream subj = getStreamInfoByStreamType(identity, BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
    if (subj == null) {
      return;
    }

    subj.setRenderMode(renderMode);
  }

  /**
   * Switch stream type for remote.
   *
   * @param identity   user id for remote
   * @param streamType stream type for remote
   */
  private void _lambda$setRemoteVideoStreamType$34(String identity, int streamType) {
    // The lookup uses the requested type, not the current one. If the user has no stream of that
    // type, nothing is switched or remembered.
    BRTCVloudStream subj = getStreamInfoByStreamType(identity, BRTCDef.BRTCVideoStreamType.fromInt(streamType));
    if (subj == null) {
      return;
    }

    int result = switchStreamIndex(subj, streamType);
    LogUtil.d("BRTC-Impl", "switchStreamIndex for " + subj.getStreamId() + ", " + subj.getStreamType() + ", " + subj.getUserId() + " return " + result);

    // Remember the requested type so it can be applied later in big silence mode
    if (isBigSilenceMode() && streamType != subj.getStreamType().getValue()) {
      pendingSwitchStreamIndexList.put(identity, streamType);
    }
  }

  /**
   * Set volume for remote.
   *
   * @param volume range: [0, 100]
   * @param uid    user Id for remote
   */
  private void _lambda$setRemoteAudioVolume$9(int volume, String uid) {
    // Only the lower bound is clamped. A value above 100 passes through, for example 150 gives a
    // gain of 1.5 below.
    volume = Math.max(volume, 0);
    // The wrapper may be created ahead of time, so the volume is stored even before a stream
    // arrives. The stored value can then be applied once the stream is attached.
    BRTCVloudStream subj = getOrPrecreateBRTCVloudStream(uid, BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
    if (subj == null) {
      return;
    }
    subj.setVolume(volume);
    VloudStream vloudStream = subj.getVloudStream();
    if (vloudStream == null) {
      // Underlying stream may already be released
      return;
    }
    // Maps the [0, 100] range to a gain, for example 50 becomes 0.5.
    double v = ((double) volume) / 100;
    // The stream can be torn down between the null check and this call. That failure is logged and
    // ignored.
    try {
      vloudStream.setVolume(v);
    } catch (IllegalStateException e) {
      e.printStackTrace();
    }
  }


  /**
   * Start render for local preview.
   *
   * @param videoView  video view for local
   * @param subjStream wrapper stream for local
   */
  private void _lambda$startLocalPreviewInternal$13(final BRTCVideoView videoView, final BRTCVloudStream subjStream) {
    setupCanvas(videoView, "local_" + subjStream.getUserId(), true);
    // The canvas is set up on the calling thread. Attaching the stream is posted to the SDK
    // thread, and is silently skipped when that thread is not running.
    if (handler != null && (this.handlerThread != null && this.handlerThread.isAlive())) {
      handler.post(() -> _lambda$null$12(subjStream, videoView));
    }
  }


  /**
   * Start render for remote + device id.
   *
   * @param videoView  video view for remote
   * @param uid        user id for remote
   * @param streamType video stream type for remote
   */
  private void _lambda$startRemoteView$21(final BRTCVideoView videoView,
                                          final String uid,
                                          final int streamType) {

    setupCanvas(videoView, uid, false);
    if (handler != null && (this.handlerThread != null && this.handlerThread.isAlive())) {
      handler.post(() -> _lambda$null$20(uid, streamType, videoView));
    }
  }


  /**
   * Restart render for remote + device id.
   *
   * @param videoView  video view for remote
   * @param uid        user id for remote
   * @param streamType video stream type for remote
   */
  private void _lambda$updateRemoteView$23(final BRTCVideoView videoView,
                                           final String uid,
                                           final int streamType) {

    setupCanvas(videoView, uid, false);
    if (handler != null && (this.handlerThread != null && this.handlerThread.isAlive())) {
      handler.post(() -> _lambda$null$22(uid, streamType, videoView));
    }
  }


  /**
   * Stop render for remote + device id
   *
   * @param uid        user id for remote
   * @param streamType video stream type for remote
   */
  private void _lambda$stopRemoteView$24(final String uid, final int streamType) {
    BRTCVloudStream subj = getStreamInfoByStreamType(uid, BRTCDef.BRTCVideoStreamType.fromInt(streamType));
    if (subj != null) {
      BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "stopRemoteView, " + uid + ", " + subj.getStreamId() + ", " + streamType + ", auto_recv_mode:" + isAutoRecvMode());
      VloudStream vloudStream = subj.getVloudStream();
      // With no underlying stream there is nothing to unsubscribe. Only the subscribe flag is
      // reset and the canvases cleared.
      if (vloudStream == null) {
        subj.setSendSubscribe(false);
        subj.clearAllCanvas();
        return;
      }

      // A sub stream is always unsubscribed, whatever its audio state.
      if (streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub.getValue()) {
        LogUtil.i("BRTC-Impl", "unsubscribe this stream(" + uid + ") since its stream type is sub");
        unsubscribe(subj);
      } else {
        // In auto receive mode the big stream is not unsubscribed. Its video is muted instead, run
        // at the front of the SDK queue and waited for, so the mute lands before the canvases are
        // cleared below.
        if (isAutoRecvMode()) {
          muteRemoteVideoStreamByType(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig.ordinal(), uid, true, true);
        } else {
          // Unsubscribe only when no audio is still being received from this stream.
          BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "stopRemoteView(" + uid + "): src.has.a:" + vloudStream.hasAudio() + ", src.a.enable:" + vloudStream.isAudioEnable()
              + ", subj.has.a:" + subj.hasAudio() + ", subj.a.muted:" + subj.isMutedAudio());
          // Unsubscribe only when this stream brings no audio worth keeping: the wrapper has no
          // audio, the user muted it, or the source stream carries none. Otherwise the
          // subscription stays so audio keeps playing and only the canvases are cleared.
          if (!subj.hasAudio() || subj.isMutedAudio() || !vloudStream.hasAudio()) {
            unsubscribe(subj);
          }
        }
      }
      subj.clearAllCanvas();
    }

    // In big silence mode the wrapper is also dropped from the user's list and detached from its
    // stream, so a later lookup cannot find a stopped stream. This runs even when the lookup above
    // found nothing, but the subj null check keeps it a no-op then.
    if (isBigSilenceMode()) {
      BRTCVloudStreamWrapper streamWrapper = remoteUsers.get(uid);
      if (streamWrapper != null && subj != null) {
        LogUtil.d("BRTC-Impl", "Try to remove BRTCVloudStream(" + subj.getStreamId() + ", " + subj.getStreamType() + ") from stream wrapper after stopRemoteView on big silence mode");
        streamWrapper.printStreamArrayInfo();
        int size = streamWrapper.removeStream(subj);
        subj.setVloudStream(null);
        LogUtil.d("BRTC-Impl", "After remove stream, streamWrapper size: " + size);
        streamWrapper.printStreamArrayInfo();
      }
    }
  }

  /**
   * Set video mute for remote.
   *
   * @param subj  wrapper stream for remote
   * @param muted is to specify whether remote video is muted or not
   */
  private void muteRemoteVideoStreamInternal(final BRTCVloudStream subj, final boolean muted) {
    // Must run on the SDK work thread, like the audio variant, because the stream's state is read
    // and changed without locks.
    checkIsOnJavaWorkThread();

    if (subj == null) {
      LogUtil.w("BRTC-Impl", "Try to mute remote stream audio but stream object is null");
      return;
    }
    BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "mute remote video(" + subj.getUserId() + ", " + subj.getStreamId() + "): " + muted + ", " + isVideoAllMute);
    subj.setMutedVideo(muted);
    VloudStream vloudStream = subj.getVloudStream();
    if (vloudStream != null) {
      try {
        vloudStream.enableVideo(!muted);
      } catch (IllegalStateException e) {
        e.printStackTrace();
      }
    }

    // Unmuting an unsubscribed stream subscribes it, so unmuting also undoes an earlier
    // unsubscribe by stopRemoteView. Muting never unsubscribes.
    if (!muted && !subj.isSendSubscribe()) {
      LogUtil.i("BRTC-Impl", "Subscribe stream(" + subj.getStreamId() + ") since unmute video");
      subscribe(subj);
    }
  }

  /**
   * Mute video of a remote stream type on the SDK thread.
   *
   * @param streamType    video stream type for remote
   * @param uid           user id for remote
   * @param muted         is to specify whether remote video is muted
   * @param invokeAtFront run the task at the front of the queue and wait for it
   */
  private void muteRemoteVideoStreamByType(int streamType, String uid, boolean muted, boolean invokeAtFront) {
    LogUtil.i("BRTC-Impl", "muteRemoteVideoStreamByType(" + streamType + "), uid:" + uid + ", mute:" + muted);
    // If the SDK thread is gone, the mute is dropped without notice.
    if (handler != null && (this.handlerThread != null && this.handlerThread.isAlive())) {
      Runnable runnable = () -> _lambda$muteRemoteVideoStreamByType$7(muted, uid, streamType);
      if (invokeAtFront) {
        // This blocks the caller until the task has run on the handler thread.
        ThreadUtils.invokeAtFrontUninterruptibly(handler, runnable);
      } else {
        handler.post(runnable);
      }
    }
  }

  /**
   * Mute audio for remote stream.
   *
   * @param subj  wrapper stream for remote
   * @param muted is to specify whether remote audio is muted
   */
  private void muteRemoteAudioStreamInternal(final BRTCVloudStream subj, final boolean muted) {
    checkIsOnJavaWorkThread();

    if (subj == null) {
      LogUtil.w("BRTC-Impl", "Try to mute remote stream audio but stream object is null");
      return;
    }

    LogUtil.i("BRTC-Impl", "muteRemoteAudioStreamInternal(" + subj.getUserId() + "), mute:" + muted);

    subj.setMutedAudio(muted);

    VloudStream vloudStream = subj.getVloudStream();
    if (vloudStream != null) {
      try {
        LogUtil.i("BRTC-Impl", "muteRemoteAudioStreamInternal(" + vloudStream.getUserId() + ") enableAudio:" + !muted);
        vloudStream.enableAudio(!muted);
      } catch (IllegalStateException e) {
        e.printStackTrace();
      }
    } else {
      LogUtil.w("BRTC-Impl", "Try to mute remote stream audio but stream object is null");
    }

    // Same rule as for video: unmuting audio resubscribes, and muting leaves the subscription
    // alone.
    if (!muted && !subj.isSendSubscribe()) {
      LogUtil.i("BRTC-Impl", "subscribe stream(" + subj.getStreamId() + ") because unmute audio");
      subscribe(subj);
    }
  }

  /**
   * Start record audio.
   */
  private void _lambda$startLocalAudio$2() {
    // Only the permission is checked here. On failure error -1317 is reported and the method
    // continues without recording.
    if (!BRTCUtils.hasMicPhonePermission(context)) {
      // we have no permission, report it
      reportError(-1317);
    }
  }

  private void _lambda$startPlayMusic$48(VloudMusicParam params) {
    client.StartPlayMusic(params);
  }

  private void _lambda$stopPlayMusic$49(int id) {
    client.StopPlayMusic(id);
  }

  /**
   * snap shot video For Internal
   * @param userId user id
   * @param videoStreamType video stream type
   * @param listener snapshot listener
   */
  private void _lambda$snapShotVideo$40(final String userId, final BRTCDef.BRTCVideoStreamType videoStreamType,
                                        final BRTCListener.BRTCSnapShotListener listener){
    VloudStream vStream = null;
    // A snapshot of the local user reads from the local streams. Any other user id, including
    // null, is looked up among remote users.
    if(userId!=null && userId.equals(localUserId) && localStreams!=null) {
      vStream = localStreams.getVloudStream(videoStreamType);
    }else{
      BRTCVloudStreamWrapper  wrapper = remoteUsers.get(userId);
      if(wrapper!=null){
        BRTCVloudStream vloudStream = wrapper.getStreamByType(videoStreamType);
        if(vloudStream!=null){
          vStream = vloudStream.getVloudStream();
        }
      }
    }

    if(vStream!=null){
      // The listener is called only when a stream is found. If none is found, the failure is only
      // logged and the listener is never notified.
      vStream.takeSnapshot(bitmap -> _lambda$null$39(listener, userId, bitmap));
    }else{
      LogUtil.e("BRTC-Impl", "Not found this user: " +userId+", cannot make a snapshot");
    }
  }


  /**
   * Set encode parameter of video.
   *
   * @param videoConfig encode parameter of video
   */
  private void _lambda$setVideoEncoderParam$10(BRTCSendVideoConfig videoConfig) {
    this.videoConfig = videoConfig;
    // The encoder settings take effect by rebuilding the main local stream. The release, prepare
    // and then publish or preview steps must stay in this order. If no main stream exists, the
    // config is only stored for the next stream that is created.
    if (localStreams != null && localStreams.isMainStreamExist()) {
      releaseLocalStream(isPublished, BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
      try {
        boolean ret = prepareLocalStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig, false);
        if (ret) {
          VloudStream subjStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
          // Publishing takes priority over preview. A stream that is not published and not
          // previewing is prepared but left idle.
          if (isPublished) {
            client.addStream(subjStream);
            subjStream.publish();
          } else if (isCameraPreview) {
            subjStream.preview();
          }
        } else {
          LogUtil.e("BRTC-Impl", "Failed to create local video stream");
        }
      } catch (IllegalStateException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Set view rotation of encoder.
   *
   * @param rotation view rotation of encoder.
   */
  private void _lambda$setVideoEncoderRotation$36(BRTCDef.BRTCVideoRotation rotation) {
    LocalStreamWrapper localStreams = this.localStreams;
    if (localStreams != null) {
      VloudStream subjStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
      if (subjStream != null) {
        //Note the values of EncRotationMode, BRTCVideoRotation and VideoRotation here are different
        VloudStream.EncRotationMode erm = VloudStream.EncRotationMode.KVIDEOROTATION_0;
        if (rotation == BRTCDef.BRTCVideoRotation.BRTCVideoRotation_90) {
          erm = VloudStream.EncRotationMode.KVIDEOROTATION_90;
        } else if (rotation == BRTCDef.BRTCVideoRotation.BRTCVideoRotation_180) {
          erm = VloudStream.EncRotationMode.KVIDEOROTATION_180;
        } else if (rotation == BRTCDef.BRTCVideoRotation.BRTCVideoRotation_270) {
          erm = VloudStream.EncRotationMode.KVIDEOROTATION_270;
        }
        subjStream.setVideoEncoderRotation(erm);
      }
    }
  }

  /**
   * Set image for video mute.
   *
   * @param bitmap image for video mute
   * @param fps    parameter of fps
   */
  private void _lambda$setVideoMuteImage$37(final Bitmap bitmap, final int fps) {
    LocalStreamWrapper localStreams = this.localStreams;
    if (localStreams != null) {
      VloudStream subjStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
      if (subjStream != null) {
        // The image and fps are kept only when a local big stream exists. A call made before a
        // stream exists is dropped.
        subjStream.setVideoMuteImage(bitmap, fps);
        mVideoBitmap = bitmap;
        mVideoBitmapFps = fps;
      }
    }
  }

  /**
   * Post/Send delayed message to SDK's internal thread.
   *
   * @param runnable message to be sent to SDK.
   * @param delayMs  delayed time, in milliseconds.
   * @return true if successfully sent to internal thread/handler; otherwise, false.
   */
  private boolean postDelayTask(Runnable runnable, long delayMs) {
    // Returns false when the thread is not alive, so callers can tell the task was never queued
    // rather than lost after queueing.
    if (handler != null && this.handlerThread != null && this.handlerThread.isAlive()) {
      return handler.postDelayed(runnable, delayMs);
    }

    return false;
  }


  /**
   * Post/Send message to SDK's internal thread.
   *
   * @param runnable message to be sent to SDK.
   * @return true if successfully sent to internal thread/handler; otherwise, false.
   */
  private boolean postTask(Runnable runnable) {
    if (handler != null && this.handlerThread != null && this.handlerThread.isAlive()) {
      return handler.post(runnable);
    }

    return false;
  }
}
