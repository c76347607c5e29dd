/*
 * Exposes each view of the settings layout as a typed public final field. inflate expands
 * R.layout.bjy_show_layout_setting without attaching it, adds the root to the parent only when
 * asked, then calls bind. bind looks up 35 child views by ID in a fixed order and calls the
 * private constructor only after every lookup succeeds, so a constructed binding never holds a
 * null view. The first missing ID ends the search and is reported by resource name in a
 * NullPointerException. getRoot returns the same ConstraintLayout that bind cast the root to, and
 * the fields are set once and never reassigned.
 */
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveshow.ui.R;
import com.baijiayun.liveshow.ui.view.GirdConstraintLayout;

public final class BjyShowLayoutSettingBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it typed as ConstraintLayout, narrower than the
   * View return type that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accessibilityAreaTv;

  @NonNull
  public final TextView accessibilitySettingTv;

  @NonNull
  public final TextView backCameraButton;

  /**
   * Group is a ConstraintLayout helper rather than a drawn view; changing its visibility changes
   * the visibility of the views it references in the layout, so one field can show or hide a set
   * of controls.
   */
  @NonNull
  public final Group cameraMirrorAllGroup;

  @NonNull
  public final Group cameraMirrorGroup;

  @NonNull
  public final TextView cameraMirrorHAllTipsTv;

  @NonNull
  public final TextView cameraMirrorHButton;

  @NonNull
  public final AppCompatImageView cameraMirrorIv;

  @NonNull
  public final TextView cameraMirrorTv;

  @NonNull
  public final TextView cameraMirrorVAllTipsTv;

  @NonNull
  public final TextView cameraMirrorVButton;

  /**
   * An android.widget.Switch, so callers read and set its on/off state through isChecked and
   * setChecked.
   */
  @NonNull
  public final Switch cameraSwitch;

  @NonNull
  public final TextView cameraSwitchTipsTv;

  @NonNull
  public final Switch clearScreenSwitch;

  @NonNull
  public final TextView clearScreenTipsTv;

  /**
   * Typed to GirdConstraintLayout, so the layout must declare that class or a subclass under this
   * ID, or bind fails with ClassCastException.
   */
  @NonNull
  public final GirdConstraintLayout definitionContainer;

  @NonNull
  public final TextView definitionTipsTv;

  @NonNull
  public final Switch effectSwitch;

  @NonNull
  public final TextView effectTipsTv;

  @NonNull
  public final TextView frontCameraButton;

  @NonNull
  public final Switch micSwitch;

  @NonNull
  public final TextView openCameraTv;

  @NonNull
  public final TextView openMicTv;

  @NonNull
  public final Group readPacketGroup;

  @NonNull
  public final AppCompatImageView redPacketIv;

  @NonNull
  public final TextView redPacketTv;

  @NonNull
  public final AppCompatImageView reportIv;

  @NonNull
  public final TextView reportTv;

  @NonNull
  public final TextView resetCameraMirrorHButton;

  @NonNull
  public final TextView resetCameraMirrorVButton;

  @NonNull
  public final AppCompatImageView shareSocialIv;

  @NonNull
  public final TextView shareSocialTv;

  @NonNull
  public final GirdConstraintLayout switchCdnContainer;

  @NonNull
  public final TextView switchCdnTv;

  @NonNull
  public final TextView unbindPhoneTv;

  /**
   * Without a parent, the inflater cannot build LayoutParams for the root, so its layout width and
   * height attributes are dropped until the caller adds it with params of its own.
   */
  @NonNull
  public static BjyShowLayoutSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyShowLayoutSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater create LayoutParams from the parent, while
    // the return value stays the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.bjy_show_layout_setting, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException. The view is
    // added before bind runs, so if an ID is missing, the root is already attached to parent when
    // the exception leaves this method.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so bind is the only way to build an instance. Parameters arrive in the same order as
   * the lookups and are stored unchanged.
   */
  private BjyShowLayoutSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accessibilityAreaTv, @NonNull TextView accessibilitySettingTv,
      @NonNull TextView backCameraButton, @NonNull Group cameraMirrorAllGroup,
      @NonNull Group cameraMirrorGroup, @NonNull TextView cameraMirrorHAllTipsTv,
      @NonNull TextView cameraMirrorHButton, @NonNull AppCompatImageView cameraMirrorIv,
      @NonNull TextView cameraMirrorTv, @NonNull TextView cameraMirrorVAllTipsTv,
      @NonNull TextView cameraMirrorVButton, @NonNull Switch cameraSwitch,
      @NonNull TextView cameraSwitchTipsTv, @NonNull Switch clearScreenSwitch,
      @NonNull TextView clearScreenTipsTv,
      @NonNull GirdConstraintLayout definitionContainer,
      @NonNull TextView definitionTipsTv, @NonNull Switch effectSwitch,
      @NonNull TextView effectTipsTv, @NonNull TextView frontCameraButton,
      @NonNull Switch micSwitch, @NonNull TextView openCameraTv, @NonNull TextView openMicTv,
      @NonNull Group readPacketGroup, @NonNull AppCompatImageView redPacketIv,
      @NonNull TextView redPacketTv, @NonNull AppCompatImageView reportIv,
      @NonNull TextView reportTv, @NonNull TextView resetCameraMirrorHButton,
      @NonNull TextView resetCameraMirrorVButton, @NonNull AppCompatImageView shareSocialIv,
      @NonNull TextView shareSocialTv,
      @NonNull GirdConstraintLayout switchCdnContainer, @NonNull TextView switchCdnTv,
      @NonNull TextView unbindPhoneTv) {
    this.rootView = rootView;
    this.accessibilityAreaTv = accessibilityAreaTv;
    this.accessibilitySettingTv = accessibilitySettingTv;
    this.backCameraButton = backCameraButton;
    this.cameraMirrorAllGroup = cameraMirrorAllGroup;
    this.cameraMirrorGroup = cameraMirrorGroup;
    this.cameraMirrorHAllTipsTv = cameraMirrorHAllTipsTv;
    this.cameraMirrorHButton = cameraMirrorHButton;
    this.cameraMirrorIv = cameraMirrorIv;
    this.cameraMirrorTv = cameraMirrorTv;
    this.cameraMirrorVAllTipsTv = cameraMirrorVAllTipsTv;
    this.cameraMirrorVButton = cameraMirrorVButton;
    this.cameraSwitch = cameraSwitch;
    this.cameraSwitchTipsTv = cameraSwitchTipsTv;
    this.clearScreenSwitch = clearScreenSwitch;
    this.clearScreenTipsTv = clearScreenTipsTv;
    this.definitionContainer = definitionContainer;
    this.definitionTipsTv = definitionTipsTv;
    this.effectSwitch = effectSwitch;
    this.effectTipsTv = effectTipsTv;
    this.frontCameraButton = frontCameraButton;
    this.micSwitch = micSwitch;
    this.openCameraTv = openCameraTv;
    this.openMicTv = openMicTv;
    this.readPacketGroup = readPacketGroup;
    this.redPacketIv = redPacketIv;
    this.redPacketTv = redPacketTv;
    this.reportIv = reportIv;
    this.reportTv = reportTv;
    this.resetCameraMirrorHButton = resetCameraMirrorHButton;
    this.resetCameraMirrorVButton = resetCameraMirrorVButton;
    this.shareSocialIv = shareSocialIv;
    this.shareSocialTv = shareSocialTv;
    this.switchCdnContainer = switchCdnContainer;
    this.switchCdnTv = switchCdnTv;
    this.unbindPhoneTv = unbindPhoneTv;
  }

  @NonNull
  public static BjyShowLayoutSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last assigned value survives a break and can be
    // read after the block.
    int id;
    missingId: {
      // Lookups run in alphabetical order of resource ID. The order does not change the result,
      // only which ID is reported when several are missing.
      id = R.id.accessibility_area_tv;
      // findChildViewById searches the root's descendants, not the root itself. Assigning to a
      // typed local adds a cast, so a view with this ID but a different class throws
      // ClassCastException here rather than breaking out.
      TextView accessibilityAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (accessibilityAreaTv == null) {
        break missingId;
      }

      id = R.id.accessibility_setting_tv;
      TextView accessibilitySettingTv = ViewBindings.findChildViewById(rootView, id);
      if (accessibilitySettingTv == null) {
        break missingId;
      }

      id = R.id.back_camera_button;
      // Example: if accessibility_area_tv and accessibility_setting_tv are found but
      // back_camera_button is not, the break here leaves id as R.id.back_camera_button, and none
      // of the later IDs are checked.
      TextView backCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (backCameraButton == null) {
        break missingId;
      }

      id = R.id.camera_mirror_all_group;
      // A Group is found by ID like any other view, so it must carry an ID and sit inside the
      // root.
      Group cameraMirrorAllGroup = ViewBindings.findChildViewById(rootView, id);
      if (cameraMirrorAllGroup == null) {
        break missingId;
      }

      id = R.id.camera_mirror_group;
      Group cameraMirrorGroup = ViewBindings.findChildViewById(rootView, id);
      if (cameraMirrorGroup == null) {
        break missingId;
      }

      id = R.id.camera_mirror_h_all_tips_tv;
      TextView cameraMirrorHAllTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (cameraMirrorHAllTipsTv == null) {
        break missingId;
      }

      id = R.id.camera_mirror_h_button;
      TextView cameraMirrorHButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraMirrorHButton == null) {
        break missingId;
      }

      id = R.id.camera_mirror_iv;
      AppCompatImageView cameraMirrorIv = ViewBindings.findChildViewById(rootView, id);
      if (cameraMirrorIv == null) {
        break missingId;
      }

      id = R.id.camera_mirror_tv;
      TextView cameraMirrorTv = ViewBindings.findChildViewById(rootView, id);
      if (cameraMirrorTv == null) {
        break missingId;
      }

      id = R.id.camera_mirror_v_all_tips_tv;
      TextView cameraMirrorVAllTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (cameraMirrorVAllTipsTv == null) {
        break missingId;
      }

      id = R.id.camera_mirror_v_button;
      TextView cameraMirrorVButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraMirrorVButton == null) {
        break missingId;
      }

      id = R.id.camera_switch;
      Switch cameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitch == null) {
        break missingId;
      }

      id = R.id.camera_switch_tips_tv;
      TextView cameraSwitchTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitchTipsTv == null) {
        break missingId;
      }

      id = R.id.clear_screen_switch;
      Switch clearScreenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (clearScreenSwitch == null) {
        break missingId;
      }

      id = R.id.clear_screen_tips_tv;
      TextView clearScreenTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (clearScreenTipsTv == null) {
        break missingId;
      }

      id = R.id.definition_container;
      // Any view under this ID whose class is not GirdConstraintLayout or a subclass fails with
      // ClassCastException, not with the missing-ID message.
      GirdConstraintLayout definitionContainer = ViewBindings.findChildViewById(rootView, id);
      if (definitionContainer == null) {
        break missingId;
      }

      id = R.id.definition_tips_tv;
      TextView definitionTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (definitionTipsTv == null) {
        break missingId;
      }

      id = R.id.effect_switch;
      Switch effectSwitch = ViewBindings.findChildViewById(rootView, id);
      if (effectSwitch == null) {
        break missingId;
      }

      id = R.id.effect_tips_tv;
      TextView effectTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (effectTipsTv == null) {
        break missingId;
      }

      id = R.id.front_camera_button;
      TextView frontCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (frontCameraButton == null) {
        break missingId;
      }

      id = R.id.mic_switch;
      Switch micSwitch = ViewBindings.findChildViewById(rootView, id);
      if (micSwitch == null) {
        break missingId;
      }

      id = R.id.open_camera_tv;
      TextView openCameraTv = ViewBindings.findChildViewById(rootView, id);
      if (openCameraTv == null) {
        break missingId;
      }

      id = R.id.open_mic_tv;
      TextView openMicTv = ViewBindings.findChildViewById(rootView, id);
      if (openMicTv == null) {
        break missingId;
      }

      id = R.id.read_packet_group;
      Group readPacketGroup = ViewBindings.findChildViewById(rootView, id);
      if (readPacketGroup == null) {
        break missingId;
      }

      id = R.id.red_packet_iv;
      AppCompatImageView redPacketIv = ViewBindings.findChildViewById(rootView, id);
      if (redPacketIv == null) {
        break missingId;
      }

      id = R.id.red_packet_tv;
      TextView redPacketTv = ViewBindings.findChildViewById(rootView, id);
      if (redPacketTv == null) {
        break missingId;
      }

      id = R.id.report_iv;
      AppCompatImageView reportIv = ViewBindings.findChildViewById(rootView, id);
      if (reportIv == null) {
        break missingId;
      }

      id = R.id.report_tv;
      TextView reportTv = ViewBindings.findChildViewById(rootView, id);
      if (reportTv == null) {
        break missingId;
      }

      id = R.id.reset_camera_mirror_h_button;
      TextView resetCameraMirrorHButton = ViewBindings.findChildViewById(rootView, id);
      if (resetCameraMirrorHButton == null) {
        break missingId;
      }

      id = R.id.reset_camera_mirror_v_button;
      TextView resetCameraMirrorVButton = ViewBindings.findChildViewById(rootView, id);
      if (resetCameraMirrorVButton == null) {
        break missingId;
      }

      id = R.id.share_social_iv;
      AppCompatImageView shareSocialIv = ViewBindings.findChildViewById(rootView, id);
      if (shareSocialIv == null) {
        break missingId;
      }

      id = R.id.share_social_tv;
      TextView shareSocialTv = ViewBindings.findChildViewById(rootView, id);
      if (shareSocialTv == null) {
        break missingId;
      }

      id = R.id.switch_cdn_container;
      // Same type rule as definitionContainer: the view under this ID must be a
      // GirdConstraintLayout.
      GirdConstraintLayout switchCdnContainer = ViewBindings.findChildViewById(rootView, id);
      if (switchCdnContainer == null) {
        break missingId;
      }

      id = R.id.switch_cdn_tv;
      TextView switchCdnTv = ViewBindings.findChildViewById(rootView, id);
      if (switchCdnTv == null) {
        break missingId;
      }

      // Last lookup; getting past it means all 35 views were found.
      id = R.id.unbind_phone_tv;
      TextView unbindPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (unbindPhoneTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root throws
      // ClassCastException even after every child was found, which also applies when bind is
      // called directly on a foreign view.
      return new BjyShowLayoutSettingBinding((ConstraintLayout) rootView, accessibilityAreaTv,
          accessibilitySettingTv, backCameraButton, cameraMirrorAllGroup, cameraMirrorGroup,
          cameraMirrorHAllTipsTv, cameraMirrorHButton, cameraMirrorIv, cameraMirrorTv,
          cameraMirrorVAllTipsTv, cameraMirrorVButton, cameraSwitch, cameraSwitchTipsTv,
          clearScreenSwitch, clearScreenTipsTv, definitionContainer, definitionTipsTv, effectSwitch,
          effectTipsTv, frontCameraButton, micSwitch, openCameraTv, openMicTv, readPacketGroup,
          redPacketIv, redPacketTv, reportIv, reportTv, resetCameraMirrorHButton,
          resetCameraMirrorVButton, shareSocialIv, shareSocialTv, switchCdnContainer, switchCdnTv,
          unbindPhoneTv);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form and throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
