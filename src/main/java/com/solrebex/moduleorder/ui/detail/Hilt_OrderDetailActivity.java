/*
 * Base activity that wires OrderDetailActivity into Hilt. A context listener added in the
 * constructor calls inject. inject gets the component from a lazily created
 * ActivityComponentManager and uses it as an OrderDetailActivityInjector. onCreate then takes the
 * manager's SavedStateHandleHolder, giving it creation extras if it is invalid, and onDestroy
 * clears it. The view model factory is Hilt's activity factory, which wraps the one from
 * BaseActivity.
 */
package com.solrebex.moduleorder.ui.detail;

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

public abstract class Hilt_OrderDetailActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_OrderDetailActivity(int layoutId) {
    super(layoutId);
    // Adding the listener here means injection happens inside the framework's onCreate dispatch,
    // so fields are set before code that follows super.onCreate.
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check is the fast path once the volatile field is set; the locked recheck stops
    // two threads from creating separate managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // Setting the flag first turns every later call into a no-op, so injection runs at most once
    // per instance.
    if (!injected) {
      injected = true;
      ((OrderDetailActivityInjector) generatedComponent()).inject((OrderDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
  public SavedStateHandleHolder viewModelLifecycle;
  private void initViewModelLifecycle() {
    // The holder is fetched only when the application is a component manager; if not, the field
    // stays null, which onDestroy checks.
    if (getApplication() instanceof GeneratedComponentManager) {
      viewModelLifecycle = componentManager().getSavedStateHandleHolder();
      if (viewModelLifecycle.isInvalid()) {
        viewModelLifecycle.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initViewModelLifecycle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (viewModelLifecycle != null) {
      viewModelLifecycle.clear();
    }
  }
}
