/*
 * Connects ModifyPhoneVerifyPwdFragment to Hilt. Attaching builds a FragmentComponentManager
 * context wrapper around the host context and injects the fragment once through
 * ModifyPhoneVerifyPwdFragmentSubcomponent. The overridden getContext and onGetLayoutInflater
 * return wrapped contexts, so code and views inside the fragment resolve the Hilt context. One
 * lazily built component manager serves both injection and generatedComponent(). Either onAttach
 * overload performs the same two guarded steps, so overlapping calls during a single attach inject
 * only once.
 */
package com.solrebex.moduleuser.ui.modify_phone;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.solrebex.libbase.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_ModifyPhoneVerifyPwdFragment<B extends ViewDataBinding>
    extends BaseFragment<B> implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public Hilt_ModifyPhoneVerifyPwdFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);

    initContext();
    injectIfNeeded();
  }

  public ContextWrapper contextWrapper;

  /**
   * Taken from the FragmentGetContextFix flag at the moment the wrapper is created. A true value
   * lets getContext keep returning the wrapper after the framework context is gone.
   */
  public boolean contextInitialized;

  private void initContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public Hilt_ModifyPhoneVerifyPwdFragment() {
    super();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // The check fails if the fragment is attached again to another activity, since the wrapper
    // cached from the first attach still points at the earlier host.
    Preconditions.checkState(contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initContext();
    injectIfNeeded();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no framework context and contextInitialized false, as before attach or after detach,
    // this returns null rather than building a wrapper around null.
    if (super.getContext() == null && !contextInitialized) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager for this fragment. */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Injects the fragment if not yet injected. */
  public void injectIfNeeded() {
    // Marking the fragment as injected before the call makes repeated attaches, or a re-entrant
    // call, skip injection.
    if (!injected) {
      injected = true;
      ((ModifyPhoneVerifyPwdFragmentSubcomponent) generatedComponent()).injectVerifyPwdFragment(UnsafeCasts.<ModifyPhoneVerifyPwdFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflate views with the Hilt-wrapped context.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the context of the inflater returned by super, not the cached contextWrapper, so each
    // inflater gets its own wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
