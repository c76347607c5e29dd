/*
 * Holds the single commit-button text view of R.layout.common_view_commit_button and provides
 * factories that either inflate that layout or bind to a root already inflated from it. Each
 * non-deprecated factory passes DataBindingUtil.getDefaultComponent() to a component-taking
 * variant, and those variants call inflateInternal or bind with this layout id.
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

public abstract class CommonViewCommitButtonBinding extends ViewDataBinding {

    @NonNull
    public final TextView commitButton;

    public CommonViewCommitButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView commitButton
    ) {
        // The count passed here reserves observable slots; the shown subclass passes 0 because it
        // observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.commitButton = commitButton;
    }

    public static CommonViewCommitButtonBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonViewCommitButtonBinding bindViewWithComponent(
        @NonNull View root,
        @Nullable Object component
    ) {
        // bind looks up the binding for this layout id on the given root; the cast assumes the
        // root came from common_view_commit_button.
        return (CommonViewCommitButtonBinding)bind(component, root, R.layout.common_view_commit_button);
    }

    @NonNull
    public static CommonViewCommitButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument variant, which inflates with no parent and no attach.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonViewCommitButtonBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot
    ) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonViewCommitButtonBinding inflateWithComponent(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup root,
        boolean attachToRoot,
        @Nullable Object component
    ) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<CommonViewCommitButtonBinding>inflateInternal(
            inflater,
            R.layout.common_view_commit_button,
            root,
            attachToRoot, component
        );
    }

    @Deprecated
    @NonNull
    public static CommonViewCommitButtonBinding inflateWithComponent(
        @NonNull LayoutInflater inflater,
        @Nullable Object component
    ) {
        return ViewDataBinding.<CommonViewCommitButtonBinding>inflateInternal(
            inflater,
            R.layout.common_view_commit_button,
            null,
            false, component
        );
    }

}
