/*
 * Base activity that connects MyCourseActivity to Hilt. A listener registered in the constructor
 * injects fields once, through an activity component that componentManager builds lazily. onCreate
 * fetches the SavedStateHandleHolder and gives it the default view model creation extras when it
 * is invalid, and onDestroy clears it. The default view model factory is replaced by Hilt's
 * activity factory.
 */
package com.solrebex.modulecourse.ui.my;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import com.solrebex.libbase.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MyCourseActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;
  
  public final Object componentLock = new Object();
  
  public SavedStateHandleHolder lifecycleComponent;
  public boolean injected = false;
  
  public Hilt_MyCourseActivity(int layoutResId) {
    super(layoutResId);
    // Registered in the constructor so the listener is already in place when the context first
    // becomes available.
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
    // Runs only when the application holds a Hilt component. Otherwise lifecycleComponent stays
    // null, and onDestroy skips clearing it.
    if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
      this.lifecycleComponent = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid.
      if (lifecycleComponent.isInvalid()) {
        lifecycleComponent.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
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
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    // lifecycleComponent is null when injectIfNeeded skipped setup, for example under a non-Hilt
    // application.
    if(lifecycleComponent != null){
      lifecycleComponent.clear();
    }
  }
  
  /**
   * This is a lazy getter for the component manager.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
  
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }
  
  public void injectActivity() {
    if (!injected) {
      // The flag is set before the call, so a repeated context callback does not inject a second
      // time.
      injected = true;
      ((MyCourseActivitySubcomponent) generatedComponent()).injectActivity((MyCourseActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }
  
}
