/*
 * Declares the binding type for a shipped express delivery item, exposing a linear layout, a
 * shadow layout and a type text view plus one bindable model variable. setModel is left abstract
 * so the concrete binding decides how a new model marks the views dirty, while getModel hands back
 * the last model stored in mModel. The static inflate and bind factories route their short forms
 * through DataBindingUtil's default component.
 */
package com.solrebex.moduleorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.moduleorder.R;
import com.solrebex.moduleorder.model.ExpressDeliveryModel;

public abstract class OrderItemExpressDeliveryShippedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bookNameLayout;

  @NonNull
  public final ShadowLayout replaceAddressLayout;

  @NonNull
  public final TextView typeText;

  @Bindable
  public ExpressDeliveryModel.ExpressDeliveryItemModel mModel;

  public OrderItemExpressDeliveryShippedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bookNameLayout, ShadowLayout replaceAddressLayout,
      TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookNameLayout = bookNameLayout;
    this.replaceAddressLayout = replaceAddressLayout;
    this.typeText = typeText;
  }

  public abstract void setModel(
      @Nullable ExpressDeliveryModel.ExpressDeliveryItemModel model);

  @Nullable
  public ExpressDeliveryModel.ExpressDeliveryItemModel getModel() {
    // Returns null until a model is set, and again after setModel(null).
    return mModel;
  }

  @NonNull
  public static OrderItemExpressDeliveryShippedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderItemExpressDeliveryShippedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderItemExpressDeliveryShippedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // A non-null parent gives the inflated root its layout parameters; the root is attached only
    // when attachToParent is true.
    return ViewDataBinding.<OrderItemExpressDeliveryShippedBinding>inflateInternal(inflater, R.layout.order_item_express_delivery_shipped, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static OrderItemExpressDeliveryShippedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OrderItemExpressDeliveryShippedBinding>inflateInternal(inflater, R.layout.order_item_express_delivery_shipped, null, false, component);
  }

  public static OrderItemExpressDeliveryShippedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemExpressDeliveryShippedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the base finds for this layout id to the concrete type.
    return (OrderItemExpressDeliveryShippedBinding)bind(component, view, R.layout.order_item_express_delivery_shipped);
  }
}
