/*
 * Wires ModifyPhoneActivity into Hilt. The constructor registers a listener that injects the
 * activity once its context is available. onCreate then links the SavedStateHandleHolder from the
 * component manager, so view models created by the Hilt-aware default factory see the activity's
 * creation extras. The component manager is built lazily on first use and shared by injection,
 * generatedComponent() and the lifecycle helper. onDestroy clears the holder that onCreate set up.
 */
package com.solrebex.moduleuser.ui.modify_phone;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import com.solrebex.libbase.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ModifyPhoneActivity<B extends ViewDataBinding>
    extends BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Null until onCreate runs, and stays null when the application is not a
   * GeneratedComponentManager, which is why onDestroy checks it before clearing.
   */
  public SavedStateHandleHolder componentHelper;

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_ModifyPhoneActivity(int viewModelId) {
    super(viewModelId);
    registerContextListener();
  }

  private void registerContextListener() {
    // Injects the activity as soon as its base context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNeeded();
      }
    });
  }

  private void initLifecycleHelper() {
    if (getApplication() instanceof GeneratedComponentManager) {
      componentHelper = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid, so a holder that already has
      // them does not get them replaced by this call.
      if (componentHelper.isInvalid()) {
        componentHelper.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initLifecycleHelper();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (componentHelper != null) {
      componentHelper.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field makes a manager written under the lock visible to
    // other threads, and the second null test inside the lock stops two racing threads from each
    // creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager for this activity. */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** Injects the component if not yet injected. */
  public void injectIfNeeded() {
    if (!injected) {
      // The flag is set before injecting, so the listener firing again, or a re-entrant call
      // during injection, does nothing.
      injected = true;
      ((ModifyPhoneActivitySubcomponent) generatedComponent()).injectActivity(
          UnsafeCasts.<ModifyPhoneActivity>unsafeCast(this));
    }
  }
}
