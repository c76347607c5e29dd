/*
 * Defines the typed binding for the common_item_book layout and exposes its root ShadowLayout, an
 * ImageFilterView and the name, source price and real price TextViews as final fields, next to the
 * bindable book model. The static inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the ones that take it. Those call the
 * ViewDataBinding helpers with R.layout.common_item_book. Moving the model into the views is left
 * to the subclass through setBookItemModel.
 */
package com.solrebex.libcommonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.libcommonres.R;
import com.solrebex.libcommonres.model.CommonBookItemModel;

public abstract class CommonItemBookBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView imageFilterView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView sourcePriceTextView;

  @NonNull
  public final TextView realPriceTextView;

  /**
   * Holds the model last passed to setBookItemModel and may be null; getBookItemModel returns it.
   */
  @Bindable
  public CommonBookItemModel mBookItemModel;

  /**
   * Only stores the view references; the subclass decides which mapped view goes to which
   * parameter.
   */
  public CommonItemBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView imageFilterView, ShadowLayout shadowLayout, TextView nameTextView,
      TextView sourcePriceTextView, TextView realPriceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFilterView = imageFilterView;
    this.shadowLayout = shadowLayout;
    this.nameTextView = nameTextView;
    this.sourcePriceTextView = sourcePriceTextView;
    this.realPriceTextView = realPriceTextView;
  }

  public abstract void setBookItemModel(@Nullable CommonBookItemModel bookItemModel);

  @Nullable
  public CommonBookItemModel getBookItemModel() {
    return mBookItemModel;
  }

  @NonNull
  public static CommonItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates common_item_book into root when attachToRoot is true and returns the binding that
    // inflateInternal builds for it.
    return ViewDataBinding.<CommonItemBookBinding>inflateInternal(inflater, R.layout.common_item_book, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonItemBookBinding>inflateInternal(inflater, R.layout.common_item_book, null, false, component);
  }

  public static CommonItemBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from common_item_book and casts the result to this type.
    return (CommonItemBookBinding)bind(component, view, R.layout.common_item_book);
  }
}
