/*
 * Declares the binding for the study_fragment_study_home_living layout, exposing its RecyclerView
 * and StateLayout as typed fields. Its static factories either inflate that layout or attach to a
 * view already inflated from it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the same layout resource id, and DataBindingUtil's
 * default component is filled in when the caller gives none.
 */
package com.solrebex.modulestudy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.solrebex.modulestudy.R;

/**
 * Abstract: each factory casts whatever ViewDataBinding builds for this layout to this type, so
 * callers work only with the two view fields.
 */
public abstract class StudyFragmentStudyHomeLivingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateLayout stateLayout;

  /**
   * Both view fields are final and set once here; _localFieldCount is passed through to
   * ViewDataBinding, which sizes its observed-object slots from it.
   */
  public StudyFragmentStudyHomeLivingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, StateLayout stateLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.stateLayout = stateLayout;
  }

  @NonNull
  public static StudyFragmentStudyHomeLivingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true the inflated root is added to parent; with false the parent only
   * supplies layout params.
   */
  @NonNull
  @Deprecated
  public static StudyFragmentStudyHomeLivingBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (StudyFragmentStudyHomeLivingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.study_fragment_study_home_living, parent, attachToParent, component);
  }

  @NonNull
  public static StudyFragmentStudyHomeLivingBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudyFragmentStudyHomeLivingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return (StudyFragmentStudyHomeLivingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.study_fragment_study_home_living, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static StudyFragmentStudyHomeLivingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudyFragmentStudyHomeLivingBinding bind(@NonNull View view, @Nullable Object component) {
    return (StudyFragmentStudyHomeLivingBinding)bind(component, view, R.layout.study_fragment_study_home_living);
  }
}
