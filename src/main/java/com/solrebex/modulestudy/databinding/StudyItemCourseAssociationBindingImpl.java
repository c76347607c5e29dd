/*
 * Fills one course-association row from a CommonAssociationItemModel: the name text, a teacher
 * line made of a fixed label plus teacherName, and a period line made from beginTime and endTime
 * with dashes turned into dots. setModel registers the model for change notifications, raises flag
 * 0x1 and requests a rebind, and onFieldChange raises the same flag when the model reports
 * ItemCodes.all. executeBindings takes and clears the dirty word under the lock, then rebuilds and
 * writes all three strings whenever flag 0x1 or 0x2 is set.
 */
package com.solrebex.modulestudy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.solrebex.libcommonres.model.CommonAssociationItemModel;

import app.constants.ItemCodes;

public class StudyItemCourseAssociationBindingImpl extends StudyItemCourseAssociationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The period TextView, taken from slot 3; it has no public field in the parent class.
     */
    @NonNull
    public final TextView mboundView3;

    public StudyItemCourseAssociationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots and no id map: root ShadowLayout at 0, nameText at 1, teacherText at 2, the
        // period text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public StudyItemCourseAssociationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, index 0, used for the model.
        super(bindingComponent, root, 1
            , (ShadowLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.shadowLayout.setTag(null);
        this.teacherText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all flag; executeBindings tests the mask 0x3, so this flag
                // or the model flag triggers the same full rebind.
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
            // Only ItemCodes.model is accepted; any other id returns false so callers can tell the
            // variable is absent.
            if (ItemCodes.model == variableId) {
                setModel((CommonAssociationItemModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable CommonAssociationItemModel Model) {
        // Registering at slot 0 moves the change listener from any earlier model to this one, so
        // its notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding; requestRebind schedules
        // executeBindings rather than running it at once.
        notifyPropertyChanged(ItemCodes.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((CommonAssociationItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only the ItemCodes.all field id marks the row dirty; a change reported for any other field
     * id returns false and schedules nothing.
     */
    private boolean onChangeModel(CommonAssociationItemModel Model, int fieldId) {
        if (fieldId == ItemCodes.all) {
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
        java.lang.String modelTeacherName = null;
        java.lang.String modelName = null;
        java.lang.String modelBeginTime = null;
        java.lang.String modelEndTime = null;
        java.lang.String teacherLabel = null;
        java.lang.String periodText = null;
        CommonAssociationItemModel model = mModel;

        // Both flags lead to the same work, so the 0x3 mask selects a full recomputation.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a model the name stays null, but the teacher and period lines are still
                // built, with null concatenated as the text null.
                if (model != null) {
                    // read model.teacherName
                    modelTeacherName = model.getTeacherName();
                    // read model.name
                    modelName = model.getName();
                    // read model.beginTime
                    modelBeginTime = model.getBeginTime();
                    // read model.endTime
                    modelEndTime = model.getEndTime();
                }


                // read ("讲师：") + (model.teacherName)
                teacherLabel = ("讲师：") + (modelTeacherName);
                // read model.beginTime.replace("-", ".")
                java.lang.String modelBeginTimeDotted = null;
                // Null times skip the replace and stay null for the concatenation below; for
                // example beginTime 1-2 and endTime 3-4 give the prefix followed by 1.2-3.4.
                if (modelBeginTime != null) {
                    modelBeginTimeDotted = modelBeginTime.replace("-", ".");
                }
                // read model.endTime.replace("-", ".")
                java.lang.String modelEndTimeDotted = null;
                if (modelEndTime != null) {
                    modelEndTimeDotted = modelEndTime.replace("-", ".");
                }
                // read ("期限：") + (model.beginTime.replace("-", "."))
                java.lang.String periodPrefix = ("期限：") + (modelBeginTimeDotted);
                // read ((("期限：") + (model.beginTime.replace("-", ".")))) + ("-")
                java.lang.String periodWithSeparator = (periodPrefix) + ("-");
                // read ((((("期限：") + (model.beginTime.replace("-", ".")))) + ("-"))) + (model.endTime.replace("-", "."))
                periodText = (periodWithSeparator) + (modelEndTimeDotted);
        }
        // Views are written only when a flag is set; TextViewBindingAdapter.setText skips the
        // write when the text has not changed, so rebinding an unchanged model leaves the views
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, periodText);
            TextViewBindingAdapter.setText(this.teacherText, teacherLabel);
            TextViewBindingAdapter.setText(this.nameText, modelName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
