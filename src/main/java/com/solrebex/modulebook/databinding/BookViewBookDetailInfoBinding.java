/*
 * Declares the typed view fields and the one bindable variable of the book detail info layout. The
 * subclass passes each view to the constructor by position, and the constructor stores them as
 * public final fields. The variable is read with getBookDetailInfo and written through
 * setBookDetailInfo, which subclasses implement. inflate lets code that has no binding yet inflate
 * the layout through the library and get back one of this type.
 */
package com.solrebex.modulebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulebook.R;
import com.solrebex.modulebook.model.BookDetailModel;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Binding for the book detail info view (a merge layout): the banner, the book's texts and the
 * coupon block, fed by one BookDetailInfoModel variable.
 */
public abstract class BookViewBookDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bookBanner;

  @NonNull
  public final ImageView couponImage;

  @NonNull
  public final TextView discountPriceText;

  @NonNull
  public final TextView subNameText;

  @NonNull
  public final TextView priceLabelText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView bookTvCouponCondition;

  @NonNull
  public final TextView bookTvCouponName;

  @NonNull
  public final TextView bookTvCouponRobNow;

  @NonNull
  public final TextView bookTvCouponSymbol;

  @NonNull
  public final TextView bookTvCouponUnit;

  @NonNull
  public final TextView bookTvCouponValidTime;

  @NonNull
  public final TextView bookTvCouponValue;

  /**
   * Protected, so only subclasses write it. As a Java field it is null until a model is set, and
   * its name matches entry 1 of the module mapper's variable table.
   */
  @Bindable
  protected BookDetailModel.BookDetailInfoModel bookDetailInfo;

  /**
   * Twelve of the arguments are TextViews, so a swap among them still compiles and puts text in
   * the wrong view; the order must follow the subclass's call.
   */
  public BookViewBookDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bookBanner, ImageView couponImage, TextView discountPriceText,
      TextView subNameText, TextView priceLabelText, TextView couponText, TextView nameText,
      TextView bookTvCouponCondition, TextView bookTvCouponName, TextView bookTvCouponRobNow,
      TextView bookTvCouponSymbol, TextView bookTvCouponUnit, TextView bookTvCouponValidTime,
      TextView bookTvCouponValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookBanner = bookBanner;
    this.couponImage = couponImage;
    this.discountPriceText = discountPriceText;
    this.subNameText = subNameText;
    this.priceLabelText = priceLabelText;
    this.couponText = couponText;
    this.nameText = nameText;
    this.bookTvCouponCondition = bookTvCouponCondition;
    this.bookTvCouponName = bookTvCouponName;
    this.bookTvCouponRobNow = bookTvCouponRobNow;
    this.bookTvCouponSymbol = bookTvCouponSymbol;
    this.bookTvCouponUnit = bookTvCouponUnit;
    this.bookTvCouponValidTime = bookTvCouponValidTime;
    this.bookTvCouponValue = bookTvCouponValue;
  }

  public abstract void setBookDetailInfo(@Nullable BookDetailModel.BookDetailInfoModel bookDetailInfo);

  @Nullable
  public BookDetailModel.BookDetailInfoModel getBookDetailInfo() {
    return bookDetailInfo;
  }

  @NonNull
  public static BookViewBookDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes this layout's id and DataBindingUtil's default component, which stays null unless
    // code sets one, to the library's inflate path and returns the result as this type.
    return ViewDataBinding.<BookViewBookDetailInfoBinding>inflateInternal(inflater, R.layout.book_view_book_detail_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
