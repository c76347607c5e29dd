package com.solrebex.moduleuser.ui.clear_cache;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import com.solrebex.libbase.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that hooks injection into the activity lifecycle. The component manager is created
 * lazily and shared by every call to componentManager() and c().
 */
public abstract class Hilt_ClearCacheActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public Hilt_ClearCacheActivity(int layoutResId) {
    super(layoutResId);
    this._initHiltInternal();
  }

  /**
   * Injection is deferred until a context is available, because the component cannot be reached
   * while the constructor is still running.
   */
  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  public SavedStateHandleHolder lifecycleHelper;

  /**
   * Runs only when the application implements GeneratedComponentManager. The helper is kept so onDestroy can call a() on
   * it.
   */
  private void injectIfNeeded() {
    if (getApplication() instanceof GeneratedComponentManager) {
      lifecycleHelper = componentManager().getSavedStateHandleHolder();
      if(lifecycleHelper.isInvalid()) {
        lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The helper is set up after super.onCreate, so it sees the activity as already created.
   */
  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    // lifecycleHelper stays null when the application is not a GeneratedComponentManager, hence the null check.
    super.onDestroy();
    if (lifecycleHelper != null) {
      lifecycleHelper.clear();
    }
  }

  /** Returns the component manager, creating it on first use. */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile field makes a manager built on one thread fully visible
    // to others, and the lock keeps two managers from being created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager. */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The flag is set before injecting, so a second context callback never injects twice.
   */
  public void injectActivity() {
    if (!injected) {
      injected = true;
      ((ClearCacheActivityInjector) generatedComponent()).injectClearCacheActivity((ClearCacheActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  public boolean injected = false;
}
