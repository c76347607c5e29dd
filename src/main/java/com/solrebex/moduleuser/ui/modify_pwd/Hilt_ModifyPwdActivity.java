package com.solrebex.moduleuser.ui.modify_pwd;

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

public abstract class Hilt_ModifyPwdActivity<B extends ViewDataBinding> extends BaseActivity<B> implements d_2 {
  public volatile a_2 componentManagerCache;

  public l_2 retainedLifecycle;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ModifyPwdActivity(int layoutId) {
    super(layoutId);
    registerInjectListener();
  }

  private void registerInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Injection runs when the context becomes available, before onCreate, so injected fields
        // are set before subclass code uses them.
        inject();
      }
    });
  }

  private void initRetainedLifecycle() {
    // The retained lifecycle is only set up when the application implements c_2; otherwise it
    // stays null and onDestroy skips it.
    if (getApplication() instanceof c_2) {
      retainedLifecycle = b().e();
      if (retainedLifecycle.c()) {
        retainedLifecycle.d(getDefaultViewModelCreationExtras());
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
    super.onCreate(savedInstanceState);
    initRetainedLifecycle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application is not a c_2, so the guard is required.
    if (retainedLifecycle != null) {
      retainedLifecycle.a();
    }
  }

  @Override
  public final a_2 b() {
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check stops two threads that both saw null from each creating a manager.
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  public a_2 createComponentManager() {
    return new a_2(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the component call, so a second call never injects twice, even if
      // the first call throws.
      injected = true;
      ((ModifyPwdActivityComponent) c()).injectActivity(((ModifyPwdActivity) i_2.a(this)));
    }
  }
}
