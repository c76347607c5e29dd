/*
 * Injects dependencies into the verify-phone fragment and gives it a context wrapper tied to the
 * fragment's component. Attaching builds the wrapper once and then injects once. Both getContext
 * and the cloned layout inflater hand out that wrapper, and the view model factory sends Hilt view
 * models through the component. A component manager is created lazily under a lock and is cached
 * for every later call.
 */
package com.solrebex.moduleuser.ui.modify_pwd;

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

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_ModifyPwdVerifyPhoneFragment<B extends ViewDataBinding> extends BaseFragment<B> implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManagerCache;

  public final Object componentLock = new Object();

  /**
   * Set before injecting, so a repeated attach, or the second onAttach overload within one attach,
   * skips injection.
   */
  public boolean injected = false;

  public Hilt_ModifyPwdVerifyPhoneFragment(int layoutId) {
    super(layoutId);
  }

  public Hilt_ModifyPwdVerifyPhoneFragment() {
    super();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // In AndroidX, onAttach(Context) calls onAttach(Activity) when the host is an activity, so
    // initContext and inject may already have run. In that case they do nothing here.
    super.onAttach(context);
    initContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // An existing wrapper means an earlier attach. If its activity is not this one, checkState
    // throws an IllegalStateException, since the cached component belongs to the old activity.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) 
        == activity, "onAttach called multiple times with different Context! " 
        + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  private void initContext() {
    if (contextWrapper == null) {
      // Built only on the first call and kept afterwards, including after detach.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captured together with the wrapper. When true, getContext returns the wrapper instead of
      // null once detached.
      useContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Without the fallback flag, a detached fragment reports a null context, as a plain fragment
    // does.
    if (super.getContext() == null && !useContextFallback) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking on componentLock and the volatile cache, so only one manager is ever
    // built.
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ModifyPwdVerifyPhoneFragmentComponent) generatedComponent()).injectVerifyPhoneFragment(((ModifyPwdVerifyPhoneFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater wraps its context, so views inflated for this fragment can reach the
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public ContextWrapper contextWrapper;

  public boolean useContextFallback;
}
