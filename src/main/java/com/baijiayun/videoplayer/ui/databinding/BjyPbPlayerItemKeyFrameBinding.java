/*
 * Binds a key frame row, a LinearLayout with an image, a time view, a name view and an arrow
 * image, for a row view inflated elsewhere. bind is the only way to obtain one, and it throws on
 * the first view missing.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.videoplayer.ui.R;

/**
 * Binding for a key frame row: its image, time, name and the arrow that opens a long name.
 */
public final class BjyPbPlayerItemKeyFrameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView keyFrameImageIv;

  @NonNull
  public final TextView keyFrameNameTv;

  @NonNull
  public final TextView keyframeTimeTv;

  @NonNull
  public final ImageView openName;

  private BjyPbPlayerItemKeyFrameBinding(@NonNull LinearLayout rootView, @NonNull ImageView keyFrameImageIv, @NonNull TextView keyFrameNameTv, @NonNull TextView keyframeTimeTv, @NonNull ImageView openName) {
    this.rootView = rootView;
    this.keyFrameImageIv = keyFrameImageIv;
    this.keyFrameNameTv = keyFrameNameTv;
    this.keyframeTimeTv = keyframeTimeTv;
    this.openName = openName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbPlayerItemKeyFrameBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, name, time, then arrow; the first miss leaves the block with id on it, so
    // a row lacking only open_name reports open_name in the exception below.
    missingId: {
      id = R.id.key_frame_image_iv;
      ImageView keyFrameImageIv = ViewBindings.findChildViewById(rootView, id);
      if (keyFrameImageIv == null) {
        break missingId;
      }

      id = R.id.key_frame_name_tv;
      TextView keyFrameNameTv = ViewBindings.findChildViewById(rootView, id);
      if (keyFrameNameTv == null) {
        break missingId;
      }

      id = R.id.keyframe_time_tv;
      TextView keyframeTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (keyframeTimeTv == null) {
        break missingId;
      }

      id = R.id.open_name;
      ImageView openName = ViewBindings.findChildViewById(rootView, id);
      if (openName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new BjyPbPlayerItemKeyFrameBinding((LinearLayout) rootView, keyFrameImageIv, keyFrameNameTv, keyframeTimeTv, openName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
