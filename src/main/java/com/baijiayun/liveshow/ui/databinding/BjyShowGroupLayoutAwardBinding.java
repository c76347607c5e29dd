/*
 * Binds a layout that is inflated straight into a parent supplied by the caller, and the parent
 * itself becomes the binding's root. inflate adds the layout's views to the parent and then binds
 * the parent. bind looks up two ImageViews among the root's children and throws when either one is
 * missing.
 */
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveshow.ui.R;

public final class BjyShowGroupLayoutAwardBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent inflate received, or whatever view was
   * passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLight;

  private BjyShowGroupLayoutAwardBinding(@NonNull View rootView, @NonNull ImageView ivGift,
      @NonNull ImageView ivLight) {
    this.rootView = rootView;
    this.ivGift = ivGift;
    this.ivLight = ivLight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyShowGroupLayoutAwardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check makes a null parent fail
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's views to the parent and returns the parent,
    // so there is no separate root view to keep.
    inflater.inflate(R.layout.bjy_show_group_layout_award, parent);
    // findChildViewById checks the parent's children in index order. If a view with the same id
    // already sits in the parent ahead of the new views, that view is the one bound.
    return bind(parent);
  }

  @NonNull
  public static BjyShowGroupLayoutAwardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivLight;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      // The root is not cast, so bind accepts any root view that contains both ImageViews.
      return new BjyShowGroupLayoutAwardBinding(rootView, ivGift, ivLight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
