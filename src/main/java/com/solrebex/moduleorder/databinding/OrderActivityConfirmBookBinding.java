/*
 * Abstract data binding for the book order confirmation layout. The constructor receives the
 * binding component, the root view and each view with an id, and stores the views in final fields
 * for the screen to use directly. setViewModel is left to the concrete subclass, and getViewModel
 * returns whatever mViewModel holds.
 */
package com.solrebex.moduleorder.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.moduleorder.ui.confirm.book.ConfirmBookViewModel;

/**
 * Binding base for order_activity_confirm_book: the book, its count and prices, the address and
 * the pay types, with the screen's ConfirmBookViewModel as its variable.
 */
public abstract class OrderActivityConfirmBookBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout orderClRoot;

  @NonNull
  public final FrameLayout orderFlPayAli;

  @NonNull
  public final FrameLayout orderFlPayAliFq;

  @NonNull
  public final FrameLayout orderFlPayWechat;

  @NonNull
  public final ImageFilterView orderImageView;

  @NonNull
  public final ShadowLayout orderSlAddressRoot;

  @NonNull
  public final ShadowLayout orderSlPayNow;

  @NonNull
  public final TextView orderTextview2;

  @NonNull
  public final TextView orderTextview3;

  @NonNull
  public final TextView orderTvAdd;

  @NonNull
  public final TextView orderTvCouponPrice;

  @NonNull
  public final TextView orderTvMinus;

  @NonNull
  public final TextView orderTvName;

  @NonNull
  public final TextView orderTvName2;

  @NonNull
  public final TextView orderTvName4;

  @NonNull
  public final TextView orderTvName6;

  @NonNull
  public final TextView orderTvPayPrice;

  @NonNull
  public final TextView orderTvPayPriceBottom;

  @NonNull
  public final TextView orderTvRealPrice;

  @NonNull
  public final TextView orderTvSubName;

  @Bindable
  protected ConfirmBookViewModel mViewModel;

  public OrderActivityConfirmBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout orderClRoot, FrameLayout orderFlPayAli,
      FrameLayout orderFlPayAliFq, FrameLayout orderFlPayWechat, ImageFilterView orderImageView,
      ShadowLayout orderSlAddressRoot, ShadowLayout orderSlPayNow, TextView orderTextview2,
      TextView orderTextview3, TextView orderTvAdd, TextView orderTvCouponPrice,
      TextView orderTvMinus, TextView orderTvName, TextView orderTvName2, TextView orderTvName4,
      TextView orderTvName6, TextView orderTvPayPrice, TextView orderTvPayPriceBottom,
      TextView orderTvRealPrice, TextView orderTvSubName) {
    // _localFieldCount tells ViewDataBinding how many observable values the layout watches, so
    // that the superclass can size its listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderClRoot = orderClRoot;
    this.orderFlPayAli = orderFlPayAli;
    this.orderFlPayAliFq = orderFlPayAliFq;
    this.orderFlPayWechat = orderFlPayWechat;
    this.orderImageView = orderImageView;
    this.orderSlAddressRoot = orderSlAddressRoot;
    this.orderSlPayNow = orderSlPayNow;
    this.orderTextview2 = orderTextview2;
    this.orderTextview3 = orderTextview3;
    this.orderTvAdd = orderTvAdd;
    this.orderTvCouponPrice = orderTvCouponPrice;
    this.orderTvMinus = orderTvMinus;
    this.orderTvName = orderTvName;
    this.orderTvName2 = orderTvName2;
    this.orderTvName4 = orderTvName4;
    this.orderTvName6 = orderTvName6;
    this.orderTvPayPrice = orderTvPayPrice;
    this.orderTvPayPriceBottom = orderTvPayPriceBottom;
    this.orderTvRealPrice = orderTvRealPrice;
    this.orderTvSubName = orderTvSubName;
  }

  public abstract void setViewModel(@Nullable ConfirmBookViewModel viewModel);

  @Nullable
  public ConfirmBookViewModel getViewModel() {
    // Returns mViewModel as it stands, which is null until something assigns it.
    return mViewModel;
  }
}
