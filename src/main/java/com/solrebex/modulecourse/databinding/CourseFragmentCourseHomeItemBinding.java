/*
 * Gives typed access to the course_fragment_course_home_item layout, which has a PageRefreshLayout
 * as its root and a RecyclerView inside it. The static methods inflate the layout or bind an
 * existing view through ViewDataBinding. ViewDataBinding creates the concrete binding, and that
 * binding passes both views in here. The overloads without a component argument use
 * DataBindingUtil's default component and call the deprecated versions that take one.
 */
package com.solrebex.modulecourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solrebex.modulecourse.R;

public abstract class CourseFragmentCourseHomeItemBinding extends ViewDataBinding {
    /**
     * The root view itself, so it is both this field and the view returned by getRoot.
     */
    @NonNull
    public final PageRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView courseRecyclerView;

    /**
     * The concrete binding passes slot 0 as refreshLayout and slot 1 as recyclerView.
     */
    public CourseFragmentCourseHomeItemBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, PageRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.courseRecyclerView = recyclerView;
    }

    @Deprecated
    @NonNull
    public static CourseFragmentCourseHomeItemBinding inflateViewWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without attaching, because the parent is null and attach is false.
        return (CourseFragmentCourseHomeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_fragment_course_home_item, null, false, bindingComponent);
    }

    @NonNull
    public static CourseFragmentCourseHomeItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseFragmentCourseHomeItemBinding inflateViewAttachedWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The view is attached to root only when attachToRoot is true and root is not null.
        return (CourseFragmentCourseHomeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_fragment_course_home_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CourseFragmentCourseHomeItemBinding inflateViewAttached(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Same as the component variant, using the default component.
        return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseFragmentCourseHomeItemBinding bindViewWithComponent(@NonNull View view,
                                                                            @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout; the cast fails if another binding type
        // is returned.
        return (CourseFragmentCourseHomeItemBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.course_fragment_course_home_item);
    }

    public static CourseFragmentCourseHomeItemBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
