/*
 * Gives typed access to the views of the floating text-message item. inflate builds
 * R.layout.bjy_base_item_floating_tv_message and passes the root to bind. bind looks up the
 * avatar, the TextView content and floatingRealItem by id, in that order. The private constructor
 * stores them in final fields. A missing child stops binding with a NullPointerException naming
 * its id.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class BjyBaseItemFloatingTvMessageBinding implements ViewBinding {
  /**
   * The root layout. floatingRealItem is a distinct ConstraintLayout found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView floatingAvatarIv;

  @NonNull
  public final TextView floatingContentTv;

  @NonNull
  public final ConstraintLayout floatingRealItem;

  @NonNull
  public static BjyBaseItemFloatingTvMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, and its layout_ attributes have nothing to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseItemFloatingTvMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the inflated root rather than the parent.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bjy_base_item_floating_tv_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private BjyBaseItemFloatingTvMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView floatingAvatarIv, @NonNull TextView floatingContentTv,
      @NonNull ConstraintLayout floatingRealItem) {
    this.rootView = rootView;
    this.floatingAvatarIv = floatingAvatarIv;
    this.floatingContentTv = floatingContentTv;
    this.floatingRealItem = floatingRealItem;
  }

  @NonNull
  public static BjyBaseItemFloatingTvMessageBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.floating_avatar_iv;
      // Only descendants of rootView are searched. When an id repeats, the match under the
      // earliest child is returned.
      ImageFilterView floatingAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (floatingAvatarIv == null) {
        break missingId;
      }

      id = R.id.floating_content_tv;
      TextView floatingContentTv = ViewBindings.findChildViewById(rootView, id);
      if (floatingContentTv == null) {
        break missingId;
      }

      id = R.id.floating_real_item;
      ConstraintLayout floatingRealItem = ViewBindings.findChildViewById(rootView, id);
      if (floatingRealItem == null) {
        break missingId;
      }

      // The cast comes after every lookup. A non-ViewGroup root never reaches it, because all
      // lookups return null and the missing-avatar error is raised first.
      return new BjyBaseItemFloatingTvMessageBinding((ConstraintLayout) rootView, floatingAvatarIv,
          floatingContentTv, floatingRealItem);
    }
    // For example, if only floating_content_tv is missing, the second lookup breaks out and id
    // names that resource in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
