/*
 * Binds a comment row laid out in a ConstraintLayout and exposes its five child views as public
 * fields for the code that fills the row. Only bind is offered, for a row view inflated elsewhere.
 * It checks each view in turn and throws on the first one missing.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.videoplayer.ui.R;

/**
 * Binding for a comment row: avatar, text, time, like and delete.
 */
public final class BjyPbItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCommentAvatarIv;

  @NonNull
  public final TextView itemCommentContentTv;

  @NonNull
  public final ImageView itemCommentDeleteIv;

  @NonNull
  public final ImageView itemCommentLikeIv;

  @NonNull
  public final TextView itemCommentTimeTv;

  /**
   * Only bind calls this private constructor, and only after every view was found, so no field is
   * ever null.
   */
  private BjyPbItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemCommentAvatarIv, @NonNull TextView itemCommentContentTv, @NonNull ImageView itemCommentDeleteIv, @NonNull ImageView itemCommentLikeIv, @NonNull TextView itemCommentTimeTv) {
    this.rootView = rootView;
    this.itemCommentAvatarIv = itemCommentAvatarIv;
    this.itemCommentContentTv = itemCommentContentTv;
    this.itemCommentDeleteIv = itemCommentDeleteIv;
    this.itemCommentLikeIv = itemCommentLikeIv;
    this.itemCommentTimeTv = itemCommentTimeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbItemCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the missing view: a row
    // lacking both the like and time views reports item_comment_like_iv, since that one is checked
    // first.
    missingId: {
      id = R.id.item_comment_avatar_iv;
      ImageView itemCommentAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentAvatarIv == null) {
        break missingId;
      }

      id = R.id.item_comment_content_tv;
      TextView itemCommentContentTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentContentTv == null) {
        break missingId;
      }

      id = R.id.item_comment_delete_iv;
      ImageView itemCommentDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentDeleteIv == null) {
        break missingId;
      }

      id = R.id.item_comment_like_iv;
      ImageView itemCommentLikeIv = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentLikeIv == null) {
        break missingId;
      }

      id = R.id.item_comment_time_tv;
      TextView itemCommentTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemCommentTimeTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all five
      // views were found.
      return new BjyPbItemCommentBinding((ConstraintLayout) rootView, itemCommentAvatarIv, itemCommentContentTv, itemCommentDeleteIv, itemCommentLikeIv, itemCommentTimeTv);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
