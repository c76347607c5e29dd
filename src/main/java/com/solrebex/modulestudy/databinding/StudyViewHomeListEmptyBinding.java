/*
 * Abstract base for the empty-list view of the study home screen. It holds two shadow layouts
 * taken from the study_view_home_list_empty layout and has no bindable variables. Callers inflate
 * or bind through the static helpers and then reach the two views through the public fields. The
 * shorter overloads supply the default binding component and delegate to the deprecated ones,
 * which call ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.solrebex.modulestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.modulestudy.R;

public abstract class StudyViewHomeListEmptyBinding extends ViewDataBinding {

    @NonNull
    public final ShadowLayout layoutNoCourseAsk;

    @NonNull
    public final ShadowLayout layoutSelectCourse;

    public StudyViewHomeListEmptyBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ShadowLayout layoutNoCourseAsk,
            ShadowLayout layoutSelectCourse
    ) {
        // The two shadow layouts come from the subclass, which finds them by id.
        super(bindingComponent, root, localFieldCount);
        this.layoutNoCourseAsk = layoutNoCourseAsk;
        this.layoutSelectCourse = layoutSelectCourse;
    }

    @NonNull
    public static StudyViewHomeListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudyViewHomeListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyViewHomeListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the view is not attached and the layout params of its root
        // element are not applied.
        return (StudyViewHomeListEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_view_home_list_empty, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static StudyViewHomeListEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the empty view is added to root during inflation.
        return (StudyViewHomeListEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_view_home_list_empty, root, attachToRoot, bindingComponent);
    }

    public static StudyViewHomeListEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyViewHomeListEmptyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects the view to have been inflated from study_view_home_list_empty.
        return (StudyViewHomeListEmptyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.study_view_home_list_empty);
    }
}
