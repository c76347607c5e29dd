/*
 * Gives typed access to the course_dialog_custom_service_bottom layout, whose root view is a
 * ShadowLayout. Static factories either inflate the layout, detached or under a parent, or bind a
 * view already inflated from it. Each path goes through ViewDataBinding, which builds the concrete
 * binding and passes the found views into the constructor here. The variants without a component
 * argument forward to the matching variant with the library's default component.
 */
package com.solrebex.modulecourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.modulecourse.R;

public abstract class CourseDialogCustomServiceBottomBinding extends ViewDataBinding {
    @NonNull
    public final ShadowLayout shadowLayout;

    /**
     * Called by the concrete binding once it has located the views; the local field count goes to
     * ViewDataBinding unchanged.
     */
    public CourseDialogCustomServiceBottomBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount, ShadowLayout shadowLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowLayout = shadowLayout;
    }

    @Deprecated
    @NonNull
    public static CourseDialogCustomServiceBottomBinding inflateViewWithComponent(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attach set to false gives a view that is not attached to anything;
        // the cast throws ClassCastException if the library returns a binding of another type.
        return (CourseDialogCustomServiceBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_dialog_custom_service_bottom, null, false, bindingComponent);
    }

    @NonNull
    public static CourseDialogCustomServiceBottomBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseDialogCustomServiceBottomBinding inflateViewAttachedWithComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root; with a null root nothing
        // is attached.
        return (CourseDialogCustomServiceBottomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_dialog_custom_service_bottom, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CourseDialogCustomServiceBottomBinding inflateViewAttached(@NonNull LayoutInflater inflater,
                                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseDialogCustomServiceBottomBinding bindViewWithComponent(@NonNull View view,
                                                                               @Nullable Object bindingComponent) {
        // Reuses a view already inflated from this layout instead of inflating a new one.
        return (CourseDialogCustomServiceBottomBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.course_dialog_custom_service_bottom);
    }

    public static CourseDialogCustomServiceBottomBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
