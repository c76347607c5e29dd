/*
 * Inflates the item_chat_image_preview layout, or wraps an existing view of it, and holds its
 * RelativeLayout root together with a PhotoView, a TextView and an ImageView found beneath it.
 * bind looks the three views up in a fixed order and builds the binding only when all are present.
 * Both inflate overloads route through bind, so the private constructor only ever receives
 * non-null views.
 */
package com.baijiayun.livebase.databinding;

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

import com.baijiayun.livebase.R;
import com.baijiayun.livebase.widgets.view.photoview.PhotoView;

public final class ItemChatImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView lpDialogBigPictureImg;

  @NonNull
  public final TextView lpDialogBigPictureLoadingLabel;

  @NonNull
  public final ImageView pictureToCoursewareBtn;

  private ItemChatImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView lpDialogBigPictureImg,
      @NonNull TextView lpDialogBigPictureLoadingLabel,
      @NonNull ImageView pictureToCoursewareBtn) {
    this.rootView = rootView;
    this.lpDialogBigPictureImg = lpDialogBigPictureImg;
    this.lpDialogBigPictureLoadingLabel = lpDialogBigPictureLoadingLabel;
    this.pictureToCoursewareBtn = pictureToCoursewareBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ItemChatImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are not applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root itself, while parent, when given, only provides
    // layout params. Attaching happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Break target for every failed lookup. Leaving this block without returning means id holds
    // the ID that was not found.
    missingId: {
      id = R.id.lp_dialog_big_picture_img;
      PhotoView lpDialogBigPictureImg = ViewBindings.findChildViewById(rootView, id);
      if (lpDialogBigPictureImg == null) {
        break missingId;
      }

      id = R.id.lp_dialog_big_picture_loading_label;
      TextView lpDialogBigPictureLoadingLabel = ViewBindings.findChildViewById(rootView, id);
      if (lpDialogBigPictureLoadingLabel == null) {
        break missingId;
      }

      id = R.id.picture_to_courseware_btn;
      ImageView pictureToCoursewareBtn = ViewBindings.findChildViewById(rootView, id);
      if (pictureToCoursewareBtn == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout throws
      // ClassCastException, and only after all three lookups succeed.
      return new ItemChatImagePreviewBinding((RelativeLayout) rootView, lpDialogBigPictureImg,
          lpDialogBigPictureLoadingLabel, pictureToCoursewareBtn);
    }
    // Example: if lp_dialog_big_picture_img is present but lp_dialog_big_picture_loading_label is
    // absent, id stops at the loading-label ID. picture_to_courseware_btn is never searched, and
    // the message names the loading label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
