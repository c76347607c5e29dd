/*
 * Declares the view fields and the item variable for a lower-level course row, along with the
 * static ways to obtain one. Every inflate and bind helper ends in ViewDataBinding.inflateInternal
 * or bind with the study_item_course_play_course_other_level layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass supplies
 * setItem, which stores the value that getItem returns.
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

import com.solrebex.libcommonres.model.CommonCourseSyllabusItemModel;
import com.solrebex.modulestudy.R;

public abstract class StudyItemCoursePlayCourseOtherLevelBinding extends ViewDataBinding {

    // variables

    @Bindable
    public CommonCourseSyllabusItemModel mItem;

    // views

    @NonNull
    public final android.widget.ImageView documentIcon;
    @NonNull
    public final android.widget.ImageView downloadIcon;
    @NonNull
    public final com.lihang.ShadowLayout rootLayout;
    @NonNull
    public final android.widget.TextView nameText;

    /**
     * The views are located by the subclass and handed in here. _localFieldCount tells the base
     * class how many observables to track.
     */
    public StudyItemCoursePlayCourseOtherLevelBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView documentIcon, android.widget.ImageView downloadIcon, com.lihang.ShadowLayout rootLayout, android.widget.TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.documentIcon = documentIcon;
        this.downloadIcon = downloadIcon;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
    }

    // getters and abstract setters

    public abstract void setItem(@Nullable CommonCourseSyllabusItemModel item);

    @Nullable
    public CommonCourseSyllabusItemModel getItem() {
        return mItem;
    }

    // static methods

    @Deprecated
    @NonNull
    public static StudyItemCoursePlayCourseOtherLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent inflates the row detached and without parent layout params.
        return ViewDataBinding.<StudyItemCoursePlayCourseOtherLevelBinding>inflateInternal(inflater, R.layout.study_item_course_play_course_other_level, null, false, component);
    }

    @Deprecated
    public static StudyItemCoursePlayCourseOtherLevelBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from this layout instead of inflating a new one.
        return (StudyItemCoursePlayCourseOtherLevelBinding)bind(component, view, R.layout.study_item_course_play_course_other_level);
    }

    @NonNull
    public static StudyItemCoursePlayCourseOtherLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static StudyItemCoursePlayCourseOtherLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudyItemCoursePlayCourseOtherLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the row is added to root; when it is false, root only supplies
        // the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyItemCoursePlayCourseOtherLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StudyItemCoursePlayCourseOtherLevelBinding>inflateInternal(inflater, R.layout.study_item_course_play_course_other_level, root, attachToRoot, component);
    }

}
