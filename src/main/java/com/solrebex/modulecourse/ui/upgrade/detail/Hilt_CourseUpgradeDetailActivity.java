/*
 * Hooks CourseUpgradeDetailActivity into Hilt's activity component. A context-available listener
 * registered in the constructor calls inject(), which casts the lazily created component to
 * CourseUpgradeDetailActivityInjector and injects the subclass at most once. onCreate then stores
 * the component manager's SavedStateHandleHolder in lifecycleHelper, and onDestroy clears it. The
 * default view model factory is swapped for Hilt's activity factory, which wraps the superclass
 * one.
 */
package com.solrebex.modulecourse.ui.upgrade.detail;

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

public abstract class Hilt_CourseUpgradeDetailActivity<B extends ViewDataBinding> extends BaseActivity<B> implements
    GeneratedComponentManagerHolder {
  /**
   * Assigned only in injectIfNeeded, and only when the application is a GeneratedComponentManager;
   * otherwise it stays null, hence the check in onDestroy.
   */
  public SavedStateHandleHolder lifecycleHelper;

  /**
   * Created at most once by componentManager(); volatile so the unlocked null check never sees a
   * partly constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CourseUpgradeDetailActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Registering in the constructor makes injection run as soon as a context exists, which
    // ComponentActivity signals from inside its onCreate.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Hands the creation extras to the saved state holder when it has none yet.
  private void injectIfNeeded() {
    // Short-circuit: when the application is not a GeneratedComponentManager, componentManager()
    // is not reached and lifecycleHelper stays null.
    if (getApplication() instanceof GeneratedComponentManager
        && (lifecycleHelper = componentManager().getSavedStateHandleHolder()).isInvalid()) {
      lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates the view models bound in its map and delegates every other class to
    // the superclass factory passed here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which time the context listener has already performed
    // injection.
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (lifecycleHelper != null) {
      // Releases the holder at destroy; skipped when injectIfNeeded never assigned it.
      lifecycleHelper.clear();
    }
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the first check avoids the lock once a manager exists, and the
    // second stops two racing threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Setting the flag before the call means a repeated or reentrant inject(), even after a
      // failed attempt, does not inject again.
      injected = true;
      ((CourseUpgradeDetailActivityInjector) generatedComponent()).inject((CourseUpgradeDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
