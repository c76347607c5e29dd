/*
 * Abstract binding for a swipeable downloaded-course row. It stores the bindable
 * DownloadManageItemModel and the row's views: the delete icon, the root and watch shadow layouts,
 * the swipe container, and the course name, info and teacher texts. setModel is left to the
 * generated subclass, and getModel returns whatever was last stored in mModel. The static methods
 * inflate study_item_download_manage, or bind an existing view of it, with the default binding
 * component unless one is passed.
 */
package com.solrebex.modulestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.libprovider.widget.SwipeMenuLayout;
import com.solrebex.modulestudy.R;
import com.solrebex.modulestudy.model.DownloadManageItemModel;

public abstract class StudyItemDownloadManageBinding extends ViewDataBinding {

    // variables
    @Bindable
    public DownloadManageItemModel mModel;

    // views
    @NonNull
    public final ImageView ivDeleteDownloadCourse;

    @NonNull
    public final ShadowLayout slRoot;

    @NonNull
    public final ShadowLayout slWatchCourse;

    @NonNull
    public final SwipeMenuLayout swipeRoot;

    @NonNull
    public final TextView tvCourseName;

    @NonNull
    public final TextView tvCourseInfo;

    @NonNull
    public final TextView tvTeacherName;

    // methods
    public abstract void setModel(@Nullable DownloadManageItemModel Model);


    @Nullable
    public DownloadManageItemModel getModel() {
        return mModel;
    }

    /**
     * The views arrive already resolved by the subclass, in this parameter order, and are kept in
     * final fields for callers and the subclass.
     */
    public StudyItemDownloadManageBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView ivDeleteDownloadCourse, ShadowLayout slRoot, ShadowLayout slWatchCourse
        , SwipeMenuLayout swipeRoot, TextView tvCourseName, TextView tvCourseInfo, TextView tvTeacherName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivDeleteDownloadCourse = ivDeleteDownloadCourse;
        this.slRoot = slRoot;
        this.slWatchCourse = slWatchCourse;
        this.swipeRoot = swipeRoot;
        this.tvCourseName = tvCourseName;
        this.tvCourseInfo = tvCourseInfo;
        this.tvTeacherName = tvTeacherName;
    }
    @NonNull
    public static StudyItemDownloadManageBinding inflateItem(@NonNull LayoutInflater inflater) {
        return inflateItemWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudyItemDownloadManageBinding inflateItemWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent , boolean attachToParent) {
        return inflateItemWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StudyItemDownloadManageBinding inflateItemWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
        , boolean attachToParent, @Nullable Object bindingComponent) {
        return (StudyItemDownloadManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.study_item_download_manage, parent, attachToParent, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static StudyItemDownloadManageBinding inflateItemWithComponent(@NonNull LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        return (StudyItemDownloadManageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.study_item_download_manage, null, false, bindingComponent);
    }
    /**
     * The cast assumes the view was inflated from study_item_download_manage.
     */
    public static StudyItemDownloadManageBinding bindToView(@NonNull View view) {
        return bindToViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StudyItemDownloadManageBinding bindToViewWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (StudyItemDownloadManageBinding)bind(bindingComponent, view, R.layout.study_item_download_manage);
    }
}
