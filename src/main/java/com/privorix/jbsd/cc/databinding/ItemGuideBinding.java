/*
 * Binding base for item_guide that exposes the guide ImageView and one bindable variable,
 * position. getPosition reads the protected-by-convention field mPosition, while setPosition is
 * abstract and left to a concrete binding. Static factories inflate the layout or bind an existing
 * tree. The short ones supply DataBindingUtil's default component, and the deprecated overloads
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_guide.
 */
package com.privorix.jbsd.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privorix.jbsd.cc.R;

public abstract class ItemGuideBinding extends ViewDataBinding {

  /**
   * A nullable Integer that getPosition reads. It has no initializer, so it is null until
   * something assigns it.
   */
  @Bindable
  public Integer mPosition;

  @NonNull
  public final ImageView guideImage;

  public ItemGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView guideImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideImage = guideImage;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Abstract, so each concrete binding decides how a new position is stored and which bindings it
   * refreshes.
   */
  public abstract void setPosition(@Nullable Integer position);

  /**
   * Prefer using  {@link #inflateView(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ItemGuideBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no attach. For list items, the parented variant
    // lets the parent supply layout parameters.
    return (ItemGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_guide, null, false, component);
  }

  public static ItemGuideBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer using  {@link #bindView(View)}.
   */
  @Deprecated
  public static ItemGuideBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from item_guide instead of inflating a new one.
    return (ItemGuideBinding) ViewDataBinding.bind(component, view, R.layout.item_guide);
  }

  @NonNull
  public static ItemGuideBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGuideBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For an item in a list, pass the list as the parent and false for attach, so the list can add
    // the view itself.
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer using  {@link #inflateViewWithParent(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ItemGuideBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Same layout id as the detached variant; only the parent and attach flag differ.
    return (ItemGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_guide, parent, attachToParent, component);
  }
}
