package com.solrebex.moduleuser.ui.register;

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

public abstract class Hilt_RegisterActivity<B extends ViewDataBinding> extends BaseActivity<B> implements
        GeneratedComponentManagerHolder {
  // Generated Component holder state.
  public volatile ActivityComponentManager componentManager;

  /**
   * Guards only the first creation of the component manager; reads after that go through the
   * volatile field without locking.
   */
  public final Object componentManagerLock = new Object();

  // ViewModel holder helper for getting the CreationExtras during onCreate().
  public SavedStateHandleHolder viewModelHelper;

  // Generated Component state.
  public boolean injected = false;

  /**
   * The layout id is passed straight to the base activity; listener registration follows so
   * injection precedes creation.
   */
  public Hilt_RegisterActivity(
      int contentLayoutId) {
    super(contentLayoutId);
    // Registered in the constructor so injection runs as soon as a context is available, before
    // onCreate of subclasses uses injected members.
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
      // Double-checked locking: the outer check skips the lock once set, the inner one stops two
      // threads both creating a manager.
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
      // Runs after super.onCreate so the default creation extras are available to hand to the
      // helper.
      setupViewModelHelper();
  }

  private void setupViewModelHelper() {
    // Only an application of type GeneratedComponentManager gets the helper set up; otherwise viewModelHelper stays null
    // and onDestroy skips cleanup.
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
      // Null when setup was skipped, so the cleanup call is guarded.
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
    // The flag makes repeated context callbacks inject only once per instance.
    if (!injected) {
      injected = true;
      // Inject this activity's members through the generated component.
        ((RegisterActivityInjector) generatedComponent()).injectRegisterActivity(
                (RegisterActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
