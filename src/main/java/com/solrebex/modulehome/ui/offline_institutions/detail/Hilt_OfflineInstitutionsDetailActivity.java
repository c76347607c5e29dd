package com.solrebex.modulehome.ui.offline_institutions.detail;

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

/**
 * Base for the detail activity that sets up its injection component on first use and injects the
 * activity once a context is available.
 */
public abstract class Hilt_OfflineInstitutionsDetailActivity<B extends ViewDataBinding> extends BaseActivity<B> implements d_2 {
  public volatile a_2 activityComponent;

  public final Object lock = new Object();

  public boolean injected = false;

  /**
   * The listener is registered from the constructor so that it is in place before any context
   * callback fires.
   */
  public Hilt_OfflineInstitutionsDetailActivity(int layoutId) {
    super(layoutId);
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  public l_2 componentManager;

  /**
   * Runs only when the application implements c_2; otherwise componentManager stays null and
   * onDestroy skips its cleanup.
   */
  private void injectIfNeeded() {
    if (getApplication() instanceof c_2) {
      componentManager = b().e();
      if (componentManager.c()) {
        componentManager.d(/* extras= */getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object c() {
    return b().c();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // super.onCreate runs first so the default ViewModel creation extras can be read afterwards.
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when injectIfNeeded never assigned it, for example when the application is not a c_2.
    if (componentManager != null) {
      componentManager.a();
    }
  }

  @Override
  public final a_2 b() {
    // Double-checked locking: the volatile field lets the first read skip the lock, and the second
    // check inside the lock ensures only one manager is ever created.
    if (activityComponent == null) {
      synchronized (lock) {
        if (activityComponent == null) {
          activityComponent = createComponentManager();
        }
      }
    }
    return activityComponent;
  }

  /**
   * Creates the component manager. Subclasses may override this to supply a custom one.
   */
  public a_2 createComponentManager() {
    return new a_2(this);
  }

  public void injectActivity(){
    // The flag makes repeated context callbacks inject only once; it is set before inject so a
    // re-entrant call does nothing.
    if (!injected) {
      injected = true;
      ((OfflineInstitutionsDetailActivityComponent) c()).inject((OfflineInstitutionsDetailActivity) i_2.a(this));
    }
  }
}
