/*
 * Binds a week-calendar item model to one cell. The model's week name and day go into two text
 * views, its point flag and point colour drive the visibility and background of one shadow view,
 * and its checked state picks the background of the outer container. Setters and change callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later reads and clears those
 * bits under the same lock and pushes the values to the views. Bit 0x1 marks a model change and
 * bit 0x2 a full refresh, and either one triggers the whole update.
 */
package com.solrebex.modulestudy.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.solrebex.modulestudy.model.StudyHomeWeekCalendarItemModel;

import app.constants.ItemCodes;

import bindingadapter.ColorBindingHelper;
import bindingadapter.ViewUtils;

public class StudyItemStudyHomeWeekCalendarBindingImpl extends StudyItemStudyHomeWeekCalendarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final TextView tvWeekDay;
    @NonNull
    public final TextView tvWeekName;
    @NonNull
    public final ShadowLayout shadowLayout;

    /**
     * Bit set of pending work, guarded by synchronized blocks on this. The constructor's
     * invalidateAll replaces the starting all-ones value with 0x2.
     */
    public long mDirtyFlags = -1L;


    public StudyItemStudyHomeWeekCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into an array of four views that the next constructor reads as
        // slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public StudyItemStudyHomeWeekCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the model, and slot 0 of the
        // array is the outer shadow container.
        super(bindingComponent, root, 1, (ShadowLayout) bindings[0]);
        this.tvWeekName = (TextView) bindings[1];
        // Each mapped view's tag is cleared once the view has been picked up from the array.
        tvWeekName.setTag(null);
        this.tvWeekDay = (TextView) bindings[2];
        tvWeekDay.setTag(null);
        this.shadowLayout = (ShadowLayout) bindings[3];
        shadowLayout.setTag(null);
        shadowContainer.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views get default values
        // even if no model is ever set.
        invalidateAll();
    }


    @Override
    public void setModel(@Nullable StudyHomeWeekCalendarItemModel model) {
        // Registers the model as observable field 0, so its change notifications come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            // Bit 0x1 alone is enough, because executeBindings tests the mask 0x3.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(ItemCodes.item);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }


        final StudyHomeWeekCalendarItemModel model = this.mModel;

        boolean itemSelect = false;
        String stringWeekName = null;
        int pointColor = 0;
        String stringWeekDay = null;
        boolean modelHavePoint = false;

        int bgColor = 0;

        // 0x3 covers both the model bit and the full-refresh bit. With a null model every value
        // keeps its default: null texts, colours 0 and a point flag of false.
        if ((dirtyFlags & 0x3L) != 0L) {
            if (model != null) {
                itemSelect = model.getChecked();
                stringWeekName = model.getWeekName();
                pointColor = model.getPointColor();
                stringWeekDay = model.getWeekDay();
                modelHavePoint = model.getHavePoint();
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                if (itemSelect) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // Example: a checked item gets the colour parsed from the fixed string, while an
            // unchecked item keeps bgColor 0 for the container.
            if (itemSelect) {
                bgColor = Color.parseColor("#FCDEE0");
            }
        }
        if ((dirtyFlags & 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.tvWeekName, stringWeekName);
            TextViewBindingAdapter.setText(this.tvWeekDay, stringWeekDay);
            ViewUtils.setVisible(shadowLayout, modelHavePoint);
            ColorBindingHelper.setBackgroundColor(this.shadowLayout, pointColor);
            ColorBindingHelper.setBackgroundColor(this.shadowContainer, bgColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x2 left by invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced by the full-refresh bit, which
            // executeBindings handles like 0x1.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observable slot, and it holds the model registered in
                // setModel.
                return onModelChange((StudyHomeWeekCalendarItemModel) object, fieldId);
        }
        return false;
    }

    public final boolean onModelChange(StudyHomeWeekCalendarItemModel model, int fieldId) {
        // Only a notification for all properties marks the binding dirty. A change to a single
        // field returns false, so no rebind is scheduled from here.
        if (fieldId == ItemCodes.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item variable id is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (ItemCodes.item == variableId) {
            setModel((StudyHomeWeekCalendarItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
