/*
 * Declares the bound shadow container and the bindable model slot for a free-course date item. It
 * also offers static helpers that inflate the item layout or attach to an already inflated view. A
 * generated subclass provides setModel and the bind logic. Every helper goes through the data
 * binding runtime with the same layout resource.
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
import com.solrebex.libcommonres.model.CommonLivingItemModel;
import com.solrebex.modulehome.R;

public abstract class HomeItemHomeFreeCourseDateBinding extends ViewDataBinding {
  /**
   * Root shadow container, supplied by the subclass constructor from the mapped view array.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @Bindable
  public CommonLivingItemModel mModel;

  /**
   * _localFieldCount tells the runtime how many observed-field slots to reserve.
   */
  public HomeItemHomeFreeCourseDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShadowLayout shadowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = shadowLayout;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed.
   */
  public abstract void setModel(@Nullable CommonLivingItemModel model);

  @Nullable
  public CommonLivingItemModel getModel() {
    return mModel;
  }

  @NonNull
  public static HomeItemHomeFreeCourseDateBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Forwards with the runtime's default component to the deprecated overload that does the
    // inflation.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeItemHomeFreeCourseDateBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only provides layout parameters and may be null; the other
   * overload passes null and false.
   */
  @Deprecated
  @NonNull
  public static HomeItemHomeFreeCourseDateBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_item_home_free_course_date, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeItemHomeFreeCourseDateBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_item_home_free_course_date, null, false, component);
  }

  public static HomeItemHomeFreeCourseDateBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemHomeFreeCourseDateBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the free-course date layout for the cast to this type to hold.
    return (HomeItemHomeFreeCourseDateBinding)bind(component, view, R.layout.home_item_home_free_course_date);
  }
}
