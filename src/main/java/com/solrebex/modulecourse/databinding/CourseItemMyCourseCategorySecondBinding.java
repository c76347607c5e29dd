/*
 * Declares the type that callers use for the course_item_my_course_category_second layout. It
 * holds the ShadowLayout view and the bindable model field and leaves setModel to the concrete
 * subclass. The non-deprecated static factories pass DataBindingUtil's default component to
 * deprecated overloads, and those name the layout resource and cast the result to this type.
 */
package com.solrebex.modulecourse.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.modulecourse.R;
import com.solrebex.modulecourse.model.MyCourseCategoryModel;

public abstract class CourseItemMyCourseCategorySecondBinding extends ViewDataBinding {

    /**
     * Assigned once by the constructor from the view that the subclass maps out of the layout.
     */
    @NonNull
    public final ShadowLayout shadowLayout;
    /**
     * Read by getModel. Writing this field directly does not refresh the views; setModel in the
     * subclass sets it and also requests a rebind.
     */
    @Bindable
    public MyCourseCategoryModel model;

    /**
     * _localFieldCount is passed on to ViewDataBinding and sets how many observed-field slots the
     * binding keeps.
     */
    public CourseItemMyCourseCategorySecondBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShadowLayout shadowLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowLayout = shadowLayout;
    }
    // getters
    @Nullable
    public MyCourseCategoryModel getModel() {
        return model;
    }
    // setters
    public abstract void setModel(@Nullable MyCourseCategoryModel item);

    @NonNull
    public static CourseItemMyCourseCategorySecondBinding inflateView(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }


    public static CourseItemMyCourseCategorySecondBinding bindView(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, using the default binding
        // component.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseItemMyCourseCategorySecondBinding inflateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Pass a parent to get its layout params; with attachToRoot true the root is also added to
        // that parent.
        return inflateViewWithComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static CourseItemMyCourseCategorySecondBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        return (CourseItemMyCourseCategorySecondBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.course_item_my_course_category_second, null, false, bindingComponent);
    }

    @Deprecated
    public static CourseItemMyCourseCategorySecondBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout resource id is passed with the view so that bind can check which layout it is
        // mapping.
        return (CourseItemMyCourseCategorySecondBinding)bind(bindingComponent, view, R.layout.course_item_my_course_category_second);
    }

    @NonNull
    @Deprecated
    public static CourseItemMyCourseCategorySecondBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CourseItemMyCourseCategorySecondBinding)ViewDataBinding.inflateInternal(inflater, R.layout.course_item_my_course_category_second, viewGroup, attachToRoot, bindingComponent);
    }
}
