/*
 * Fills the study-card row: three text views receive the course name, the card number with a fixed
 * label prefix, and the active time, all taken from the item. The model is not observed, so the
 * views update only after setItemModel or invalidateAll sets a dirty bit and the scheduled
 * executeBindings runs. That method takes and clears mDirtyFlags under the object lock, reads the
 * item's three getters once, then pushes the strings into the views.
 */
package com.solrebex.moduleuser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.constants.ItemCodes;

public class UserItemStudyCardBindingImpl extends UserItemStudyCardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.lihang.ShadowLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public UserItemStudyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root ShadowLayout and the three text views, none of them found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public UserItemStudyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. The root view is kept here as mboundView0 instead of being
        // passed to the base type.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.lihang.ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with only the invalidate-all bit and schedules the
        // first bind.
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
        if (ItemCodes.item == variableId) {
            setItemModel((com.solrebex.moduleuser.model.StudyCardModel.StudyCardItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemModel(@Nullable com.solrebex.moduleuser.model.StudyCardModel.StudyCardItemModel ItemModel) {
        // Stores the model without registering for its change callbacks. Later edits inside the
        // model show only after another setItemModel or invalidateAll call.
        this.mItem = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemCodes.item);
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
            mDirtyFlags = 0;
        }
        java.lang.String textViewTextAppendItemActiveNo = null;
        com.solrebex.moduleuser.model.StudyCardModel.StudyCardItemModel item = mItem;
        java.lang.String modelActiveNo = null;
        java.lang.String modelCourseName = null;
        java.lang.String modelActiveTime = null;

        // Either the item bit 0x1 or the invalidate-all bit 0x2 triggers a full recompute.
        if ((dirtyFlags & 0x3L) != 0) {

                    // A null item leaves the three model strings null.
                    if (item != null) {
                        // read item.activeNo
                        modelActiveNo = item.getActiveNo();
                        // read item.courseName
                        modelCourseName = item.getCourseName();
                        // read item.activeTime
                        modelActiveTime = item.getActiveTime();
                    }


                        // read '卡号：' + item.activeNo
                        textViewTextAppendItemActiveNo = ("卡号：") + (modelActiveNo);
        }
        // For example, an activeNo of "A100" shows as the fixed prefix followed by "A100" in the
        // second text view.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelCourseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, textViewTextAppendItemActiveNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelActiveTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
