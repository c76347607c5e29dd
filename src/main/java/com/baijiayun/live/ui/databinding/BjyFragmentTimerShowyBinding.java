/*
 * Holds typed references to the bjy_fragment_timer_showy layout: an ImageView and a TextView under
 * a RelativeLayout root. inflate builds the tree and delegates to bind, which looks up those two
 * children by ID and throws naming the first absent one. The background field is never looked up,
 * because it is the root itself.
 */
package com.baijiayun.live.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.live.ui.R;

public final class BjyFragmentTimerShowyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same view object as rootView and getRoot(), since bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout dialogTimerShowyBg;

  @NonNull
  public final ImageView dialogTimerShowyLogo;

  @NonNull
  public final TextView dialogTimerShowyTime;

  private BjyFragmentTimerShowyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogTimerShowyBg, @NonNull ImageView dialogTimerShowyLogo,
      @NonNull TextView dialogTimerShowyTime) {
    this.rootView = rootView;
    this.dialogTimerShowyBg = dialogTimerShowyBg;
    this.dialogTimerShowyLogo = dialogTimerShowyLogo;
    this.dialogTimerShowyTime = dialogTimerShowyTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyFragmentTimerShowyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyFragmentTimerShowyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bjy_fragment_timer_showy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyFragmentTimerShowyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // The root serves as the background, so only the two lookups below can reach the missing-ID
      // path; a root that is not a RelativeLayout throws ClassCastException here, before any
      // lookup.
      RelativeLayout dialogTimerShowyBg = (RelativeLayout) rootView;

      id = R.id.dialog_timer_showy_logo;
      ImageView dialogTimerShowyLogo = ViewBindings.findChildViewById(rootView, id);
      if (dialogTimerShowyLogo == null) {
        break missingId;
      }

      id = R.id.dialog_timer_showy_time;
      TextView dialogTimerShowyTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogTimerShowyTime == null) {
        break missingId;
      }

      return new BjyFragmentTimerShowyBinding((RelativeLayout) rootView, dialogTimerShowyBg,
          dialogTimerShowyLogo, dialogTimerShowyTime);
    }
    // If only the time text is missing, id still holds dialog_timer_showy_time from its last
    // assignment, and that resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
