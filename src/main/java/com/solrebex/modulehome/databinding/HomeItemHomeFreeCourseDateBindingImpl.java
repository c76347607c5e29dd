/*
 * Binds a live-course item model to a date chip. The day text goes into a text view, and the
 * checked flag picks both the text color and the shadow color of the surrounding ShadowLayout. The
 * model is registered at observed slot 0, and onFieldChange routes that slot's callbacks to
 * onChangeModel, which sets the same dirty bit as setModel. executeBindings takes a snapshot of
 * the bits and reads the model. It then sets helper bits to choose which palette colors to fetch
 * before writing to the views.
 */
package com.solrebex.modulehome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.theme.ColorPalette;

import app.constants.ItemCodes;

import bindingadapter.ColorBindingHelper;

public class HomeItemHomeFreeCourseDateBindingImpl extends HomeItemHomeFreeCourseDateBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView mboundView1;

    public HomeItemHomeFreeCourseDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public HomeItemHomeFreeCourseDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observed-field slot; index 0 holds the model.
        super(bindingComponent, root, 1
            , (com.lihang.ShadowLayout) bindings[0]
            );
        this.shadowLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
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
            setModel((com.solrebex.libcommonres.model.CommonLivingItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.solrebex.libcommonres.model.CommonLivingItemModel Model) {
        // Registering first moves slot 0 to the new model, so notifications from the model being
        // replaced stop reaching this binding.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemCodes.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.solrebex.libcommonres.model.CommonLivingItemModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(com.solrebex.libcommonres.model.CommonLivingItemModel Model, int fieldId) {
        // Only a whole-object change (ItemCodes._all) sets the model bit and returns true, and a
        // true result is what asks the runtime to rebind. Single-property changes return false
        // here.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solrebex.libcommonres.model.CommonLivingItemModel model = mModel;
        boolean modelChecked = false;
        java.lang.String modelDay = null;
        int modelCheckedShadowColor = 0;
        int modelCheckedTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, modelChecked stays false and modelDay stays null, so the
                // unchecked colors apply and the text is cleared.
                if (model != null) {
                    // read model.checked
                    modelChecked = model.getChecked();
                    // read model.day
                    modelDay = model.getDay();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // The decimal constants are combinations of the hex flags below. 40 is 0x28,
                // checked text 0x20 plus checked shadow 0x8; 20 is 0x14, unchecked text 0x10 plus
                // unchecked shadow 0x4.
                if(modelChecked) {
                        dirtyFlags |= 40L;
                }
                else {
                        dirtyFlags |= 20L;
                }
            }
        }
        // Each palette color is fetched only when its helper bit is set and is 0 otherwise. For a
        // checked model, the bits from 40 give white text and a red shadow; the two unchecked
        // values stay 0 and are never selected.
        int uncheckedTextColor = (dirtyFlags & 0x10L) != 0 ? ColorPalette.INSTANCE.getTextPrimary() : 0;
        int checkedTextColor = (dirtyFlags & 0x20L) != 0 ? ColorPalette.INSTANCE.getWhite() : 0;
        int checkedShadowColor = (dirtyFlags & 0x8L) != 0 ? ColorPalette.INSTANCE.getRed() : 0;
        int uncheckedShadowColor = (dirtyFlags & 0x4L) != 0 ? ColorPalette.INSTANCE.getGrayLightest() : 0;

        // The same checked flag that set the helper bits picks the color here, so the chosen value
        // is always one that was fetched.
        if ((dirtyFlags & 0x3L) != 0) {
            // read model.checked ? checked shadow color : unchecked shadow color
            modelCheckedShadowColor = modelChecked ? checkedShadowColor : uncheckedShadowColor;
            // read model.checked ? checked text color : unchecked text color
            modelCheckedTextColor = modelChecked ? checkedTextColor : uncheckedTextColor;
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            // All three view writes share one condition, so the shadow, the text and the text
            // color are always refreshed together.
            ColorBindingHelper.setShadowColor(this.shadowLayout, modelCheckedShadowColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelDay);
            this.mboundView1.setTextColor(modelCheckedTextColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): unchecked shadow color
        flag 3 (0x8L): checked shadow color
        flag 4 (0x10L): unchecked text color
        flag 5 (0x20L): checked text color
    flag mapping end*/
}
