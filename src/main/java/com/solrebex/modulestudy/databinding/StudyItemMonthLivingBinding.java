/*
 * Abstract binding for a monthly live-session row. It holds a bindable StudyLivingChildItemModel
 * and four views: the constraint root, the shadow layout, and the name and time texts. The
 * generated subclass implements setModel, while getModel returns the stored mModel. The static
 * methods either inflate study_item_month_living with an optional parent and binding component, or
 * bind an already inflated view of that layout.
 */
package com.solrebex.modulestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.modulestudy.R;
import com.solrebex.modulestudy.model.StudyLivingChildItemModel;

public abstract class StudyItemMonthLivingBinding extends ViewDataBinding {

    // variables
    @Bindable
    public StudyLivingChildItemModel mModel;

    // views
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ShadowLayout slRoot;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTime;

    // methods
    public abstract void setModel(@Nullable StudyLivingChildItemModel Model);


    @Nullable
    public StudyLivingChildItemModel getModel() {
        return mModel;
    }

    /**
     * Stores views that the subclass has looked up, in this argument order, as final fields for
     * direct access.
     */
    public StudyItemMonthLivingBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout clRoot, ShadowLayout slRoot, TextView tvName, TextView tvTime
    ) {
        super(bindingComponent, root, localFieldCount);
        this.clRoot = clRoot;
        this.slRoot = slRoot;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }
    @NonNull
    public static StudyItemMonthLivingBinding inflateMonthLiving(@NonNull LayoutInflater inflater) {
        return inflateMonthLivingWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StudyItemMonthLivingBinding inflateMonthLivingWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent , boolean attachToParent) {
        return inflateMonthLivingWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static StudyItemMonthLivingBinding inflateMonthLivingWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
        , boolean attachToParent, @Nullable Object bindingComponent) {
        return (StudyItemMonthLivingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.study_item_month_living, parent, attachToParent, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static StudyItemMonthLivingBinding inflateMonthLivingWithComponent(@NonNull LayoutInflater inflater
        , @Nullable Object bindingComponent) {
        return (StudyItemMonthLivingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.study_item_month_living, null, false, bindingComponent);
    }
    /**
     * The returned binding is cast to this type, so the view must come from
     * study_item_month_living.
     */
    public static StudyItemMonthLivingBinding bindMonthLiving(@NonNull View view) {
        return bindMonthLivingWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StudyItemMonthLivingBinding bindMonthLivingWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        return (StudyItemMonthLivingBinding)bind(bindingComponent, view, R.layout.study_item_month_living);
    }
}
