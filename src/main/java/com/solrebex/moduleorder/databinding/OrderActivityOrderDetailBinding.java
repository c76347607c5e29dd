/*
 * Declares typed handles for the order detail screen's views and holds the single bound
 * order-detail model. It also offers static factories that either inflate that layout or bind an
 * already inflated view. Each factory passes R.layout.order_activity_order_detail to
 * ViewDataBinding.inflateInternal or to the inherited bind, and uses the default binding component
 * when none is given. Values reach the views only through the abstract setDetailInfo, whose
 * subclass stores the model and schedules a rebind. getDetailInfo returns whatever was last
 * stored.
 */
package com.solrebex.moduleorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.libprovider.widget.HeaderBar;
import com.solrebex.moduleorder.R;
import com.solrebex.moduleorder.model.OrderDetailModel;

public abstract class OrderActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * The view fields from here to categoryNameText are final and assigned once in the constructor,
   * so each keeps pointing at the same view instance for the life of the binding.
   */
  @NonNull
  public final HeaderBar orderHeaderBar;

  @NonNull
  public final ImageFilterView orderImageView;

  @NonNull
  public final ImageView orderIvQrCode;

  @NonNull
  public final ShadowLayout orderSlAddressRoot;

  @NonNull
  public final ShadowLayout orderSlCancelOrder;

  @NonNull
  public final ShadowLayout orderSlDeleteOrder;

  @NonNull
  public final ShadowLayout orderSlPayNow;

  @NonNull
  public final ShadowLayout orderSlReBuy;

  @NonNull
  public final ShadowLayout orderSlShowCourseArrange;

  @NonNull
  public final ImageFilterView orderSrcImageView;

  @NonNull
  public final TextView srcNameText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView srcPriceText;

  @NonNull
  public final TextView srcCategoryText;

  @NonNull
  public final TextView orderTvCopyOrderId;

  @NonNull
  public final TextView referenceNameText;

  @NonNull
  public final TextView upgradePriceText;

  @NonNull
  public final TextView referPriceText;

  @NonNull
  public final TextView categoryNameText;

  @Bindable
  public OrderDetailModel.OrderDetailInfoModel mDetailInfo;

  /**
   * _localFieldCount tells the base class how many observable objects this binding may track; the
   * view arguments arrive already looked up and are stored unchanged.
   */
  public OrderActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderBar orderHeaderBar, ImageFilterView orderImageView, ImageView orderIvQrCode,
      ShadowLayout orderSlAddressRoot, ShadowLayout orderSlCancelOrder, ShadowLayout orderSlDeleteOrder,
      ShadowLayout orderSlPayNow, ShadowLayout orderSlReBuy, ShadowLayout orderSlShowCourseArrange,
      ImageFilterView orderSrcImageView, TextView srcNameText, TextView addressText,
      TextView srcPriceText, TextView srcCategoryText, TextView orderTvCopyOrderId,
      TextView referenceNameText, TextView upgradePriceText, TextView referPriceText,
      TextView categoryNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderHeaderBar = orderHeaderBar;
    this.orderImageView = orderImageView;
    this.orderIvQrCode = orderIvQrCode;
    this.orderSlAddressRoot = orderSlAddressRoot;
    this.orderSlCancelOrder = orderSlCancelOrder;
    this.orderSlDeleteOrder = orderSlDeleteOrder;
    this.orderSlPayNow = orderSlPayNow;
    this.orderSlReBuy = orderSlReBuy;
    this.orderSlShowCourseArrange = orderSlShowCourseArrange;
    this.orderSrcImageView = orderSrcImageView;
    this.srcNameText = srcNameText;
    this.addressText = addressText;
    this.srcPriceText = srcPriceText;
    this.srcCategoryText = srcCategoryText;
    this.orderTvCopyOrderId = orderTvCopyOrderId;
    this.referenceNameText = referenceNameText;
    this.upgradePriceText = upgradePriceText;
    this.referPriceText = referPriceText;
    this.categoryNameText = categoryNameText;
  }

  /**
   * Implementations must store the model, move change listening onto it and request a rebind; null
   * is allowed, and in the implementation below it nulls every text and makes each status check
   * false.
   */
  public abstract void setDetailInfo(@Nullable OrderDetailModel.OrderDetailInfoModel detailInfo);

  @Nullable
  public OrderDetailModel.OrderDetailInfoModel getDetailInfo() {
    return mDetailInfo;
  }

  /**
   * Inflates with no parent and the default component, so the returned root is not attached to any
   * view group.
   */
  @NonNull
  public static OrderActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaching happens only when root is non-null and attachToRoot is true, following
   * LayoutInflater's rules.
   */
  @NonNull
  public static OrderActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument supplies the DataBindingComponent used for binding adapters; the
   * overloads that take it are deprecated in favour of the ones using the default component.
   */
  @NonNull
  @Deprecated
  public static OrderActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OrderActivityOrderDetailBinding>inflateInternal(inflater, R.layout.order_activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OrderActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OrderActivityOrderDetailBinding>inflateInternal(inflater, R.layout.order_activity_order_detail, null, false, component);
  }

  /**
   * Expects a view hierarchy inflated from order_activity_order_detail; the two-argument overload
   * casts the base class result to this type.
   */
  public static OrderActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (OrderActivityOrderDetailBinding)bind(component, view, R.layout.order_activity_order_detail);
  }
}
