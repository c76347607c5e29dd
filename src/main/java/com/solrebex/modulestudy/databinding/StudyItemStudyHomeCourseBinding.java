/*
 * Exposes the course-item layout to code: a bindable CommonCourseItemModel, two ShadowLayout
 * containers and three text views. Static inflate and bind methods tie an instance to
 * study_item_study_home_course. A subclass implements setCourse and fills the texts from the
 * model.
 */
package com.solrebex.modulestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class StudyItemStudyHomeCourseBinding extends ViewDataBinding {

    /**
     * Holds the course last passed to setCourse and is null before any set. getCourse returns it
     * as is.
     */
    @Bindable
    public com.solrebex.libcommonres.model.CommonCourseItemModel mCourse;

    /**
     * The subclass fills this from binding index 0, the item's outer container.
     */
    @NonNull
    public final com.lihang.ShadowLayout courseShadow;

    /**
     * This view is located by its view id rather than a binding tag, and the subclass writes no
     * data to it.
     */
    @NonNull
    public final com.lihang.ShadowLayout watchShadow;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView lessonInfoText;

    @NonNull
    public final TextView teacherText;

    /**
     * Arguments arrive in the order the subclass takes them from the mapped views. The three
     * TextView parameters share one type, so swapping two of them would cross their texts with no
     * compile error.
     */
    public StudyItemStudyHomeCourseBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, com.lihang.ShadowLayout courseShadow, com.lihang.ShadowLayout watchShadow,
                                              TextView nameText, TextView lessonInfoText, TextView teacherText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseShadow = courseShadow;
        this.watchShadow = watchShadow;
        this.nameText = nameText;
        this.lessonInfoText = lessonInfoText;
        this.teacherText = teacherText;
    }

    public abstract void setCourse(@Nullable com.solrebex.libcommonres.model.CommonCourseItemModel Course);

    @Nullable
    public com.solrebex.libcommonres.model.CommonCourseItemModel getCourse() {
        return mCourse;
    }

    @NonNull
    public static StudyItemStudyHomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent, so the view is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyItemStudyHomeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((StudyItemStudyHomeCourseBinding) (androidx.databinding.ViewDataBinding.<StudyItemStudyHomeCourseBinding>inflateInternal(inflater, com.solrebex.modulestudy.R.layout.study_item_study_home_course, null, false, bindingComponent)));
    }

    @NonNull
    public static StudyItemStudyHomeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyItemStudyHomeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Attaching happens only when attachToRoot is true and root is non-null. The result is
        // cast to this class.
        return ((StudyItemStudyHomeCourseBinding) (androidx.databinding.ViewDataBinding.<StudyItemStudyHomeCourseBinding>inflateInternal(inflater, com.solrebex.modulestudy.R.layout.study_item_study_home_course, root, attachToRoot, bindingComponent)));
    }

    public static StudyItemStudyHomeCourseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyItemStudyHomeCourseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Builds a binding for a view that already exists, keyed by the layout id.
        return ((StudyItemStudyHomeCourseBinding)bind(bindingComponent, view, com.solrebex.modulestudy.R.layout.study_item_study_home_course));
    }
}
