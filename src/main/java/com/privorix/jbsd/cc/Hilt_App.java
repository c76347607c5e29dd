package com.privorix.jbsd.cc;

import androidx.annotation.CallSuper;

import bf.f;

import com.solrebex.libbase.base.BaseApp;

import df.c_2;

import di.ComponentFactory;

import kf.d_2;
import kf.i_2;

public abstract class Hilt_App extends BaseApp implements d_2 {
  public boolean injected = false;

  public final bf.d_2 componentManager = 
      new bf.d_2(
          new f() {
            @Override
            public Object get() {

              return DaggerAppComponent.builder()
                  .applicationContextModule(new c_2(Hilt_App.this))
                  .build();
            }
          });

  @Override
  public final Object c() {
    return b().c();
  }

  @Override
  public final bf.d_2 b() {
    return componentManager;
  }

  /**
   * Sets the flag before injecting, so a reentrant call during injection does nothing.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((ComponentFactory) c()).injectApp((App) i_2.a(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate() so that injected fields are ready when the base class
    // starts using them.
    inject();
    super.onCreate();
  }
}
