/*
 * Binds the ConstraintLayout root of bjy_pb_layout_audio_placeholder to a nested ConstraintLayout
 * and an ImageView found by id. inflate makes a detached root, attaches it when asked and passes
 * it to bind, and bind can also be called on an existing view. Either way, construction fails with
 * a NullPointerException that names the first missing child.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.videoplayer.ui.R;

public final class BjyPbLayoutAudioPlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout audioCoverContainer;

  @NonNull
  public final ImageView audioCoverIv;

  private BjyPbLayoutAudioPlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout audioCoverContainer, @NonNull ImageView audioCoverIv) {
    this.rootView = rootView;
    this.audioCoverContainer = audioCoverContainer;
    this.audioCoverIv = audioCoverIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbLayoutAudioPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbLayoutAudioPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from adding the root; addView below does that instead
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.bjy_pb_layout_audio_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbLayoutAudioPlaceholderBinding bind(@NonNull View rootView) {
    int id;
    // audio_cover_container is checked before audio_cover_iv and id keeps the one being checked,
    // so if both are absent the message names audio_cover_container.
    missingId: {
      id = R.id.audio_cover_container;
      ConstraintLayout audioCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioCoverContainer == null) {
        break missingId;
      }

      id = R.id.audio_cover_iv;
      ImageView audioCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (audioCoverIv == null) {
        break missingId;
      }

      // Both the root and audioCoverContainer are ConstraintLayouts, but only the root is cast
      // here, and a root of any other type throws ClassCastException.
      return new BjyPbLayoutAudioPlaceholderBinding((ConstraintLayout) rootView,
          audioCoverContainer, audioCoverIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
