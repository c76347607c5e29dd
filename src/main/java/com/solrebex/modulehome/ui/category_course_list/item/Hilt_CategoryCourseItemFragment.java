/*
 * Sits between CategoryCourseItemFragment and BaseFragment so that Hilt injects the fragment as
 * soon as it attaches. On attach it wraps the host context in a Hilt context wrapper once, then
 * injects at most once through the fragment component. The component manager behind that component
 * is built lazily under a lock. getContext and the layout inflater both hand out the wrapped
 * context, and view models come from Hilt's fragment factory, which wraps BaseFragment's default
 * factory.
 */
package com.solrebex.modulehome.ui.category_course_list.item;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solrebex.libbase.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for CategoryCourseItemFragment: wraps the host context and injects the fragment on attach.
 */
public abstract class Hilt_CategoryCourseItemFragment<B extends ViewDataBinding> extends BaseFragment<B> implements GeneratedComponentManagerHolder {
  /**
   * Created once, on the first attach or the first getContext after attach, and reused by every
   * later call.
   */
  public ContextWrapper componentContext;

  /**
   * Read from the host context together with the wrapper. When true, getContext skips the null
   * check on the host context and returns the wrapper even after the fragment has left its host.
   */
  public boolean disableGetContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Fragment.onAttach(Context) also calls onAttach(Activity) when the host is an activity, so both
   * overloads run in one attach; this flag keeps injection to a single time.
   */
  public boolean injected = false;

  public Hilt_CategoryCourseItemFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  public Hilt_CategoryCourseItemFragment() {
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach must come from the same activity, because the wrapper keeps the first one.
    // The check fails fast otherwise, and passes when no wrapper exists yet.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach and after detach the host context is null, and returning null then keeps the
    // usual Fragment behaviour unless the flag above turns it off.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through a Hilt wrapper gives views inflated for this fragment a context that can
    // reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile read avoids taking the lock once the manager exists,
    // and the second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates the view models registered with Hilt and passes every other request
    // to the default factory it wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a re-entrant attach during injection does
      // not inject a second time.
      injected = true;
      ((CategoryCourseItemFragmentComponent) generatedComponent()).injectCategoryCourseItemFragment(UnsafeCasts.<CategoryCourseItemFragment>unsafeCast(this));
    }
  }
}
