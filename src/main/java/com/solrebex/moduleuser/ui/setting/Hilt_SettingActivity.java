package com.solrebex.moduleuser.ui.setting;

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

public abstract class Hilt_SettingActivity<B extends ViewDataBinding> extends BaseActivity<B> implements
        GeneratedComponentManagerHolder {
  // Generated Component holder state.
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  // ViewModel holder helper for getting the CreationExtras during onCreate().
  public SavedStateHandleHolder viewModelHelper;

  // Generated Component state.
  public boolean injected = false;

  /**
   * Registers the injection listener right after the base constructor so members are set before
   * onCreate.
   */
  public Hilt_SettingActivity(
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
      // Double-checked locking so only one component manager is created under concurrent first
      // access.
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
      // Called after super.onCreate, once creation extras can be obtained.
      setupViewModelHelper();
  }

  private void setupViewModelHelper() {
    // Skipped unless the application is a GeneratedComponentManager; the helper then remains null.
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
      // Helper is null when setup was skipped.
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
    // The injected flag stops a second injection on repeated context callbacks.
    if (!injected) {
      injected = true;
      // Inject this activity's members through the generated component.
        ((SettingActivityInjector) generatedComponent()).injectSettingActivity(
                (SettingActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
