/*
 * Declares the typed view handles and the view-model slot for study_activity_study_info_list, plus
 * static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout id, and DataBindingUtil's mapper
 * chooses the concrete class returned, so the casts hold only while that layout maps to a subclass
 * of this type.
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
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.lihang.ShadowLayout;
import com.solrebex.libprovider.widget.JbsdEditText;
import com.solrebex.modulestudy.R;
import com.solrebex.modulestudy.ui.study_info_list.StudyInfoListViewModel;

/**
 * Base binding for the study materials screen; the generated Impl holds the binding logic.
 */
public abstract class StudyActivityStudyInfoListBinding extends ViewDataBinding {

    /**
     * Written by a subclass's setViewModel and returned as is by getViewModel; it stays null until
     * a view model is set.
     */
    @Bindable
    public StudyInfoListViewModel mViewModel;
    @NonNull
    public final JbsdEditText searchEdit;
    @NonNull
    public final PageRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView studyRecyclerView;
    @NonNull
    public final ShadowLayout studySlStudyInfoFilter;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass will track;
     * each view argument is stored once in its final field.
     */
    public StudyActivityStudyInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , JbsdEditText searchEdit
            , PageRefreshLayout refreshLayout
            , RecyclerView studyRecyclerView
            , ShadowLayout studySlStudyInfoFilter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.refreshLayout = refreshLayout;
        this.studyRecyclerView = studyRecyclerView;
        this.studySlStudyInfoFilter = studySlStudyInfoFilter;
    }

    public abstract void setViewModel(@Nullable StudyInfoListViewModel vieModel);

    @Nullable
    public StudyInfoListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only lends
     * layout parameters to the new root view.
     */
    @NonNull
    public static StudyActivityStudyInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyActivityStudyInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (StudyActivityStudyInfoListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_activity_study_info_list, root, attachToRoot, component);
    }

    @NonNull
    public static StudyActivityStudyInfoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyActivityStudyInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false means the caller must add the returned root to a
        // container itself.
        return (StudyActivityStudyInfoListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_activity_study_info_list, null, false, component);
    }

    public static StudyActivityStudyInfoListBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, so binding adapters come from that global
        // setting.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyActivityStudyInfoListBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails unless the view is the root of study_activity_study_info_list.
        return (StudyActivityStudyInfoListBinding) bind(component, view, R.layout.study_activity_study_info_list);
    }
}
