/*
 * Keeps one beauty level and one whiteness level, each clamped to [0, 1], and passes them to the
 * beauty manager of whichever engine the current adapter supplies. setBRTCAdapter picks the engine
 * and pushes both stored levels through updateParams, so levels set before an adapter exists still
 * apply once one is attached. The two setters push only the changed value to the active engine.
 */
package org.jaltavia.sdk;

import com.tencent.liteav.beauty.TXBeautyManager;

import org.jaltavia.sdk.adapter.ABRTC;
import org.jaltavia.sdk.adapter.txcore.TXRTC;
import org.jaltavia.sdk.adapter.vloudcore.VloudRTC;
import org.jaltavia.sdk.factory.BRTCFactory;
import org.jaltavia.webrtc.sdk.VloudBeautyManager;
import org.jaltavia.webrtc.sdk.VloudClient;

public class BRTCBeautyManagerImpl implements BRTCBeautyManager {

  /**
   * Kept in [0, 1] by the setters; on the TRTC path the setters lower it further, to at most 0.9.
   */
  private float whitenessLevel;
  private float beautyLevel;
  /**
   * True while either level is above zero; recomputed before each push to an engine.
   */
  private boolean enabled;

  private BRTCFactory.Engine engineType = BRTCFactory.Engine.BRTC;

  private TXBeautyManager txBeautyManager;
  private VloudBeautyManager vloudBeautyManager;
  private VloudRTC vloudRTC;

  /**
   * Refreshes enabled and switches Vloud beauty processing on or off; the TRTC manager has no
   * on/off call here.
   */
  private void updateEnableState() {
    boolean beauty = beautyLevel > 0;
    boolean whiteness = whitenessLevel > 0;
    enabled = beauty || whiteness;
    if (vloudBeautyManager != null) {
      vloudBeautyManager.setEnabled(enabled);
    }
  }

  private void updateParams() {
    enabled = beautyLevel > 0 || whitenessLevel > 0;
    if (txBeautyManager != null) {
      //美颜磨皮类型,设置为更加自然的模式
      txBeautyManager.setBeautyStyle(TXBeautyManager.TXBeautyStyleNature);
      // TRTC takes integer steps, so the float level is scaled by 10 and truncated: 0.55 becomes
      // 5.
      txBeautyManager.setBeautyLevel(enabled ? (int) (beautyLevel * 10) : 0);
      txBeautyManager.setWhitenessLevel(enabled ? (int) (whitenessLevel * 10) : 0);
    }
    if (vloudBeautyManager != null) {
      vloudBeautyManager.setEnabled(enabled);
      vloudBeautyManager.setBeautyLevel(beautyLevel);
      vloudBeautyManager.setWhitenessLevel(whitenessLevel);
    }
  }

  public void setBRTCAdapter(final ABRTC adapter) {
    if (adapter instanceof TXRTC) {
      engineType = BRTCFactory.Engine.TRTC;
      txBeautyManager = ((TXRTC) adapter).getBeautyManager();
    } else if (adapter instanceof VloudRTC) {
      engineType = BRTCFactory.Engine.BRTC;
      vloudRTC = (VloudRTC) adapter;
      vloudBeautyManager = vloudRTC.getVloudBeautyManager();
      // 如果是辅流（屏幕分享）就不处理
      if (vloudRTC.isScreenShare()) {
        // Returning here skips updateParams, so a screen-share stream keeps the manager reference
        // but gets none of the stored levels.
        return;
      }
    } else if (adapter == null) {
      engineType = null;
      txBeautyManager = null;
      // Releases the Vloud beauty manager before dropping the reference; with both managers now
      // null, updateParams below only recomputes enabled.
      VloudClient.destroyBeautyManager();
      vloudBeautyManager = null;
    }
    updateParams();
  }

  @Override
  public void setBeautyLevel(final float level) {
    // Out-of-range input is clamped first: -0.3 stores 0 and 1.4 stores 1.
    beautyLevel = Math.min(1f, Math.max(0, level));

    if (engineType == BRTCFactory.Engine.TRTC && txBeautyManager != null) {
      // TRTC 美颜范围限制在 [0, 0.9]
      beautyLevel = Math.min(0.9f, beautyLevel);
      txBeautyManager.setBeautyLevel((int) (beautyLevel * 10));
    } else if (engineType == BRTCFactory.Engine.BRTC && vloudBeautyManager != null) {
      // A screen-share stream still stores the value but gets no push, the same rule
      // setBRTCAdapter keeps.
      if (vloudRTC.isScreenShare()) {
        return;
      }
      // enabled is refreshed before the level call, so when both levels reach zero Vloud beauty is
      // turned off.
      updateEnableState();
      vloudBeautyManager.setBeautyLevel(beautyLevel);
    }
  }

  @Override
  public void setWhitenessLevel(final float level) {
    whitenessLevel = Math.min(1f, Math.max(0, level));

    if (engineType == BRTCFactory.Engine.TRTC && txBeautyManager != null) {
      // TRTC 美白范围限制在 [0, 0.9]
      whitenessLevel = Math.min(0.9f, whitenessLevel);
      txBeautyManager.setWhitenessLevel((int) (whitenessLevel * 10));
    } else if (engineType == BRTCFactory.Engine.BRTC && vloudBeautyManager != null) {
      if (vloudRTC.isScreenShare()) {
        return;
      }
      updateEnableState();
      vloudBeautyManager.setWhitenessLevel(whitenessLevel);
    }
  }
}
