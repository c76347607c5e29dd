/*
 * Declares the binding contract for the common_item_course_1 layout: final references to the
 * layout's scroll view, tag and teacher containers, shadow root and six text views, plus the
 * bindable course item that getItem returns and that subclasses store through setItem. The static
 * inflate and bind methods are the entry points; those without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass the
 * layout id to ViewDataBinding so it creates the concrete binding.
 */
package com.solrebex.libcommonres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.libcommonres.R;
import com.solrebex.libcommonres.model.CommonCourseItemModel;

public abstract class CommonItemCourse1Binding extends ViewDataBinding {

    @NonNull
    public final HorizontalScrollView scrollView;

    @NonNull
    public final LinearLayout commonLlItemTagRoot;

    @NonNull
    public final LinearLayout commonLlItemTeacherRoot;

    @NonNull
    public final ShadowLayout commonSlRoot;

    @NonNull
    public final TextView priceLabel;

    @NonNull
    public final TextView categoryName;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView oldPrice;

    @NonNull
    public final TextView realPrice;

    @NonNull
    public final TextView lessonCount;

    @Bindable
    public CommonCourseItemModel mItem;

    /**
     * Views arrive already resolved by the subclass; this constructor only passes the component,
     * root and observed-field count to ViewDataBinding and stores each reference once.
     */
    public CommonItemCourse1Binding(Object _bindingComponent, View _root, int _localFieldCount,
        HorizontalScrollView scrollView, LinearLayout commonLlItemTagRoot, LinearLayout commonLlItemTeacherRoot,
        ShadowLayout commonSlRoot, TextView priceLabel, TextView categoryName, TextView name,
        TextView oldPrice, TextView realPrice, TextView lessonCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.commonLlItemTagRoot = commonLlItemTagRoot;
        this.commonLlItemTeacherRoot = commonLlItemTeacherRoot;
        this.commonSlRoot = commonSlRoot;
        this.priceLabel = priceLabel;
        this.categoryName = categoryName;
        this.name = name;
        this.oldPrice = oldPrice;
        this.realPrice = realPrice;
        this.lessonCount = lessonCount;
    }

    /**
     * getItem reads mItem, so an implementation has to store the value there for getItem to return
     * it.
     */
    public abstract void setItem(@Nullable CommonCourseItemModel item);

    @Nullable
    public CommonCourseItemModel getItem() {
        return mItem;
    }

    @NonNull
    public static CommonItemCourse1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonItemCourse1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false the inflated view stays unattached, and the
        // caller adds the binding's root view itself.
        return ViewDataBinding.<CommonItemCourse1Binding>inflateInternal(inflater, R.layout.common_item_course_1, null, false, component);
    }

    @NonNull
    public static CommonItemCourse1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonItemCourse1Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params for the inflated view; attachToRoot decides whether it is
        // also added to root as a child.
        return ViewDataBinding.<CommonItemCourse1Binding>inflateInternal(inflater, R.layout.common_item_course_1, root, attachToRoot, component);
    }

    public static CommonItemCourse1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonItemCourse1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding that ViewDataBinding.bind creates for the
        // common_item_course_1 layout id.
        return (CommonItemCourse1Binding)bind(component, view, R.layout.common_item_course_1);
    }
}
