/*
 * Declares the month-living screen's binding: two lists, a state layout and a date label, exposed
 * as final fields with no bindable variables. The inflate and bind factories all resolve to the
 * study_activity_month_living layout and differ only in parent handling and in the component
 * passed. The overloads without a component use DataBindingUtil's default one.
 */
package com.solrebex.modulestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.solrebex.modulestudy.R;

public abstract class StudyActivityMonthLivingBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView calendarRecyclerView;
    @NonNull
    public final RecyclerView livingDataRecyclerView;
    @NonNull
    public final StateLayout stateLayout;
    @NonNull
    public final TextView dateTextView;

    /**
     * The views are passed in from the concrete class's bindings array, and _localFieldCount is
     * its number of observable slots.
     */
    public StudyActivityMonthLivingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView calendarRecyclerView
            , RecyclerView livingDataRecyclerView
            , StateLayout stateLayout
            , TextView dateTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarRecyclerView = calendarRecyclerView;
        this.livingDataRecyclerView = livingDataRecyclerView;
        this.stateLayout = stateLayout;
        this.dateTextView = dateTextView;
    }

    @NonNull
    public static StudyActivityMonthLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers without a custom component use this
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyActivityMonthLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into the given parent and returns its binding. The
        // cast fails if the layout maps to another binding class.
        return (StudyActivityMonthLivingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_activity_month_living, root, attachToRoot, component);
    }

    @NonNull
    public static StudyActivityMonthLivingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyActivityMonthLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, the tree stands alone and gets no parent layout params.
        return (StudyActivityMonthLivingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_activity_month_living, null, false, component);
    }

    public static StudyActivityMonthLivingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyActivityMonthLivingBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view from this layout instead of inflating a new one.
        return (StudyActivityMonthLivingBinding) bind(component, view, R.layout.study_activity_month_living);
    }
}
