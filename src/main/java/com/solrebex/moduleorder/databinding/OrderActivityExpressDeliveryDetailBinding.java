/*
 * Declares the typed binding for layout order_activity_express_delivery_detail, exposing a
 * RecyclerView and two TextViews, with static factories that inflate that layout or bind an
 * existing view. The deprecated overloads take an explicit component. The others pass
 * DataBindingUtil's default component and delegate to them, so every path ends in
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.solrebex.moduleorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrebex.moduleorder.R;

public abstract class OrderActivityExpressDeliveryDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView orderRecyclerView;

  @NonNull
  public final TextView orderTvCopyExpress;

  @NonNull
  public final TextView orderTvExpress;

  /**
   * Argument order differs from slot order: the subclass passes slots 3, 2 and 1 for orderRecyclerView,
   * orderTvCopyExpress and orderTvExpress.
   */
  public OrderActivityExpressDeliveryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView orderRecyclerView, TextView orderTvCopyExpress,
      TextView orderTvExpress) {
    // _localFieldCount is the number of observed fields the base class tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderRecyclerView = orderRecyclerView;
    this.orderTvCopyExpress = orderTvCopyExpress;
    this.orderTvExpress = orderTvExpress;
  }

  /**
   * root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only supplies
   * layout params.
   */
  @Deprecated
  @NonNull
  public static OrderActivityExpressDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderActivityExpressDeliveryDetailBinding>inflateInternal(inflater, R.layout.order_activity_express_delivery_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderActivityExpressDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is unattached and has no parent layout params.
    return ViewDataBinding.<OrderActivityExpressDeliveryDetailBinding>inflateInternal(inflater, R.layout.order_activity_express_delivery_detail, null, false, component);
  }

  @NonNull
  public static OrderActivityExpressDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderActivityExpressDeliveryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityExpressDeliveryDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (OrderActivityExpressDeliveryDetailBinding)bind(component, view, R.layout.order_activity_express_delivery_detail);
  }

  /**
   * Uses the default component, the same one the inflate overloads pass.
   */
  public static OrderActivityExpressDeliveryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
