/*
 * Connects DownloadManageActivity to Hilt's activity component. The constructor adds a context
 * listener that calls inject once a context is available, and inject casts the component to
 * DownloadManageActivityInjector to fill the activity's members. After super.onCreate,
 * injectIfNeeded takes a SavedStateHandleHolder from the same component manager, and onDestroy
 * clears it. componentManager creates one ActivityComponentManager on first use, and
 * generatedComponent and injectIfNeeded both rely on it. getDefaultViewModelProviderFactory routes
 * view-model creation through Hilt, with the base factory as fallback.
 */
package com.solrebex.modulestudy.ui.download_manage;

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

public abstract class Hilt_DownloadManageActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager publishes a fully constructed
   * manager across threads.
   */
  public volatile ActivityComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Stored so onDestroy can clear exactly the holder fetched during onCreate.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Ensures that members are injected into this instance at most once.
   */
  public boolean injected = false;

  public Hilt_DownloadManageActivity(int layoutResId) {
    super(layoutResId);
    // Adding the listener during construction guarantees it is registered before any context is
    // available.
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

  /**
   * Does nothing unless the application implements GeneratedComponentManager, leaving savedStateHandleHolder null for
   * onDestroy.
   */
  private void injectIfNeeded() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // The holder receives extras only when it reports itself invalid, and a valid holder keeps
      // its existing ones.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Classes in Hilt's key set are created by Hilt, and any other view model goes to the
    // superclass factory given here.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called after super.onCreate, so the holder is taken only once the base activity has
    // completed its own creation.
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips locking once a manager exists, and the inner check under the lock
    // keeps two threads from both creating one.
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Overridable hook that componentManager calls only while no manager is cached.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so repeated calls return immediately. The
      // unchecked cast relies on this object being a DownloadManageActivity.
      injected = true;
      ((DownloadManageActivityInjector) generatedComponent()).injectDownloadManageActivity((DownloadManageActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
