/*
 * Gives typed access to the course_fragment_course_detail_vp_item_common layout, whose root is a
 * single FrameLayout. The static methods either inflate that layout or attach to a view that
 * already has it, always through ViewDataBinding. ViewDataBinding builds the concrete binding,
 * which passes the FrameLayout in here. The short overloads supply the default component from
 * DataBindingUtil and delegate to the deprecated component-taking versions.
 */
package com.solrebex.modulecourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulecourse.R;

public abstract class CourseFragmentCourseDetailVpItemCommonBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Stores the FrameLayout that the concrete binding found at slot 0; the local field count goes
     * to ViewDataBinding as is.
     */
    public CourseFragmentCourseDetailVpItemCommonBinding(Object _bindingComponent, View _root,
                                                         int _localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

    @Deprecated
    @NonNull
    public static CourseFragmentCourseDetailVpItemCommonBinding inflateViewWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view comes back unattached, because the parent is null and attach is false.
        return (CourseFragmentCourseDetailVpItemCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_fragment_course_detail_vp_item_common, null, false, bindingComponent);
    }

    @NonNull
    public static CourseFragmentCourseDetailVpItemCommonBinding inflateView(
            @NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseFragmentCourseDetailVpItemCommonBinding inflateViewAttachedWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // With attachToRoot true and a non-null root, the inflated FrameLayout becomes a child of
        // root.
        return (CourseFragmentCourseDetailVpItemCommonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_fragment_course_detail_vp_item_common, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CourseFragmentCourseDetailVpItemCommonBinding inflateViewAttached(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseFragmentCourseDetailVpItemCommonBinding bindViewWithComponent(
            @NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view inflated from this layout; the result is cast to this binding
        // type.
        return (CourseFragmentCourseDetailVpItemCommonBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.course_fragment_course_detail_vp_item_common);
    }

    public static CourseFragmentCourseDetailVpItemCommonBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
