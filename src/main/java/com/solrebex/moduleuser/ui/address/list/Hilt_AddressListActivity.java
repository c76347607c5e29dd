package com.solrebex.moduleuser.ui.address.list;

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
 * Injects on context availability, before onCreate. Sets up the view-model lifecycle after
 * super.onCreate and releases it in onDestroy.
 */
public abstract class Hilt_AddressListActivity<B extends ViewDataBinding> extends BaseActivity<B> implements d_2 {
  public boolean injected = false;

  /**
   * Set up in {@link #onCreate(Bundle)}; stays null unless the Application is a {@link c_2}.
   */
  public l_2 viewModelLifecycle;

  public volatile a_2 componentManager;

  public final Object componentManagerLock = new Object();

  public Hilt_AddressListActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Registering here ensures injection precedes every lifecycle callback that may use injected
    // fields.
    setupContextListener();
  }

  private void setupContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  /**
   * Runs only for a c_2 Application. If the Application is not one, viewModelLifecycle remains
   * null and onDestroy does nothing.
   */
  private void injectIfNeeded() {
    if (getApplication() instanceof c_2) {
      viewModelLifecycle = b().e();
      if (viewModelLifecycle.c()) {
        viewModelLifecycle.d(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Returns the generated component used for injecting the Activity.
   */
  @Override
  public final Object c() {
    return b().c();
  }

  /**
   * Returns the component manager, creating it once under a lock.
   */
  @Override
  public final a_2 b() {
    // Use a local variable to minimize volatile reads
    a_2 result = componentManager;
    // Double-checked locking. The inner re-read under the lock keeps creation to a single manager
    // even when threads race.
    if (result == null) {
      synchronized (componentManagerLock) {
        result = componentManager;
        if (result == null) {
          componentManager = result = createComponentManager();
        }
      }
    }
    return result;
  }

  /**
   * Creates a new component manager for use with {@link #b()}.
   */
  public a_2 createComponentManager() {
    return new a_2(this);
  }

  /**
   * Wraps the default {@link ViewModelProvider.Factory} of the superclass.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  /**
   * The flag is set before inject, so a repeat call is a no-op even if the first inject threw.
   */
  public void injectActivity() {
    if (!injected) {
      injected = true;
      ((AddressListActivitySubcomponent) c()).inject((AddressListActivity) i_2.a(this));
    }
  }

  @Override
  public void onDestroy() {
    // Cleanup follows super.onDestroy and is guarded against a lifecycle that was never created.
    super.onDestroy();
    if (viewModelLifecycle != null) {
      viewModelLifecycle.a();
    }
  }
}
