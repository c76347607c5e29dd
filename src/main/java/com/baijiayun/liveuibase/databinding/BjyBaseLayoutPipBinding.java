/*
 * Binds the picture-in-picture layout: a FrameLayout root holding a video container plus back and
 * close icons. Both inflate overloads only build the view tree and pass it to bind, which resolves
 * the three children in order and stops at the first one missing, throwing a NullPointerException
 * that names its id.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

/**
 * The views of bjy_base_layout_pip.xml, looked up once in bind.
 */
public final class BjyBaseLayoutPipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView closeIv;

  private BjyBaseLayoutPipBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout videoContainer, @NonNull ImageView backIv, @NonNull ImageView closeIv) {
    this.rootView = rootView;
    this.videoContainer = videoContainer;
    this.backIv = backIv;
    this.closeIv = closeIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseLayoutPipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container, so it gets its layout parameters
    // only when the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseLayoutPipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bjy_base_layout_pip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseLayoutPipBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, so the
    // constructor is never called with a null view.
    missingId: {
      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // close_iv is an app-wide id that other layouts use too; the lookup is limited to rootView,
      // so it only finds this layout's icon.
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new BjyBaseLayoutPipBinding((FrameLayout) rootView, videoContainer, backIv, closeIv);
    }
    // getResourceName turns the id into its package:type/name form, so the message names the view
    // rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
