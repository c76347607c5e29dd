/*
 * Turns a CommonCourseItemModel into four texts on the course item: the name, a teacher label, a
 * lesson line joining category and lesson count, and a term label. setCourse or setVariable marks
 * the course dirty and requests a rebind. executeBindings snapshots and clears mDirtyFlags under
 * the lock, then reads the model's getters once. It builds the labels and writes all four views
 * together.
 */
package com.solrebex.modulestudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrebex.modulestudy.R;

import app.constants.ItemCodes;

public class StudyItemStudyHomeCourseBindingImpl extends StudyItemStudyHomeCourseBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The watch ShadowLayout is found by this id and stored at index 5, which the constructor
        // passes as watchShadow.
        sViewsWithIds.put(R.id.study_sl_watch_course, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView4;

    public long mDirtyFlags = -1L;
    public StudyItemStudyHomeCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5: 0 courseShadow, 1 nameText, 2 lessonInfoText, 3 teacherText,
        // 4 the term text view, 5 watchShadow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public StudyItemStudyHomeCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[0]
            , (com.lihang.ShadowLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Only views that were located by binding tags have their tags cleared. watchShadow was
        // found by id and is left untouched.
        this.courseShadow.setTag(null);
        this.nameText.setTag(null);
        this.lessonInfoText.setTag(null);
        this.teacherText.setTag(null);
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
        // Only ItemCodes.item is accepted. A value of another type fails this cast with
        // ClassCastException.
        if (ItemCodes.item == variableId) {
            setCourse((com.solrebex.libcommonres.model.CommonCourseItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable com.solrebex.libcommonres.model.CommonCourseItemModel Course) {
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told first. requestRebind then schedules executeBindings,
        // so the views change later rather than inside this call.
        notifyPropertyChanged(ItemCodes.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0. Changes inside an
        // existing course object are not picked up; setCourse must be called again to refresh the
        // texts.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solrebex.libcommonres.model.CommonCourseItemModel course = mCourse;
        java.lang.String courseName = null;
        java.lang.String teacherLabel = null;
        java.lang.String lessonInfo = null;
        java.lang.String termLabel = null;
        java.lang.String courseTeacherName = null;
        java.lang.String courseEffectTime = null;
        java.lang.String courseCategoryName = null;
        java.lang.String courseLessons = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null course every getter result stays null, and nameText receives null.
                // The three composed labels are still non-null strings, because Java concatenation
                // writes each null part as text. With a category of "A" and lessons of "12",
                // lessonInfo becomes "A", the separator, "12", then the fixed suffix.
                if (course != null) {
                    // read course.teacherName
                    courseTeacherName = course.getTeacherName();
                    // read course.effectTime
                    courseEffectTime = course.getEffectTime();
                    // read course.categoryName
                    courseCategoryName = course.getCategoryName();
                    // read course.name
                    courseName = course.getName();
                    // read course.lessons
                    courseLessons = course.getLessons();
                }


                // teacher label
                teacherLabel = "\u8bb2\u5e08\uff1a" + courseTeacherName;
                // validity period label
                termLabel = "\u671f\u9650\uff1a" + courseEffectTime;
                // category and lesson count
                lessonInfo = courseCategoryName + " \u00b7 " + courseLessons + "\u8bfe\u65f6";
        }
        // All four setText calls share one mask, so any change to the course rewrites every text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, termLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, courseName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lessonInfoText, lessonInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teacherText, teacherLabel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
    flag mapping end*/
}
