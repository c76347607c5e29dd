package com.solrebex.moduleuser.ui.agreement;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import bf.a_2;
import bf.l_2;

import com.solrebex.libbase.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kf.c_2;
import kf.d_2;
import kf.i_2;

/**
 * Base activity that hooks injection into the activity lifecycle. The component manager is created
 * lazily and shared by every call to b() and c().
 */
public abstract class Hilt_AgreementActivity<B extends ViewDataBinding> extends BaseActivity<B> implements d_2 {
  public volatile a_2 componentManager;

  public final Object componentManagerLock = new Object();

  public Hilt_AgreementActivity(int layoutResId) {
    super(layoutResId);
    this._initHiltInternal();
  }

  /**
   * Injection is deferred until a context is available, because the component cannot be reached
   * while the constructor is still running.
   */
  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  public l_2 lifecycleHelper;

  /**
   * Runs only when the application implements c_2. The helper is kept so onDestroy can call a() on
   * it.
   */
  private void injectIfNeeded() {
    if (getApplication() instanceof c_2) {
      lifecycleHelper = b().e();
      if(lifecycleHelper.c()) {
        lifecycleHelper.d(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object c() {
    return b().c();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The helper is set up after super.onCreate, so it sees the activity as already created.
   */
  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    // lifecycleHelper stays null when the application is not a c_2, hence the null check.
    super.onDestroy();
    if (lifecycleHelper != null) {
      lifecycleHelper.a();
    }
  }

  /** Returns the component manager, creating it on first use. */
  @Override
  public final a_2 b() {
    // Double-checked locking. The volatile field makes a manager built on one thread fully visible
    // to others, and the lock keeps two managers from being created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager. */
  public a_2 createComponentManager() {
    return new a_2(this);
  }

  /**
   * The flag is set before injecting, so a second context callback never injects twice.
   */
  public void injectActivity() {
    if (!injected) {
      injected = true;
      ((AgreementActivityInjector) c()).injectAgreementActivity((AgreementActivity) i_2.a(this));
    }
  }

  public boolean injected = false;
}
