/*
 * Binds the lottery command bubble's layout under a LinearLayout root: a countdown container
 * holding its text, and a bubble container holding the command text. inflate builds the tree and
 * hands it to bind, which looks up the four views in the order they are declared and throws a
 * NullPointerException naming the first missing id. Both containers and their texts are exposed as
 * public final fields for callers to use directly.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

/** View binding of R.layout.bjy_base_lottery_command_bubble_container (generated from the layout). */
public final class BjyBaseLotteryCommandBubbleContainerBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Separate from commandCountdownTv, so a caller can show or hide the whole countdown row rather
   * than only its text.
   */
  @NonNull
  public final android.widget.LinearLayout commandCountdownContainer;

  @NonNull
  public final android.widget.TextView commandCountdownTv;

  @NonNull
  public final android.widget.LinearLayout commandBubbleContainer;

  @NonNull
  public final android.widget.TextView commandTv;

  private BjyBaseLotteryCommandBubbleContainerBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout commandCountdownContainer, @NonNull android.widget.TextView commandCountdownTv, @NonNull android.widget.LinearLayout commandBubbleContainer, @NonNull android.widget.TextView commandTv) {
    this.rootView = rootView;
    this.commandCountdownContainer = commandCountdownContainer;
    this.commandCountdownTv = commandCountdownTv;
    this.commandBubbleContainer = commandBubbleContainer;
    this.commandTv = commandTv;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseLotteryCommandBubbleContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseLotteryCommandBubbleContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.bjy_base_lottery_command_bubble_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseLotteryCommandBubbleContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.command_countdown_container;
      // The lookup result is assigned to a LinearLayout; a view of another type under this id
      // would throw ClassCastException here.
      android.widget.LinearLayout commandCountdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (commandCountdownContainer == null) {
        break missingId;
      }

      id = R.id.command_countdown_tv;
      android.widget.TextView commandCountdownTv = ViewBindings.findChildViewById(rootView, id);
      if (commandCountdownTv == null) {
        break missingId;
      }

      // The bubble container is looked up after both countdown views, so a gap in the countdown
      // part is reported first.
      id = R.id.command_bubble_container;
      android.widget.LinearLayout commandBubbleContainer = ViewBindings.findChildViewById(rootView, id);
      if (commandBubbleContainer == null) {
        break missingId;
      }

      id = R.id.command_tv;
      android.widget.TextView commandTv = ViewBindings.findChildViewById(rootView, id);
      if (commandTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BjyBaseLotteryCommandBubbleContainerBinding((android.widget.LinearLayout) rootView, commandCountdownContainer, commandCountdownTv, commandBubbleContainer, commandTv);
    }
    // Example: if command_tv is missing, id still holds R.id.command_tv, and the message ends with
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
