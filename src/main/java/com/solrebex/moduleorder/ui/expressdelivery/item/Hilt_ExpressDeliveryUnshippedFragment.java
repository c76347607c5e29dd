/*
 * Hooks a data-binding fragment into Hilt's fragment component so its dependencies are injected
 * when it attaches. Both onAttach overloads build a context wrapper tied to the fragment around
 * the host context before calling inject, which fetches the component from a lazily created
 * FragmentComponentManager and hands the fragment to UnshippedFragmentInjector. getContext returns
 * that wrapper, and onGetLayoutInflater clones the inflater around a wrapper, so inflated views
 * can reach the component. ViewModels come from Hilt's fragment factory, which falls back to the
 * base class factory.
 */
package com.solrebex.moduleorder.ui.expressdelivery.item;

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

public abstract class Hilt_ExpressDeliveryUnshippedFragment<B extends ViewDataBinding> extends BaseFragment<B> implements GeneratedComponentManagerHolder {
  /**
   * Created once, on first attach or getContext, and reused; onAttach(Activity) checks a later
   * attach against the activity it wraps.
   */
  public ContextWrapper componentContext;

  public boolean hasParentContext;

  /**
   * Volatile, paired with componentLock, so the double-checked creation in componentManager hands
   * every thread the same fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injectionDone = false;

  public Hilt_ExpressDeliveryUnshippedFragment(int layoutRes) {
    super(layoutRes);
  }

  public Hilt_ExpressDeliveryUnshippedFragment() {
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Passes on a first attach (no wrapper yet) or a repeat attach to the same activity; a
    // different activity fails, since the existing wrapper would still refer to the old host.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captured together with the wrapper and read by getContext once the base context has gone.
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When the fragment is detached the base context is null; unless hasParentContext is set, null
    // is returned rather than the stale wrapper.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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

  // Injects the fragment's dependencies only once
  public void inject() {
    if (!injectionDone) {
      // Flag flips before the injector call, so repeated attaches never inject a second time.
      injectionDone = true;
      ((UnshippedFragmentInjector) generatedComponent()).injectUnshippedFragment((ExpressDeliveryUnshippedFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone wraps the inflater itself, letting views inflated by this fragment look up its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
