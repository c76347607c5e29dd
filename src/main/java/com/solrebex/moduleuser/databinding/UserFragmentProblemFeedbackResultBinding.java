/*
 * Declares the binding for the feedback result layout, with its back-home ShadowLayout and the
 * static inflate and bind entry points. It has no bindable variables. Each inflate overload
 * resolves to ViewDataBinding.inflateInternal with user_fragment_problem_feedback_result, and bind
 * returns the binding for a view already inflated from that layout.
 */
package com.solrebex.moduleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.moduleuser.R;

public abstract class UserFragmentProblemFeedbackResultBinding extends ViewDataBinding {

    @NonNull
    public final ShadowLayout userSlBackHome;

    /**
     * The base receives _localFieldCount; the implementation passes 0 because this layout observes
     * nothing.
     */
    public UserFragmentProblemFeedbackResultBinding(Object _bindingComponent, View _root, int _localFieldCount, ShadowLayout userSlBackHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userSlBackHome = userSlBackHome;
    }

    @NonNull
    public static UserFragmentProblemFeedbackResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching it.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static UserFragmentProblemFeedbackResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, a true attachToRoot adds the inflated tree to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserFragmentProblemFeedbackResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserFragmentProblemFeedbackResultBinding>inflateInternal(inflater, R.layout.user_fragment_problem_feedback_result, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static UserFragmentProblemFeedbackResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UserFragmentProblemFeedbackResultBinding>inflateInternal(inflater, R.layout.user_fragment_problem_feedback_result, null, false, component);
    }

    public static UserFragmentProblemFeedbackResultBinding bind(@NonNull View view) {
        // The view must have been inflated from user_fragment_problem_feedback_result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserFragmentProblemFeedbackResultBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (UserFragmentProblemFeedbackResultBinding)bind(component, view, R.layout.user_fragment_problem_feedback_result);
    }
}
