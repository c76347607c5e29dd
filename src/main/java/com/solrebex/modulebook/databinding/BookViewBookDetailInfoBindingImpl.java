/*
 * Fills the book detail info views from one BookDetailInfoModel. setBookDetailInfo stores the
 * model, sets dirty bit 0x1 and requests a rebind; executeBindings later reads the model's
 * getters, builds display strings and pushes them to the views through TextViewBindingAdapter and
 * ViewUtils. Bits 0x4 to 0x20 of the local dirty value record the results of the zero-price tests
 * that decide whether the source price is shown. invalidateAll sets 0x2, which rebinds everything
 * and also underlines the source price.
 */
package com.solrebex.modulebook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.solrebex.libcommonres.model.CommonCouponItemModel;
import com.solrebex.modulebook.model.BookDetailModel;
import com.zhpan.bannerview.BannerViewPager;

import bindingadapter.ViewUtils;

import app.constants.ItemCodes;

public class BookViewBookDetailInfoBindingImpl extends BookViewBookDetailInfoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id map, mapBindings finds every view through its binding tag. Eighteen slots hold
    // those views, and roots[0] is passed on as the root.
    sViewsWithIds = null;
  }
  @NonNull
  public final ShadowLayout shadowLayout;
  @NonNull
  public final TextView distributionFeeText;
  @NonNull
  public final TextView sourcePriceText;
  @NonNull
  public final TextView buysText;

  public BookViewBookDetailInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 18, sIncludes, sViewsWithIds));
  }
  public BookViewBookDetailInfoBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], 0
        , (BannerViewPager) bindings[0]
        , (ImageView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[16]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[15]
        , (TextView) bindings[9]
        , (TextView) bindings[11]
        , (TextView) bindings[14]
        , (TextView) bindings[12]
        , (TextView) bindings[8]
        , (TextView) bindings[13]
        , (TextView) bindings[10]
        );
    this.bookBanner.setTag(null);
    // The coupon image and coupon text views are given the tag string "coupon" in place of their
    // lookup tag, while the other views have that tag cleared to null.
    this.couponImage.setTag("coupon");
    this.discountPriceText.setTag(null);
    this.subNameText.setTag(null);
    this.priceLabelText.setTag(null);
    this.couponText.setTag(null);
    this.nameText.setTag(null);
    this.bookTvCouponCondition.setTag("coupon");
    this.bookTvCouponName.setTag("coupon");
    this.bookTvCouponRobNow.setTag("coupon");
    this.bookTvCouponSymbol.setTag("coupon");
    this.bookTvCouponUnit.setTag("coupon");
    this.bookTvCouponValidTime.setTag("coupon");
    this.bookTvCouponValue.setTag("coupon");
    this.shadowLayout = (ShadowLayout) bindings[1];
    this.shadowLayout.setTag(null);
    this.distributionFeeText = (TextView) bindings[17];
    this.distributionFeeText.setTag(null);
    this.sourcePriceText = (TextView) bindings[5];
    this.sourcePriceText.setTag(null);
    this.buysText = (TextView) bindings[6];
    this.buysText.setTag(null);
    // Links every root view to this binding. The following invalidateAll sets 0x2, so the first
    // pass binds all views and underlines the source price.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the bookDetailInfo id is accepted, and any other id returns false and changes nothing.
    // The cast throws if an object that is not a BookDetailInfoModel is passed under that id.
    if (ItemCodes.bookDetailInfo == variableId) {
      setBookDetailInfo((BookDetailModel.BookDetailInfoModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBookDetailInfo(@Nullable BookDetailModel.BookDetailInfoModel bookDetailInfo) {
    // Sets only bit 0x1, so the next executeBindings refreshes the model-driven views but skips
    // the underline, which needs 0x2.
    this.bookDetailInfo = bookDetailInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ItemCodes.bookDetailInfo);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setBookDetailInfo call made during
      // this pass sets 0x1 again and requests another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BookDetailModel.BookDetailInfoModel bookDetailInfo = this.bookDetailInfo;
    // 0x1: bookDetailInfo changed, 0x2: full rebind
    long bookDetailInfoDirty = dirtyFlags & 0x3L;
    boolean sourcePriceVisible = false;
    String bookDetailInfoSourcePrice = null;
    String secondLineName;
    boolean bookDetailInfoSourcePriceEqols0;
    String bookDetailInfoSourcePriceJavaLangString;
    boolean subNameVisible;
    String boughtCountText;
    String discountPrice;
    String bookDetailInfoDistributionFeeJavaLangString;
    CommonCouponItemModel bookDetailInfoCoupon;
    String productName;

    if (bookDetailInfoDirty != 0) {
        String bookDetailInfoDistributionFee;
        String bookDetailInfoBuys;
        // With a null model, every getter value stays null, including the source price initialised
        // above. No zero test then succeeds, so the source price stays visible.
        if (bookDetailInfo != null) {
            bookDetailInfoSourcePrice = bookDetailInfo.getSourcePrice();
            discountPrice = bookDetailInfo.realPriceWithCoupon();
            productName = bookDetailInfo.getName();
            bookDetailInfoBuys = bookDetailInfo.getBuys();
            bookDetailInfoDistributionFee = bookDetailInfo.getDistributionFee();
            bookDetailInfoCoupon = bookDetailInfo.getCoupon();
            secondLineName = bookDetailInfo.getSubName();
        }
        else {
            bookDetailInfoDistributionFee = null;
            secondLineName = null;
            bookDetailInfoBuys = null;
            discountPrice = null;
            productName = null;
            bookDetailInfoCoupon = null;
        }
        if (bookDetailInfoSourcePrice != null) {
            bookDetailInfoSourcePriceEqols0 = bookDetailInfoSourcePrice.equals("0");
        }
        else {
            bookDetailInfoSourcePriceEqols0 = false;
        }
        if (bookDetailInfoDirty != 0) {
            if (bookDetailInfoSourcePriceEqols0) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
        // Plain concatenation: buys "12" yields 已有12人购买, and a null part appears as the text null.
        bookDetailInfoSourcePriceJavaLangString = "原价:￥" + bookDetailInfoSourcePrice;
        String bookDetailInfoBuysJavaLangString = "已有" + bookDetailInfoBuys;
        bookDetailInfoDistributionFeeJavaLangString = "运费：" + bookDetailInfoDistributionFee;
        // A null sub name counts as not empty, so the sub name view is visible for null and for
        // non-empty text; only an empty string hides it.
        boolean bookDetailInfoSubNameEmpty = secondLineName != null ? secondLineName.isEmpty() : false;
        boughtCountText = bookDetailInfoBuysJavaLangString + "人购买";
        subNameVisible = !bookDetailInfoSubNameEmpty;
    }
    else {
        bookDetailInfoSourcePriceEqols0 = false;
        subNameVisible = false;
        bookDetailInfoCoupon = null;
        bookDetailInfoSourcePriceJavaLangString = null;
        bookDetailInfoDistributionFeeJavaLangString = null;
        boughtCountText = null;
        productName = null;
        secondLineName = null;
        discountPrice = null;
    }
    boolean bookDetailInfoSourcePriceEqols000;
    // The "0.0" test runs only when bit 0x4 shows the value is not "0".
    if ((dirtyFlags & 0x4L) != 0 && bookDetailInfoSourcePrice != null) {
        bookDetailInfoSourcePriceEqols000 = bookDetailInfoSourcePrice.equals("0.0");
    }
    else {
        bookDetailInfoSourcePriceEqols000 = false;
    }
    long zeroPriceDirty = dirtyFlags & 0x3L;
    if (zeroPriceDirty != 0) {
        // "0" or "0.0"
        if (bookDetailInfoSourcePriceEqols0) {
            bookDetailInfoSourcePriceEqols000 = true;
        }
        if (zeroPriceDirty != 0) {
            // Bit 0x20 means the price matched "0" or "0.0". Bit 0x10 means neither matched, and
            // only then does the "0.00" test below run.
            if (bookDetailInfoSourcePriceEqols000) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
        }
    }
    else {
        bookDetailInfoSourcePriceEqols000 = false;
    }
    boolean bookDetailInfoSourcePriceEqols00Double = (dirtyFlags & 0x10L) != 0 && bookDetailInfoSourcePrice != null
        ? bookDetailInfoSourcePrice.equals("0.00") : false;
    long bindDirty = dirtyFlags & 0x3L;
    if (bindDirty != 0) {
        // Trace: "0.00" fails the "0" and "0.0" tests, which sets 0x4 and 0x10, then matches
        // "0.00", so sourcePriceVisible is false. "25.00" matches none of the tests and stays
        // visible.
        sourcePriceVisible = !(bookDetailInfoSourcePriceEqols000 ? true : bookDetailInfoSourcePriceEqols00Double);
    }
    if (bindDirty != 0) {
        // All model-driven views are written together whenever bit 0x1 or 0x2 is set, and none is
        // updated alone.
        TextViewBindingAdapter.setText(this.discountPriceText, discountPrice);
        ViewUtils.setVisible(this.subNameText, subNameVisible);
        TextViewBindingAdapter.setText(this.subNameText, secondLineName);
        ViewUtils.setCoupon(this.couponText, bookDetailInfoCoupon);
        TextViewBindingAdapter.setText(this.nameText, productName);
        TextViewBindingAdapter.setText(this.distributionFeeText, bookDetailInfoDistributionFeeJavaLangString);
        ViewUtils.setVisible(this.sourcePriceText, sourcePriceVisible);
        TextViewBindingAdapter.setText(this.sourcePriceText, bookDetailInfoSourcePriceJavaLangString);
        TextViewBindingAdapter.setText(this.buysText, boughtCountText);
    }
    // The underline depends on no model value, so it is applied only on a full rebind, and
    // setBookDetailInfo passes leave it untouched.
    if ((dirtyFlags & 0x2L) != 0) {
        ViewUtils.setUnderLine(this.sourcePriceText, true);
    }
  }
  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x2 before
   * any binding pass runs.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
