/*
 * Shows one downloaded course from a DownloadManageItemModel and its nested CommonCourseItemModel.
 * setModel registers the model as observable slot 0 and sets bit 0x1, an _all change on the model
 * sets 0x1 again, and invalidateAll sets 0x2. executeBindings takes the flags, reads the download
 * progress and the course fields, builds the effect-time, teacher and course-info strings from
 * fixed prefixes and suffixes, and sets all five text views in one step.
 */
package com.solrebex.modulestudy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lihang.ShadowLayout;
import com.solrebex.libcommonres.model.CommonCourseItemModel;
import com.solrebex.libprovider.widget.SwipeMenuLayout;
import com.solrebex.modulestudy.R;
import com.solrebex.modulestudy.model.DownloadManageItemModel;

import app.constants.ItemCodes;

public class StudyItemDownloadManageBindingImpl extends StudyItemDownloadManageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The two shadow layouts and the delete icon are found by id into slots 6, 7 and 8. Slots
        // 0 to 5 come from layout tags and have those tags cleared below.
        sViewsWithIds.put(R.id.study_sl_root, 6);
        sViewsWithIds.put(R.id.study_sl_watch_course, 7);
        sViewsWithIds.put(R.id.study_iv_delete_download_course, 8);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final TextView tvEffectTime;

    @NonNull
    public final TextView tvDownloadProgress;

    public StudyItemDownloadManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public StudyItemDownloadManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the model observable slot 0, which setModel registers.
        super(bindingComponent, root, 1
            , (ImageView) bindings[8]
            , (ShadowLayout) bindings[6]
            , (ShadowLayout) bindings[7]
            , (SwipeMenuLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.tvEffectTime = (TextView) bindings[4];
        this.tvEffectTime.setTag(null);
        this.tvDownloadProgress = (TextView) bindings[5];
        this.tvDownloadProgress.setTag(null);
        this.swipeRoot.setTag(null);
        this.tvCourseName.setTag(null);
        this.tvCourseInfo.setTag(null);
        this.tvTeacherName.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass fills every text view.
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
        // Only ItemCodes.model is handled; any other id returns false.
        boolean variableSet = true;
        if (ItemCodes.model == variableId) {
            setModel((DownloadManageItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DownloadManageItemModel Model) {
        // Registering before storing makes the new model, or null, the one observed, so a later
        // _all change on it calls onChangeModel.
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
                return onChangeModel((DownloadManageItemModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(DownloadManageItemModel Model, int fieldId) {
        // Only _all triggers a rebind; a notification for a single field returns false and sets no
        // bit.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed under the lock, so updates that arrive during binding
            // queue another pass.
            mDirtyFlags = 0;
        }
        DownloadManageItemModel Model = mModel;
        // Either bit, a model change (0x1) or a full invalidation (0x2), rebuilds and re-applies
        // all five texts together.
        long modelDirty = dirtyFlags & 0x3L;
        String effectTimeText = null;
        String modelDownloadProgress;
        String courseName;
        String teacherText;
        String courseInfoText;

        if (modelDirty != 0) {
                CommonCourseItemModel modelCommonCourseItemModel;
                // A null model gives null progress and null course data, and the steps below still
                // run on those nulls.
                if (Model != null) {
                    modelDownloadProgress = Model.getDownloadProgress();
                    modelCommonCourseItemModel = Model.getCommonCourseItemModel();
                } else {
                    modelDownloadProgress = null;
                    modelCommonCourseItemModel = null;
                }

                String categoryName = null;
                String effectTime;
                String teacherName;
                String lessons;
                // When the course data is null, categoryName keeps its null initializer and the
                // other fields are set to null.
                if (modelCommonCourseItemModel != null) {
                    lessons = modelCommonCourseItemModel.getLessons();
                    categoryName = modelCommonCourseItemModel.getCategoryName();
                    courseName = modelCommonCourseItemModel.getName();
                    effectTime = modelCommonCourseItemModel.getEffectTime();
                    teacherName = modelCommonCourseItemModel.getTeacherName();
                } else {
                    teacherName = null;
                    lessons = null;
                    courseName = null;
                    effectTime = null;
                }
                // These are plain string concatenations, so a null part is written as the text
                // "null". For example, categoryName "A" and lessons "12" give "A", the separator,
                // "12", then the fixed suffix.
                String categoryPrefix = categoryName + " \u00b7 ";
                effectTimeText = "\u671f\u9650\uff1a" + effectTime;
                teacherText = "\u8bb2\u5e08\uff1a" + teacherName;
                String categoryAndLessons = categoryPrefix + lessons;
                courseInfoText = categoryAndLessons + "\u8bfe\u65f6";
        } else {
            modelDownloadProgress = null;
            courseInfoText = null;
            teacherText = null;
            courseName = null;
        }
        // The views are written only on a dirty pass, so values computed on a clean pass, which
        // are nulls, are never applied.
        if (modelDirty != 0) {
            TextViewBindingAdapter.setText(this.tvEffectTime, effectTimeText);
            TextViewBindingAdapter.setText(this.tvDownloadProgress, modelDownloadProgress);
            TextViewBindingAdapter.setText(this.tvCourseName, courseName);
            TextViewBindingAdapter.setText(this.tvCourseInfo, courseInfoText);
            TextViewBindingAdapter.setText(this.tvTeacherName, teacherText);
        }
    }
}
