/*
 * Binds the ConstraintLayout root of bjy_pb_item_video to an image view, a text view and a
 * FrameLayout, each found by id. A binding comes either from inflate, which inflates detached and
 * optionally attaches before calling bind, or from bind on an existing view. bind either returns
 * with all three fields set or throws.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.videoplayer.ui.R;

public final class BjyPbItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView prefaceIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final FrameLayout videoContainer;

  private BjyPbItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView prefaceIv,
      @NonNull TextView titleTv, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.prefaceIv = prefaceIv;
    this.titleTv = titleTv;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.bjy_pb_item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbItemVideoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups go preface_iv, title_tv, video_container, and id is overwritten before each one,
    // so when title_tv is missing the exception reports title_tv and video_container is never
    // searched.
    missingId: {
      id = R.id.preface_iv;
      ImageView prefaceIv = ViewBindings.findChildViewById(rootView, id);
      if (prefaceIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new BjyPbItemVideoBinding((ConstraintLayout) rootView, prefaceIv, titleTv,
          videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
