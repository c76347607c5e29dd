package org.jaltavia.sdk.adapter.vloudcore;
import android.graphics.Bitmap;
import com.baijiayun.Logging;
import com.baijiayun.utils.LogUtil;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.ABRTC;
import org.jaltavia.sdk.adapter.BRTCAdaptCanvas;
import org.jaltavia.sdk.adapter.BRTCInternalParams;
import org.jaltavia.sdk.adapter.InternalConstant;
import org.jaltavia.sdk.model.input.BRTCSendAudioConfig;
import org.jaltavia.sdk.model.output.BRTCStream;
import org.jaltavia.webrtc.sdk.BRTCUtils;
import org.jaltavia.webrtc.sdk.VloudClient;
import org.jaltavia.webrtc.sdk.VloudStream;
import org.jaltavia.webrtc.sdk.bean.JoinConfig;

public class VloudRTC extends ABRTC {
  private VloudClient client;
  private JoinConfig config;
  private String comments;
  private int roomType = BRTCInternalParams.BRTCRoomType.NORMAL.ordinal();
  private boolean inRoom;
  private boolean silence = false;
  private final Map<String, BRTCVloudStreamWrapper> remoteUsers = new ConcurrentHashMap<>();
  private BRTCVideoView cameraView;
  private boolean isFrontCamera;
  private CameraCaptureWrapper cameraCaptureWrapper;
  private boolean isCameraPreview;
  private boolean isCameraPublish;
  private boolean isPaging;
  private LocalStreamWrapper localStreams;
  private long roomEnterTime;
  private boolean isAudioAllMute;
  private boolean isVideoAllMute;
  private BRTCSendAudioConfig audioConfig = new BRTCSendAudioConfig();
  private InternalConstant.BRTC_VIDEO_MIRROR_MODE mVideoRenderMirror = InternalConstant.BRTC_VIDEO_MIRROR_MODE.NONE;
  private BRTCDef.BRTCRoleType roleType = BRTCDef.BRTCRoleType.BRTCRoleAnchor;


  private void _lambda$joinRoom$0(BRTCDef.BRTCParams params) {
    BRTCInternalParams param = (BRTCInternalParams) params;
    if (param.userId == null) {
      reportError(-3319);
      return;
    }

    if (param.token == null) {
      reportError(-2001);
      return;
    }

    localUserId = param.userId;
    roomId = param.roomId;
    roleType = param.role;
    roomType = param.roomType.ordinal();
    silence = param.silecne;

    localStreams = new LocalStreamWrapper(localUserId, client);

    clearRemoteUserMap();
    config = new JoinConfig();
    config.roomId = param.roomId;
    config.userId = param.userId;
    config.roomType = param.roomType.ordinal();
    config.isSilence = param.silecne;
    config.platform = "Android";
    config.version = "2.9.9";
    config.customInfo = getJoinCustomConfig(comments);

    config.videoLoss = param.videoLoss;
    config.audioLoss = param.audioLoss;
    config.downVideoLoss = param.downVideoLoss;
    config.downAudioLoss = param.downAudioLoss;
    config.videoFrameRate = param.videoFrameRate;
    config.videoInterval = param.videoInterval;
    config.audioInterval = param.audioInterval;
    config.retryInterval = param.retryInterval;
    config.retryTimes = param.retryTimes;
    config.proxiesInfo = param.services;
    config.timestampDiff = param.timestampDiff;
    config.isSpeedConnect = param.isSpeedConnect;
    config.enableLogReport = param.enableLogReport;
    config.uSig = param.sign;
    config.errorReportUrl = getErrorReportUrl(param);
    config.clientIp = param.clientIp;
    float audioRedundancy = param.audioRedundancy;
    if (audioRedundancy != 0) {
      VloudClient.setOpusEncodeRedundancy(audioRedundancy);
    }
    client.joinRoom(config, param.token);
    roomEnterTime = System.currentTimeMillis();
    inRoom = true;

    localStreams.addStream(UUID.randomUUID().toString(), BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
  }

  private void _lambda$leaveRoom$1() {
    clearBRTCVloudStream();
    inRoom = false;
    client.leaveRoom();

    LogUtil.i("BRTC-Impl", "Native leave room finished");
  }

  private void _lambda$muteAllRemoteAudio$6(boolean mute) {
    this.isAudioAllMute = mute;
    for (Map.Entry<String, BRTCVloudStreamWrapper> entry : remoteUsers.entrySet()) {
      BRTCVloudStreamWrapper wrapper = entry.getValue();
      if (wrapper != null) {
        for (BRTCVloudStream stream : wrapper.getAllStreams()) {
          muteRemoteAudioStreamInternal(stream, mute);
        }
      }
    }
  }

  private void _lambda$muteAllRemoteVideoStreams$8(boolean mute) {
    this.isVideoAllMute = mute;
    for (Map.Entry<String, BRTCVloudStreamWrapper> entry : remoteUsers.entrySet()) {
      BRTCVloudStreamWrapper wrapper = entry.getValue();
      if (wrapper != null) {
        for (BRTCVloudStream stream : wrapper.getAllStreams()) {
          muteRemoteVideoStreamInternal(stream, mute);
        }
      }
    }
  }

  private void _lambda$muteLocalAudio$3(boolean mute) {
    if (!mute && !hasAudioPurview()) {
      reportError(-1317);
      return;
    }

    if (localStreams == null) {
      LogUtil.i("BRTC-Impl", "muteLocalAudio localStreams is null!!!");
      return;
    }
    BRTCDef.BRTCVideoStreamType streamType = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig;
    BRTCStream brtcStream = localStreams.getBRTCStream(streamType);
    if (brtcStream == null) {
      LogUtil.i("BRTC-Impl", "muteLocalAudio BRTCStream is null!!!");
      return;
    }

    if (mute == brtcStream.isMuteAudio()) {
      // Just return since muting state not changed
      return;
    }

    boolean next = true;
    if (brtcStream.isMuteVideo() && !mute) {
      // Video is muted, so the local stream has to be prepared before audio is resumed
      next = prepareLocalStream(streamType, false);
    }
    if (next) {
      VloudStream stream = localStreams.getVloudStream(streamType);
      if (stream == null) {
        LogUtil.i("BRTC-Impl", "muteLocalAudio VloudStream is null!!!");
        return;
      }
      try {
        stream.enableAudio(!mute);
      } catch (IllegalStateException e) {
        e.printStackTrace();
      }
      // With video muted, the audio state decides whether the stream is published
      if (brtcStream.isMuteVideo()) {
        togglePublishStream(!mute);
      }
      brtcStream.setMuteAudio(mute);
    }
  }

  private void _lambda$muteLocalVideo$4(boolean mute) {
    if (!mute && !hasVideoPurview()) {
      reportError(-1314);
      return;
    }

    if (localStreams == null) {
      LogUtil.i("BRTC-Impl", "muteLocalVideo localStreams is null!!!");
      return;
    }
    BRTCDef.BRTCVideoStreamType streamType = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig;
    BRTCStream brtcStream = localStreams.getBRTCStream(streamType);
    if (brtcStream == null) {
      LogUtil.i("BRTC-Impl", "muteLocalVideo BRTCStream is null!!!");
      return;
    }

    if (mute == brtcStream.isMuteVideo()) {
      // Just return since muting state not changed
      return;
    }

    boolean next = true;
    if (brtcStream.isMuteAudio() && !mute) {
      // Audio is muted, so the local stream has to be prepared before video is resumed
      next = prepareLocalStream(streamType, false);
    }
    if (next) {
      VloudStream stream = localStreams.getVloudStream(streamType);
      if (stream == null) {
        LogUtil.i("BRTC-Impl", "muteLocalVideo VloudStream is null!!!");
        return;
      }
      try {
        stream.enableVideo(!mute);
      } catch (IllegalStateException e) {
        e.printStackTrace();
      }
      // With audio muted, the video state decides whether the stream is published
      if (brtcStream.isMuteAudio()) {
        togglePublishStream(!mute);
      }
      brtcStream.setMuteVideo(mute);
    }
  }

  private void _lambda$muteRemoteAudio$5(boolean mute, String id) {
    boolean manualMute = isAudioAllMute ? true : mute;

    BRTCVloudStream brtcVloudStream = getOrPrecreateBRTCVloudStream(id,
        BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
    if (brtcVloudStream == null) {
      LogUtil.w("BRTC-Impl", "Not found this stream or precreate failed. (uid:" + id + "), cannot mute");
      return;
    }
    brtcVloudStream.setMutedAudio(manualMute);

    if (isBigSilenceMode() && !manualMute) {
      // In big-silence mode the target user is pulled instead of unmuting directly
      LogUtil.d("BRTC-Impl", "Call queryUser since unmute audio in big silence mode");
      queryUser(new String[] { id });
    } else {
      muteRemoteAudioStreamInternal(brtcVloudStream, manualMute);
    }
  }

  private void _lambda$muteRemoteVideoStreamByType$7(boolean mute, String id, int type) {
    boolean manualMute = isVideoAllMute ? true : mute;

    BRTCVloudStream brtcVloudStream = getOrPrecreateBRTCVloudStream(id, BRTCDef.BRTCVideoStreamType.fromInt(type));
    if (brtcVloudStream == null) {
      LogUtil.w("BRTC-Impl",
          "Not found stream info or precreate failed, id(" + id + "), cannot set video mute state");
      return;
    }

    brtcVloudStream.setMutedVideo(manualMute);
    if (isBigSilenceMode() && !manualMute) {
      // In big-silence mode the target user is pulled instead of unmuting directly
      LogUtil.d("BRTC-Impl", "Call queryUser since unmute video stream in big-silence mode");
      queryUser(new String[] { id });
    } else {
      muteRemoteVideoStreamInternal(brtcVloudStream, manualMute);
    }
  }

  private void _lambda$null$12(BRTCVloudStream finalLocalMainStream, BRTCVideoView view) {
    if (!prepareLocalStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig, false)) {
      LogUtil.e("BRTC-Impl", "Failed to create local stream, cannot start preview");
      return;
    }
    CameraCaptureWrapper.CameraFacing cameraFacing;
    cameraFacing = isFrontCamera ? CameraCaptureWrapper.CameraFacing.FRONT : CameraCaptureWrapper.CameraFacing.BACK;
    if (cameraCaptureWrapper != null && cameraFacing != cameraCaptureWrapper.getCameraFacing()) {
      cameraCaptureWrapper.setCameraFacing(cameraFacing);
      cameraCaptureWrapper.switchCamera();
    }

    try {
      VloudStream stream = finalLocalMainStream.getVloudStream();
      if (isCameraPublish) {
        client.addStream(stream);
        stream.publish();
      }
      if (!isCameraPreview) {
        stream.preview();
        isCameraPreview = true;
      }
    } catch (IllegalStateException e) {
      e.printStackTrace();
    }
    finalLocalMainStream.setMirrorMode(mVideoRenderMirror, isFrontCamera ? 16 : 0);
    final BRTCAdaptCanvas canvas = (BRTCAdaptCanvas) view;
    finalLocalMainStream.renderCanvas(canvas.getCanvas(),
        new FirstRenderListener(new RenderCallback() {
          @Override
          public void onFrameSize(int width, int height, BRTCAdaptCanvas canvas) {
            getEventHandler().onFirstVideoFrame(localUserId, finalLocalMainStream.getStreamType().ordinal(), width, height);
          }
        }, canvas));
  }

  private void _lambda$null$14(BRTCVideoView view) {
    localStreams.getMainBRTCVloudStream().setMirrorMode(mVideoRenderMirror, isFrontCamera ? 16 : 0);
    int i = localStreams.getMainBRTCVloudStream().addRenderCanvas(((BRTCAdaptCanvas) view).getCanvas());
    LogUtil.i("BRTC-Impl", "After adding local preview canvas, current canvas count: " + i);
  }

  private void _lambda$null$16(BRTCVideoView view) {
    if (localStreams != null) {
      LogUtil.i("BRTC-Impl", "Remove local preview canvas (" + view + ")");
      int i = localStreams.getMainBRTCVloudStream().removeRenderCanvas(((BRTCAdaptCanvas) view).getCanvas());
      LogUtil.i("BRTC-Impl", "After removing local preview canvas, current canvas count: " + i);
    }
  }

  private void _lambda$removeLocalPreview$17(BRTCVideoView view) {
    cameraView = null;
    handler.post(() -> _lambda$null$16(view));
  }

  private void _lambda$null$20(String id, int type, BRTCVideoView view) {
    BRTCVloudStream brtcVloudStream = getOrPrecreateBRTCVloudStream(id, BRTCDef.BRTCVideoStreamType.fromInt(type));
    if (brtcVloudStream == null) {
      LogUtil.e("BRTC-Impl",
          "Cannot start remote video view (uid: " + id + ", type: " + type + " since stream info not found or precreate failed");
      return;
    }
    boolean isSubStream = (type == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub.ordinal());
    // Subscribe manually unless auto-receive is on or both audio and video are muted
    boolean isManualSubStream = (!isAutoRecvMode() && !isSubStream
        && !(brtcVloudStream.isMutedAudio() && brtcVloudStream.isMutedVideo()));
    if (!isManualSubStream) {
      LogUtil.i("BRTC-Impl",
          "startRemoteView, brtcVloudStream.isMutedAudio():" + brtcVloudStream.isMutedAudio()
              + ", brtcVloudStream.isMutedVideo():" + brtcVloudStream.isMutedVideo()
              + ", isAutoRecvMode():" + isAutoRecvMode());
    }
    LogUtil.i("BRTC-Impl",
        "startRemoteView, uid:" + id + ", type:" + type + ", manual_sub:" + isManualSubStream);

    if (isSubStream || isManualSubStream) {
      LogUtil.i("BRTC-Impl",
          "subscribe stream (uid:" + id + ") because {isSubStream: " + isSubStream
              + ", isManualSubStream: " + isManualSubStream + "}");
      subscribe(brtcVloudStream);
    }

    BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "startRemoteView, "+id+", "+brtcVloudStream.getStreamId());
    muteRemoteVideoStreamInternal(brtcVloudStream, false);
    final BRTCAdaptCanvas canvas = (BRTCAdaptCanvas) view;
    final String userId = id;
    final int streamType = type;

    brtcVloudStream.renderCanvas(canvas.getCanvas(),
        new FirstRenderListener(new RenderCallback() {
          @Override
          public void onFrameSize(int width, int height, BRTCAdaptCanvas canvas) {
            getEventHandler().onFirstVideoFrame(userId, streamType, width, height);
          }
        }, canvas));
    switchStreamIndex(brtcVloudStream, type);
  }

  private void _lambda$null$22(String id, int type, BRTCVideoView view) {
    final BRTCVloudStream brtcVloudStream = getStreamInfoByStreamType(id, BRTCDef.BRTCVideoStreamType.fromInt(type));
    if (brtcVloudStream == null) {
      return;
    }

    brtcVloudStream.clearAllCanvas();

    switchStreamIndex(brtcVloudStream, type);
    final BRTCAdaptCanvas canvas = (BRTCAdaptCanvas) view;
    final String userId = id;
    brtcVloudStream.renderCanvas(canvas.getCanvas(),
        new FirstRenderListener(new RenderCallback() {
          @Override
          public void onFrameSize(int width, int height, BRTCAdaptCanvas canvas) {
            getEventHandler().onFirstVideoFrame(userId, brtcVloudStream.getStreamType().ordinal(), width, height);
          }
        }, canvas));
  }

  private void _lambda$null$25(String id, int type, BRTCVideoView view) {
    BRTCVloudStream brtcVloudStream = getStreamInfoByStreamType(id, BRTCDef.BRTCVideoStreamType.fromInt(type));
    if (brtcVloudStream != null) {
      int i = brtcVloudStream.addRenderCanvas(((BRTCAdaptCanvas) view).getCanvas());
      LogUtil.i("BRTC-Impl", "After adding remote canvas for user(" + id + "), current canvas count : " + i);
    } else {
      LogUtil.w("BRTC-Impl", "Not found BRTCVloudStream for the user (" + id + ", " + type + "), cannot add new BRTCAdpatCanvas");
    }
  }

  private void _lambda$null$27(String id, int type, BRTCVideoView view) {
    BRTCVloudStream brtcVloudStream = getStreamInfoByStreamType(id, BRTCDef.BRTCVideoStreamType.fromInt(type));
    if (brtcVloudStream != null) {
      int i = brtcVloudStream.removeRenderCanvas(((BRTCAdaptCanvas) view).getCanvas());
      LogUtil.i("BRTC-Impl", "After removing remote canvas for user(" + id + "), current canvas count : " + i);
    } else {
      LogUtil.w("BRTC-Impl", "Not found BRTCVloudStream for the user (" + id + ", " + type + "), cannot remove BRTCAdpatCanvas");
    }
  }

  private static void _lambda$null$39(BRTCListener.BRTCSnapShotListener listener,
                                      String userId, Bitmap bmp) {
    listener.onSnapShotVideo(userId, bmp);
  }

  private void _lambda$pausePlayMusic$50(int audioId) {
    client.PausePlayMusic(audioId);
  }

  private void _lambda$pullUsers$44(int userNumber) {
    if (isPaging && isBigNoneSilenceMode()) {
      if (client != null){
        client.pullUsers(userNumber);
      }
    }else{
      if (!isPaging){
        LogUtil.d("BRTC-Impl", "The current number of users does not meet the paging standard");
      }else if (roomType!=BRTCInternalParams.BRTCRoomType.BIG.ordinal()){
        LogUtil.d("BRTC-Impl", "The room type does not meet the paging standard");
      }else{
        LogUtil.d("BRTC-Impl", "server silence setting is " + silence);
      }
    }
  }

  private void _lambda$queryUser$45(String[] userIds) {
    if (client != null) {
      client.queryUser(userIds);
    }
  }

  private void _lambda$removeRemoteView$28(String id, int type, BRTCVideoView view) {
    handler.post(() -> _lambda$null$27(id, type, view));
  }

  private void _lambda$resumePlayMusic$51(int audioId) {
    client.ResumePlayMusic(audioId);
  }

  private void _lambda$sendSEIMsg$43(byte[] data, int repeatCount) {
    if (localStreams == null) {
      return;
    }
    VloudStream stream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
    if (stream == null) {
      return;
    }
    stream.sendSEIMsg(data, repeatCount);
  }

  private void _lambda$setAudioCaptureVolume$42(int volume) {
    if (localStreams == null) {
      return;
    }
    VloudStream stream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
    if (stream == null) {
      return;
    }
    BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "Set audio capture volume: " + volume);
    stream.setRecordVolume(volume);
  }

  private void _lambda$setAudioEncoderConfiguration$11(BRTCSendAudioConfig config) {
    audioConfig = config;
    if (audioConfig != null) {
      LogUtil.i("BRTC-Impl", "Set audio encoder config: " + audioConfig);
    }
  }

  private void _lambda$setLocalRenderMode$29(BRTCDef.BRTCVideoFillMode renderMode) {
    if (localStreams != null) {
      localStreams.getMainBRTCVloudStream().setRenderMode(renderMode);
    }
  }

}
