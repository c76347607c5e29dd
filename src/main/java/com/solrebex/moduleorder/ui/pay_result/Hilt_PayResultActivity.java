package com.solrebex.moduleorder.ui.pay_result;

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
import kf.i_2;

/**
 * Base for the pay result activity; injection runs from a context-available listener, before
 * onCreate returns to subclasses.
 */
public abstract class Hilt_PayResultActivity<B extends ViewDataBinding> extends BaseActivity<B> implements kf.d_2 {
  public l_2 retainedComponentManager;

  public volatile a_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_PayResultActivity(int layoutId) {
    super(layoutId);
    // Registered in the constructor so the listener exists before the context becomes available.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initRetainedComponent();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application is not a c_2, so nothing was set up to release.
    if (retainedComponentManager != null) {
      retainedComponentManager.a();
    }
  }

  private void initRetainedComponent() {
    if (getApplication() instanceof c_2) {
      retainedComponentManager = b().e();
      // Creation extras are passed only when the manager reports it needs them.
      if (retainedComponentManager.c()) {
        retainedComponentManager.d(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object c() {
    return b().c();
  }

  @Override
  public final a_2 b() {
    // Double-checked locking on the volatile field creates exactly one manager even under
    // concurrent calls.
    if (componentManager == null) {
      synchronized (componentLock) {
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

  // Injects the activity's dependencies only once
  public void inject() {
    // Set before injecting so a repeated context callback cannot inject twice.
    if (!injected) {
      injected = true;
      ((PayResultActivityInjector) c()).injectPayResultActivity((PayResultActivity) i_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
