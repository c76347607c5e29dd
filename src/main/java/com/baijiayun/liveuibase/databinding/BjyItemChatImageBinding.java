/*
 * Binds one chat image row, a LinearLayout root with an image view and three text views, into
 * typed final fields. inflate creates the row and passes its root to bind. bind resolves the four
 * children in order and builds the object only when all are present. Otherwise it throws with the
 * first missing id's resource name.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class BjyItemChatImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemChatImage;

  @NonNull
  public final TextView itemChatImageExclamation;

  @NonNull
  public final TextView itemChatImageMask;

  @NonNull
  public final TextView itemChatImageName;

  /**
   * Reached only through bind, so all four children are non-null.
   */
  private BjyItemChatImageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemChatImage,
      @NonNull TextView itemChatImageExclamation, @NonNull TextView itemChatImageMask,
      @NonNull TextView itemChatImageName) {
    this.rootView = rootView;
    this.itemChatImage = itemChatImage;
    this.itemChatImageExclamation = itemChatImageExclamation;
    this.itemChatImageMask = itemChatImageMask;
    this.itemChatImageName = itemChatImageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyItemChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyItemChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater give the row layout params from its
    // container while returning the row itself.
    View root = inflater.inflate(R.layout.bjy_item_chat_image, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyItemChatImageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The four lookups run image, exclamation, mask, name, and the first one that returns null
    // ends the block.
    missingId: {
      id = R.id.item_chat_image;
      AppCompatImageView itemChatImage = ViewBindings.findChildViewById(rootView, id);
      if (itemChatImage == null) {
        break missingId;
      }

      id = R.id.item_chat_image_exclamation;
      TextView itemChatImageExclamation = ViewBindings.findChildViewById(rootView, id);
      if (itemChatImageExclamation == null) {
        break missingId;
      }

      id = R.id.item_chat_image_mask;
      TextView itemChatImageMask = ViewBindings.findChildViewById(rootView, id);
      if (itemChatImageMask == null) {
        break missingId;
      }

      id = R.id.item_chat_image_name;
      TextView itemChatImageName = ViewBindings.findChildViewById(rootView, id);
      if (itemChatImageName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new BjyItemChatImageBinding((LinearLayout) rootView, itemChatImage,
          itemChatImageExclamation, itemChatImageMask, itemChatImageName);
    }
    // With the mask and name both absent, only item_chat_image_mask is reported, because the
    // lookup stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
