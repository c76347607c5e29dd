/*
 * Binds one month-living list row to a StudyLivingChildItemModel. The model's action-button
 * colors, text and drawable resource go to the ShadowLayout at index 1, the TextView at index 6
 * and slRoot. The nested object returned by getM() supplies the title, the start time and a
 * "category · teacher" subtitle. Setters and observer callbacks only set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits and writes just the affected
 * values. Bit 0x1 marks a change in the nested object, 0x2 a new model and 0x4 a full
 * invalidation.
 */
package com.solrebex.modulestudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bindingadapter.ColorBindingHelper;
import bindingadapter.ViewUtils;
import app.constants.ItemCodes;

public class StudyItemMonthLivingBindingImpl extends StudyItemMonthLivingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final com.lihang.ShadowLayout mboundView1;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView6;

    public StudyItemMonthLivingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 7 tagged views into an array indexed by tag number; no
        // included layouts and no id-only views exist, which is why both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public StudyItemMonthLivingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the nested item from getM().
        // Views at indices 0, 5, 2 and 3 go to the superclass, and indices 1, 4 and 6 are kept
        // here.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lihang.ShadowLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView1 = (com.lihang.ShadowLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.clRoot.setTag(null);
        this.slRoot.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then replaces the
        // initial all-ones dirty value with 0x4 and queues the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any other pending bits, but 0x4 on its own
                // passes both the 0x6 and the 0x7 masks, so every view is rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose bind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ItemCodes.model is recognised; any other id leaves the binding untouched and
        // returns false.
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
        // The model object itself is not registered for change callbacks; only the object it
        // returns from getM() is, and that happens inside executeBindings.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several setter
        // calls before the next frame collapse into one pass.
        notifyPropertyChanged(ItemCodes.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested item registered during executeBindings, so its
                // change callbacks arrive here.
                return onModelChange((com.solrebex.libcommonres.model.CommonLivingItemModel.CommonLivingChildItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChange(com.solrebex.libcommonres.model.CommonLivingItemModel.CommonLivingChildItemModel Model, int fieldId) {
        // Only a whole-object notification sets bit 0x1; a change reported under any single
        // property id returns false and triggers no rebind.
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
        // Taking the snapshot and clearing it under the lock means a setter that runs while views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelActionButtonTextBackgroundColorInStudy = 0;
        com.solrebex.libcommonres.model.CommonLivingItemModel.CommonLivingChildItemModel modelM = null;
        java.lang.String modelName = null;
        java.lang.String subtitle = null;
        java.lang.String modelActionButtonTextInStudy = null;
        java.lang.String modelTitle = null;
        int modelActionButtonTextColorInStudy = 0;
        int modelActionButtonDrawableEndResource = 0;
        java.lang.String modelStartTime = null;
        int modelActionButtonTextBorderColorInStudy = 0;
        com.solrebex.modulestudy.model.StudyLivingChildItemModel Model = this.mModel;

        // Example: with only bit 0x1 set (the nested item changed), this 0x7 test passes but the
        // 0x6 test below fails. The nested item's fields are re-read, while the action-button
        // views keep their previous values.
        if ((dirtyFlags & 0x7L) != 0) {

                if (Model != null) {
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read model.actionButtonTextBackgroundColorInStudy
                        modelActionButtonTextBackgroundColorInStudy = Model.actionButtonTextBackgroundColorInStudy();
                        // read model.actionButtonTextInStudy
                        modelActionButtonTextInStudy = Model.actionButtonTextInStudy();
                        // read model.actionButtonTextColorInStudy
                        modelActionButtonTextColorInStudy = Model.actionButtonTextColorInStudy();
                        // read model.actionButtonDrawableEndResource
                        modelActionButtonDrawableEndResource = Model.actionButtonDrawableEndResource();
                        // read model.actionButtonTextBorderColorInStudy
                        modelActionButtonTextBorderColorInStudy = Model.actionButtonTextBorderColorInStudy();
                    }

                    // read model.M
                    modelM = Model.getM();
                }
                // observe model.M so its changes trigger a rebind
                updateRegistration(0, modelM);

                    // The getM() result is registered even when it is null, which drops any
                    // earlier registration; with no nested item, all four strings stay null.
                    if (modelM != null) {
                        modelName = modelM.getTeacherName();
                        subtitle = modelM.getCategoryName();
                        modelTitle = modelM.getTitle();
                        modelStartTime = modelM.getStartTime();
                    }

                    // The subtitle is built as category, then " · ", then teacher name; for
                    // category "Math" and teacher "Teacher A" the text is "Math · Teacher A".
                    subtitle = (subtitle) + " · ";
                    subtitle = (subtitle) + (modelName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The border color serves twice: as the background of the ShadowLayout at index 1 and
            // as the stroke of slRoot, whose background takes the separate background color.
            ColorBindingHelper.setBackgroundColor(this.mboundView1, modelActionButtonTextBorderColorInStudy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelActionButtonTextInStudy);
            this.mboundView6.setTextColor(modelActionButtonTextColorInStudy);
            ViewUtils.setDrawables(this.mboundView6, 0, 0, modelActionButtonDrawableEndResource, 0);
            ColorBindingHelper.setBackgroundColor(this.slRoot, modelActionButtonTextBackgroundColorInStudy);
            ColorBindingHelper.setStrokeColor(this.slRoot, modelActionButtonTextBorderColorInStudy);
        }
        // The three texts refresh for any of the three bits, so they update both when a new model
        // arrives and when only the nested item changes.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, subtitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
