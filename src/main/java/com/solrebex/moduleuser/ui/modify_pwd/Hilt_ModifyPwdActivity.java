/*
 * Injects dependencies into the modify-password activity through an activity component that is
 * built on first use and cached, and supplies the Hilt view model factory. The constructor
 * registers a context-available listener that calls inject, and a flag limits injection to one
 * run. onCreate then takes the saved-state holder when the application is a
 * GeneratedComponentManager, and onDestroy clears it.
 */
package com.solrebex.moduleuser.ui.modify_pwd;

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
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ModifyPwdActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager published inside the synchronized block is seen fully by threads
   * that read it without the lock.
   */
  public volatile ActivityComponentManager componentManagerCache;

  public SavedStateHandleHolder retainedLifecycle;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ModifyPwdActivity(int layoutId) {
    super(layoutId);
    registerInjectListener();
  }

  private void registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initRetainedLifecycle() {
    // The retained lifecycle is only set up when the application implements GeneratedComponentManagerHolder; otherwise it
    // stays null and onDestroy skips it.
    if (getApplication() instanceof GeneratedComponentManager) {
      retainedLifecycle = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default view model creation extras, so saved
      // state can be supplied to view models.
      if (retainedLifecycle.isInvalid()) {
        retainedLifecycle.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models registered with Hilt are built from the
    // component, and other view models go to the superclass factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initRetainedLifecycle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager, so the guard is required.
    if (retainedLifecycle != null) {
      retainedLifecycle.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the first check skips the lock once the manager exists, and the
    // second check stops two threads that both saw null from building two managers.
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Called from the context-available listener. The flag is set before injecting, so any repeat
   * call returns at once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ModifyPwdActivityComponent) generatedComponent()).injectActivity(((ModifyPwdActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
