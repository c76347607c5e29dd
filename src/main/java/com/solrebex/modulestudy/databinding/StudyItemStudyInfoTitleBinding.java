/*
 * Abstract base for the study-info section title binding. It exposes the bindable title string
 * through getTitle and leaves setTitle to a subclass, which updates the single title text view.
 * Every inflate and bind helper targets the study_item_study_info_title layout. The shorter
 * overloads fill in the default binding component and delegate to the deprecated ones.
 */
package com.solrebex.modulestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulestudy.R;

public abstract class StudyItemStudyInfoTitleBinding extends ViewDataBinding {

    @Bindable
    public String title;

    public StudyItemStudyInfoTitleBinding(Object bindingComponent, View root,
                                          int localFieldCount) {

        // No views are passed up, because the subclass maps its one text view itself.
        super(bindingComponent, root, localFieldCount);
    }


    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static StudyItemStudyInfoTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudyItemStudyInfoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyItemStudyInfoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the title view is neither attached nor given the layout
        // params of its root element.
        return (StudyItemStudyInfoTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_item_study_info_title, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static StudyItemStudyInfoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (StudyItemStudyInfoTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_item_study_info_title, root, attachToRoot, bindingComponent);
    }

    public static StudyItemStudyInfoTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyItemStudyInfoTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects the view to have been inflated from study_item_study_info_title.
        return (StudyItemStudyInfoTitleBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.study_item_study_info_title);
    }
}
