/*
 * Binds the views of one row layout to typed final fields, so callers reach them without repeated
 * id lookups: a bottom line, three image views under the avatar, agree and refuse ids, and a user
 * name text view. Instances come only from the static methods. inflate builds the layout and
 * passes its root to bind. bind looks up each required child in a fixed order and throws on the
 * first one it cannot find. The root and all five children are set once in the constructor and
 * never reassigned.
 */
package com.baijiayun.liveshow.ui.databinding;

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

import com.baijiayun.liveshow.ui.R;

public final class BjyShowItemApplyingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View itemApplyBottomLine;

  @NonNull
  public final AppCompatImageView ivItemApplyAgree;

  @NonNull
  public final AppCompatImageView ivItemApplyAvatar;

  @NonNull
  public final AppCompatImageView ivItemApplyRefuse;

  @NonNull
  public final TextView tvItemApplyUserName;

  /**
   * Private, so every instance comes from bind, which has already checked that each child is
   * non-null.
   */
  private BjyShowItemApplyingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemApplyBottomLine, @NonNull AppCompatImageView ivItemApplyAgree,
      @NonNull AppCompatImageView ivItemApplyAvatar, @NonNull AppCompatImageView ivItemApplyRefuse,
      @NonNull TextView tvItemApplyUserName) {
    this.rootView = rootView;
    this.itemApplyBottomLine = itemApplyBottomLine;
    this.ivItemApplyAgree = ivItemApplyAgree;
    this.ivItemApplyAvatar = ivItemApplyAvatar;
    this.ivItemApplyRefuse = ivItemApplyRefuse;
    this.tvItemApplyUserName = tvItemApplyUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyShowItemApplyingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container. Inside a list
    // or other parent, use the three-argument form instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyShowItemApplyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because inflate with true would return the parent instead of
    // the layout root that bind needs. The parent, if given, still supplies layout params.
    // Attaching is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bjy_show_item_applying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyShowItemApplyingBinding bind(@NonNull View rootView) {
    // On the first missing child the block is left with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_apply_bottom_line;
      View itemApplyBottomLine = ViewBindings.findChildViewById(rootView, id);
      // Example: if the bottom line is found but ivItemApplyAgree is not, the break leaves id at
      // R.id.iv_item_apply_agree. The message then names that resource, and the last three ids are
      // never looked up.
      if (itemApplyBottomLine == null) {
        break missingId;
      }

      id = R.id.iv_item_apply_agree;
      AppCompatImageView ivItemApplyAgree = ViewBindings.findChildViewById(rootView, id);
      if (ivItemApplyAgree == null) {
        break missingId;
      }

      id = R.id.iv_item_apply_avatar;
      AppCompatImageView ivItemApplyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivItemApplyAvatar == null) {
        break missingId;
      }

      id = R.id.iv_item_apply_refuse;
      AppCompatImageView ivItemApplyRefuse = ViewBindings.findChildViewById(rootView, id);
      if (ivItemApplyRefuse == null) {
        break missingId;
      }

      id = R.id.tv_item_apply_user_name;
      TextView tvItemApplyUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemApplyUserName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every lookup has already succeeded.
      return new BjyShowItemApplyingBinding((ConstraintLayout) rootView, itemApplyBottomLine,
          ivItemApplyAgree, ivItemApplyAvatar, ivItemApplyRefuse, tvItemApplyUserName);
    }
    // Reached only through a break. getResourceName turns the integer id into its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
