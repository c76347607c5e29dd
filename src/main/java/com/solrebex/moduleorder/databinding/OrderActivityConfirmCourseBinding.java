/*
 * Declares the id-bearing views and the view-model slot for the course confirmation layout, plus
 * the factories that create the binding. Every inflate overload ends in inflateInternal with
 * R.layout.order_activity_confirm_course. The bind overloads wrap a view already inflated from
 * that layout. The overloads without a component use DataBindingUtil's default component, and the
 * concrete binding supplies setViewModel.
 */
package com.solrebex.moduleorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.moduleorder.R;
import com.solrebex.moduleorder.ui.confirm.course.ConfirmCourseViewModel;

public abstract class OrderActivityConfirmCourseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout orderFlPayAliFq;

  @NonNull
  public final FrameLayout orderFlPayAli;

  @NonNull
  public final ShadowLayout orderSlAddressRoot;

  @NonNull
  public final TextView addTextView;

  @NonNull
  public final TextView couponPriceTextView;

  @NonNull
  public final ImageFilterView orderImageView;

  @NonNull
  public final TextView minusTextView;

  @NonNull
  public final TextView name2TextView;

  @NonNull
  public final TextView name4TextView;

  @NonNull
  public final TextView name6TextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ShadowLayout orderSlPayNow;

  @NonNull
  public final ConstraintLayout orderClRoot;

  @NonNull
  public final TextView subTextView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final FrameLayout orderFlPayWechat;

  /**
   * Read back by getViewModel. Nothing in this class assigns it, so it stays null until an
   * implementation of setViewModel does.
   */
  @Bindable
  public ConfirmCourseViewModel mViewModel;

  /**
   * Receives views already found in the inflated tree, and _localFieldCount sizes the base class's
   * observer slots. The parameters come in a different order from the fields, so callers must
   * match them by position.
   */
  public OrderActivityConfirmCourseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout orderClRoot, FrameLayout orderFlPayAli,
      FrameLayout orderFlPayAliFq, FrameLayout orderFlPayWechat, ImageFilterView orderImageView,
      ShadowLayout orderSlAddressRoot, ShadowLayout orderSlPayNow, TextView textView2,
      TextView subTextView, TextView addTextView, TextView couponPriceTextView,
      TextView minusTextView, TextView nameTextView, TextView name2TextView,
      TextView name4TextView, TextView name6TextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderFlPayAliFq = orderFlPayAliFq;
    this.orderFlPayAli = orderFlPayAli;
    this.orderSlAddressRoot = orderSlAddressRoot;
    this.addTextView = addTextView;
    this.couponPriceTextView = couponPriceTextView;
    this.orderImageView = orderImageView;
    this.minusTextView = minusTextView;
    this.name2TextView = name2TextView;
    this.name4TextView = name4TextView;
    this.name6TextView = name6TextView;
    this.nameTextView = nameTextView;
    this.orderSlPayNow = orderSlPayNow;
    this.orderClRoot = orderClRoot;
    this.subTextView = subTextView;
    this.textView2 = textView2;
    this.orderFlPayWechat = orderFlPayWechat;
  }

  /**
   * Callers attach the model through this method; the logic that refreshes views on a new model
   * lives in the concrete class.
   */
  public abstract void setViewModel(@Nullable ConfirmCourseViewModel viewModel);

  @Nullable
  public ConfirmCourseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters to
   * the inflated tree.
   */
  @NonNull
  public static OrderActivityConfirmCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * An explicit component lets a caller pass its own binding adapters in place of the default
   * component.
   */
  @NonNull
  @Deprecated
  public static OrderActivityConfirmCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderActivityConfirmCourseBinding>inflateInternal(inflater, R.layout.order_activity_confirm_course, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root gets no container layout parameters until it is
   * added to one.
   */
  @NonNull
  public static OrderActivityConfirmCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityConfirmCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderActivityConfirmCourseBinding>inflateInternal(inflater, R.layout.order_activity_confirm_course, null, false, component);
  }

  /**
   * The view must have been inflated from order_activity_confirm_course.
   */
  public static OrderActivityConfirmCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityConfirmCourseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to build; the result is cast to this
    // abstract type.
    return (OrderActivityConfirmCourseBinding)bind(component, view, R.layout.order_activity_confirm_course);
  }
}
