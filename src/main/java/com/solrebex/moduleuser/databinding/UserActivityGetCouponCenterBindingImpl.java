/*
 * Fills the coupon-center views from a CommonCouponItemModel: the value, validity, apply text and
 * name, the apply text and background colors, and which of two labels is visible for the coupon
 * type. setCouponItem sets bit 1 and invalidateAll sets bit 2. executeBindings snapshots and
 * clears the bits, and if either is set (mask 3) it reads every value from the model once and
 * pushes them all to the views. The layout observes no fields, so changes made inside the model
 * show up only when setCouponItem or invalidateAll runs again.
 */
package com.solrebex.moduleuser.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.solrebex.libcommonres.model.CommonCouponItemModel;
import com.solrebex.moduleuser.R;

import app.constants.ItemCodes;

import bindingadapter.ViewUtils;
import bindingadapter.ColorBindingHelper;

public class UserActivityGetCouponCenterBindingImpl extends UserActivityGetCouponCenterBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdsArray;
    public long dirtyFlags;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final TextView titleTextView;
    @NonNull
    public final TextView valueTextView;
    @NonNull
    public final TextView typeTextView;
    @NonNull
    public final TextView validTextView;
    @NonNull
    public final TextView applyTextView;

    static {
        includedLayouts = null;
        viewIdsArray = new SparseIntArray();
        // Slots 8 to 10 are found by id; slots 0 to 7 are the root and the views located without
        // an id.
        viewIdsArray.put(R.id.user_textview18, 8);
        viewIdsArray.put(R.id.user_linearlayout2, 9);
        viewIdsArray.put(R.id.user_recycler_view, 10);
    }

    public UserActivityGetCouponCenterBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, includedLayouts, viewIdsArray));
    }

    public UserActivityGetCouponCenterBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Hands the id-mapped views plus two unnamed ones, the ShadowLayout in slot 6 and the name
        // text in slot 1, to the superclass; zero local fields because nothing is observed.
        super(dataBindingComponent, view, 0, ((LinearLayout)bindings[9]), ((RecyclerView)bindings[10]), ((ShadowLayout)bindings[6]), ((TextView)bindings[8]), ((TextView)bindings[1]));
        this.dirtyFlags = -1;
        FrameLayout frame = (FrameLayout)bindings[0];
        this.rootFrame = frame;
        frame.setTag(null);
        TextView title = (TextView)bindings[2];
        this.titleTextView = title;
        title.setTag(null);
        TextView value = (TextView)bindings[3];
        this.valueTextView = value;
        value.setTag(null);
        TextView type = (TextView)bindings[4];
        this.typeTextView = type;
        type.setTag(null);
        TextView valid = (TextView)bindings[5];
        this.validTextView = valid;
        valid.setTag(null);
        TextView apply = (TextView)bindings[7];
        this.applyTextView = apply;
        apply.setTag(null);
        // These two views also receive bound values, so their marker tags are cleared like the
        // ones above.
        this.userSlReceiveCoupon.setTag(null);
        this.nameTextView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void setCouponItem(@Nullable CommonCouponItemModel couponItem) {
        this.couponItem = couponItem;
        synchronized(this) {
            // Bit 1 lies within mask 3, so the next pass refreshes every view from the new item.
            this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(ItemCodes.couponItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and resetting the bits under the lock means a setCouponItem during the pass
            // schedules another pass.
            this.dirtyFlags = 0;
        }

        CommonCouponItemModel couponItem = this.couponItem;
        String couponValue = (dirtyFlags & 3) == 0 ? null : (couponItem == null ? null : couponItem.getCouponCenterCouponValueStr());
        // The context is needed to resolve colors; with no item both colors fall back to 0, which
        // as an ARGB color is fully transparent.
        int applyBgColor = (dirtyFlags & 3) == 0 ? 0 : (couponItem == null ? 0 : couponItem.getCouponCenterApplyBgColor(this.getRoot().getContext()));
        String couponType = (dirtyFlags & 3) != 0 ? (couponItem == null ? null : couponItem.getCouponType()) : null;
        boolean isTypeZero = false;
        boolean isTypeOne = false;
        String validStr = (dirtyFlags & 3) == 0 ? null : (couponItem == null ? null : couponItem.getCouponCenterValidStr());
        String applyStr = (dirtyFlags & 3) == 0 ? null : (couponItem == null ? null : couponItem.getCouponCenterApplyStr());
        String couponName = (dirtyFlags & 3) == 0 ? null : (couponItem == null ? null : couponItem.getCouponName());
        int applyTextColor = (dirtyFlags & 3) == 0 ? 0 : (couponItem == null ? 0 : couponItem.getCouponCenterApplyTextColor(this.getRoot().getContext()));
        // A null type leaves both flags false, so both labels get false.
        if((dirtyFlags & 3) != 0 && couponType != null) {
            // Exact string match: for type "1" typeTextView gets true and titleTextView false, "0"
            // does the reverse, and any other value such as "2" passes false to both.
            isTypeOne = couponType.equals("1");
            isTypeZero = couponType.equals("0");
        }

        // All views are written together, so one item change resets every text, both colors and
        // both visibilities, even where values did not change.
        if((dirtyFlags & 3) != 0) {
            ViewUtils.setVisible(this.titleTextView, isTypeZero);
            TextViewBindingAdapter.setText(this.valueTextView, couponValue);
            ViewUtils.setVisible(this.typeTextView, isTypeOne);
            TextViewBindingAdapter.setText(this.validTextView, validStr);
            TextViewBindingAdapter.setText(this.applyTextView, applyStr);
            this.applyTextView.setTextColor(applyTextColor);
            ColorBindingHelper.setBackgroundColor(this.userSlReceiveCoupon, applyBgColor);
            TextViewBindingAdapter.setText(this.nameTextView, couponName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 forces a full pass even when no item was ever set, in which case the texts
            // become null and both colors 0.
            this.dirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Only ItemCodes.couponItem is accepted; the value is cast to CommonCouponItemModel, so a
        // value of another type throws ClassCastException.
        if(ItemCodes.couponItem == variableId) {
            this.setCouponItem(((CommonCouponItemModel)value));
            return true;
        }

        return false;
    }
}
