/*
 * Binds a row for a speaking user to final fields: a bottom line view, avatar and disconnect image
 * views, a state image view and a user name text view. Construction goes through inflate, which
 * inflates the layout and calls bind, or through bind on an existing root. bind looks up the five
 * children in declaration order and throws on the first absent one. After that, every field is
 * non-null and fixed.
 */
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveshow.ui.R;

public final class BjyShowItemSpeakingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemSpeakBottomLine;

  @NonNull
  public final AppCompatImageView ivItemSpeakAvatar;

  @NonNull
  public final AppCompatImageView ivItemSpeakDisconnect;

  /**
   * Typed as plain ImageView, unlike the two AppCompatImageView fields, so the lookup accepts any
   * ImageView subclass under this id.
   */
  @NonNull
  public final ImageView ivItemSpeakState;

  @NonNull
  public final TextView tvItemSpeakUserName;

  /**
   * Private, so bind's null checks always precede construction.
   */
  private BjyShowItemSpeakingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemSpeakBottomLine, @NonNull AppCompatImageView ivItemSpeakAvatar,
      @NonNull AppCompatImageView ivItemSpeakDisconnect, @NonNull ImageView ivItemSpeakState,
      @NonNull TextView tvItemSpeakUserName) {
    this.rootView = rootView;
    this.itemSpeakBottomLine = itemSpeakBottomLine;
    this.ivItemSpeakAvatar = ivItemSpeakAvatar;
    this.ivItemSpeakDisconnect = ivItemSpeakDisconnect;
    this.ivItemSpeakState = ivItemSpeakState;
    this.tvItemSpeakUserName = tvItemSpeakUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyShowItemSpeakingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyShowItemSpeakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind gets the root, not the parent. attachToParent
    // true then calls addView on parent, which must not be null.
    View root = inflater.inflate(R.layout.bjy_show_item_speaking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyShowItemSpeakingBinding bind(@NonNull View rootView) {
    // On the first missing child the block is left with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_speak_bottom_line;
      View itemSpeakBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (itemSpeakBottomLine == null) {
        break missingId;
      }

      id = R.id.iv_item_speak_avatar;
      AppCompatImageView ivItemSpeakAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSpeakAvatar == null) {
        break missingId;
      }

      id = R.id.iv_item_speak_disconnect;
      // Example: with the bottom line and avatar present but no disconnect view, the break leaves
      // id at R.id.iv_item_speak_disconnect. The state and name lookups are skipped.
      AppCompatImageView ivItemSpeakDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSpeakDisconnect == null) {
        break missingId;
      }

      id = R.id.iv_item_speak_state;
      ImageView ivItemSpeakState = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSpeakState == null) {
        break missingId;
      }

      id = R.id.tv_item_speak_user_name;
      TextView tvItemSpeakUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpeakUserName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new BjyShowItemSpeakingBinding((ConstraintLayout) rootView, itemSpeakBottomLine,
          ivItemSpeakAvatar, ivItemSpeakDisconnect, ivItemSpeakState, tvItemSpeakUserName);
    }
    // Reached only via a break; id is the first child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
