/*
 * Fills the course detail header from a CourseDetailInfo: image, name, price after coupon, coupon
 * view, validity period, purchase count, and an original price that is shown only when the price
 * is not a zero string. setDetailInfo stores the object and sets bit 0x1 without registering it,
 * and onFieldChange always returns false. Changes inside the object therefore reach the views only
 * through another setDetailInfo or invalidateAll call. executeBindings builds texts and flags in
 * stages and uses bits 0x4 to 0x20 to record the free-price tests. It writes the views under mask
 * 0x3 and applies the strike-through only under 0x2.
 */
package com.solrebex.modulecourse.databinding;

import app.constants.ItemCodes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrebex.modulecourse.R;

import bindingadapter.ViewUtils;
import bindingadapter.ImageBindings;
import images.DefaultDrawables;

public class CourseViewCourseDetailInfoBindingImpl extends CourseViewCourseDetailInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This layout has no bound expression for this LinearLayout, so it is found by id and
        // placed in slot 19, the last of the 20 slots that mapBindings fills.
        sViewsWithIds.put(R.id.course_ll_course_detail_tag_root, 19);
    }
    // views
    @NonNull
    public final com.lihang.ShadowLayout shadowLayout;
    @NonNull
    public final android.widget.TextView timeView;
    @NonNull
    public final android.widget.TextView priceView;
    @NonNull
    public final android.widget.TextView buysView;

    public CourseViewCourseDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The layout has several root views, so a View array is mapped; roots[0] becomes the
        // binding's root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 20, sIncludes, sViewsWithIds));
    }
    public CourseViewCourseDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 0 local fields: setDetailInfo does not observe anything.
        super(bindingComponent, roots[0], 0
            , (android.widget.HorizontalScrollView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            );
        this.courseHorizontalscrollview.setTag(null);
        // The coupon views keep the literal tag "coupon" after mapping, while the other bound
        // views have their tags cleared to null.
        this.couponIcon.setTag("coupon");
        this.courseImage.setTag(null);
        this.courseTvPrice.setTag(null);
        this.subtitleView.setTag(null);
        this.couponView.setTag(null);
        this.nameView.setTag(null);
        this.courseTvCouponCondition.setTag("coupon");
        this.courseTvCouponName.setTag("coupon");
        this.courseTvCouponRobNow.setTag("coupon");
        this.courseTvCouponCurrency.setTag("coupon");
        this.courseTvCouponDiscountUnit.setTag("coupon");
        this.courseTvCouponValidTime.setTag("coupon");
        this.courseTvCouponValue.setTag("coupon");
        this.courseTvLessons.setTag(null);
        // These views are kept only in this class, and executeBindings writes to them directly.
        this.shadowLayout = (com.lihang.ShadowLayout) bindings[1];
        this.shadowLayout.setTag(null);
        this.timeView = (android.widget.TextView) bindings[18];
        this.timeView.setTag(null);
        this.priceView = (android.widget.TextView) bindings[5];
        this.priceView.setTag(null);
        this.buysView = (android.widget.TextView) bindings[6];
        this.buysView.setTag(null);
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
        if (ItemCodes.model == variableId) {
            setDetailInfo((com.solrebex.modulecourse.model.CourseDetailModel.CourseDetailInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailInfo(@Nullable com.solrebex.modulecourse.model.CourseDetailModel.CourseDetailInfo DetailInfo) {
        // There is no updateRegistration here, unlike the category bindings, so property changes
        // on the object are not observed.
        this.mDetailInfo = DetailInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemCodes.model);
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
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared atomically, so a setDetailInfo that runs during this
            // bind is picked up on the next pass.
            mDirtyFlags = 0;
        }
        com.solrebex.modulecourse.model.CourseDetailModel.CourseDetailInfo detailInfo = mDetailInfo;
        android.graphics.drawable.Drawable placeholder;
        java.lang.String javaLangStringDetailInfoRealPriceWithCoupon;
        java.lang.String detailInfoPrice;
        com.solrebex.libcommonres.model.CommonCouponItemModel detailInfoCoupon;
        java.lang.String originalPriceText;
        boolean priceEqualsZero;
        java.lang.String buysText;
        java.lang.String validityText;
        java.lang.String detailInfoImageUrl;
        java.lang.String detailInfoName;

        if ((dirtyFlags & 0x3L) != 0) {
            // placeholder for the course image
            placeholder = DefaultDrawables.INSTANCE.getPlaceholder();
            java.lang.String detailInfoEndTime;
            java.lang.String detailInfoBeginTime;
            java.lang.String detailInfoBuys;

                if (detailInfo != null) {
                    // read DetailInfo.realPriceWithCoupon()
                    javaLangStringDetailInfoRealPriceWithCoupon = detailInfo.realPriceWithCoupon();
                    // read DetailInfo.endTime
                    detailInfoEndTime = detailInfo.getEndTime();
                    // read DetailInfo.imageUrl
                    detailInfoImageUrl = detailInfo.getImageUrl();
                    // read DetailInfo.name
                    detailInfoName = detailInfo.getName();
                    // read DetailInfo.buys
                    detailInfoBuys = detailInfo.getBuys();
                    // read DetailInfo.coupon
                    detailInfoCoupon = detailInfo.getCoupon();
                    // read DetailInfo.price
                    detailInfoPrice = detailInfo.getPrice();
                    // read DetailInfo.beginTime
                    detailInfoBeginTime = detailInfo.getBeginTime();
                }
                else {
                    // With a null detailInfo every field is null; the texts built below still
                    // concatenate, and string concatenation renders each null as "null".
                    detailInfoBeginTime = null;
                    detailInfoBuys = null;
                    detailInfoCoupon = null;
                    detailInfoPrice = null;
                    javaLangStringDetailInfoRealPriceWithCoupon = null;
                    detailInfoEndTime = null;
                    detailInfoImageUrl = null;
                    detailInfoName = null;
                }
                // Each hyphen in the end time becomes a dot; a null end time stays null.
                java.lang.String endTimeDotted = detailInfoEndTime != null ? detailInfoEndTime.replace("-", ".") : null;
                // Joins a fixed prefix to the buys value; a null value gives the text "null"
                // inside the result.
                java.lang.String buysPrefix = "\u5df2\u6709" + detailInfoBuys;
                originalPriceText = "\u539f\u4ef7:\uffe5" + detailInfoPrice;
                if (detailInfoPrice != null) {
                    // Only the exact string "0" matches, and it sets branch bit 0x8; every other
                    // value, including null, sets 0x4.
                    priceEqualsZero = detailInfoPrice.equals("0");
                }
                else {
                    priceEqualsZero = false;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(priceEqualsZero) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                java.lang.String beginTimeDotted = detailInfoBeginTime != null ? detailInfoBeginTime.replace("-", ".") : null;
                buysText = buysPrefix + "\u4eba\u8d2d\u4e70";
                java.lang.String validityPrefix = "\u5b66\u4e60\u6709\u6548\u671f\uff1a" + beginTimeDotted;
                java.lang.String validityRange = validityPrefix + "-";
                validityText = validityRange + endTimeDotted;
        }
        else {
            validityText = null;
            buysText = null;
            detailInfoCoupon = null;
            detailInfoPrice = null;
            detailInfoImageUrl = null;
            detailInfoName = null;
            originalPriceText = null;
            placeholder = null;
            javaLangStringDetailInfoRealPriceWithCoupon = null;
            priceEqualsZero = false;
        }

        // price is "0" or "0.0"
        boolean priceIsFree;
        // "0.0" is checked only on the 0x4 branch, that is, when the price was not exactly "0".
        if ((dirtyFlags & 0x4L) != 0 && detailInfoPrice != null) {
            priceIsFree = detailInfoPrice.equals("0.0");
        }
        else {
            priceIsFree = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (priceEqualsZero) {
                // Joins the two zero tests. Free sets bit 0x20 and not free sets 0x10, and 0x10
                // enables the "0.00" test that follows.
                priceIsFree = true;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(priceIsFree) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        else {
            priceIsFree = false;
        }
        boolean priceEqualsZeroDecimals = (dirtyFlags & 0x10L) != 0 && detailInfoPrice != null ? detailInfoPrice.equals("0.00") : false;
        // For example, "0.00" fails both earlier tests and sets 0x10, matches "0.00", and so the
        // original price is hidden. "19.9" or a null price fails all three tests, so it is shown.
        boolean showOriginalPrice = (dirtyFlags & 0x3L) != 0 ? !(priceIsFree ? true : priceEqualsZeroDecimals) : false;

        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is written under one mask, so all fields come from the same detailInfo
            // snapshot.
            ImageBindings.loadImage(this.courseImage, detailInfoImageUrl, placeholder, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseTvPrice, javaLangStringDetailInfoRealPriceWithCoupon);
            ViewUtils.setCoupon(this.couponView, detailInfoCoupon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, detailInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, validityText);
            // The view is hidden or shown before its text is set; both happen in the same pass.
            ViewUtils.setVisible(this.priceView, showOriginalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, originalPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buysView, buysText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // setDetailInfo sets only 0x1, so the strike-through is applied on the first bind
            // after construction and after each invalidateAll, and not on ordinary model updates.
            ViewUtils.setStrikeThrough(this.priceView, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
