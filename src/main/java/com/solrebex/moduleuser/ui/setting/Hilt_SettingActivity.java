package com.solrebex.moduleuser.ui.setting;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import bf.a_2;
import bf.l_2;

import com.solrebex.libbase.base.BaseActivity;

import kf.c_2;
import kf.d_2;
import kf.i_2;

public abstract class Hilt_SettingActivity<B extends ViewDataBinding> extends BaseActivity<B> implements
        d_2 {
  // Generated Component holder state.
  public volatile a_2 componentManager;

  public final Object componentManagerLock = new Object();

  // ViewModel holder helper for getting the CreationExtras during onCreate().
  public l_2 viewModelHelper;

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
  public final Object c() {
    return b().c();
  }

  // Lazily create the component manager.
  @Override
  public final a_2 b() {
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

  public a_2 createComponentManager() {
    return new a_2(this);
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
    // Skipped unless the application is a c_2; the helper then remains null.
    if (getApplication() instanceof c_2) {
      viewModelHelper = b().e();
      if (viewModelHelper.c()) {
        viewModelHelper.d(getDefaultViewModelCreationExtras());
      }
    }
  }

  // Wrap the default ViewModel factory with the component's one.
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  // Clean up the Component's ViewModel Lifecycle portion.
  @Override
  public void onDestroy() {
      super.onDestroy();
      // Helper is null when setup was skipped.
      if (viewModelHelper != null) {
          viewModelHelper.a();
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
        ((SettingActivityInjector) c()).injectSettingActivity(
                (SettingActivity) i_2.a(this));
    }
  }
}
