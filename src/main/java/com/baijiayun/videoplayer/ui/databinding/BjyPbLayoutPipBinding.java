/*
 * Wraps bjy_pb_layout_pip, the floating player's window: a FrameLayout root with back, close and
 * play buttons, a seek bar and a video container. inflate loads the layout and passes it to bind.
 * bind looks up the five views in a fixed order and throws on the first one missing.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.videoplayer.ui.R;

/**
 * Holds the views of bjy_pb_layout_pip, the floating player's window.
 */
public final class BjyPbLayoutPipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView playIv;

  @NonNull
  public final SeekBar playerSeekBar;

  @NonNull
  public final FrameLayout videoContainer;

  private BjyPbLayoutPipBinding(@NonNull FrameLayout rootView, @NonNull ImageView backIv,
      @NonNull ImageView closeIv, @NonNull ImageView playIv, @NonNull SeekBar playerSeekBar,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.closeIv = closeIv;
    this.playIv = playIv;
    this.playerSeekBar = playerSeekBar;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbLayoutPipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so it picks up parent's layout
    // params; attaching is left to addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bjy_pb_layout_pip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbLayoutPipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run back, close, play, seek bar, then container; a null breaks out with id on that
    // view, so if only the bar and the container are missing the exception names player_seek_bar.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }
      id = R.id.play_iv;
      ImageView playIv = ViewBindings.findChildViewById(rootView, id);
      if (playIv == null) {
        break missingId;
      }
      id = R.id.player_seek_bar;
      SeekBar playerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (playerSeekBar == null) {
        break missingId;
      }
      id = R.id.video_container;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }
      // The root must be a FrameLayout, or the cast throws ClassCastException before any binding
      // is returned.
      return new BjyPbLayoutPipBinding((FrameLayout) rootView, backIv, closeIv, playIv,
          playerSeekBar, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
