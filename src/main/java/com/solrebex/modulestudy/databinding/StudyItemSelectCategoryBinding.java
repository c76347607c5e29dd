/*
 * Declares the binding surface for the category-selection item layout: a bindable
 * CommonDialogBottomItemModel and the FrameLayout root. Static inflate and bind methods create an
 * instance for study_item_select_category or attach one to an existing view. A subclass supplies
 * setItem and the view updates.
 */
package com.solrebex.modulestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class StudyItemSelectCategoryBinding extends ViewDataBinding {

    /**
     * Holds whatever setItem last stored and is null before that. getItem returns this same
     * reference.
     */
    @Bindable
    public com.solrebex.libcommonres.model.CommonDialogBottomItemModel mItem;

    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public StudyItemSelectCategoryBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, android.widget.FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor only stores the view reference; binding state such as dirty flags
        // belongs to the subclass.
        this.rootLayout = rootLayout;
    }

    public abstract void setItem(@Nullable com.solrebex.libcommonres.model.CommonDialogBottomItemModel Item);

    @Nullable
    public com.solrebex.libcommonres.model.CommonDialogBottomItemModel getItem() {
        return mItem;
    }

    @NonNull
    public static StudyItemSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil. The two-argument overload passes a null
        // parent and false, so the layout is inflated detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyItemSelectCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((StudyItemSelectCategoryBinding) (androidx.databinding.ViewDataBinding.<StudyItemSelectCategoryBinding>inflateInternal(inflater, com.solrebex.modulestudy.R.layout.study_item_select_category, null, false, bindingComponent)));
    }

    @NonNull
    public static StudyItemSelectCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyItemSelectCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns its binding. The cast expects that
        // binding to be this class or a subclass.
        return ((StudyItemSelectCategoryBinding) (androidx.databinding.ViewDataBinding.<StudyItemSelectCategoryBinding>inflateInternal(inflater, com.solrebex.modulestudy.R.layout.study_item_select_category, root, attachToRoot, bindingComponent)));
    }

    public static StudyItemSelectCategoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyItemSelectCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view that is already inflated instead of inflating one. The layout id tells
        // the library which binding to build.
        return ((StudyItemSelectCategoryBinding)bind(bindingComponent, view, com.solrebex.modulestudy.R.layout.study_item_select_category));
    }
}
