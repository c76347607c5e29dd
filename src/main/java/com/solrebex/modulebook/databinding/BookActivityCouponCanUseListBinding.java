/*
 * Exposes the page refresh layout and recycler view of the usable-coupon list layout as typed
 * fields, and offers inflate and bind entry points for R.layout.book_activity_coupon_can_use_list.
 * The overloads without a component argument fetch DataBindingUtil's default component and forward
 * to the deprecated overloads, which call inflateInternal or bind with that layout id.
 */
package com.solrebex.modulebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solrebex.modulebook.R;

public abstract class BookActivityCouponCanUseListBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView bookRecyclerView;

  /**
   * Stores the two views handed over by a concrete subclass, and passes the first three arguments
   * straight to ViewDataBinding.
   */
  public BookActivityCouponCanUseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRefreshLayout pageRefreshLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageRefreshLayout = pageRefreshLayout;
    this.bookRecyclerView = recyclerView;
  }

  @NonNull
  public static BookActivityCouponCanUseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookActivityCouponCanUseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<BookActivityCouponCanUseListBinding>inflateInternal(inflater, R.layout.book_activity_coupon_can_use_list, null, false, component);
  }

  @NonNull
  public static BookActivityCouponCanUseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookActivityCouponCanUseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent supplies layout params for the root, and the root is added to the parent only
    // when attachToParent is true.
    return ViewDataBinding.<BookActivityCouponCanUseListBinding>inflateInternal(inflater, R.layout.book_activity_coupon_can_use_list, parent, attachToParent, component);
  }

  public static BookActivityCouponCanUseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookActivityCouponCanUseListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding registered for this layout id and casts the result to this class.
    return (BookActivityCouponCanUseListBinding)bind(component, view, R.layout.book_activity_coupon_can_use_list);
  }
}
