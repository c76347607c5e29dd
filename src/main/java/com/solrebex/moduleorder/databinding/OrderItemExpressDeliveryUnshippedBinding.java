/*
 * Gives typed access to the order_item_express_delivery_unshipped layout: an address shadow, an
 * empty-address shadow and an order-type text view, together with a bound express-delivery item.
 * Instances come from the inflate and bind factories. These pass
 * R.layout.order_item_express_delivery_unshipped to ViewDataBinding's shared inflate and bind
 * logic, using the default component unless one is supplied. The subclass's setItem then pushes
 * the item into the views.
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
import com.solrebex.moduleorder.model.ExpressDeliveryModel;

public abstract class OrderItemExpressDeliveryUnshippedBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout addressShadow;

  @NonNull
  public final ShadowLayout emptyAddressShadow;

  @NonNull
  public final TextView orderTypeText;

  /**
   * Set by the subclass's setItem and returned unchanged by getItem; it is null until an item is
   * bound.
   */
  @Bindable
  public ExpressDeliveryModel.ExpressDeliveryItemModel mItem;

  /**
   * View arguments follow the order in which the subclass pulls them out of its bindings array.
   */
  public OrderItemExpressDeliveryUnshippedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout addressShadow, ShadowLayout emptyAddressShadow,
      TextView orderTypeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressShadow = addressShadow;
    this.emptyAddressShadow = emptyAddressShadow;
    this.orderTypeText = orderTypeText;
  }

  public abstract void setItem(@Nullable ExpressDeliveryModel.ExpressDeliveryItemModel item);

  @Nullable
  public ExpressDeliveryModel.ExpressDeliveryItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static OrderItemExpressDeliveryUnshippedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the parent with attachToRoot false resolves the root's layout params against it
   * without adding the view.
   */
  @NonNull
  public static OrderItemExpressDeliveryUnshippedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemExpressDeliveryUnshippedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderItemExpressDeliveryUnshippedBinding>inflateInternal(inflater, R.layout.order_item_express_delivery_unshipped, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params declared on the root are not resolved against one.
   */
  @NonNull
  @Deprecated
  public static OrderItemExpressDeliveryUnshippedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderItemExpressDeliveryUnshippedBinding>inflateInternal(inflater, R.layout.order_item_express_delivery_unshipped, null, false, component);
  }

  /**
   * Expects a view inflated from this layout; the two-argument overload casts the result of
   * ViewDataBinding.bind to this type.
   */
  public static OrderItemExpressDeliveryUnshippedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemExpressDeliveryUnshippedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OrderItemExpressDeliveryUnshippedBinding)bind(component, view, R.layout.order_item_express_delivery_unshipped);
  }
}
