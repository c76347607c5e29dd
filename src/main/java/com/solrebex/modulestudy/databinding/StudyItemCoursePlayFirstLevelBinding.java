/*
 * Declares the three views of a first-level course row, which has no bound variables, along with
 * the static inflate and bind helpers for the study_item_course_play_first_level layout. Every
 * helper ends in ViewDataBinding.inflateInternal or the base bind call. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.solrebex.modulestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulestudy.R;

public abstract class StudyItemCoursePlayFirstLevelBinding extends ViewDataBinding {

    // views

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView courseList;
    @NonNull
    public final com.lihang.ShadowLayout rootLayout;
    @NonNull
    public final android.widget.TextView nameText;

    /**
     * The views arrive already located by the subclass. The subclass passes zero for
     * _localFieldCount because nothing is observed.
     */
    public StudyItemCoursePlayFirstLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView courseList, com.lihang.ShadowLayout rootLayout, android.widget.TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseList = courseList;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }

    // static methods

    public static StudyItemCoursePlayFirstLevelBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyItemCoursePlayFirstLevelBinding bind(@NonNull View view, @Nullable Object component) {
        return (StudyItemCoursePlayFirstLevelBinding)bind(component, view, R.layout.study_item_course_play_first_level);
    }

    @NonNull
    public static StudyItemCoursePlayFirstLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the component overload, which inflates with a null parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudyItemCoursePlayFirstLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the row is added to root; when it is false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyItemCoursePlayFirstLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StudyItemCoursePlayFirstLevelBinding>inflateInternal(inflater, R.layout.study_item_course_play_first_level, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static StudyItemCoursePlayFirstLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the row is returned detached and without parent layout
        // params.
        return ViewDataBinding.<StudyItemCoursePlayFirstLevelBinding>inflateInternal(inflater, R.layout.study_item_course_play_first_level, null, false, component);
    }

}
