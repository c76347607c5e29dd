/*
 * Gives typed access to the views of the timer layout. inflate builds the view tree from
 * R.layout.bjy_base_fragment_timer_showy and hands its root to bind. bind finds each required
 * child by id and passes them all to the private constructor, which stores them in final fields
 * that never change afterwards. The root itself also serves as dialogTimerShowyBg, so that field
 * and getRoot return the same RelativeLayout. If a child is absent, binding stops with a
 * NullPointerException that names the missing id.
 */
package com.baijiayun.liveuibase.databinding;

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

import com.baijiayun.liveuibase.R;

public final class BjyBaseFragmentTimerShowyBinding implements ViewBinding {
  /**
   * Returned by getRoot; it holds the same object as dialogTimerShowyBg.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogCloseIv;

  @NonNull
  public final RelativeLayout dialogTimerShowyBg;

  @NonNull
  public final ImageView dialogTimerShowyLogo;

  @NonNull
  public final TextView dialogTimerShowyTime;

  @NonNull
  public final View dialogViewSpace;

  @NonNull
  public static BjyBaseFragmentTimerShowyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to build LayoutParams from,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseFragmentTimerShowyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply LayoutParams; the inflater never attaches, so
    // bind always receives the inflated root rather than the parent. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bjy_base_fragment_timer_showy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private BjyBaseFragmentTimerShowyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogCloseIv, @NonNull RelativeLayout dialogTimerShowyBg,
      @NonNull ImageView dialogTimerShowyLogo, @NonNull TextView dialogTimerShowyTime,
      @NonNull View dialogViewSpace) {
    this.rootView = rootView;
    this.dialogCloseIv = dialogCloseIv;
    this.dialogTimerShowyBg = dialogTimerShowyBg;
    this.dialogTimerShowyLogo = dialogTimerShowyLogo;
    this.dialogTimerShowyTime = dialogTimerShowyTime;
    this.dialogViewSpace = dialogViewSpace;
  }

  @NonNull
  public static BjyBaseFragmentTimerShowyBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.dialog_close_iv;
      ImageView dialogCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseIv == null) {
        break missingId;
      }

      // This view is not looked up by id; the root is cast directly. A root of another type
      // therefore throws ClassCastException rather than the missing-id message.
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

      id = R.id.dialog_view_space;
      View dialogViewSpace = ViewBindings.findChildViewById(rootView, id);
      if (dialogViewSpace == null) {
        break missingId;
      }

      return new BjyBaseFragmentTimerShowyBinding((RelativeLayout) rootView, dialogCloseIv,
          dialogTimerShowyBg, dialogTimerShowyLogo, dialogTimerShowyTime, dialogViewSpace);
    }
    // id still holds the lookup that broke out. For example, a layout with the close icon and logo
    // but no time text reports the resource name of dialog_timer_showy_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
