/*
 * Binds a StudyLivingChildItemModel to the calendar row. The model supplies the action button's
 * text, colours and end drawable, and its observable m supplies the start time, title and a
 * category-and-teacher subtitle. setModel and whole-object changes on m set bits in mDirtyFlags
 * and request a rebind. executeBindings snapshots and clears the bits under the lock, then applies
 * button styling only when the model or everything is dirty, and lesson text on any dirty bit.
 */
package com.solrebex.modulestudy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solrebex.libcommonres.model.CommonLivingItemModel;
import com.solrebex.modulestudy.model.StudyLivingChildItemModel;

import app.constants.ItemCodes;

import bindingadapter.ColorBindingHelper;
import bindingadapter.ViewUtils;

public class StudyItemStudyHomeLivingCalendarBindingImpl extends StudyItemStudyHomeLivingCalendarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, mapBindings locates every bound view through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.lihang.ShadowLayout shadowBorder;
    @NonNull
    public final android.widget.TextView textStartTime;
    @NonNull
    public final android.widget.TextView textActionButton;

    public StudyItemStudyHomeLivingCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, cover every view cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public StudyItemStudyHomeLivingCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 5, 2 and 3 become shadowContainer, shadowBackground, textTitle and textSubtitle
        // in the parent, and the 1 reserves local field 0 for m.
        super(bindingComponent, root, 1
            , (com.lihang.ShadowLayout) bindings[0]
            , (com.lihang.ShadowLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each tag is cleared after its view is taken, because mapBindings used the tags only to
        // find the views.
        this.shadowBorder = (com.lihang.ShadowLayout) bindings[1];
        this.shadowBorder.setTag(null);
        this.textStartTime = (android.widget.TextView) bindings[4];
        this.textStartTime.setTag(null);
        this.textActionButton = (android.widget.TextView) bindings[6];
        this.textActionButton.setTag(null);
        this.shadowContainer.setTag(null);
        this.shadowBackground.setTag(null);
        this.textTitle.setTag(null);
        this.textSubtitle.setTag(null);
        setRootTag(root);
        // The initial all-ones value is replaced by 0x4, which passes both the 0x6 and 0x7 masks,
        // so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending until executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ItemCodes.model is accepted; a value that is not a StudyLivingChildItemModel throws
        // ClassCastException, and other ids return false.
        if (ItemCodes.model == variableId) {
            setModel((com.solrebex.modulestudy.model.StudyLivingChildItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.solrebex.modulestudy.model.StudyLivingChildItemModel Model) {
        // A null model is accepted; the next pass then writes zero colours and resource, null
        // button text, and removes the listener on m.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ItemCodes.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelM((com.solrebex.libcommonres.model.CommonLivingItemModel.CommonLivingChildItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelM(com.solrebex.libcommonres.model.CommonLivingItemModel.CommonLivingChildItemModel ModelM, int fieldId) {
        // Only a whole-object change (ItemCodes._all) sets 0x1 and returns true; a change reported
        // under a single property id returns false and causes no rebind.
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
        // Taking and zeroing the flags under the lock lets a change that arrives mid-pass schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyLivingChildItemModel model = mModel;
        int modelActionButtonTextBackgroundColorInStudy = 0;
        int modelActionButtonTextColorInStudy = 0;
        int modelActionButtonDrawableEndResource = 0;
        int modelActionButtonTextBorderColorInStudy = 0;
        String modelActionButtonTextInStudy = null;
        CommonLivingItemModel.CommonLivingChildItemModel modelM = null;
        String modelMTitle = null;
        String modelMCategoryName = null;
        String modelMStartTime = null;
        String modelMTeacherName = null;
        String categoryAndTeacherText = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // If only m fired (0x1), 0x1 & 0x6 is 0, so the button values stay at defaults; the
            // button block below is skipped too, so the old styling stays.
            if ((dirtyFlags & 0x6L) != 0 && model != null) {
                modelActionButtonTextBackgroundColorInStudy = model.actionButtonTextBackgroundColorInStudy();
                modelActionButtonTextInStudy = model.actionButtonTextInStudy();
                modelActionButtonTextColorInStudy = model.actionButtonTextColorInStudy();
                modelActionButtonDrawableEndResource = model.actionButtonDrawableEndResource();
                modelActionButtonTextBorderColorInStudy = model.actionButtonTextBorderColorInStudy();
            }
            if (model != null) {
                modelM = model.getM();
            }

            // The slot-0 listener is moved to the current m, or dropped when m is null, so only
            // the current m triggers rebinds.
            updateRegistration(0, modelM);

            if (modelM != null) {
                modelMTitle = modelM.getTitle();
                modelMCategoryName = modelM.getCategoryName();
                modelMStartTime = modelM.getStartTime();
                modelMTeacherName = modelM.getTeacherName();
            }

            categoryAndTeacherText = modelMCategoryName + " · " + modelMTeacherName;
        }
        // The border colour feeds both shadowBorder's background and shadowBackground's stroke,
        // while shadowBackground's fill uses the background colour.
        if ((dirtyFlags & 0x6L) != 0) {
            ColorBindingHelper.setBackgroundColor(this.shadowBorder, modelActionButtonTextBorderColorInStudy);
            TextViewBindingAdapter.setText(this.textActionButton, modelActionButtonTextInStudy);
            this.textActionButton.setTextColor(modelActionButtonTextColorInStudy);
            ViewUtils.setDrawables(this.textActionButton, 0, 0, modelActionButtonDrawableEndResource, 0);
            ColorBindingHelper.setBackgroundColor(this.shadowBackground, modelActionButtonTextBackgroundColorInStudy);
            ColorBindingHelper.setStrokeColor(this.shadowBackground, modelActionButtonTextBorderColorInStudy);
        }
        // These lesson fields are rewritten on any dirty bit, including 0x1 alone from m.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textStartTime, modelMStartTime);
            TextViewBindingAdapter.setText(this.textTitle, modelMTitle);
            TextViewBindingAdapter.setText(this.textSubtitle, categoryAndTeacherText);
        }
    }
    // dirty flags: 0x1 model.m, 0x2 model, 0x4 all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
