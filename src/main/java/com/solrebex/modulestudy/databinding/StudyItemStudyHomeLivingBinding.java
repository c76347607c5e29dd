/*
 * Declares the binding surface for the live-course item layout: a bindable
 * StudyLivingChildItemModel, a ConstraintLayout, three ShadowLayout containers, and title and
 * duration text views. Static inflate and bind methods tie an instance to
 * study_item_study_home_living. setLivingItem is left to a subclass, which decides how the model
 * reaches the views.
 */
package com.solrebex.modulestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class StudyItemStudyHomeLivingBinding extends ViewDataBinding {

    /**
     * Holds whatever setLivingItem last stored and is null before any set. getLivingItem returns
     * the same reference.
     */
    @Bindable
    public com.solrebex.modulestudy.model.StudyLivingChildItemModel mLivingItem;

    /**
     * This field is separate from the _root argument, which goes to the superclass. It holds only
     * the view passed as the root parameter.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final com.lihang.ShadowLayout leftShadow;

    @NonNull
    public final com.lihang.ShadowLayout centerShadow;

    @NonNull
    public final com.lihang.ShadowLayout rightShadow;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView durationText;

    /**
     * The three ShadowLayout parameters share a type, as do the two TextViews. Their order must
     * match the subclass's call, or views are crossed with no compile error.
     */
    public StudyItemStudyHomeLivingBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout root,
                                              com.lihang.ShadowLayout leftShadow, com.lihang.ShadowLayout centerShadow,
                                              com.lihang.ShadowLayout rightShadow, TextView titleText, TextView durationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.leftShadow = leftShadow;
        this.centerShadow = centerShadow;
        this.rightShadow = rightShadow;
        this.titleText = titleText;
        this.durationText = durationText;
    }

    public abstract void setLivingItem(@Nullable com.solrebex.modulestudy.model.StudyLivingChildItemModel LivingItem);

    @Nullable
    public com.solrebex.modulestudy.model.StudyLivingChildItemModel getLivingItem() {
        return mLivingItem;
    }

    @NonNull
    public static StudyItemStudyHomeLivingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates without a parent, so the caller must add the
        // view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyItemStudyHomeLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // inflateInternal inflates study_item_study_home_living and returns its binding, cast to
        // this type.
        return ((StudyItemStudyHomeLivingBinding) (androidx.databinding.ViewDataBinding.<StudyItemStudyHomeLivingBinding>inflateInternal(inflater, com.solrebex.modulestudy.R.layout.study_item_study_home_living, null, false, bindingComponent)));
    }

    @NonNull
    public static StudyItemStudyHomeLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root. With false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyItemStudyHomeLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((StudyItemStudyHomeLivingBinding) (androidx.databinding.ViewDataBinding.<StudyItemStudyHomeLivingBinding>inflateInternal(inflater, com.solrebex.modulestudy.R.layout.study_item_study_home_living, root, attachToRoot, bindingComponent)));
    }

    public static StudyItemStudyHomeLivingBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyItemStudyHomeLivingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets the library pick the binding class. The cast expects that class to be
        // this type or a subclass.
        return ((StudyItemStudyHomeLivingBinding)bind(bindingComponent, view, com.solrebex.modulestudy.R.layout.study_item_study_home_living));
    }
}
