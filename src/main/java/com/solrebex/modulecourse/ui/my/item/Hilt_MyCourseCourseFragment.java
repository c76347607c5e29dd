/*
 * Base fragment that connects MyCourseCourseFragment to Hilt. On attach it first builds a context
 * wrapper for the host context, then injects fields once through a fragment component that is
 * created lazily on first use. Both getContext and the layout inflater hand out context wrappers
 * tied to this fragment. The default view model factory is replaced by Hilt's fragment factory so
 * that Hilt view models can be resolved. The wrapper must exist before injection runs, and the
 * fields hold this state across lifecycle calls.
 */
package com.solrebex.modulecourse.ui.my.item;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.solrebex.libbase.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_MyCourseCourseFragment<B extends ViewDataBinding> extends BaseFragment<B>
    implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Holds the result of isFragmentGetContextFixDisabled. When it is true, getContext keeps
   * returning the wrapper even after the base context is gone.
   */
  public boolean baseContextIsHilt;

  /**
   * Marked volatile so that the double-checked lazy setup in componentManager publishes a fully
   * built manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the inject call, so any later onAttach skips injecting again.
   */
  public boolean injected = false;

  public Hilt_MyCourseCourseFragment(int layoutId) {
    super(layoutId);
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  public Hilt_MyCourseCourseFragment() {
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A repeat attach passes only with the same activity. Attaching to a different activity fails
    // with this message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      baseContextIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach when the fix is enabled, this returns null like a plain
    // Fragment.
    if (super.getContext() == null && !baseContextIsHilt) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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

  public void injectFragment() {
    if (!injected) {
      injected = true;
      ((MyCourseCourseFragmentSubcomponent) generatedComponent()).injectFragment(
          (MyCourseCourseFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
