package com.solrebex.moduleuser.ui.register;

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

public abstract class Hilt_RegisterActivity<B extends ViewDataBinding> extends BaseActivity<B> implements
        d_2 {
  // Generated Component holder state.
  public volatile a_2 componentManager;

  /**
   * Guards only the first creation of the component manager; reads after that go through the
   * volatile field without locking.
   */
  public final Object componentManagerLock = new Object();

  // ViewModel holder helper for getting the CreationExtras during onCreate().
  public l_2 viewModelHelper;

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
  public final Object c() {
    return b().c();
  }

  // Lazily create the component manager.
  @Override
  public final a_2 b() {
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

  public a_2 createComponentManager() {
    return new a_2(this);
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
    // Only an application of type c_2 gets the helper set up; otherwise viewModelHelper stays null
    // and onDestroy skips cleanup.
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
      // Null when setup was skipped, so the cleanup call is guarded.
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
    // The flag makes repeated context callbacks inject only once per instance.
    if (!injected) {
      injected = true;
      // Inject this activity's members through the generated component.
        ((RegisterActivityInjector) c()).injectRegisterActivity(
                (RegisterActivity) i_2.a(this));
    }
  }
}
