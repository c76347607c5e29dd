package com.solrebex.moduleuser.ui.resetting_pwd;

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

public abstract class Hilt_ResettingPwdActivity<B extends ViewDataBinding> extends BaseActivity<B> implements
        d_2 {
  // Generated Component holder state.
  public volatile a_2 componentManager;

  public final Object componentManagerLock = new Object();

  // ViewModel holder helper for getting the CreationExtras during onCreate().
  public l_2 viewModelHelper;

  // Generated Component state.
  public boolean injected = false;

  public Hilt_ResettingPwdActivity(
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

  public a_2 createComponentManager() {
    return new a_2(this);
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
    // Without an application of type c_2 the helper stays null and nothing is cleaned up on
    // destroy.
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
      // Guard for the case where setup skipped creating the helper.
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
    // Ensures injection happens at most once even if the context listener fires again.
    if (!injected) {
      injected = true;
      // Inject this activity's members through the generated component.
        ((ResettingPwdActivityInjector) c()).injectResettingPwdActivity(
                (ResettingPwdActivity) i_2.a(this));
    }
  }
}
