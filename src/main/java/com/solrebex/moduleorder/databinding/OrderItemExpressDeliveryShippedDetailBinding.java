/*
 * Gives typed access to the views of the order_item_express_delivery_shipped_detail layout and to
 * its one bound variable, an express-delivery detail item. Callers get an instance through the
 * static inflate or bind factories. Each factory passes the same layout resource to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using the default binding component
 * unless one is supplied. The view fields are filled once by the constructor and never reassigned,
 * while the item sits in mItem for a subclass's setItem to push into the views.
 */
package com.solrebex.moduleorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.moduleorder.R;
import com.solrebex.moduleorder.model.ExpressDeliveryDetailModel;

public abstract class OrderItemExpressDeliveryShippedDetailBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView contextText;

  @NonNull
  public final View orderViewLineBottom;

  @NonNull
  public final View orderViewLineTop;

  /**
   * Written by the subclass's setItem and returned unchanged by getItem; it is null until an item
   * is set.
   */
  @Bindable
  public ExpressDeliveryDetailModel.ExpressDeliveryDetailItemModel mItem;

  /**
   * Views arrive in the order the subclass reads them from its bindings array; _localFieldCount is
   * forwarded so ViewDataBinding knows how many observable fields to track.
   */
  public OrderItemExpressDeliveryShippedDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout shadowLayout, TextView dateText, TextView contextText,
      View orderViewLineBottom, View orderViewLineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
    this.dateText = dateText;
    this.contextText = contextText;
    this.orderViewLineBottom = orderViewLineBottom;
    this.orderViewLineTop = orderViewLineTop;
  }

  public abstract void setItem(
      @Nullable ExpressDeliveryDetailModel.ExpressDeliveryDetailItemModel item);

  @Nullable
  public ExpressDeliveryDetailModel.ExpressDeliveryDetailItemModel getItem() {
    return mItem;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and the view is not attached anywhere.
   */
  @NonNull
  public static OrderItemExpressDeliveryShippedDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent with attachToRoot false resolves the root's layout params against that
   * parent without adding the view to it.
   */
  @NonNull
  public static OrderItemExpressDeliveryShippedDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemExpressDeliveryShippedDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<OrderItemExpressDeliveryShippedDetailBinding>inflateInternal(inflater, R.layout.order_item_express_delivery_shipped_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderItemExpressDeliveryShippedDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderItemExpressDeliveryShippedDetailBinding>inflateInternal(inflater, R.layout.order_item_express_delivery_shipped_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the two-argument overload casts the result of
   * ViewDataBinding.bind to this type.
   */
  public static OrderItemExpressDeliveryShippedDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemExpressDeliveryShippedDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OrderItemExpressDeliveryShippedDetailBinding)bind(component, view, R.layout.order_item_express_delivery_shipped_detail);
  }
}
