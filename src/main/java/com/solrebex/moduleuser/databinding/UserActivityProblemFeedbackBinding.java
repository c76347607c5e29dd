/*
 * Declares the typed view fields for the problem-feedback layout (a header bar and a fragment
 * container) and the static entry points that inflate or bind that layout. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.user_activity_problem_feedback. Each bind
 * overload casts the binding found for a view, so the instance returned is the one the data
 * binding library built for that layout.
 */
package com.solrebex.moduleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.solrebex.libprovider.widget.HeaderBar;
import com.solrebex.moduleuser.R;

public abstract class UserActivityProblemFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final HeaderBar headerBar;

  /**
   * _localFieldCount is the number of observed fields a subclass tracks. The view references are
   * assigned once here and stay final.
   */
  public UserActivityProblemFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer, HeaderBar headerBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.headerBar = headerBar;
  }

  @NonNull
  public static UserActivityProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserActivityProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityProblemFeedbackBinding>inflateInternal(inflater, R.layout.user_activity_problem_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserActivityProblemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root is not attached to any view group.
    return ViewDataBinding.<UserActivityProblemFeedbackBinding>inflateInternal(inflater, R.layout.user_activity_problem_feedback, null, false, component);
  }

  public static UserActivityProblemFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityProblemFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of user_activity_problem_feedback for this cast to hold.
    return (UserActivityProblemFeedbackBinding)bind(component, view, R.layout.user_activity_problem_feedback);
  }
}
