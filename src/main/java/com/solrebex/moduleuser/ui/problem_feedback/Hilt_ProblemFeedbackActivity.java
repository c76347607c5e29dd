/*
 * Hooks dependency injection into the lifecycle of the activity behind the problem feedback
 * screen. The constructor registers a context-available listener that calls injectOnce. injectOnce
 * casts the component from componentManager() to the activity's injector interface and fills in
 * the fields. componentManager() builds its manager once, under a lock. In onCreate the
 * saved-state handle holder is fetched from that manager, and onDestroy clears it.
 * getDefaultViewModelProviderFactory wraps the parent factory so view models can come from the
 * component.
 */
package com.solrebex.moduleuser.ui.problem_feedback;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import com.solrebex.libbase.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProblemFeedbackActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
   /**
    * Volatile so that the unlocked read in componentManager() sees a fully built manager that
    * another thread published.
    */
   public volatile ActivityComponentManager componentManagerInstance;
   /**
    * Lock object guarding the one-time creation of componentManagerInstance.
    */
   public final Object componentManagerLock = new Object();
   /**
    * Holder fetched in injectOnCreate and released in onDestroy.
    */
   public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentManager;
   /**
    * Set on the first injectOnce call, so each later call does nothing.
    */
   public boolean injected = false;

   public Hilt_ProblemFeedbackActivity(int layoutId) {
      super(layoutId);
      // Registering here, before any lifecycle callback, ties injection to the moment the context
      // becomes available rather than to a later call.
      this.registerContextListener();
   }

   private void registerContextListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_ProblemFeedbackActivity.this.injectOnce();
         }
      });
   }

   /**
    * Only runs when the application implements dagger.hilt.internal.GeneratedComponentManager; otherwise componentManager stays null and
    * onDestroy skips its cleanup.
    */
   private void injectOnCreate() {
      if (this.getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
         // componentManager() builds the manager here if injection has not already done so.
         dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.componentManager = holder;
         // When the holder reports itself invalid, it is handed the activity's default view model
         // creation extras.
         if (holder.isInvalid()) {
            this.componentManager.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }
   }

   @Override
   public final Object generatedComponent() {
      // The first call, from whichever path reaches it first, builds the manager.
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The parent factory is passed in so that view models the component does not know still have
      // a factory to come from.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   @CallSuper
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Runs after the superclass onCreate, so the holder is fetched only once the activity itself
      // has been created.
      this.injectOnCreate();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = this.componentManager;
      if (holder != null) {
         // Releases the holder only after the superclass has finished its own destruction.
         holder.clear();
      }
   }

   // Lazily creates the component manager once (double-checked locking).
   @Override
   public final ActivityComponentManager componentManager() {
      // This first check skips locking on every call once the manager exists.
      if (this.componentManagerInstance == null) {
         synchronized (this.componentManagerLock) {
            // Re-checking inside the lock keeps two threads that both saw null from creating two
            // managers.
            if (this.componentManagerInstance == null) {
               this.componentManagerInstance = this.createComponentManager();
            }
         }
      }

      return this.componentManagerInstance;
   }

   /**
    * Called at most once per instance, from inside the lock in componentManager(); a subclass can
    * override it to supply another manager.
    */
   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   public void injectOnce() {
      if (!this.injected) {
         // The flag is set before injecting, so a re-entrant call during injection returns at
         // once; the casts assume the runtime object is a ProblemFeedbackActivity.
         this.injected = true;
         ((ProblemFeedbackActivity_GeneratedInjector) this.generatedComponent()).injectActivity((ProblemFeedbackActivity) UnsafeCasts.unsafeCast(this));
      }
   }
}
