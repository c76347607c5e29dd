/*
 * Sets up Hilt injection for CoursePlayActivity on top of BaseActivity. The constructor registers
 * a context listener. Once the context is available, inject() gets the component from a lazily
 * created ActivityComponentManager, and that component fills CoursePlayActivity's fields. Default
 * ViewModel creation is routed through a Hilt factory that wraps the superclass one.
 */
package com.solrebex.modulestudy.ui.course_play;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solrebex.libbase.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CoursePlayActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
   /**
    * Set lazily in componentManager(); volatile so the double-checked read never sees a half-built
    * manager.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock;
   public boolean injected;

   public Hilt_CoursePlayActivity(int layoutId) {
      super(layoutId);
      this.componentManagerLock = new Object();
      this.injected = false;
      // Done in the constructor so injection is hooked up before any context is attached.
      this.registerContextListener();
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt ViewModels are served by the activity component; other ViewModels go to the wrapped
      // superclass factory.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public final void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_CoursePlayActivity.this.inject();
         }
      });
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // double-checked locking so the manager is created only once
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public void inject() {
      // Only the first call injects; later calls see injected true and return. A component that
      // does not implement CoursePlayActivityInjector makes the cast throw.
      if (!this.injected) {
         this.injected = true;
         ((CoursePlayActivityInjector)this.generatedComponent()).inject((CoursePlayActivity)UnsafeCasts.unsafeCast(this));
      }

   }
}
