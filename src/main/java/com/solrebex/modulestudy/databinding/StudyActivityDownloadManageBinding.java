/*
 * Declares the download-management screen's binding: the search field, list, search container and
 * state layout views, plus the bindable view model that the concrete class observes. The static
 * inflate and bind factories all resolve to the study_activity_download_manage layout and return
 * whatever binding instance the data binding library creates for it. setViewModel is left to the
 * concrete class, which also stores the value that getViewModel returns.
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

import com.drake.statelayout.StateLayout;
import com.lihang.ShadowLayout;
import com.solrebex.libprovider.widget.JbsdEditText;
import com.solrebex.modulestudy.R;
import com.solrebex.modulestudy.ui.download_manage.DownloadManageViewModel;

public abstract class StudyActivityDownloadManageBinding extends ViewDataBinding {

    /**
     * Written only by the concrete setViewModel, and read by getViewModel and by the concrete
     * class's bindings and inverse listener.
     */
    @Bindable
    public DownloadManageViewModel mViewModel;
    @NonNull
    public final JbsdEditText searchEditText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShadowLayout searchLayout;
    @NonNull
    public final StateLayout stateLayout;

    /**
     * _localFieldCount is the number of observable slots the concrete class watches, and the four
     * views come from its bindings array.
     */
    public StudyActivityDownloadManageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , JbsdEditText searchEditText
            , RecyclerView recyclerView
            , ShadowLayout searchLayout
            , StateLayout stateLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.recyclerView = recyclerView;
        this.searchLayout = searchLayout;
        this.stateLayout = stateLayout;
    }

    public abstract void setViewModel(@Nullable DownloadManageViewModel vieModel);

    @Nullable
    public DownloadManageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static StudyActivityDownloadManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyActivityDownloadManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding made for it. The cast fails
        // with ClassCastException if the layout maps to another binding class.
        return (StudyActivityDownloadManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_activity_download_manage, root, attachToRoot, component);
    }

    @NonNull
    public static StudyActivityDownloadManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyActivityDownloadManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the inflated tree stands alone and gets no layout
        // params from a parent.
        return (StudyActivityDownloadManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_activity_download_manage, null, false, component);
    }

    public static StudyActivityDownloadManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyActivityDownloadManageBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view tree instead of inflating a new one, so the view must
        // come from this same layout.
        return (StudyActivityDownloadManageBinding) bind(component, view, R.layout.study_activity_download_manage);
    }
}
