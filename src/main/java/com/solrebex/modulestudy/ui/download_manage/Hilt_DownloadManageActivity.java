package com.solrebex.modulestudy.ui.download_manage;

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

public abstract class Hilt_DownloadManageActivity<B extends ViewDataBinding> extends BaseActivity<B> implements d_2 {
  /**
   * Volatile so a manager published under componentLock is seen by threads that read it without
   * the lock.
   */
  public volatile a_2 cachedComponentManager;

  public final Object componentLock = new Object();

  public l_2 savedStateHandleHolder;

  /**
   * Ensures inject() does its work at most once for this activity instance.
   */
  public boolean injected = false;

  /**
   * The context listener added here triggers inject() before onCreate's body runs.
   */
  public Hilt_DownloadManageActivity(int layoutResId) {
    super(layoutResId);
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

  /**
   * Does nothing unless the application implements c_2, leaving savedStateHandleHolder null for
   * onDestroy.
   */
  private void injectIfNeeded() {
    if (getApplication() instanceof c_2) {
      savedStateHandleHolder = b().e();
      if (savedStateHandleHolder.c()) {
        savedStateHandleHolder.d(getDefaultViewModelCreationExtras());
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

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when injectIfNeeded skipped setup, so the release call is guarded.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  /**
   * Lazily creates the manager once; the inner null check handles two threads racing past the
   * first.
   */
  @Override
  public final a_2 b() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public a_2 createComponentManager() {
    return new a_2(this);
  }

  /**
   * injected is set before the injector call, so a repeated or nested call returns without
   * injecting.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((DownloadManageActivityInjector) c()).injectDownloadManageActivity((DownloadManageActivity) i_2.a(this));
    }
  }
}
