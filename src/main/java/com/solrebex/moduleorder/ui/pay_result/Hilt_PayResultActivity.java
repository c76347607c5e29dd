/*
 * Hooks a data-binding activity into Hilt's activity component. A context-available listener added
 * in the constructor triggers inject, which takes the component from a lazily created
 * ActivityComponentManager and passes the activity to PayResultActivityInjector once. onCreate
 * keeps the manager's SavedStateHandleHolder when the application hosts Hilt components, giving it
 * the default creation extras if it is invalid; onDestroy clears it. ViewModels are built by
 * Hilt's activity factory, which falls back to the base class factory.
 */
package com.solrebex.moduleorder.ui.pay_result;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import com.solrebex.libbase.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PayResultActivity<B extends ViewDataBinding> extends BaseActivity<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Only initRetainedComponent assigns this, and it stays null when the application is not a
   * GeneratedComponentManager.
   */
  public SavedStateHandleHolder retainedComponentManager;

  /**
   * Volatile, with componentLock, so componentManager's double-checked creation gives all threads
   * one complete manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_PayResultActivity(int layoutId) {
    super(layoutId);
    // Done in the constructor so injection is wired up before a context is available.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initRetainedComponent();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager, so nothing was set up to release.
    if (retainedComponentManager != null) {
      retainedComponentManager.clear();
    }
  }

  private void initRetainedComponent() {
    if (getApplication() instanceof GeneratedComponentManager) {
      retainedComponentManager = componentManager().getSavedStateHandleHolder();
      // Extras go only into an invalid holder; a holder that already has them is left as it is.
      if (retainedComponentManager.isInvalid()) {
        retainedComponentManager.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Injects the activity's dependencies only once
  public void inject() {
    if (!injected) {
      // The flag is set first, so a repeated context-available callback skips injection.
      injected = true;
      ((PayResultActivityInjector) generatedComponent()).injectPayResultActivity((PayResultActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
