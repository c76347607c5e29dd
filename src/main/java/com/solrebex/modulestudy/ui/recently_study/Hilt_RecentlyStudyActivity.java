/*
 * Abstract base activity that hooks RecentlyStudyActivity into Hilt's activity component. The
 * constructor registers a context-available listener that triggers a one-time inject() through the
 * entry point cast from generatedComponent(). That listener fires inside super.onCreate, so
 * members are injected before initSavedStateHandles runs. The component manager is built lazily
 * and shared by injection, the saved-state holder and generatedComponent(). View models are served
 * through Hilt's activity factory wrapped around the superclass default.
 */
package com.solrebex.modulestudy.ui.recently_study;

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

public abstract class Hilt_RecentlyStudyActivity<B extends ViewDataBinding> extends
    BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * The listener has to be registered here, before onCreate, or it would miss the
   * context-available dispatch and no injection would happen.
   */
  public Hilt_RecentlyStudyActivity(int contentLayoutId) {
    super(contentLayoutId);
    setupInjection();
  }

  private void setupInjection() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Stays null until onCreate runs under an application that is a GeneratedComponentManager.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Skipped when the application is not a GeneratedComponentManager, leaving the holder null;
   * onDestroy checks for that null.
   */
  private void initSavedStateHandles() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder has no extras yet, so it is seeded with this activity's default creation
      // extras for later SavedStateHandle creation.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * volatile so the unlocked first check in componentManager() sees a fully built instance.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Returns the generated component used by this activity to retrieve other components.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is tried for view models in its map, and the superclass factory is passed
    // along as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must follow super.onCreate, which has already run inject() and so created the component
    // manager.
    initSavedStateHandles();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Guards the case where initSavedStateHandles skipped setup, or onCreate never reached it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Returns the ComponentManager for this activity.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager is set, and the
    // inner check stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ComponentManager for this activity.
   */
  public ActivityComponentManager createComponentManager() {
    // Called at most once per activity, from componentManager() under the lock.
    return new ActivityComponentManager(this);
  }

  /**
   * Makes inject() run the entry point only once, however often the listener fires.
   */
  public boolean injected = false;

  public void inject() {
    if (!injected) {
      // The flag is set before the entry point is called, so a nested or repeat call does nothing.
      injected = true;
      ((RecentlyStudyInjector) generatedComponent()).inject((RecentlyStudyActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
