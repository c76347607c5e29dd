/*
 * Base activity for the category course list that connects the activity to Hilt. The constructor
 * registers a context-available listener, whose callback injects the activity through
 * ActivityInjector once. onCreate then fetches the SavedStateHandleHolder and gives it creation
 * extras if it is invalid, and onDestroy clears it. componentManager is created lazily with
 * double-checked locking, and every later call uses that same manager.
 */
package com.solrebex.modulehome.ui.category_course_list;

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

public abstract class Hilt_CategoryCourseListActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder lifecycleComponent;

  /**
   * Guards injectOnContextAvailable so repeated context callbacks inject only once.
   */
  public boolean injected = false;

  public Hilt_CategoryCourseListActivity(int layoutId) {
    super(layoutId);
    // Registering here, before any context exists, makes injection run as soon as the context
    // becomes available, ahead of onCreate.
    registerInjection();
  }

  private void registerInjection() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnContextAvailable();
      }
    });
  }

  private void injectIfNeeded() {
    // Skipped when the application is not a GeneratedComponentManager, which leaves
    // lifecycleComponent null so onDestroy does nothing.
    if (getApplication() instanceof GeneratedComponentManager) {
      lifecycleComponent = componentManager().getSavedStateHandleHolder();
      // An invalid holder needs the activity's default creation extras before saved-state handles
      // can be built from it.
      if (lifecycleComponent.isInvalid()) {
        lifecycleComponent.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field lets the unlocked check see a manager built by another thread; the second
    // check under the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models of this activity are built by Hilt, with the
    // superclass factory as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when injectIfNeeded skipped the holder, so the check keeps onDestroy from failing.
    if (lifecycleComponent != null) {
      lifecycleComponent.clear();
    }
  }

  public void injectOnContextAvailable() {
    if (!injected) {
      // The flag is set before the injection call, so an injection that throws is not retried.
      injected = true;
      ((ActivityInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
