package com.solrebex.modulestudy.ui.course_play_v2;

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

public abstract class Hilt_CoursePlayActivity<B extends ViewDataBinding> extends BaseActivity<B> implements d_2 {
  public volatile a_2 cachedComponentManager;

  public final Object componentLock = new Object();

  public l_2 savedStateHandleHolder;

  /**
   * Guards inject() so the members are injected at most once, even if the context listener fires
   * again.
   */
  public boolean injected = false;

  /**
   * The listener is registered in the constructor so injection runs when the context becomes
   * available, before onCreate's body.
   */
  public Hilt_CoursePlayActivity(int layoutResId) {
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
   * Only runs when the application implements c_2; otherwise savedStateHandleHolder stays null and
   * onDestroy skips it.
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
    // super.onCreate runs first, so the creation extras passed to the holder are read after the
    // base activity is set up.
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  /**
   * Double-checked locking: the volatile field lets later calls skip the lock, and the second null
   * check stops two threads from each creating a manager.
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
   * The flag is set before the call, so a re-entrant call during injection does nothing.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((CoursePlayActivityInjector) c()).injectCoursePlayActivity((CoursePlayActivity) i_2.a(this));
    }
  }
}
