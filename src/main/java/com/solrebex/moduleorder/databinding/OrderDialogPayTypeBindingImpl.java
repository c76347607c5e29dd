/*
 * Binds the pay-type dialog and marks which of three payment options is selected by swapping a
 * checked or unchecked icon on three ImageViews. setPayType registers the observable string as
 * local field 0, sets dirty bit 0x1 and requests a rebind; later value changes inside that field
 * reach onFieldChange, which sets the same bit. invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags, compares the string with "0", "1" and "2", records
 * each result as a higher flag bit, loads only the drawables those bits call for, and applies
 * them.
 */
package com.solrebex.moduleorder.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.solrebex.moduleorder.R;

import app.constants.ItemCodes;

public class OrderDialogPayTypeBindingImpl extends OrderDialogPayTypeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The root is slot 0 and the three check icons, which have no ids, are slots 1 to 3. So
        // the id-mapped views start at 4 and the array needs 10 slots.
        sViewsWithIds.put(R.id.order_iv_close, 4);
        sViewsWithIds.put(R.id.order_tv_price, 5);
        sViewsWithIds.put(R.id.order_fl_pay_wechat, 6);
        sViewsWithIds.put(R.id.order_fl_pay_ali, 7);
        sViewsWithIds.put(R.id.order_fl_pay_ali_fq, 8);
        sViewsWithIds.put(R.id.order_sl_pay_now, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ImageView ivCheckWechat;
    @NonNull
    public final android.widget.ImageView ivCheckAli;
    @NonNull
    public final android.widget.ImageView ivCheckAliFq;

    public OrderDialogPayTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public OrderDialogPayTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the payType field.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.lihang.ShadowLayout) bindings[9]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The check icons are kept only in this class because only executeBindings writes to them.
        this.ivCheckWechat = (android.widget.ImageView) bindings[1];
        this.ivCheckWechat.setTag(null);
        this.ivCheckAli = (android.widget.ImageView) bindings[2];
        this.ivCheckAli.setTag(null);
        this.ivCheckAliFq = (android.widget.ImageView) bindings[3];
        this.ivCheckAliFq.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, separate from 0x1 for payType changes; both fall
                // under the 0x3 mask in executeBindings.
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
        // Only the payType variable id is accepted; any other id returns false so the caller knows
        // it was not taken. The cast expects an ObservableField of String.
        if (ItemCodes.payType == variableId) {
            setPayType((ObservableField<String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayType(@Nullable ObservableField<String> PayType) {
        // Registers the new field as local field 0 so that changes inside it call onFieldChange.
        // The field replaced here stops driving rebinds.
        updateRegistration(0, PayType);
        this.mPayType = PayType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that payType was replaced, then schedules
        // executeBindings.
        notifyPropertyChanged(ItemCodes.payType);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the payType field registered in setPayType.
            case 0 :
                return onChangePayType((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePayType(ObservableField<String> PayType, int fieldId) {
        // Only the whole-field change id marks payType dirty and returns true, which lets a rebind
        // follow; any other field id is ignored.
        if (fieldId == ItemCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once means one pass works from a single field, even if setPayType
        // swaps it meanwhile.
        ObservableField<String> payType = mPayType;
        boolean payTypeJavaLangObjectNullPayTypeZero = false;
        java.lang.String payTypeGet = null;
        boolean payTypeJavaLangObjectNullPayTypeOne = false;
        boolean payTypeJavaLangObjectNullPayTypeTwo = false;
        android.graphics.drawable.Drawable payTypeJavaLangObjectNullIvCheckWechatAndroidDrawableCommonIconCheckCheckedIvCheckWechatAndroidDrawableCommonIconCheckDefault = null;
        android.graphics.drawable.Drawable payTypeJavaLangObjectNullIvCheckAliAndroidDrawableCommonIconCheckCheckedIvCheckAliAndroidDrawableCommonIconCheckDefault = null;
        android.graphics.drawable.Drawable payTypeJavaLangObjectNullCommonIconCheckChecked = null;
        android.graphics.drawable.Drawable payTypeJavaLangObjectNullCommonIconCheckDefault = null;
        android.graphics.drawable.Drawable payTypeJavaLangObjectNullIvCheckAliFqAndroidDrawableCommonIconCheckCheckedIvCheckAliFqAndroidDrawableCommonIconCheckDefault = null;

        // The string is read only when payType changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // read payType.get()
                payTypeGet = (payType != null) ? payType.get() : null;

                // read ((payType != null) ? payType.get() : null).equals("0")
                payTypeJavaLangObjectNullPayTypeZero = (payTypeGet) != null ? payTypeGet.equals("0") : false;
                // read ((payType != null) ? payType.get() : null).equals("1")
                payTypeJavaLangObjectNullPayTypeOne = (payTypeGet) != null ? payTypeGet.equals("1") : false;
                // read ((payType != null) ? payType.get() : null).equals("2")
                payTypeJavaLangObjectNullPayTypeTwo = (payTypeGet) != null ? payTypeGet.equals("2") : false;
            // Each comparison sets one bit of a pair: 0x20 or 0x10 for "0", 0x8 or 0x4 for "1",
            // and 0x80 or 0x40 for "2". For example, "1" sets 0x10, 0x8 and 0x40.
            if((dirtyFlags & 0x3L) != 0) {
                if(payTypeJavaLangObjectNullPayTypeZero) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(payTypeJavaLangObjectNullPayTypeOne) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(payTypeJavaLangObjectNullPayTypeTwo) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
            }


        }

        // unchecked icon, needed when some option is not selected
        if ((dirtyFlags & 0x54L) != 0) {
            // 0x54 is 0x4 | 0x10 | 0x40, so the unchecked icon loads when at least one option is
            // unselected. For "1", bits 0x10 and 0x40 match.
            payTypeJavaLangObjectNullCommonIconCheckDefault = ContextCompat.getDrawable(getRoot().getContext(), com.solrebex.libcommonres.R.mipmap.common_icon_check_default);
        }
        // checked icon, needed when some option is selected
        if ((dirtyFlags & 0xa8L) != 0) {
            // 0xa8 is 0x8 | 0x20 | 0x80, so the checked icon loads only when some option matched.
            // For a null or unmatched value such as "3", it stays null and is never used.
            payTypeJavaLangObjectNullCommonIconCheckChecked = ContextCompat.getDrawable(getRoot().getContext(), com.solrebex.libcommonres.R.mipmap.common_icon_check_checked);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Each icon takes the checked drawable only when its string matched. For a null
                // payType all three comparisons are false, so all three icons show unchecked.
                payTypeJavaLangObjectNullIvCheckWechatAndroidDrawableCommonIconCheckCheckedIvCheckWechatAndroidDrawableCommonIconCheckDefault = payTypeJavaLangObjectNullPayTypeZero ? payTypeJavaLangObjectNullCommonIconCheckChecked : payTypeJavaLangObjectNullCommonIconCheckDefault;
                payTypeJavaLangObjectNullIvCheckAliAndroidDrawableCommonIconCheckCheckedIvCheckAliAndroidDrawableCommonIconCheckDefault = payTypeJavaLangObjectNullPayTypeOne ? payTypeJavaLangObjectNullCommonIconCheckChecked : payTypeJavaLangObjectNullCommonIconCheckDefault;
                payTypeJavaLangObjectNullIvCheckAliFqAndroidDrawableCommonIconCheckCheckedIvCheckAliFqAndroidDrawableCommonIconCheckDefault = payTypeJavaLangObjectNullPayTypeTwo ? payTypeJavaLangObjectNullCommonIconCheckChecked : payTypeJavaLangObjectNullCommonIconCheckDefault;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applied only in passes where payType changed or everything was invalidated, so
            // unrelated rebinds leave the icons as they are.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheckWechat, payTypeJavaLangObjectNullIvCheckWechatAndroidDrawableCommonIconCheckCheckedIvCheckWechatAndroidDrawableCommonIconCheckDefault);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheckAli, payTypeJavaLangObjectNullIvCheckAliAndroidDrawableCommonIconCheckCheckedIvCheckAliAndroidDrawableCommonIconCheckDefault);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheckAliFq, payTypeJavaLangObjectNullIvCheckAliFqAndroidDrawableCommonIconCheckCheckedIvCheckAliFqAndroidDrawableCommonIconCheckDefault);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
