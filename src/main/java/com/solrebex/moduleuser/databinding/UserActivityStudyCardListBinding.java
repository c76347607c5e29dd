/*
 * Exposes the study card list layout's exchange button, refresh container and list view as typed
 * fields. Each bind and inflate overload passes user_activity_study_card_list to
 * ViewDataBinding.bind or inflateInternal, supplies DataBindingUtil's default component when the
 * caller gives none, and casts the result back to this abstract type.
 */
package com.solrebex.moduleuser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solrebex.libcommonres.widget.CommonCommitButton;
import com.solrebex.moduleuser.R;

public abstract class UserActivityStudyCardListBinding extends ViewDataBinding {
  @NonNull
  public final CommonCommitButton userCcbExchangeStudyCard;

  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView userRecyclerView;

  /**
   * Receives the three views already located by a subclass; _localFieldCount sizes the base
   * class's table of observed fields.
   */
  public UserActivityStudyCardListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonCommitButton userCcbExchangeStudyCard, PageRefreshLayout pageRefreshLayout,
      RecyclerView userRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userCcbExchangeStudyCard = userCcbExchangeStudyCard;
    this.pageRefreshLayout = pageRefreshLayout;
    this.userRecyclerView = userRecyclerView;
  }

  /**
   * Expects a view inflated from this layout; any other view makes the cast fail.
   */
  public static UserActivityStudyCardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityStudyCardListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserActivityStudyCardListBinding)bind(component, view, R.layout.user_activity_study_card_list);
  }

  @NonNull
  public static UserActivityStudyCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false the parent is used only for layout parameters; with true the root is
   * added to it as well.
   */
  @NonNull
  public static UserActivityStudyCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _dummyParent, boolean attachToParent) {
    return inflate(inflater, _dummyParent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityStudyCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _dummyParent, boolean attachToParent, @Nullable Object component) {
    return (UserActivityStudyCardListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_study_card_list, _dummyParent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static UserActivityStudyCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root detached, with its layout parameters left
    // unresolved.
    return (UserActivityStudyCardListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.user_activity_study_card_list, null, false, component);
  }
}
