/*
 * Wraps the main video layout, whose root is itself a VideoLayer, so bind does no child lookup. It
 * casts the root and stores it twice: as rootView for getRoot and as videoLayer. inflate expands
 * R.layout.bjy_show_main_video unattached, adds it to the parent only when asked, then binds it.
 */
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveshow.ui.R;
import com.baijiayun.liveshow.ui.mainvideopanel.VideoLayer;

public final class BjyShowMainVideoBinding implements ViewBinding {
  @NonNull
  private final VideoLayer rootView;

  @NonNull
  public final VideoLayer videoLayer;

  @NonNull
  public static BjyShowMainVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyShowMainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bjy_show_main_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public VideoLayer getRoot() {
    return rootView;
  }

  private BjyShowMainVideoBinding(@NonNull VideoLayer rootView, @NonNull VideoLayer videoLayer) {
    this.rootView = rootView;
    this.videoLayer = videoLayer;
  }

  @NonNull
  public static BjyShowMainVideoBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored silently;
    // the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a VideoLayer.
    VideoLayer videoLayer = (VideoLayer) rootView;

    return new BjyShowMainVideoBinding((VideoLayer) rootView, videoLayer);
  }
}
