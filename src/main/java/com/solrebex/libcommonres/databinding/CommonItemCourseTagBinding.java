/*
 * Gives typed access to the TextView of the layout R.layout.common_item_course_tag and creates the
 * binding from it. Each static factory passes DataBindingUtil.getDefaultComponent() or an explicit
 * component on to ViewDataBinding, then casts the result to this type.
 */
package com.solrebex.libcommonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.libcommonres.R;

public abstract class CommonItemCourseTagBinding extends ViewDataBinding {

   @NonNull
   public final TextView tagText;

   public CommonItemCourseTagBinding(Object _bindingComponent, View _root, int _localFieldCount
           ,TextView tagText
   ) {
       super(_bindingComponent, _root, _localFieldCount);
       this.tagText = tagText;
   }

    @NonNull
    public static CommonItemCourseTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, using the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonItemCourseTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
   @Deprecated
    @NonNull
    public static CommonItemCourseTagBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates the course tag layout into root, attaching only when
        // attachToRoot is true.
        return (CommonItemCourseTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_item_course_tag, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CommonItemCourseTagBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same layout, inflated detached: the parent is null and attachToRoot is false.
        return (CommonItemCourseTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.common_item_course_tag, null, false, bindingComponent);
    }

    public static CommonItemCourseTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonItemCourseTagBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated instead of inflating a new one.
        return (CommonItemCourseTagBinding)bind(bindingComponent, view, R.layout.common_item_course_tag);
    }
}
