/*
 * Exposes four views of the order list layout as final fields: a DslTabLayout, an ImageView, a
 * PageRefreshLayout and a RecyclerView. It also provides static factories that inflate
 * R.layout.order_activity_order_list or bind an existing view of it, using the default binding
 * component when none is given. The class declares no variable accessors, so callers work with
 * these views directly after inflation.
 */
package com.solrebex.moduleorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.angcyo.tablayout.DslTabLayout;
import com.drake.brv.PageRefreshLayout;
import com.solrebex.moduleorder.R;

public abstract class OrderActivityOrderListBinding extends ViewDataBinding {
  @NonNull
  public final DslTabLayout tabLayout;

  @NonNull
  public final ImageView orderIvCustomService;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView orderRecyclerView;

  /**
   * The views arrive already looked up and are stored as given; _localFieldCount is passed
   * straight to the base class.
   */
  public OrderActivityOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DslTabLayout tabLayout, ImageView orderIvCustomService,
      PageRefreshLayout refreshLayout, RecyclerView orderRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.orderIvCustomService = orderIvCustomService;
    this.refreshLayout = refreshLayout;
    this.orderRecyclerView = orderRecyclerView;
  }

  @NonNull
  public static OrderActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the result is not attached to any view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching happens only when root is non-null and attachToRoot is true; a given component
    // replaces the default binding component.
    return ViewDataBinding.<OrderActivityOrderListBinding>inflateInternal(inflater, R.layout.order_activity_order_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderActivityOrderListBinding>inflateInternal(inflater, R.layout.order_activity_order_list, null, false, component);
  }

  /**
   * Expects a view inflated from order_activity_order_list; the two-argument overload casts the
   * base class result to this type.
   */
  public static OrderActivityOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderActivityOrderListBinding)bind(component, view, R.layout.order_activity_order_list);
  }
}
