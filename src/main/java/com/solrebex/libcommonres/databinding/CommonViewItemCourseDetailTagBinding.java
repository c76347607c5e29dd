/*
 * Holds the tag text view of R.layout.common_view_item_course_detail_tag and provides factories
 * that inflate that layout or bind to a root already inflated from it. The non-deprecated
 * factories supply DataBindingUtil.getDefaultComponent() and forward to component-taking variants,
 * which call inflateInternal or bind with this layout id.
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

public abstract class CommonViewItemCourseDetailTagBinding extends ViewDataBinding {

    @NonNull
    public final TextView tagTextView;

    public CommonViewItemCourseDetailTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tagTextView
    ) {
        // The local field count from the subclass decides how many observable slots are reserved
        // before the view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.tagTextView = tagTextView;
    }

    public static CommonViewItemCourseDetailTagBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonViewItemCourseDetailTagBinding bindViewWithComponent(
        @NonNull View root,
        @Nullable Object component
    ) {
        // bind looks up the binding for this layout id on the given root; the cast assumes the
        // root was inflated from common_view_item_course_detail_tag.
        return (CommonViewItemCourseDetailTagBinding)bind(component, root, R.layout.common_view_item_course_detail_tag);
    }

    @NonNull
    public static CommonViewItemCourseDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument variant, which inflates with no parent and does not
        // attach.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonViewItemCourseDetailTagBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot
    ) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonViewItemCourseDetailTagBinding inflateWithComponent(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<CommonViewItemCourseDetailTagBinding>inflateInternal(
            inflater,
            R.layout.common_view_item_course_detail_tag,
            root,
            attachToRoot, component
        );
    }

    @Deprecated
    @NonNull
    public static CommonViewItemCourseDetailTagBinding inflateWithComponent(
        @NonNull LayoutInflater inflater,
        @Nullable Object component
    ) {
        // With a null parent and attachToRoot false, the inflated root gets no layout params from
        // any parent.
        return ViewDataBinding.<CommonViewItemCourseDetailTagBinding>inflateInternal(
            inflater,
            R.layout.common_view_item_course_detail_tag,
            null,
            false, component
        );
    }

}
