/*
 * Application base that builds its Dagger component on demand and injects the App subclass before
 * the inherited startup runs. The component manager gets its component from the supplier, which
 * builds it with this application as context. inject casts that component to ComponentFactory and
 * injects at most once.
 */
package com.privorix.jbsd.cc;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ComponentSupplier;

import com.solrebex.libbase.base.BaseApp;

import dagger.hilt.android.internal.modules.ApplicationContextModule;


import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_App extends BaseApp implements GeneratedComponentManagerHolder {
  /**
   * Set before injecting, so a second call to inject does nothing.
   */
  public boolean injected = false;

  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = 
      new dagger.hilt.android.internal.managers.ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public Object get() {

              return DaggerAppComponent.builder()
                  .applicationContextModule(new ApplicationContextModule(Hilt_App.this))
                  .build();
            }
          });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ComponentFactory) generatedComponent()).injectApp((App) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes first so App's injected fields are set before BaseApp.onCreate runs.
    inject();
    super.onCreate();
  }
}
