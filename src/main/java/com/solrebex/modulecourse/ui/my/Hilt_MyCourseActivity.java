package com.solrebex.modulecourse.ui.my;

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

import kf.d_2;

public abstract class Hilt_MyCourseActivity<B extends ViewDataBinding> extends BaseActivity<B> implements d_2 {
  public volatile a_2 componentManager;
  
  public final Object componentLock = new Object();
  
  public l_2 lifecycleComponent;
  public boolean injected = false;
  
  public Hilt_MyCourseActivity(int layoutResId) {
    super(layoutResId);
    // The listener is registered in the constructor so that injection runs once a context is
    // available, which is before onCreate finishes.
    this.registerContextListener();
  }
  
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
            injectActivity();
        }
      });
  }
  
  private void injectIfNeeded() {
    // The lifecycle component is set up only when the application implements the Hilt
    // component-holder interface; otherwise it stays null.
    if (getApplication() instanceof kf.c_2) {
      this.lifecycleComponent = b().e();
      if (lifecycleComponent.c()) {
        lifecycleComponent.d(getDefaultViewModelCreationExtras());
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
  
  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    injectIfNeeded();
  }
  
  /**
   * The null check covers activities whose application skipped setup in injectIfNeeded.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if(lifecycleComponent != null){
      lifecycleComponent.a();
    }
  }
  
  /**
   * This is a lazy getter for the component manager.
   */
  @Override
  public final a_2 b() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check stops two threads from each creating a manager.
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
  
  public void injectActivity() {
    if (!injected) {
      // The flag is set before the call, so the injection cannot repeat.
      injected = true;
      ((MyCourseActivitySubcomponent) c()).injectActivity((MyCourseActivity) kf.i_2.a(this));
    }
  }
  
}
