package com.solrebex.moduleuser.ui.address.add;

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
 * Injection runs from the context-available listener, before onCreate. The view-model lifecycle is
 * set up after super.onCreate.
 */
public abstract class Hilt_AddAddressActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
  public boolean injected = false;

  /**
   * Set up in {@link #onCreate(Bundle)}; stays null unless the Application is a {@link GeneratedComponentManager}.
   */
  public SavedStateHandleHolder viewModelLifecycle;

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public Hilt_AddAddressActivity(int contentLayoutId) {
    super(contentLayoutId);
    // The listener must be registered in the constructor so that injection happens before any
    // lifecycle callback can read injected members.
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
   * Only runs when the Application is a GeneratedComponentManager, so viewModelLifecycle stays null otherwise and
   * onDestroy skips cleanup.
   */
  private void injectIfNeeded() {
    if (getApplication() instanceof GeneratedComponentManager) {
      viewModelLifecycle = componentManager().getSavedStateHandleHolder();
      // Passes the creation extras only when c() reports true. Otherwise the lifecycle is left
      // without them.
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
    // Double-checked locking. The second read inside the lock stops two threads from both creating
    // a manager. The volatile field makes the stored one visible to other threads.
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
   * The injected flag makes this idempotent, so a second context-available event does not inject
   * twice. It is set before inject runs, so a throwing inject is not retried.
   */
  public void injectActivity() {
    if (!injected) {
      injected = true;
      ((AddAddressActivity_GeneratedInjector) generatedComponent()).injectAddAddressActivity((AddAddressActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * super.onDestroy runs first, then the view-model lifecycle is released. This is skipped when
   * onCreate never created it.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (viewModelLifecycle != null) {
      viewModelLifecycle.clear();
    }
  }
}
