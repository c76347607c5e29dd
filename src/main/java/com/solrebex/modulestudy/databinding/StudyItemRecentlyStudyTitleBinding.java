/*
 * Holds the bindable title string for the study_item_recently_study_title layout and provides the
 * inflate and bind entry points for it. It exposes no view handles, so the title reaches the
 * layout only through a subclass's setTitle.
 */
package com.solrebex.modulestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulestudy.R;

public abstract class StudyItemRecentlyStudyTitleBinding extends ViewDataBinding {
  /**
   * null until setTitle runs; getTitle returns the stored value unchanged.
   */
  @Bindable
  public String title;

  /**
   * Passes the observed-field count straight to the base class and keeps nothing else.
   */
  public StudyItemRecentlyStudyTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

  /**
   * Both short overloads use DataBindingUtil's default component; the deprecated ones accept a
   * caller's component, and all inflate through this layout id.
   */
  @NonNull
  public static StudyItemRecentlyStudyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudyItemRecentlyStudyTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyItemRecentlyStudyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StudyItemRecentlyStudyTitleBinding>inflateInternal(inflater, R.layout.study_item_recently_study_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StudyItemRecentlyStudyTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StudyItemRecentlyStudyTitleBinding>inflateInternal(inflater, R.layout.study_item_recently_study_title, null, false, component);
  }

  /**
   * bind attaches to a view already inflated from this layout instead of creating one.
   */
  public static StudyItemRecentlyStudyTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyItemRecentlyStudyTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StudyItemRecentlyStudyTitleBinding)bind(component, view, R.layout.study_item_recently_study_title);
  }
}
