/*
 * Declares the binding type for a layout holding a paging refresh layout and its recycler view,
 * keeping both as final fields set once in the constructor. The static inflate and bind factories
 * create or attach an instance: the short forms supply DataBindingUtil's default component and
 * forward to the forms that take a component, which do the work through ViewDataBinding.
 */
package com.solrebex.moduleorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solrebex.moduleorder.R;

public abstract class OrderFragmentExpressDeliveryItemBinding extends ViewDataBinding {
  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView orderRecyclerView;

  public OrderFragmentExpressDeliveryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PageRefreshLayout refreshLayout, RecyclerView orderRecyclerView) {
    // _localFieldCount tells the base class how many observable slots to reserve for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.orderRecyclerView = orderRecyclerView;
  }

  @NonNull
  public static OrderFragmentExpressDeliveryItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderFragmentExpressDeliveryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderFragmentExpressDeliveryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // parent, when given, supplies layout parameters for the inflated root; the root is added to
    // it only when attachToParent is true.
    return ViewDataBinding.<OrderFragmentExpressDeliveryItemBinding>inflateInternal(inflater, R.layout.order_fragment_express_delivery_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static OrderFragmentExpressDeliveryItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderFragmentExpressDeliveryItemBinding>inflateInternal(inflater, R.layout.order_fragment_express_delivery_item, null, false, component);
  }

  public static OrderFragmentExpressDeliveryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderFragmentExpressDeliveryItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding for this layout id, which is cast to this type.
    return (OrderFragmentExpressDeliveryItemBinding)bind(component, view, R.layout.order_fragment_express_delivery_item);
  }
}
