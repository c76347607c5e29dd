/*
 * Abstract binding for the collect-list layout that holds its tab layout and ViewPager2, plus
 * static helpers that either inflate the layout or bind a view that is already inflated. Each
 * helper without a component argument fetches DataBindingUtil's default component and forwards to
 * the matching variant that takes one. That variant does the inflate or bind through
 * ViewDataBinding with R.layout.user_activity_collect_list and casts the result to this type.
 */
package com.solrebex.moduleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solrebex.libcommonres.widget.CommonSecondCategoryDslTabLayout;
import com.solrebex.moduleuser.R;

public abstract class UserActivityCollectListBinding extends ViewDataBinding {
    @NonNull
    public final CommonSecondCategoryDslTabLayout tabLayout;
    @NonNull
    public final ViewPager2 userViewPager;

    /**
     * localFieldCount is the number of observed fields the subclass tracks; the two views come
     * from the subclass after it has mapped the layout.
     */
    public UserActivityCollectListBinding(Object bindingComponent, View root, int localFieldCount, CommonSecondCategoryDslTabLayout tabLayout, ViewPager2 userViewPager) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.userViewPager = userViewPager;
    }

    @Deprecated
    @NonNull
    public static UserActivityCollectListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the root view where
        // it needs it.
        return (UserActivityCollectListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_collect_list, null, false, component);
    }

    public static UserActivityCollectListBinding bind(@NonNull View view) {
        return UserActivityCollectListBinding.bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityCollectListBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the view is bound as this layout; the result is cast to this
        // type.
        return (UserActivityCollectListBinding)ViewDataBinding.bind(component, view, R.layout.user_activity_collect_list);
    }

    @NonNull
    public static UserActivityCollectListBinding inflate(@NonNull LayoutInflater inflater) {
        return UserActivityCollectListBinding.inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UserActivityCollectListBinding inflateWithAttach(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return UserActivityCollectListBinding.inflateWithAttachAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityCollectListBinding inflateWithAttachAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (UserActivityCollectListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_collect_list, root, attachToRoot, component);
    }
}
