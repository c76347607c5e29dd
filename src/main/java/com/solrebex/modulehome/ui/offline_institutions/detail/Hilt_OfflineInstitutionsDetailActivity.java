/*
 * Base class for an activity built on BaseActivity that gets its dependencies from Hilt. The
 * constructor registers a listener that calls injectActivity once the context is available.
 * injectActivity reaches the activity component through componentManager, which lazily builds a
 * single ActivityComponentManager, and injects the concrete subclass. onCreate takes that
 * manager's SavedStateHandleHolder and gives it view model creation extras when it is invalid, and
 * onDestroy clears it. View models come from Hilt's activity factory, which wraps the default
 * factory.
 */
package com.solrebex.modulehome.ui.offline_institutions.detail;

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

public abstract class Hilt_OfflineInstitutionsDetailActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager sees a fully built manager that
   * another thread published.
   */
  public volatile ActivityComponentManager activityComponent;

  public final Object lock = new Object();

  /**
   * Stops injectActivity from injecting more than once per instance.
   */
  public boolean injected = false;

  /**
   * The layout id goes to BaseActivity, and the listener is registered here so that it exists
   * before the context becomes available.
   */
  public Hilt_OfflineInstitutionsDetailActivity(int layoutId) {
    super(layoutId);
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  /**
   * Separate from the componentManager() method of the same name; it holds the saved-state holder
   * taken from the activity component manager.
   */
  public SavedStateHandleHolder componentManager;

  /**
   * Runs only when the application implements GeneratedComponentManager; otherwise componentManager stays null and
   * onDestroy skips its cleanup.
   */
  private void injectIfNeeded() {
    if (getApplication() instanceof GeneratedComponentManager) {
      componentManager = componentManager().getSavedStateHandleHolder();
      if (componentManager.isInvalid()) {
        componentManager.setExtras(/* extras= */getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds the classes in its view model maps and passes any other class to the
    // default factory given here.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
    // Null when injectIfNeeded never assigned it, for example when the application is not a GeneratedComponentManager.
    if (componentManager != null) {
      componentManager.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (activityComponent == null) {
      synchronized (lock) {
        // The second check under the lock means that two threads which both saw null still create
        // only one manager.
        if (activityComponent == null) {
          activityComponent = createComponentManager();
        }
      }
    }
    return activityComponent;
  }

  /**
   * Creates the component manager. Subclasses may override this to supply a custom one.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void injectActivity(){
    if (!injected) {
      // The flag is set before the inject call, so a repeated listener call cannot inject a second
      // time.
      injected = true;
      ((OfflineInstitutionsDetailActivityComponent) generatedComponent()).inject((OfflineInstitutionsDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
