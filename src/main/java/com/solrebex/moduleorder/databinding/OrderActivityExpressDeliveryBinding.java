/*
 * Declares the typed binding for layout order_activity_express_delivery, holding its tab layout
 * and ViewPager2, with static factories that inflate the layout or bind an existing view. The
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones, so
 * every path ends in ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.solrebex.moduleorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solrebex.libcommonres.widget.CommonSecondCategoryDslTabLayout;
import com.solrebex.moduleorder.R;

public abstract class OrderActivityExpressDeliveryBinding extends ViewDataBinding {
  @NonNull
  public final CommonSecondCategoryDslTabLayout tabLayout;

  @NonNull
  public final ViewPager2 orderViewPager;

  /**
   * The subclass resolves the views and passes them in; _localFieldCount is the number of observed
   * fields, and the subclass passes 0.
   */
  public OrderActivityExpressDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonSecondCategoryDslTabLayout tabLayout, ViewPager2 orderViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.orderViewPager = orderViewPager;
  }

  /**
   * root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only supplies
   * layout params.
   */
  @Deprecated
  @NonNull
  public static OrderActivityExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderActivityExpressDeliveryBinding>inflateInternal(inflater, R.layout.order_activity_express_delivery, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static OrderActivityExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is unattached and has no parent layout params.
    return ViewDataBinding.<OrderActivityExpressDeliveryBinding>inflateInternal(inflater, R.layout.order_activity_express_delivery, null, false, component);
  }

  @NonNull
  public static OrderActivityExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderActivityExpressDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityExpressDeliveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (OrderActivityExpressDeliveryBinding)bind(component, view, R.layout.order_activity_express_delivery);
  }

  public static OrderActivityExpressDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
