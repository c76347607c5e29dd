/*
 * Declares the recently-study screen's binding, holding a paging refresh layout and a list with no
 * bindable variables. The inflate and bind factories resolve to the study_activity_recently_study
 * layout. The overloads without a component take DataBindingUtil's default one, and the others
 * pass the caller's component through.
 */
package com.solrebex.modulestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solrebex.modulestudy.R;

public abstract class StudyActivityRecentlyStudyBinding extends ViewDataBinding {

    @NonNull
    public final PageRefreshLayout pageRefreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Both views come from the concrete class's bindings array, and _localFieldCount is its
     * observable slot count.
     */
    public StudyActivityRecentlyStudyBinding(Object _bindingComponent, View _root, int _localFieldCount
            , PageRefreshLayout pageRefreshLayout
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageRefreshLayout = pageRefreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static StudyActivityRecentlyStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyActivityRecentlyStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into the parent and returns its binding. The cast fails if the
        // layout maps to another binding class.
        return (StudyActivityRecentlyStudyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_activity_recently_study, root, attachToRoot, component);
    }

    @NonNull
    public static StudyActivityRecentlyStudyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyActivityRecentlyStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the tree is not added anywhere and gets no parent
        // layout params.
        return (StudyActivityRecentlyStudyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_activity_recently_study, null, false, component);
    }

    public static StudyActivityRecentlyStudyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyActivityRecentlyStudyBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view from this layout rather than inflating.
        return (StudyActivityRecentlyStudyBinding) bind(component, view, R.layout.study_activity_recently_study);
    }
}
