/*
 * Declares the binding for the home_item_free_course_more_time layout, which exposes no views and
 * carries one bindable String, the time. setTime is abstract so that the implementation can set
 * its dirty flag and schedule a rebind. getTime just returns the last value stored in mTime, which
 * is null until one is set. The static inflate and bind overloads all resolve the same layout id,
 * and when no component is passed they use DataBindingUtil.getDefaultComponent().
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

import com.solrebex.modulehome.R;

public abstract class HomeItemFreeCourseMoreTimeBinding extends ViewDataBinding {
  /**
   * Writing this field directly sets no dirty flag, so the view is not refreshed until something
   * else triggers a rebind; setTime does both.
   */
  @Bindable
  public String mTime;

  public HomeItemFreeCourseMoreTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static HomeItemFreeCourseMoreTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeItemFreeCourseMoreTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemFreeCourseMoreTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return ViewDataBinding.<HomeItemFreeCourseMoreTimeBinding>inflateInternal(inflater, R.layout.home_item_free_course_more_time, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static HomeItemFreeCourseMoreTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Same as the three-argument form with no parent and attachToRoot false, but with the
    // component given explicitly.
    return ViewDataBinding.<HomeItemFreeCourseMoreTimeBinding>inflateInternal(inflater, R.layout.home_item_free_course_more_time, null, false, _bindingComponent);
  }

  public static HomeItemFreeCourseMoreTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemFreeCourseMoreTimeBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (HomeItemFreeCourseMoreTimeBinding)bind(_bindingComponent, view, R.layout.home_item_free_course_more_time);
  }
}
