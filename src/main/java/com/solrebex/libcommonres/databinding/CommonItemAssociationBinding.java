/*
 * Defines the typed binding for the common_item_association layout: it holds the root ShadowLayout
 * and the bindable association model, and offers static factories that inflate the layout or bind
 * an already inflated view. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the overloads that take one. Those call the
 * ViewDataBinding helpers with R.layout.common_item_association. A subclass supplies
 * setAssociationItemModel and the logic that moves the model into the views.
 */
package com.solrebex.libcommonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.libcommonres.R;
import com.solrebex.libcommonres.model.CommonAssociationItemModel;

public abstract class CommonItemAssociationBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * Model last passed to setAssociationItemModel; getAssociationItemModel returns it, and it may
   * be null.
   */
  @Bindable
  public CommonAssociationItemModel mAssociationItemModel;

  public CommonItemAssociationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout shadowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
  }

  /**
   * The subclass in this package stores the model here, marks it dirty and requests a rebind.
   */
  public abstract void setAssociationItemModel(@Nullable CommonAssociationItemModel associationItemModel);

  @Nullable
  public CommonAssociationItemModel getAssociationItemModel() {
    return mAssociationItemModel;
  }

  @NonNull
  public static CommonItemAssociationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemAssociationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemAssociationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is typed as Object and handed straight to inflateInternal, which
    // inflates the layout and returns its binding.
    return ViewDataBinding.<CommonItemAssociationBinding>inflateInternal(inflater, R.layout.common_item_association, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonItemAssociationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonItemAssociationBinding>inflateInternal(inflater, R.layout.common_item_association, null, false, component);
  }

  public static CommonItemAssociationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemAssociationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated from common_item_association; the cast assumes the view came
    // from that layout.
    return (CommonItemAssociationBinding)bind(component, view, R.layout.common_item_association);
  }
}
