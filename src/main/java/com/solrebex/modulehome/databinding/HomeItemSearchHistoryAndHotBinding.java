/*
 * Declares the binding for the home_item_search_history_and_hot layout: the root ShadowLayout and
 * a bindable keyword string. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind(component, view, layoutId) with this layout's id. The
 * overloads without a component pass DataBindingUtil's default component. Subclasses implement
 * setKeyword, and getKeyword only returns what they stored in mKeyword.
 */
package com.solrebex.modulehome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.modulehome.R;

public abstract class HomeItemSearchHistoryAndHotBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowLayout;

  /**
   * Written only by subclass setters; getKeyword reads it directly, so it is null until a keyword
   * is set.
   */
  @Bindable
  public String mKeyword;

  public HomeItemSearchHistoryAndHotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout shadowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
  }

  public abstract void setKeyword(@Nullable String keyword);

  @Nullable
  public String getKeyword() {
    return mKeyword;
  }

  @NonNull
  public static HomeItemSearchHistoryAndHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSearchHistoryAndHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemSearchHistoryAndHotBinding>inflateInternal(inflater, R.layout.home_item_search_history_and_hot, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemSearchHistoryAndHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSearchHistoryAndHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view gets no layout parameters from a
    // parent and is not attached.
    return ViewDataBinding.<HomeItemSearchHistoryAndHotBinding>inflateInternal(inflater, R.layout.home_item_search_history_and_hot, null, false, component);
  }

  public static HomeItemSearchHistoryAndHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemSearchHistoryAndHotBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a home_item_search_history_and_hot layout for the result to be
    // this binding type.
    return (HomeItemSearchHistoryAndHotBinding)bind(component, view, R.layout.home_item_search_history_and_hot);
  }
}
