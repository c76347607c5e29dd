package com.solrebex.moduleuser.ui.address.order_change;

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

/**
 * Injection happens on context availability, which precedes onCreate. The view-model lifecycle is
 * created after super.onCreate and released on destroy.
 */
public abstract class Hilt_OrderChangeAddressActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
  public boolean injected = false;

  /**
   * Set up in {@link #onCreate(Bundle)}; stays null unless the Application is a {@link GeneratedComponentManager}.
   */
  public SavedStateHandleHolder viewModelLifecycle;

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public Hilt_OrderChangeAddressActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Registered in the constructor so injection happens ahead of every lifecycle callback.
    setupContextListener();
  }

  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  /**
   * Does nothing unless the Application is a GeneratedComponentManager, which leaves viewModelLifecycle null and makes
   * the onDestroy cleanup a no-op.
   */
  private void injectIfNeeded() {
    if (getApplication() instanceof GeneratedComponentManager) {
      viewModelLifecycle = componentManager().getSavedStateHandleHolder();
      if (viewModelLifecycle.isInvalid()) {
        viewModelLifecycle.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Returns the generated component used for injecting the Activity.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the component manager, creating it once under a lock.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Use a local variable to minimize volatile reads
    ActivityComponentManager result = componentManager;
    // Double-checked locking. The re-read under componentManagerLock makes sure only one manager
    // is ever stored.
    if (result == null) {
      synchronized (componentManagerLock) {
        result = componentManager;
        if (result == null) {
          componentManager = result = createComponentManager();
        }
      }
    }
    return result;
  }

  /**
   * Creates a new component manager for use with {@link #componentManager()}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Wraps the default {@link ViewModelProvider.Factory} of the superclass.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  /**
   * Idempotent because of the flag. The flag is set before inject, so a failed inject is never
   * retried.
   */
  public void injectActivity() {
    if (!injected) {
      injected = true;
      ((OrderChangeAddressActivitySubcomponent) generatedComponent()).inject((OrderChangeAddressActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onDestroy() {
    // Releases the view-model lifecycle after super.onDestroy, only if onCreate created it.
    super.onDestroy();
    if (viewModelLifecycle != null) {
      viewModelLifecycle.clear();
    }
  }
}
