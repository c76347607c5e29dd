/*
 * Holds direct references to the ConstraintLayout root of bjy_pb_item_outline_triple and to its
 * three children found by id: one text view and two image views. Both inflate overloads lead into
 * bind, which looks up every child once and throws if one is absent, so the final fields can be
 * read later without further lookups.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.videoplayer.ui.R;

public final class BjyPbItemOutlineTripleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final AppCompatImageView playContentIv;

  @NonNull
  public final AppCompatImageView playStatusIv;

  private BjyPbItemOutlineTripleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTv, @NonNull AppCompatImageView playContentIv,
      @NonNull AppCompatImageView playStatusIv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.playContentIv = playContentIv;
    this.playStatusIv = playStatusIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbItemOutlineTripleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbItemOutlineTripleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false, and attaching is
    // done on the next line, so attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.bjy_pb_item_outline_triple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbItemOutlineTripleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id at the first view not found: if
    // content_tv resolves but play_content_iv does not, the exception names play_content_iv.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.play_content_iv;
      AppCompatImageView playContentIv = ViewBindings.findChildViewById(rootView, id);
      if (playContentIv == null) {
        break missingId;
      }

      id = R.id.play_status_iv;
      AppCompatImageView playStatusIv = ViewBindings.findChildViewById(rootView, id);
      if (playStatusIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new BjyPbItemOutlineTripleBinding((ConstraintLayout) rootView, contentTv,
          playContentIv, playStatusIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
