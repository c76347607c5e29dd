/*
 * Binds the bjy_item_online_group_parent layout: a RelativeLayout root holding a CircleTextView, a
 * state image, an enter-sub-room image and two TextViews for a number and a title. Both inflate
 * overloads inflate without attaching, optionally add the root to parent, and then call bind. bind
 * looks up the five children in a fixed order and stops at the first absent one with a
 * NullPointerException naming its resource. The holder is built only after all five lookups
 * succeed.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.widgets.CircleTextView;

public final class BjyItemOnlineGroupParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleTextView ctvItemOnlineParent;

  @NonNull
  public final AppCompatImageView itemOnlineParentEnterSubRoomIv;

  @NonNull
  public final ImageView ivItemOnlineParentState;

  @NonNull
  public final TextView tvItemOnlineParentNumber;

  @NonNull
  public final TextView tvItemOnlineParentTitle;

  private BjyItemOnlineGroupParentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleTextView ctvItemOnlineParent,
      @NonNull AppCompatImageView itemOnlineParentEnterSubRoomIv,
      @NonNull ImageView ivItemOnlineParentState, @NonNull TextView tvItemOnlineParentNumber,
      @NonNull TextView tvItemOnlineParentTitle) {
    this.rootView = rootView;
    this.ctvItemOnlineParent = ctvItemOnlineParent;
    this.itemOnlineParentEnterSubRoomIv = itemOnlineParentEnterSubRoomIv;
    this.ivItemOnlineParentState = ivItemOnlineParentState;
    this.tvItemOnlineParentNumber = tvItemOnlineParentNumber;
    this.tvItemOnlineParentTitle = tvItemOnlineParentTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyItemOnlineGroupParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyItemOnlineGroupParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. The addView below does the adding, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.bjy_item_online_group_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyItemOnlineGroupParentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recently tried id, so a break from any check below leads to an
    // error for exactly that view.
    missingId: {
      id = R.id.ctv_item_online_parent;
      CircleTextView ctvItemOnlineParent = ViewBindings.findChildViewById(rootView, id);
      if (ctvItemOnlineParent == null) {
        break missingId;
      }

      // This is declared as an AppCompatImageView, so the view found under this id must be of that
      // type, or the assignment fails with ClassCastException.
      id = R.id.item_online_parent_enter_sub_room_iv;
      AppCompatImageView itemOnlineParentEnterSubRoomIv = ViewBindings.findChildViewById(rootView, id);
      if (itemOnlineParentEnterSubRoomIv == null) {
        break missingId;
      }

      id = R.id.iv_item_online_parent_state;
      ImageView ivItemOnlineParentState = ViewBindings.findChildViewById(rootView, id);
      if (ivItemOnlineParentState == null) {
        break missingId;
      }

      id = R.id.tv_item_online_parent_number;
      TextView tvItemOnlineParentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOnlineParentNumber == null) {
        break missingId;
      }

      id = R.id.tv_item_online_parent_title;
      TextView tvItemOnlineParentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOnlineParentTitle == null) {
        break missingId;
      }

      // The root itself is not stored as a separate field, but the cast still requires it to be a
      // RelativeLayout.
      return new BjyItemOnlineGroupParentBinding((RelativeLayout) rootView, ctvItemOnlineParent,
          itemOnlineParentEnterSubRoomIv, ivItemOnlineParentState, tvItemOnlineParentNumber,
          tvItemOnlineParentTitle);
    }
    // getResourceName converts the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
