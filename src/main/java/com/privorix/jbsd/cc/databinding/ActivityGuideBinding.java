/*
 * Gives typed access to the ViewPager2 in the activity_guide layout, and offers static factories
 * that either inflate that layout or attach to a view tree already inflated from it. Each short
 * factory passes DataBindingUtil's default component to a deprecated overload that takes a
 * component. That overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_guide, and casts the binding the library returns to this type.
 */
package com.privorix.jbsd.cc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.privorix.jbsd.cc.R;

public abstract class ActivityGuideBinding extends ViewDataBinding {

  /**
   * Assigned once by the constructor. A concrete subclass supplies the view it mapped to the pager
   * id.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged and is the number of observable fields the
   * subclass tracks; the subclass shown passes 0.
   */
  public ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityGuideBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGuideBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGuideBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Prefer using  {@link #inflateView(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the inflated root comes back detached, so the
    // caller must add it to a hierarchy or set it as content.
    return (ActivityGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  /**
   * Prefer using  {@link #inflateViewWithParent(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflateViewWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return (ActivityGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide, parent, attachToParent, component);
  }

  /**
   * Prefer using  {@link #bindView(View)}.
   */
  @Deprecated
  public static ActivityGuideBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated from activity_guide instead of inflating a second
    // copy.
    return (ActivityGuideBinding) ViewDataBinding.bind(component, view, R.layout.activity_guide);
  }
}
