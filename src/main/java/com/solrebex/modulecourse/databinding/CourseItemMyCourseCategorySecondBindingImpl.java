/*
 * Binds a MyCourseCategoryModel to a list item in which checked and unchecked states swap colors.
 * A checked model gives a red ShadowLayout background with white text; an unchecked model gives a
 * white background with primary-colored text, and the text is always the model's name. The setters
 * mark bit 0x1 and invalidateAll sets bit 0x2. executeBindings turns the checked state into local
 * bits 0x4 to 0x20, loads only the colors that those bits call for, and then applies background,
 * text and text color together.
 */
package com.solrebex.modulecourse.databinding;

import app.constants.ItemCodes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrebex.libcommonres.R;

import bindingadapter.ColorBindingHelper;

public class CourseItemMyCourseCategorySecondBindingImpl extends CourseItemMyCourseCategorySecondBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public CourseItemMyCourseCategorySecondBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 3 views: index 0 the root FrameLayout, index 1 the ShadowLayout and index 2 the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CourseItemMyCourseCategorySecondBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.lihang.ShadowLayout) bindings[1]
            );
        this.shadowLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x2, which the 0x3 mask in executeBindings
                // treats as a full refresh.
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
        // Only ItemCodes.model is handled; any other id returns false and leaves the binding
        // unchanged.
        if (ItemCodes.model == variableId) {
            setModel((com.solrebex.modulecourse.model.MyCourseCategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.solrebex.modulecourse.model.MyCourseCategoryModel Model) {
        // Moves observed slot 0 to the new model, so its whole-object change notifications trigger
        // onChangeModel.
        updateRegistration(0, Model);
        this.model = Model;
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
                return onChangeModel((com.solrebex.modulecourse.model.MyCourseCategoryModel) object , fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.solrebex.modulecourse.model.MyCourseCategoryModel Model, int fieldId) {
        // Only _all marks the binding dirty; any other field id returns false and causes no
        // rebind.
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
            // Reading and clearing the flags in one locked step keeps any update made during this
            // bind for the next pass.
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxModelChecked = false;
        java.lang.String javaLangStringModelName = null;
        com.solrebex.modulecourse.model.MyCourseCategoryModel model = this.model;
        int colorRed = 0;
        int colorWhite = 0;
        int colorTextPrimary = 0;
        int backgroundColor = 0;
        int textColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves checked false and the name null, so the item uses the
                // unchecked colors and shows no text.
                if (model != null) {
                    // read model.checked
                    androidxDatabindingViewDataBindingSafeUnboxModelChecked = model.getChecked();
                    // read model.name
                    javaLangStringModelName = model.getName();
                }
                // checked needs red and white (0x8 | 0x20), unchecked white and text primary (0x4 | 0x10)
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelChecked) {
                            dirtyFlags |= 0x28L;
                    }
                    else {
                            dirtyFlags |= 0x14L;
                    }
                }
        }


        if((dirtyFlags & 0x8L) != 0) {

                colorRed = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.common_red);
        }
        // 0x24 is 0x20 | 0x4, because white is needed both as the checked text color and as the
        // unchecked background. For example, checked gives 0x28, so red (0x8) and white (0x20) are
        // loaded and primary (0x10) is not.
        if((dirtyFlags & 0x24L) != 0) {

                colorWhite = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.common_white);
        }
        if((dirtyFlags & 0x10L) != 0) {

                colorTextPrimary = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.common_text_primary);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // For example, checked gives background red and text white; unchecked gives background
            // white and text primary.
            backgroundColor = androidxDatabindingViewDataBindingSafeUnboxModelChecked ? colorRed : colorWhite;
            textColor = androidxDatabindingViewDataBindingSafeUnboxModelChecked ? colorWhite : colorTextPrimary;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The background and text are applied under the same mask, so both always show the
            // same checked state.
            ColorBindingHelper.setBackgroundColor(this.shadowLayout, backgroundColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringModelName);
            this.mboundView2.setTextColor(textColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
