/*
 * Binds one share-dialog entry, an image view and a channel text view under a RelativeLayout root,
 * to final fields. inflate builds the layout and returns bind's result. bind checks ivPicture and
 * then tvShareChannel, throwing a NullPointerException naming the first one that is missing.
 */
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveshow.ui.R;

public final class BjyShowItemShareDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivPicture;

  @NonNull
  public final TextView tvShareChannel;

  /**
   * Only bind calls this, passing views it has already checked.
   */
  private BjyShowItemShareDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivPicture, @NonNull TextView tvShareChannel) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.tvShareChannel = tvShareChannel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyShowItemShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root carries only its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyShowItemShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value. A later addView performs any
    // attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.bjy_show_item_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyShowItemShareDialogBinding bind(@NonNull View rootView) {
    // On the first missing child the block is left with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivPicture;
      // If both children are absent, this first check decides the message, which names ivPicture.
      AppCompatImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tvShareChannel;
      TextView tvShareChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvShareChannel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root class throws here.
      return new BjyShowItemShareDialogBinding((RelativeLayout) rootView, ivPicture, tvShareChannel);
    }
    // Runs only after a break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
