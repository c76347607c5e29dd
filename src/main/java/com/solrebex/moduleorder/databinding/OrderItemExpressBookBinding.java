/*
 * Declares the binding type for an express book item layout, exposing a text view and two shadow
 * layouts, each set once in the constructor. The static inflate and bind methods create an
 * instance from the layout or attach one to an existing view, with the short forms passing
 * DataBindingUtil's default component to the forms that take a component.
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

import com.lihang.ShadowLayout;
import com.solrebex.moduleorder.R;

public abstract class OrderItemExpressBookBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout orderSlExpressConfirm;

  @NonNull
  public final ShadowLayout orderSlExpressSee;

  @NonNull
  public final TextView nameText;

  public OrderItemExpressBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout orderSlExpressConfirm, ShadowLayout orderSlExpressSee, TextView nameText) {
    // The three views arrive already found by the caller; this constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderSlExpressConfirm = orderSlExpressConfirm;
    this.orderSlExpressSee = orderSlExpressSee;
    this.nameText = nameText;
  }

  @NonNull
  public static OrderItemExpressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderItemExpressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component; parent and attachToParent keep their LayoutInflater
    // meaning.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OrderItemExpressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<OrderItemExpressBookBinding>inflateInternal(inflater, R.layout.order_item_express_book, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static OrderItemExpressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToParent false.
    return ViewDataBinding.<OrderItemExpressBookBinding>inflateInternal(inflater, R.layout.order_item_express_book, null, false, component);
  }

  public static OrderItemExpressBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderItemExpressBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the base returns for this layout id to the concrete type.
    return (OrderItemExpressBookBinding)bind(component, view, R.layout.order_item_express_book);
  }
}
