/*
 * Declares the views and the bindable item for a collected free-course row, which nests a shared
 * living-item layout and a delete icon. The subclass implements setFreeCourseItem and the
 * rebinding. The static inflate and bind methods all resolve to the user_item_collect_free_course
 * layout, and the short forms supply DataBindingUtil's default component.
 */
package com.solrebex.moduleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.libcommonres.databinding.CommonItemLiving1Binding;
import com.solrebex.libcommonres.model.CommonLivingItemModel;
import com.solrebex.moduleuser.R;

public abstract class UserItemCollectFreeCourseBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView deleteView;

    /**
     * Nested binding that receives the free-course item and shows it.
     */
    @NonNull
    public final CommonItemLiving1Binding livingItemBinding;

    /**
     * Change this through setFreeCourseItem; the subclass registers the new item for change
     * notices there and raises its dirty bit.
     */
    @Bindable
    public CommonLivingItemModel.CommonLivingChildItemModel mFreeCourseItem;

    /**
     * Parameters come as nested binding first, then delete icon, unlike the field order;
     * subclasses must pass them in this order.
     */
    public UserItemCollectFreeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonItemLiving1Binding livingItemBinding
        , android.widget.ImageView deleteView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteView = deleteView;
        this.livingItemBinding = livingItemBinding;
    }

    public abstract void setFreeCourseItem(@Nullable CommonLivingItemModel.CommonLivingChildItemModel freeCourseItem);

    @Nullable
    public CommonLivingItemModel.CommonLivingChildItemModel getFreeCourseItem() {
        return mFreeCourseItem;
    }

    /**
     * Convenience form: passes the default component to the four-argument overload.
     */
    @NonNull
    public static UserItemCollectFreeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserItemCollectFreeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<UserItemCollectFreeCourseBinding>inflateInternal(inflater, R.layout.user_item_collect_free_course, root, attachToRoot, component);
    }
    @NonNull
    public static UserItemCollectFreeCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserItemCollectFreeCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // No parent and no attach: the caller adds the inflated row to a container itself.
        return androidx.databinding.ViewDataBinding.<UserItemCollectFreeCourseBinding>inflateInternal(inflater, R.layout.user_item_collect_free_course, null, false, component);
    }
    /**
     * Wraps an existing view of this layout instead of inflating a new one.
     */
    public static UserItemCollectFreeCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserItemCollectFreeCourseBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        return (UserItemCollectFreeCourseBinding)bind(component, view, R.layout.user_item_collect_free_course);
    }
}
