/*
 * Concrete binding for the live-course item: it maps the layout's seven views, keeps a bit set of
 * pending changes, and copies values into those views in executeBindings. The values come from the
 * StudyLivingChildItemModel and from the object its getM returns. setModel and change
 * notifications from that inner object only set flags and request a rebind. The view writes happen
 * later in executeBindings, which reads and clears the flags under the object's lock. The inner
 * object is observed through local field slot 0 and is registered again on every binding pass.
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
import com.solrebex.libcommonres.model.CommonLivingItemModel;
import com.solrebex.modulestudy.model.StudyLivingChildItemModel;

import app.constants.ItemCodes;

import bindingadapter.ColorBindingHelper;
import bindingadapter.ViewUtils;

public class StudyItemCoursePlayLivingBindingImpl extends StudyItemCoursePlayLivingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Only this subclass holds the teacher-name view; the base class has no field for it.
     */
    @NonNull
    public final TextView teacherNameText;

    public StudyItemCoursePlayLivingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root action-button ShadowLayout, and 1 to 6 are the tagged
        // child views; there are no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public StudyItemCoursePlayLivingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ShadowLayout) bindings[0]
            , (ShadowLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        // The index-to-view order must match the base constructor's parameter order: 5 cover, 3
        // start time, 2 title, 1 status, 6 action text, with 4 kept here.
        this.teacherNameText = (TextView) bindings[4];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.teacherNameText.setTag(null);
        this.shadowLayoutCover.setTag(null);
        this.actionButtonShadowLayout.setTag(null);
        this.startTimeText.setTag(null);
        this.titleText.setTag(null);
        this.statusText.setTag(null);
        this.actionButtonText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is reported as not handled by returning false.
        if (ItemCodes.model == variableId) {
            setModel((StudyLivingChildItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable StudyLivingChildItemModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass refresh the action-button views as well as the texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ItemCodes.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the inner object registered in executeBindings.
                return onChangeModelM((CommonLivingItemModel.CommonLivingChildItemModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelM(CommonLivingItemModel.CommonLivingChildItemModel ModelM, int fieldId) {
        // m notifies through notifyChange, so the whole-object id is what counts.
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
        // Snapshot and clear under the lock: a change that arrives while views are being written
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StudyLivingChildItemModel model = mModel;
        int modelActionButtonTextBackgroundColorInStudy = 0;
        int modelActionButtonTextColorInStudy = 0;
        String modelActionButtonTextInStudy = null;
        String modelTitle = null;
        int modelActionButtonDrawableEndResource = 0;
        int modelActionButtonTextBorderColorInStudy = 0;
        CommonLivingItemModel.CommonLivingChildItemModel modelM = null;
        String modelM_StartDate = null;
        String modelM_StartTime = null;
        String modelM_Teacher_Name = null;
        String modelM_Status = null;
        boolean modelM_StatusIsReplay = false;
        String teacherText = null;
        String startText = null;
        String replayPrefix = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Action-button values depend only on the outer model, so they are read only for 0x2
            // or 0x4. A bare 0x1 change leaves them at zero, and the later 0x6 block then skips
            // the writes.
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
            // Called even when modelM is null, so the observer slot follows whatever getM now
            // returns.
            updateRegistration(0, modelM);

            if (modelM != null) {
                modelTitle = modelM.getTitle();
                modelM_StartTime = modelM.getStartTime();
                modelM_StartDate = modelM.getStartDate();
                modelM_Teacher_Name = modelM.getTeacherName();
                modelM_Status = modelM.getStatus();
            }

            teacherText = "讲师：" + modelM_Teacher_Name;
            // status "3" marks a replay
            if (modelM_Status != null) {
                modelM_StatusIsReplay = modelM_Status.equals("3");
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (modelM_StatusIsReplay) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            startText = modelM_StartDate + " " + modelM_StartTime;
            replayPrefix = modelM_StatusIsReplay ? "[回放] " : "";
        }
        // Any of the three bits refreshes the texts. For example, status "3" gives statusText the
        // replay prefix, and any other status or a null one gives it an empty string.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.teacherNameText, teacherText);
            TextViewBindingAdapter.setText(this.startTimeText, startText);
            TextViewBindingAdapter.setText(this.titleText, modelTitle);
            TextViewBindingAdapter.setText(this.statusText, replayPrefix);
        }
        // Skipped when only 0x1 is set, so a change in the inner object never overwrites the
        // action button.
        if ((dirtyFlags & 0x6L) != 0) {
            ColorBindingHelper.setBackgroundColor(this.shadowLayoutCover, modelActionButtonTextBackgroundColorInStudy);
            ColorBindingHelper.setStrokeColor(this.shadowLayoutCover, modelActionButtonTextBorderColorInStudy);
            TextViewBindingAdapter.setText(this.actionButtonText, modelActionButtonTextInStudy);
            this.actionButtonText.setTextColor(modelActionButtonTextColorInStudy);
            ViewUtils.setDrawables(this.actionButtonText, 0,0,modelActionButtonDrawableEndResource,0);
        }
    }
    // dirty flags: 0x1 model.m changed, 0x2 model set, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
