package com.solrebex.moduleuser.ui.resetting_pwd;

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

public abstract class Hilt_ResettingPwdActivity<B extends ViewDataBinding> extends BaseActivity<B> implements
        GeneratedComponentManagerHolder {
  // Generated Component holder state.
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  // ViewModel holder helper for getting the CreationExtras during onCreate().
  public SavedStateHandleHolder viewModelHelper;

  // Generated Component state.
  public boolean injected = false;

  public Hilt_ResettingPwdActivity(
      int contentLayoutId) {
    super(contentLayoutId);
    registerContextListener();
  }

  // Lazily get the Component.
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Lazily create the component manager.
  @Override
  public final ActivityComponentManager componentManager() {
      // Double-checked locking; the volatile field makes a manager created under the lock visible
      // to other threads.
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

  // Get the CreationExtras and finish the init of the ViewModel Lifecycle portion.
  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Needs super.onCreate to have run first so creation extras can be read.
      setupViewModelHelper();
  }

  private void setupViewModelHelper() {
    // Without an application of type GeneratedComponentManager the helper stays null and nothing is cleaned up on
    // destroy.
    if (getApplication() instanceof GeneratedComponentManager) {
      viewModelHelper = componentManager().getSavedStateHandleHolder();
      if (viewModelHelper.isInvalid()) {
        viewModelHelper.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  // Wrap the default ViewModel factory with the component's one.
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  // Clean up the Component's ViewModel Lifecycle portion.
  @Override
  public void onDestroy() {
      super.onDestroy();
      // Guard for the case where setup skipped creating the helper.
      if (viewModelHelper != null) {
          viewModelHelper.clear();
      }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  public void inject() {
    // Ensures injection happens at most once even if the context listener fires again.
    if (!injected) {
      injected = true;
      // Inject this activity's members through the generated component.
        ((ResettingPwdActivityInjector) generatedComponent()).injectResettingPwdActivity(
                (ResettingPwdActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
