/*
 * Declares the views and the inflate and bind entry points for the problem-feedback commit layout,
 * with a ProblemFeedbackCommitViewModel as its single bindable variable. Every inflate overload
 * resolves to ViewDataBinding.inflateInternal with user_fragment_problem_feedback_commit.
 * setViewModel is abstract, so each instance these methods return is a subclass that implements it
 * and stores the model in viewModel.
 */
package com.solrebex.moduleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.solrebex.libcommonres.widget.CommonCommitButton;
import com.solrebex.moduleuser.R;
import com.solrebex.moduleuser.ui.problem_feedback.ProblemFeedbackCommitViewModel;

public abstract class UserFragmentProblemFeedbackCommitBinding extends ViewDataBinding {

    @NonNull
    public final CommonCommitButton userCcbCommitFeedback;
    @NonNull
    public final ImageView userIvFeedback;
    @NonNull
    public final ImageView userIvFeedbackDelete;
    @NonNull
    public final ShadowLayout userSlSelectProblemFeedbackTypeRoot;
    @NonNull
    public final TextView tvTypeText;

    /**
     * Read by getViewModel. It stays null until a subclass's setViewModel assigns it.
     */
    @Bindable
    public ProblemFeedbackCommitViewModel viewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass watches, and the base class
     * sizes its observer table by it.
     */
    public UserFragmentProblemFeedbackCommitBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonCommitButton userCcbCommitFeedback, ImageView userIvFeedback, ImageView userIvFeedbackDelete, ShadowLayout userSlSelectProblemFeedbackTypeRoot, TextView tvTypeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userCcbCommitFeedback = userCcbCommitFeedback;
        this.userIvFeedback = userIvFeedback;
        this.userIvFeedbackDelete = userIvFeedbackDelete;
        this.userSlSelectProblemFeedbackTypeRoot = userSlSelectProblemFeedbackTypeRoot;
        this.tvTypeText = tvTypeText;
    }

    public abstract void setViewModel(@Nullable ProblemFeedbackCommitViewModel viewModel);

    @Nullable
    public ProblemFeedbackCommitViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static UserFragmentProblemFeedbackCommitBinding inflate(@NonNull LayoutInflater inflater) {
        // DataBindingUtil's default component may be null when none has been set.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static UserFragmentProblemFeedbackCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, a true attachToRoot adds the inflated tree to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserFragmentProblemFeedbackCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserFragmentProblemFeedbackCommitBinding>inflateInternal(inflater, R.layout.user_fragment_problem_feedback_commit, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static UserFragmentProblemFeedbackCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching it anywhere.
        return ViewDataBinding.<UserFragmentProblemFeedbackCommitBinding>inflateInternal(inflater, R.layout.user_fragment_problem_feedback_commit, null, false, component);
    }

    public static UserFragmentProblemFeedbackCommitBinding bind(@NonNull View view) {
        // The view must have been inflated from user_fragment_problem_feedback_commit.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UserFragmentProblemFeedbackCommitBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (UserFragmentProblemFeedbackCommitBinding)bind(component, view, R.layout.user_fragment_problem_feedback_commit);
    }
}
