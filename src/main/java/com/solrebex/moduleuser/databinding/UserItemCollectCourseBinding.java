/*
 * Declares the views and the bindable course item for a collected-course row, whose layout nests a
 * shared course item, a delete icon and a swipe menu container. A subclass supplies setCourseItem
 * and the rebinding. The static inflate and bind methods all resolve to the
 * user_item_collect_course layout, and the short forms fill in DataBindingUtil's default
 * component.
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

import com.solrebex.libcommonres.databinding.CommonItemCourse1Binding;
import com.solrebex.libcommonres.model.CommonCourseItemModel;
import com.solrebex.libprovider.widget.SwipeMenuLayout;
import com.solrebex.moduleuser.R;

public abstract class UserItemCollectCourseBinding extends ViewDataBinding {

    /**
     * Binding of the nested shared course layout; the subclass passes the row's course item down
     * to it instead of binding course fields itself.
     */
    @NonNull
    public final CommonItemCourse1Binding courseItemBinding;

    @NonNull
    public final android.widget.ImageView deleteView;

    @NonNull
    public final SwipeMenuLayout swipeLayout;

    /**
     * Change this through setCourseItem, which in the subclass also raises the dirty bit and
     * requests a rebind; assigning the field directly does neither.
     */
    @Bindable
    public CommonCourseItemModel mCourseItem;

    /**
     * The subclass passes a local field count of 1 for the nested binding; the views come in the
     * order nested binding, delete icon, swipe container.
     */
    public UserItemCollectCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonItemCourse1Binding courseItemBinding
        , android.widget.ImageView deleteView
        , SwipeMenuLayout swipeLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseItemBinding = courseItemBinding;
        this.deleteView = deleteView;
        this.swipeLayout = swipeLayout;
    }

    public abstract void setCourseItem(@Nullable CommonCourseItemModel courseItem);

    @Nullable
    public CommonCourseItemModel getCourseItem() {
        return mCourseItem;
    }

    @NonNull
    public static UserItemCollectCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserItemCollectCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<UserItemCollectCourseBinding>inflateInternal(inflater, R.layout.user_item_collect_course, root, attachToRoot, component);
    }
    @NonNull
    public static UserItemCollectCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UserItemCollectCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        return androidx.databinding.ViewDataBinding.<UserItemCollectCourseBinding>inflateInternal(inflater, R.layout.user_item_collect_course, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static UserItemCollectCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserItemCollectCourseBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        return (UserItemCollectCourseBinding)bind(component, view, R.layout.user_item_collect_course);
    }
}
