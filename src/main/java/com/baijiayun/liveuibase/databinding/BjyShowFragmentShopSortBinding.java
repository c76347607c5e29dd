/*
 * Holds the views of the shop sort layout, found once by id. inflate builds the layout unattached,
 * optionally adds it to the given parent, then calls bind. bind checks six child ids in order and
 * builds the binding only if every one is found; the first missing id stops the search and is
 * reported by name in a NullPointerException.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

/**
 * The views of bjy_show_fragment_shop_sort.xml, looked up once in bind.
 */
public final class BjyShowFragmentShopSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivSortBack;

  /**
   * A TextView, found at R.id.iv_sort_save; callers reach its text and clicks through TextView
   * methods.
   */
  @NonNull
  public final TextView ivSortSave;

  @NonNull
  public final ImageView ivSortEmptyIcon;

  @NonNull
  public final TextView tvSortEmptyDesc;

  @NonNull
  public final RecyclerView recyclerSortResult;

  private BjyShowFragmentShopSortBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull ImageView ivSortBack, @NonNull TextView ivSortSave, @NonNull ImageView ivSortEmptyIcon, @NonNull TextView tvSortEmptyDesc, @NonNull RecyclerView recyclerSortResult) {
    this.rootView = rootView;
    this.container = container;
    this.ivSortBack = ivSortBack;
    this.ivSortSave = ivSortSave;
    this.ivSortEmptyIcon = ivSortEmptyIcon;
    this.tvSortEmptyDesc = tvSortEmptyDesc;
    this.recyclerSortResult = recyclerSortResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyShowFragmentShopSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyShowFragmentShopSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's root, which bind needs; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.bjy_show_fragment_shop_sort, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyShowFragmentShopSortBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the view that was missing.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_sort_back;
      ImageView ivSortBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSortBack == null) {
        break missingId;
      }

      id = R.id.iv_sort_save;
      TextView ivSortSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSortSave == null) {
        break missingId;
      }

      id = R.id.iv_sort_empty_icon;
      ImageView ivSortEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSortEmptyIcon == null) {
        break missingId;
      }

      id = R.id.tv_sort_empty_desc;
      TextView tvSortEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSortEmptyDesc == null) {
        break missingId;
      }

      id = R.id.recycler_sort_result;
      RecyclerView recyclerSortResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSortResult == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's root element must be one.
      return new BjyShowFragmentShopSortBinding((ConstraintLayout) rootView, container, ivSortBack, ivSortSave, ivSortEmptyIcon, tvSortEmptyDesc, recyclerSortResult);
    }
    // The full resource name, such as package:id/recycler_sort_result, makes the failure show
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
