package com.solrebex.moduleuser.ui.address.list;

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
 * Injects on context availability, before onCreate. Sets up the view-model lifecycle after
 * super.onCreate and releases it in onDestroy.
 */
public abstract class Hilt_AddressListActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
  public boolean injected = false;

  /**
   * Set up in {@link #onCreate(Bundle)}; stays null unless the Application is a {@link GeneratedComponentManager}.
   */
  public SavedStateHandleHolder viewModelLifecycle;

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public Hilt_AddressListActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Registering here ensures injection precedes every lifecycle callback that may use injected
    // fields.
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
   * Runs only for a GeneratedComponentManager Application. If the Application is not one, viewModelLifecycle remains
   * null and onDestroy does nothing.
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
    // Double-checked locking. The inner re-read under the lock keeps creation to a single manager
    // even when threads race.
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
   * The flag is set before inject, so a repeat call is a no-op even if the first inject threw.
   */
  public void injectActivity() {
    if (!injected) {
      injected = true;
      ((AddressListActivitySubcomponent) generatedComponent()).inject((AddressListActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onDestroy() {
    // Cleanup follows super.onDestroy and is guarded against a lifecycle that was never created.
    super.onDestroy();
    if (viewModelLifecycle != null) {
      viewModelLifecycle.clear();
    }
  }
}
