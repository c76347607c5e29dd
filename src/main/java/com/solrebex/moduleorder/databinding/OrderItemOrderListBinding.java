/*
 * Gives typed access to the order_item_order_list layout: five shadow containers, nine text views
 * and a divider, plus one bound order list item. The static inflate and bind factories all pass
 * R.layout.order_item_order_list to ViewDataBinding's inflateInternal or bind. The overloads
 * without a component delegate to the deprecated ones, supplying DataBindingUtil's default
 * component. Views are fixed at construction, and the item is held in mItem for a subclass's
 * setItem to push into them.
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
import com.solrebex.moduleorder.model.OrderListModel;

public abstract class OrderItemOrderListBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout cardShadow;

  @NonNull
  public final ShadowLayout addressShadow;

  @NonNull
  public final ShadowLayout goodsShadow;

  @NonNull
  public final ShadowLayout priceShadow;

  @NonNull
  public final ShadowLayout actionShadow;

  @NonNull
  public final TextView orderNoText;

  @NonNull
  public final TextView orderTimeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView payText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final View divider;

  /**
   * Null until an item is stored; getItem returns it unchanged.
   */
  @Bindable
  public OrderListModel.OrderListItemModel mItem;

  /**
   * Views must be passed in exactly this order, because a subclass supplies them positionally.
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  public OrderItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout cardShadow, ShadowLayout addressShadow, ShadowLayout goodsShadow,
      ShadowLayout priceShadow, ShadowLayout actionShadow, TextView orderNoText,
      TextView orderTimeText, TextView statusText, TextView totalText, TextView countText,
      TextView payText, TextView cancelText, TextView deleteText, TextView confirmText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardShadow = cardShadow;
    this.addressShadow = addressShadow;
    this.goodsShadow = goodsShadow;
    this.priceShadow = priceShadow;
    this.actionShadow = actionShadow;
    this.orderNoText = orderNoText;
    this.orderTimeText = orderTimeText;
    this.statusText = statusText;
    this.totalText = totalText;
    this.countText = countText;
    this.payText = payText;
    this.cancelText = cancelText;
    this.deleteText = deleteText;
    this.confirmText = confirmText;
    this.divider = divider;
  }

  /**
   * Left to a subclass; getItem only reports whatever that implementation stores in mItem.
   */
  public abstract void setItem(@Nullable OrderListModel.OrderListItemModel item);

  @Nullable
  public OrderListModel.OrderListItemModel getItem() {
    return mItem;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container;
   * inside a list, use the overload that takes the parent.
   */
  @NonNull
  public static OrderItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the parent with attachToRoot false to keep the root's layout params without adding the
   * view to the parent.
   */
  @NonNull
  public static OrderItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderItemOrderListBinding>inflateInternal(inflater, R.layout.order_item_order_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderItemOrderListBinding>inflateInternal(inflater, R.layout.order_item_order_list, null, false, component);
  }

  /**
   * Binds an existing view of this layout using the default component.
   */
  public static OrderItemOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of ViewDataBinding.bind is cast to this type, so the view must come from
   * order_item_order_list.
   */
  @Deprecated
  public static OrderItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (OrderItemOrderListBinding)bind(component, view, R.layout.order_item_order_list);
  }
}
