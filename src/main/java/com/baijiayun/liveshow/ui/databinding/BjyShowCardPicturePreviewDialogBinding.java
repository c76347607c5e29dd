/*
 * Binds six child views of a layout with a ConstraintLayout root to typed fields: two images,
 * three texts and one plain View. inflate creates the tree and passes it to bind, which checks
 * each id in field-name order, throws on the first one missing, and otherwise builds the object
 * through the private constructor, whose root getRoot returns.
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

public final class BjyShowCardPicturePreviewDialogBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to ConstraintLayout; getRoot returns it as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardActionTv;

  @NonNull
  public final AppCompatImageView cardCloseIv;

  @NonNull
  public final TextView cardDescribeTv;

  @NonNull
  public final TextView cardNameTv;

  @NonNull
  public final AppCompatImageView cardPreviewIv;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View dividerLine;

  private BjyShowCardPicturePreviewDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardActionTv, @NonNull AppCompatImageView cardCloseIv,
      @NonNull TextView cardDescribeTv, @NonNull TextView cardNameTv,
      @NonNull AppCompatImageView cardPreviewIv, @NonNull View dividerLine) {
    this.rootView = rootView;
    this.cardActionTv = cardActionTv;
    this.cardCloseIv = cardCloseIv;
    this.cardDescribeTv = cardDescribeTv;
    this.cardNameTv = cardNameTv;
    this.cardPreviewIv = cardPreviewIv;
    this.dividerLine = dividerLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyShowCardPicturePreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyShowCardPicturePreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.bjy_show_card_picture_preview_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyShowCardPicturePreviewDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups search the root's descendants and stop at the first null. With both card_name_tv and
    // divider_line absent, only card_name_tv is reported.
    missingId: {
      id = R.id.card_action_tv;
      TextView cardActionTv = ViewBindings.findChildViewById(rootView, id);
      if (cardActionTv == null) {
        break missingId;
      }

      id = R.id.card_close_iv;
      AppCompatImageView cardCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (cardCloseIv == null) {
        break missingId;
      }

      id = R.id.card_describe_tv;
      TextView cardDescribeTv = ViewBindings.findChildViewById(rootView, id);
      if (cardDescribeTv == null) {
        break missingId;
      }

      id = R.id.card_name_tv;
      TextView cardNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTv == null) {
        break missingId;
      }

      id = R.id.card_preview_iv;
      AppCompatImageView cardPreviewIv = ViewBindings.findChildViewById(rootView, id);
      if (cardPreviewIv == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even after all
      // six views were found.
      return new BjyShowCardPicturePreviewDialogBinding((ConstraintLayout) rootView, cardActionTv,
          cardCloseIv, cardDescribeTv, cardNameTv, cardPreviewIv, dividerLine);
    }
    // getResourceName expands the failing numeric id into its full resource name, so the exception
    // text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
