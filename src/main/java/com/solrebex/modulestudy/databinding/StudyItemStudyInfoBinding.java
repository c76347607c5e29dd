/*
 * Abstract base for the study-info row binding. It holds the download image view and the shadow
 * container taken from the layout, plus the bindable child item that a subclass's setItem fills.
 * Every static inflate and bind helper ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for the study_item_study_info layout. The shorter overloads only supply the
 * default binding component and delegate. Each result is cast to this type, so the layout must
 * produce a subclass of it.
 */
package com.solrebex.modulestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.modulestudy.R;
import com.solrebex.modulestudy.model.StudyInfoListModel;

public abstract class StudyItemStudyInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ShadowLayout shadowLayout;

    @Bindable
    public StudyInfoListModel.StudyInfoChildItemModel item;

    public StudyItemStudyInfoBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView ivDownload,
            ShadowLayout shadowLayout) {

        // localFieldCount tells the base class how many observable slots to keep, and the row
        // subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.ivDownload = ivDownload;
        this.shadowLayout = shadowLayout;
    }


    public abstract void setItem(@Nullable StudyInfoListModel.StudyInfoChildItemModel data);

    @Nullable
    public StudyInfoListModel.StudyInfoChildItemModel getItem() {
        return item;
    }

    @NonNull
    public static StudyItemStudyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudyItemStudyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StudyItemStudyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the inflated row is not attached, and the layout params of its root
        // element are not applied.
        return (StudyItemStudyInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_item_study_info, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static StudyItemStudyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the row is added to root during inflation.
        return (StudyItemStudyInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.study_item_study_info, root, attachToRoot, bindingComponent);
    }

    public static StudyItemStudyInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StudyItemStudyInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated, and the cast expects that view to come from
        // study_item_study_info.
        return (StudyItemStudyInfoBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.study_item_study_info);
    }
}
