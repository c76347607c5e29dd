/*
 * Routes camera and audio device calls to whichever engine the last setBRTCAdapter call selected:
 * the TRTC device manager or the VloudRTC adapter itself. Every public method checks engineType
 * first and then that the matching object is non-null. Calls made before an adapter is set, or
 * after it is cleared, fall through to a neutral result of 0, false, or an empty array or list.
 * Audio focus, camera names, capture formats and forced orientation exist only on the BRTC path
 * and do nothing or return empty under TRTC.
 */
package org.jaltavia.sdk;

import com.baijiayun.CameraEnumerationAndroid;
import com.tencent.liteav.device.TXDeviceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jaltavia.sdk.adapter.ABRTC;
import org.jaltavia.sdk.adapter.txcore.TXRTC;
import org.jaltavia.sdk.adapter.vloudcore.VloudRTC;
import org.jaltavia.sdk.factory.BRTCFactory;

public class BRTCDeviceManagerImpl implements BRTCDeviceManager {

  /**
   * Defaults to BRTC, but while vloudRTC is still null every call falls through to its default
   * result.
   */
  private BRTCFactory.Engine engineType = BRTCFactory.Engine.BRTC;

  private TXDeviceManager txDeviceManager;

  private VloudRTC vloudRTC;


  /**
   * Any adapter that is neither TXRTC nor VloudRTC, null included, clears both engine references
   * and the engine type.
   */
  public void setBRTCAdapter(final ABRTC adapter) {
    if (adapter instanceof TXRTC) {
      engineType = BRTCFactory.Engine.TRTC;
      // Only engineType decides which reference is used, so a vloudRTC left from an earlier
      // adapter is ignored while TRTC is selected.
      txDeviceManager = ((TXRTC) adapter).getDeviceManager();
    } else if (adapter instanceof VloudRTC) {
      engineType = BRTCFactory.Engine.BRTC;
      vloudRTC = (VloudRTC) adapter;
    } else {
      engineType = null;
      txDeviceManager = null;
      vloudRTC = null;
    }
  }

  @Override
  public void enableAutoRequestAudioFocus(final boolean enable) {
    if (engineType == BRTCFactory.Engine.BRTC) {
      if (vloudRTC != null) {
        // No TRTC branch follows, so under TRTC this call has no effect.
        vloudRTC.enableAutoRequestAudioFocus(enable);
      }
    }
  }

  @Override
  public int enableCameraAutoFocus(boolean enable) {
    if (engineType == BRTCFactory.Engine.BRTC) {
      if (vloudRTC != null) {
        return vloudRTC.enableCameraAutoFocus(enable);
      }
    }
    if (engineType == BRTCFactory.Engine.TRTC) {
      if (txDeviceManager != null) {
        return txDeviceManager.enableCameraAutoFocus(enable);
      }
    }
    // Returned when no engine object is attached; the other int methods below end the same way.
    return 0;
  }

  @Override
  public boolean enableCameraTorch(boolean enable) {
    if (engineType == BRTCFactory.Engine.BRTC) {
      if (vloudRTC != null) {
        return vloudRTC.enableTorch(enable);
      }
    }
    if (engineType == BRTCFactory.Engine.TRTC) {
      if (txDeviceManager != null) {
        return txDeviceManager.enableCameraTorch(enable);
      }
    }

    return false;
  }

  @Override
  public String[] getCameraNames() {
    if (engineType == BRTCFactory.Engine.BRTC) {
      if (vloudRTC != null) {
        // Camera names come only from the BRTC engine; under TRTC an empty array is returned.
        return vloudRTC.getCameraNames();
      }
    }
    return new String[0];
  }

  @Override
  public List<BRTCDef.BRTCCameraCaptureFormat> getCameraSupportFormat(String cameraName) {
    if (engineType == BRTCFactory.Engine.BRTC) {
      if (vloudRTC != null) {
        List<CameraEnumerationAndroid.CaptureFormat> formats = vloudRTC.getCameraSupportFormats(cameraName);
        List<BRTCDef.BRTCCameraCaptureFormat> list = new ArrayList<>();
        // Only width and height are copied into each entry, and the list keeps the engine's order.
        for (CameraEnumerationAndroid.CaptureFormat format : formats) {
          list.add(new BRTCDef.BRTCCameraCaptureFormat(format.width, format.height));
        }
        return list;
      }
    }
    // Returned under TRTC or with no adapter; Collections.emptyList is immutable, so callers must
    // copy it before adding.
    return Collections.emptyList();
  }

  @Override
  public float getCameraZoomMaxRatio() {
    if (engineType == BRTCFactory.Engine.BRTC) {
      if (vloudRTC != null) {
        return vloudRTC.getCameraZoomMaxRatio();
      }
    }
    if (engineType == BRTCFactory.Engine.TRTC) {
      if (txDeviceManager != null) {
        return txDeviceManager.getCameraZoomMaxRatio();
      }
    }
    return 0;
  }

  @Override
  public boolean isAutoFocusEnabled() {
    if (engineType == BRTCFactory.Engine.BRTC) {
      if (vloudRTC != null) {
        return vloudRTC.isCameraAutoFocusEnable();
      }
    }
    if (engineType == BRTCFactory.Engine.TRTC) {
      if (txDeviceManager != null) {
        return txDeviceManager.isAutoFocusEnabled();
      }
    }
    return false;
  }

  @Override
  public boolean isFrontCamera() {
    if (engineType == BRTCFactory.Engine.BRTC) {
      if (vloudRTC != null) {
        return vloudRTC.isFrontCamera();
      }
    }
    if (engineType == BRTCFactory.Engine.TRTC) {
      if (txDeviceManager != null) {
        return txDeviceManager.isFrontCamera();
      }
    }
    return false;
  }

  @Override
  public int setAudioRoute(final BRTCDef.BRTCAudioRoute audioRoute) {
    if (engineType == BRTCFactory.Engine.BRTC) {
      if (vloudRTC != null) {
        vloudRTC.setAudioRoute(audioRoute);
        // The BRTC call returns no value, so 0 is reported whatever it did.
        return 0;
      }
    }
    if (engineType == BRTCFactory.Engine.TRTC) {
      if (txDeviceManager != null) {
        // Starts as speakerphone, so a null or unmatched route still sends a valid value: any
        // route other than earpiece ends up as speakerphone.
        TXDeviceManager.TXAudioRoute txAudioMode = TXDeviceManager.TXAudioRoute.TXAudioRouteSpeakerphone;
        if (audioRoute == BRTCDef.BRTCAudioRoute.BRTCAudioModeSpeakerphone) {
          txAudioMode = TXDeviceManager.TXAudioRoute.TXAudioRouteSpeakerphone;
        } else if (audioRoute == BRTCDef.BRTCAudioRoute.BRTCAudioModeEarpiece) {
          txAudioMode = TXDeviceManager.TXAudioRoute.TXAudioRouteEarpiece;
        }
        return txDeviceManager.setAudioRoute(txAudioMode);
      }
    }
    return 0;
  }

  @Override
  public int setCameraFocusPosition(final int x, final int y) {
    if (engineType == BRTCFactory.Engine.BRTC) {
      if (vloudRTC != null) {
        return vloudRTC.setFocusPosition(x, y);
      }
    }
    if (engineType == BRTCFactory.Engine.TRTC) {
      if (txDeviceManager != null) {
        return txDeviceManager.setCameraFocusPosition(x, y);
      }
    }
    return 0;
  }

  @Override
  public int setCameraZoomRatio(final float zoomRatio) {
    if (engineType == BRTCFactory.Engine.BRTC) {
      if (vloudRTC != null) {
        // The BRTC engine takes a whole-number zoom, so the ratio is truncated: 2.7 becomes 2, and
        // anything below 1 becomes 0.
        vloudRTC.setZoom((int) zoomRatio);
        // The zoom call returns no value, so this path always reports 1.
        return 1;
      }
    }
    if (engineType == BRTCFactory.Engine.TRTC) {
      if (txDeviceManager != null) {
        return txDeviceManager.setCameraZoomRatio(zoomRatio);
      }
    }
    return 0;
  }

  @Override
  public void setForceOrientation(final int angle) {
    if (engineType == BRTCFactory.Engine.BRTC) {
      if (vloudRTC != null) {
        // Forced orientation exists only on the BRTC path; under TRTC the angle is ignored.
        vloudRTC.setForceOrientation(angle);
      }
    }
  }

  @Override
  public int setSystemVolumeType(final BRTCDef.BRTCSystemVolumeType systemVolumeType) {
    if (engineType == BRTCFactory.Engine.BRTC) {
      if (vloudRTC != null) {
        vloudRTC.setSystemVolumeType(systemVolumeType);
        return 0;
      }
    }
    if (engineType == BRTCFactory.Engine.TRTC) {
      if (txDeviceManager != null) {
        // Auto is the fallback, so a null or unmatched type still maps to a valid TRTC value.
        TXDeviceManager.TXSystemVolumeType txSystemVolumeType = TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeAuto;
        if (systemVolumeType == BRTCDef.BRTCSystemVolumeType.BRTCSystemVolumeTypeAuto) {
          txSystemVolumeType = TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeAuto;
        } else if (systemVolumeType == BRTCDef.BRTCSystemVolumeType.BRTCSystemVolumeTypeVOIP) {
          txSystemVolumeType = TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeVOIP;
        } else if (systemVolumeType == BRTCDef.BRTCSystemVolumeType.BRTCSystemVolumeTypeMedia) {
          txSystemVolumeType = TXDeviceManager.TXSystemVolumeType.TXSystemVolumeTypeMedia;
        }
        return txDeviceManager.setSystemVolumeType(txSystemVolumeType);
      }
    }
    return 0;
  }

  @Override
  public int switchCamera(final boolean frontCamera) {
    if (engineType == BRTCFactory.Engine.BRTC) {
      if (vloudRTC != null) {
        // Each engine takes the wanted camera as a flag and returns its own status code, passed
        // back unchanged.
        return vloudRTC.switchCamera(frontCamera);
      }
    }
    if (engineType == BRTCFactory.Engine.TRTC) {
      if (txDeviceManager != null) {
        return txDeviceManager.switchCamera(frontCamera);
      }
    }
    return 0;
  }
}
