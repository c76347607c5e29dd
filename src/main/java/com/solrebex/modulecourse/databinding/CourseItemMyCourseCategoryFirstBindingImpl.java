/*
 * Binds a MyCourseCategoryModel to a list item whose one TextView shows the category name, in red
 * when the model is checked and in the primary text color otherwise. Setting the model through
 * setVariable or setMyCourseCategory registers it in observed slot 0, sets dirty bit 0x1 and
 * requests a rebind. A change notification from the model with fieldId ItemCodes._all sets the
 * same bit. executeBindings later takes and clears mDirtyFlags under the lock and writes the text
 * and color when bit 0x1 (model) or 0x2 (full invalidation) is set.
 */
package com.solrebex.modulecourse.databinding;

import app.constants.ItemCodes;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrebex.libcommonres.R;

public class CourseItemMyCourseCategoryFirstBindingImpl extends CourseItemMyCourseCategoryFirstBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView mboundView1;

    public CourseItemMyCourseCategoryFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 bound views, index 0 the root FrameLayout and index 1 the
        // TextView, into the array that the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public CourseItemMyCourseCategoryFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single slot 0 used by
        // updateRegistration in setMyCourseCategory.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first bind even when no model is ever set; a null model then gives a null name
        // and the primary text color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 already covers everything: every later test
                // masks with 0x3, so a pending 0x1 adds nothing.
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
        // Only ItemCodes.model is accepted; any other id returns false, so the caller can tell
        // that this layout has no such variable.
        if (ItemCodes.model == variableId) {
            setMyCourseCategory((com.solrebex.modulecourse.model.MyCourseCategoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyCourseCategory(@Nullable com.solrebex.modulecourse.model.MyCourseCategoryModel MyCourseCategory) {
        // Slot 0 now observes the new model instead of the old one, so later notifications arrive
        // in onFieldChange with localFieldId 0.
        updateRegistration(0, MyCourseCategory);
        this.mMyCourseCategory = MyCourseCategory;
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
                return onChangeMyCourseCategory((com.solrebex.modulecourse.model.MyCourseCategoryModel) object , fieldId);
        }
        return false;
    }
    public final boolean onChangeMyCourseCategory(com.solrebex.modulecourse.model.MyCourseCategoryModel MyCourseCategory, int fieldId) {
        // Only a whole-object change (_all) marks the binding dirty. A notification for any other
        // field id returns false and causes no rebind.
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
            // The flags are copied and reset together under the lock, so a set made while this
            // bind runs is kept for the next pass and not lost.
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringMyCourseCategoryName = null;
        boolean javaLangBooleanMyCourseCategoryChecked = false;
        com.solrebex.modulecourse.model.MyCourseCategoryModel myCourseCategory = mMyCourseCategory;
        int myCourseCategoryCheckedViewMboundView1AndroidColorRedViewMboundView1AndroidColorTextPrimary = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the name stays null and checked stays false, so the item shows
                // no text in the primary color.
                if (myCourseCategory != null) {
                    // read MyCourseCategory.checked
                    javaLangBooleanMyCourseCategoryChecked = myCourseCategory.getChecked();
                    // read MyCourseCategory.name
                    javaLangStringMyCourseCategoryName = myCourseCategory.getName();
                }
                // 0x8 and 0x4 are local bits that select the color branch. For example, a checked
                // model gives 0x1 | 0x8 = 0x9, so only the red color is looked up.
                if((dirtyFlags & 0x3L) != 0) {
                    if(javaLangBooleanMyCourseCategoryChecked) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
        }


        if((dirtyFlags & 0x8L) != 0) {

                myCourseCategoryCheckedViewMboundView1AndroidColorRedViewMboundView1AndroidColorTextPrimary = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.common_red);
        }
        if((dirtyFlags & 0x4L) != 0) {

                myCourseCategoryCheckedViewMboundView1AndroidColorRedViewMboundView1AndroidColorTextPrimary = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), R.color.common_text_primary);
        }

        // Text and color are written together under one mask, so they always reflect the same
        // model snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringMyCourseCategoryName);
            this.mboundView1.setTextColor(myCourseCategoryCheckedViewMboundView1AndroidColorRedViewMboundView1AndroidColorTextPrimary);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
