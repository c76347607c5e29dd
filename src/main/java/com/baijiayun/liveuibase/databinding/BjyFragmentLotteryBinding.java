/*
 * Binds the lottery layout, a ConstraintLayout root holding a focus-aware submit container, three
 * image views and two nested ConstraintLayouts, into typed final fields. The inflate overloads
 * create the tree and pass its root to bind. bind looks up the six children in a fixed order and
 * builds the object only when all are present. Otherwise it throws, naming the first id that was
 * not found.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.widgets.focus.FocusConstraintLayout;

public final class BjyFragmentLotteryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as FocusConstraintLayout rather than a Button, so callers get that class's API on the
   * submit area.
   */
  @NonNull
  public final FocusConstraintLayout btnSubmit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLotteryHeader;

  @NonNull
  public final ImageView ivSubmit;

  /**
   * This is a child found by id and is distinct from the private root, although both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout lotteryContentLayout;

  /**
   * Private so that instances are built only by bind, with each child already resolved.
   */
  private BjyFragmentLotteryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FocusConstraintLayout btnSubmit, @NonNull ImageView ivClose,
      @NonNull ImageView ivLotteryHeader, @NonNull ImageView ivSubmit,
      @NonNull ConstraintLayout layoutContainer,
      @NonNull ConstraintLayout lotteryContentLayout) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
    this.ivLotteryHeader = ivLotteryHeader;
    this.ivSubmit = ivSubmit;
    this.layoutContainer = layoutContainer;
    this.lotteryContentLayout = lotteryContentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyFragmentLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyFragmentLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, and attaching happens separately so that
    // bind receives the inflated root.
    View root = inflater.inflate(R.layout.bjy_fragment_lottery, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyFragmentLotteryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out, so if both ivClose and ivSubmit
    // are absent only ivClose is reported.
    missingId: {
      id = R.id.btnSubmit;
      FocusConstraintLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLotteryHeader;
      ImageView ivLotteryHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivLotteryHeader == null) {
        break missingId;
      }

      id = R.id.ivSubmit;
      ImageView ivSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmit == null) {
        break missingId;
      }

      id = R.id.layoutContainer;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.lotteryContentLayout;
      ConstraintLayout lotteryContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (lotteryContentLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and a different top element throws ClassCastException
      // here.
      return new BjyFragmentLotteryBinding((ConstraintLayout) rootView, btnSubmit, ivClose,
          ivLotteryHeader, ivSubmit, layoutContainer, lotteryContentLayout);
    }
    // The resource name of the failed id is resolved through the root's Resources, so the message
    // shows the entry name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
