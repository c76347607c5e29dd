/*
 * Declares the type for the course_view_course_detail_teacher layout, holding its root
 * LinearLayout. The static factories inflate or bind that layout with DataBindingUtil's default
 * component, through deprecated overloads that accept an explicit component and cast the result to
 * this type. The layout declares no variables, so there is no setter.
 */
package com.solrebex.modulecourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulecourse.R;

public abstract class CourseViewCourseDetailTeacherBinding extends ViewDataBinding {

    /**
     * Filled by the subclass with the LinearLayout that it finds by id in the mapped views.
     */
    @NonNull
    public final LinearLayout courseLlCourseDetailTeacherRoot;

    /**
     * The rootLayout parameter is stored as courseLlCourseDetailTeacherRoot; the view root itself
     * is passed separately as _root.
     */
    public CourseViewCourseDetailTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseLlCourseDetailTeacherRoot = rootLayout;
    }

    @NonNull
    public static CourseViewCourseDetailTeacherBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached, with no parent and attachToRoot false.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }


    public static CourseViewCourseDetailTeacherBinding bindView(@NonNull View view) {
        // Binds a view that was already inflated from this layout, with the default component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseViewCourseDetailTeacherBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // A parent supplies layout params; with attachToRoot true the view is also added to it.
        return inflateViewWithComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static CourseViewCourseDetailTeacherBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (CourseViewCourseDetailTeacherBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.course_view_course_detail_teacher, null, false, bindingComponent);
    }

    @Deprecated
    public static CourseViewCourseDetailTeacherBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (CourseViewCourseDetailTeacherBinding)bind(bindingComponent, view, R.layout.course_view_course_detail_teacher);
    }

    @NonNull
    @Deprecated
    public static CourseViewCourseDetailTeacherBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id tells inflateInternal which binding to build; the cast assumes that it
        // yields this type.
        return (CourseViewCourseDetailTeacherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_view_course_detail_teacher, viewGroup, attachToRoot, bindingComponent);
    }
}
