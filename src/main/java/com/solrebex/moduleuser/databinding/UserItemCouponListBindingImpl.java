/*
 * Binds one coupon model to an eight-view list row. setCouponItem or setVariable stores the model,
 * sets a dirty bit and requests a rebind, and executeBindings later reads the model and writes
 * text and a background into the views. Dirty bits live in mDirtyFlags, which is guarded by
 * synchronizing on this. executeBindings takes and clears those bits in one locked step, then adds
 * branch bits to its local copy only, to choose which derived values to compute. A coupon type of
 * "1" is shown as a discount (the value times ten, with a unit) and any other type as an amount
 * with a currency sign; a status of "1" or "2" selects the gray background.
 */
package com.solrebex.moduleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrebex.libcommonres.R;

import app.constants.ItemCodes;

public class UserItemCouponListBindingImpl extends UserItemCouponListBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings finds views only by their binding tags, never by id.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    /**
     * Walks the inflated view tree into an eight-slot array; the slot numbers are the ones the
     * three-argument constructor below casts and assigns.
     */
    public UserItemCouponListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public UserItemCouponListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the row observes no observable fields, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Slots 5 and 6 are the two text views the base class has no field for; each tag is
        // cleared right after the view is taken from its slot.
        this.mboundView1 = (android.widget.TextView) bindings[5];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[6];
        this.mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        this.couponAmount.setTag(null);
        // Unlike the other views, couponTitle is given the string tag "coupon" instead of having
        // its tag cleared.
        this.couponTitle.setTag("coupon");
        this.couponValidity.setTag(null);
        this.couponCondition.setTag(null);
        this.couponStatus.setTag(null);
        // Records this binding on the root view so that a later bind on the same root can find it.
        this.setRootTag(root);
        // Schedules the first full bind; until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than OR-ing into them; that bit alone passes every 0x3
     * check in executeBindings, so the next pass recomputes and rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True whenever any dirty bit is set, that is, between a change and the executeBindings pass
     * that consumes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the ItemCodes.model id and casts the value to the coupon model; any other id
     * leaves state untouched and returns false, and a value of another type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (ItemCodes.model == variableId) {
            setCouponItem((com.solrebex.libcommonres.model.CommonCouponItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x1, so the pass scheduled by requestRebind reads the
     * new value; null is accepted and binds with every model field read as null.
     */
    @Override
    public void setCouponItem(@Nullable com.solrebex.libcommonres.model.CommonCouponItemModel CouponItem) {
        this.mCouponItem = CouponItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemCodes.model);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and clearing under the lock means a setter call made during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponItemExceedValue = null;
        java.lang.String couponItemStatus = null;
        java.lang.String couponItemCouponType = null;
        java.lang.String couponItemStatusStr = null;
        com.solrebex.libcommonres.model.CommonCouponItemModel couponItem = mCouponItem;
        java.lang.String couponItemCouponValue = null;
        java.lang.String mboundView1AndroidStringBuilderToString = null;
        java.lang.String amountStr = null;
        java.lang.String couponItemCouponName = null;
        boolean couponItemCouponTypeEqual1 = false;
        boolean floatValueIsFloatGreaterEndsWith = false;
        boolean couponItemStatusEqual1 = false;
        boolean couponItemStatusEqual2 = false;
        boolean couponItemStatusUsed = false;
        boolean couponItemAvailable = false;
        java.lang.String couponItemValidEndTime = null;
        java.lang.String couponItemValidEndTimeAndroidStringBuilderToString = null;
        java.lang.String amountStrReplaceFloatZeroString = null;
        android.graphics.drawable.Drawable couponInfoBgDrawable = null;
        java.lang.String couponValueStr = null;
        java.lang.String couponValueStrToString = null;
        java.lang.String couponValueText = null;
        java.lang.String discountUnit = null;
        java.lang.String currencySymbol = null;
        int couponInfoBg = 0;
        int couponInfoBgGray = 0;

        // Bits 0x1 and 0x2 both mean recompute from the model. With a null model every getter
        // value stays null and every test stays false, and string concatenation writes a null
        // field as the text null, e.g. 满null可用.
        if ((dirtyFlags & 0x3L) != 0) {



                if (couponItem != null) {
                    // read couponItem.exceedValue
                    couponItemExceedValue = couponItem.getExceedValue();
                    // read couponItem.status
                    couponItemStatus = couponItem.getStatus();
                    // read couponItem.couponType
                    couponItemCouponType = couponItem.getCouponType();
                    // read couponItem.statusStr()
                    couponItemStatusStr = couponItem.statusStr();
                    // read couponItem.couponName
                    couponItemCouponName = couponItem.getCouponName();
                    // read couponItem.validEndTime
                    couponItemValidEndTime = couponItem.getValidEndTime();
                }


                if (couponItemStatus != null) {
                    // read couponItem.status.equals("1")
                    couponItemStatusEqual1 = couponItemStatus.equals("1");
                }
            // Records which side of the status test was taken: 0x200 for status "1", otherwise
            // 0x100, which later gates the test for status "2".
            if((dirtyFlags & 0x3L) != 0) {
                if(couponItemStatusEqual1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read ("满") + (couponItem.exceedValue) + ("可用")
                mboundView1AndroidStringBuilderToString = ("满") + (couponItemExceedValue) + ("可用");
                // read (couponItem.validEndTime) + ("后过期")
                couponItemValidEndTimeAndroidStringBuilderToString = (couponItemValidEndTime) + ("后过期");
                if (couponItemCouponType != null) {
                    // read couponItem.couponType.equals("1")
                    couponItemCouponTypeEqual1 = couponItemCouponType.equals("1");
                }
            // Type "1" adds 0x8, which requests the discount text below, while any other type adds
            // 0x4; the extra bits set alongside each are recorded in the local copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(couponItemCouponTypeEqual1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }


                // read couponItem.couponType.equals("1") ? "折" : ""
                discountUnit = (couponItemCouponTypeEqual1) ? ("折") : ("");
                // read couponItem.couponType.equals("1") ? "" : "￥"
                currencySymbol = (couponItemCouponTypeEqual1) ? ("") : ("￥");
        }
        // This block is entered whenever the 0x3 block ran, because that block always adds 0x4 or
        // 0x8, so couponValue is read for both coupon types.
        if ((dirtyFlags & 0xcL) != 0) {



                if (couponItem != null) {
                    // read couponItem.couponValue
                    couponItemCouponValue = couponItem.getCouponValue();
                }


            // Discount text for type "1": "0.8" parses to 0.8f, and times ten prints as "8.0".
            // Removing every "0" character leaves "8.", which ends with "." and so selects 0x80.
            // "0.85" gives "8.5", which stays as is and selects 0x40.
            if ((dirtyFlags & 0x8L) != 0) {

                    // read String.valueOf((Float.valueOf(couponItem.couponValue)) * (10f))
                    couponValueStr = java.lang.String.valueOf((androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Float.valueOf(couponItemCouponValue))) * (10f));
                    if (couponValueStr != null) {
                        // read String.valueOf((Float.valueOf(couponItem.couponValue)) * (10f)).replace("0", "")
                        couponValueStrToString = couponValueStr.replace("0", "");
                    }
                    if (couponValueStrToString != null) {
                        // read String.valueOf((Float.valueOf(couponItem.couponValue)) * (10f)).replace("0", "").endsWith(".")
                        floatValueIsFloatGreaterEndsWith = couponValueStrToString.endsWith(".");
                    }
                if((dirtyFlags & 0x8L) != 0) {
                    if(floatValueIsFloatGreaterEndsWith) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // Status "2" is tested only when status is not "1" (bit 0x100), since "1" already makes
        // the coupon unavailable.
        if ((dirtyFlags & 0x100L) != 0) {

                if (couponItemStatus != null) {
                    // read couponItem.status.equals("2")
                    couponItemStatusEqual2 = couponItemStatus.equals("2");
                }
        }
        // A coupon is available when its status is neither "1" nor "2", so a null model or a null
        // status counts as available; 0x2000 then selects the normal background and 0x1000 the
        // gray one.
        if ((dirtyFlags & 0x3L) != 0) {

                // read couponItem.status.equals("1") ? true : couponItem.status.equals("2")
                couponItemStatusUsed = (couponItemStatusEqual1) ? (true) : (couponItemStatusEqual2);
                couponItemAvailable = !couponItemStatusUsed;
            if((dirtyFlags & 0x3L) != 0) {
                if(couponItemAvailable) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        // Only the chosen resource id is filled in; the other stays 0 and is not used, because the
        // drawable lookup's ternary tests the same couponItemAvailable value.
        if((dirtyFlags & 0x2000L) != 0) {
                couponInfoBg = R.mipmap.common_bg_coupon;
        }
        if((dirtyFlags & 0x1000L) != 0) {
                couponInfoBgGray = R.mipmap.common_bg_coupon_gray;
        }
        // With the example above, "8." becomes "8".
        if((dirtyFlags & 0x80L) != 0) {
                if(couponValueStrToString != null) {
                    // read String.valueOf((Float.valueOf(couponItem.couponValue)) * (10f)).replace("0", "").replace(".", "")
                    amountStrReplaceFloatZeroString = couponValueStrToString.replace(".", "");
                }
        }
        if((dirtyFlags & 0x8L) != 0) {
                // a trailing "." left after dropping the zeros is removed as well
                amountStr = (floatValueIsFloatGreaterEndsWith) ? (amountStrReplaceFloatZeroString) : (couponValueStrToString);
        }
        // Loads the background drawable through the root view's context. couponValueText is the
        // formatted discount for type "1" and the raw couponValue string otherwise, so a value of
        // "20" is shown as "20".
        if ((dirtyFlags & 0x3L) != 0) {

            android.content.Context rootContext = getRoot().getContext();

            couponInfoBgDrawable = androidx.core.content.ContextCompat.getDrawable(rootContext, (couponItemAvailable) ? (couponInfoBg) : (couponInfoBgGray));

                // read couponItem.couponType.equals("1") ? amountStr : couponItem.couponValue
                couponValueText = (couponItemCouponTypeEqual1) ? (amountStr) : (couponItemCouponValue);
        }
        // Writes all eight views together: the condition text and expiry text into the two unnamed
        // views, the background onto rootLayout, the currency sign into couponAmount, the discount
        // unit into couponTitle, statusStr into couponValidity, the coupon name into
        // couponCondition and the value text into couponStatus.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringBuilderToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, couponItemValidEndTimeAndroidStringBuilderToString);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, couponInfoBgDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponAmount, currencySymbol);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponTitle, discountUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponValidity, couponItemStatusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponCondition, couponItemCouponName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponStatus, couponValueText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: couponItem
        0x2L: null
        0x4L / 0x8L: couponItem.couponType.equals("1") false / true
        0x40L / 0x80L: discount text ends with "." false / true
        0x100L / 0x200L: couponItem.status.equals("1") false / true
        0x1000L / 0x2000L: gray / normal background
    flag mapping end*/
}
