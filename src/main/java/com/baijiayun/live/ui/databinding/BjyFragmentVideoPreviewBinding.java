/*
 * Gives typed access to the bjy_fragment_video_preview layout: three TextViews, an LPCameraView
 * from the live core library, a placeholder ConstraintLayout with an ImageView, and a Button, all
 * under a ConstraintLayout root. Callers inflate, optionally attach to a parent, and receive the
 * binding from bind, which resolves the seven children in field order and throws naming the first
 * one missing. The binding only holds references and adds no behavior to the views.
 */
package com.baijiayun.live.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.live.ui.R;
import com.baijiayun.livecore.wrapper.impl.LPCameraView;

public final class BjyFragmentVideoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView beautyTv;

  @NonNull
  public final TextView cameraSettingTv;

  /**
   * bind assigns the generic lookup result to an LPCameraView variable, so a view with the
   * camera_view ID but another type fails there with ClassCastException.
   */
  @NonNull
  public final LPCameraView cameraView;

  @NonNull
  public final ConstraintLayout itemStatusPlaceholderContainer;

  @NonNull
  public final ImageView itemStatusPlaceholderIv;

  @NonNull
  public final TextView itemStatusPlaceholderTv;

  @NonNull
  public final Button startClassBtn;

  private BjyFragmentVideoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView beautyTv, @NonNull TextView cameraSettingTv,
      @NonNull LPCameraView cameraView,
      @NonNull ConstraintLayout itemStatusPlaceholderContainer,
      @NonNull ImageView itemStatusPlaceholderIv, @NonNull TextView itemStatusPlaceholderTv,
      @NonNull Button startClassBtn) {
    this.rootView = rootView;
    this.beautyTv = beautyTv;
    this.cameraSettingTv = cameraSettingTv;
    this.cameraView = cameraView;
    this.itemStatusPlaceholderContainer = itemStatusPlaceholderContainer;
    this.itemStatusPlaceholderIv = itemStatusPlaceholderIv;
    this.itemStatusPlaceholderTv = itemStatusPlaceholderTv;
    this.startClassBtn = startClassBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyFragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the layout's
    // root layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyFragmentVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching; addView below attaches instead, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.bjy_fragment_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyFragmentVideoPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Lookups run top to bottom and stop at the first null: if item_status_placeholder_iv is
    // absent, the four views before it are found and discarded, the last two are never searched,
    // and the message names item_status_placeholder_iv.
    missingId: {
      id = R.id.beauty_tv;
      TextView beautyTv = ViewBindings.findChildViewById(rootView, id);
      if (beautyTv == null) {
        break missingId;
      }

      id = R.id.camera_setting_tv;
      TextView cameraSettingTv = ViewBindings.findChildViewById(rootView, id);
      if (cameraSettingTv == null) {
        break missingId;
      }

      id = R.id.camera_view;
      LPCameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.item_status_placeholder_container;
      // Each child is searched from the root, so the placeholder image and text below are found by
      // their own IDs whether or not they sit inside this container.
      ConstraintLayout itemStatusPlaceholderContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemStatusPlaceholderContainer == null) {
        break missingId;
      }

      id = R.id.item_status_placeholder_iv;
      ImageView itemStatusPlaceholderIv = ViewBindings.findChildViewById(rootView, id);
      if (itemStatusPlaceholderIv == null) {
        break missingId;
      }

      id = R.id.item_status_placeholder_tv;
      TextView itemStatusPlaceholderTv = ViewBindings.findChildViewById(rootView, id);
      if (itemStatusPlaceholderTv == null) {
        break missingId;
      }

      id = R.id.start_class_btn;
      Button startClassBtn = ViewBindings.findChildViewById(rootView, id);
      if (startClassBtn == null) {
        break missingId;
      }

      // The root cast happens only after all seven lookups, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-ID error.
      return new BjyFragmentVideoPreviewBinding((ConstraintLayout) rootView, beautyTv,
          cameraSettingTv, cameraView, itemStatusPlaceholderContainer, itemStatusPlaceholderIv,
          itemStatusPlaceholderTv, startClassBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
