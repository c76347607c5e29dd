/*
 * Wires CoursePlayActivity into Hilt's activity component. The constructor registers a context
 * listener, so inject runs once a context becomes available, and inject casts the component to
 * CoursePlayActivityInjector to fill the activity's members. onCreate then fetches a
 * SavedStateHandleHolder from the same component manager, and onDestroy clears it.
 * componentManager lazily builds the single ActivityComponentManager that generatedComponent and
 * injectIfNeeded share. getDefaultViewModelProviderFactory wraps the base factory so that
 * Hilt-registered view models come from Hilt.
 */
package com.solrebex.modulestudy.ui.course_play_v2;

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

public abstract class Hilt_CoursePlayActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager publishes a fully built manager to
   * other threads.
   */
  public volatile ActivityComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Kept in a field so onDestroy clears the same holder that onCreate fetched.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject so that members are injected into this instance only once.
   */
  public boolean injected = false;

  public Hilt_CoursePlayActivity(int layoutResId) {
    super(layoutResId);
    // Registering in the constructor puts the listener in place before any context can become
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
   * Only runs when the application implements GeneratedComponentManager; otherwise savedStateHandleHolder stays null and
   * onDestroy skips it.
   */
  private void injectIfNeeded() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid, and a valid holder keeps
      // what it already has.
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
    // Hilt serves the view models in its key set, and any other class falls through to the
    // superclass's factory passed here.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the holder is fetched only once the base activity has finished
    // its own creation.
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
    // The unsynchronized check keeps later calls lock-free, and the second check inside the lock
    // stops two threads from each building a manager.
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
      // The flag is set before the injector call, so a second call returns at once. The unchecked
      // cast relies on this object being a CoursePlayActivity.
      injected = true;
      ((CoursePlayActivityInjector) generatedComponent()).injectCoursePlayActivity((CoursePlayActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
