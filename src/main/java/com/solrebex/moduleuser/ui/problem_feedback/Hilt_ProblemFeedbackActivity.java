package com.solrebex.moduleuser.ui.problem_feedback;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import bf.a_2;

import com.solrebex.libbase.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kf.d_2;
import kf.i_2;

/**
 * Base for the activity: injects its fields once when a context first becomes available, before
 * subclass code runs in onCreate.
 */
public abstract class Hilt_ProblemFeedbackActivity<B extends ViewDataBinding> extends BaseActivity<B> implements d_2 {
   public volatile a_2 componentManagerInstance;
   public final Object componentManagerLock = new Object();
   public bf.l_2 componentManager;
   public boolean injected = false;

   public Hilt_ProblemFeedbackActivity(int layoutId) {
      super(layoutId);
      // The listener is registered in the constructor so injection happens before any onCreate
      // logic.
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
    * Only runs when the application implements kf.c_2; otherwise componentManager stays null and
    * onDestroy skips its cleanup.
    */
   private void injectOnCreate() {
      if (this.getApplication() instanceof kf.c_2) {
         bf.l_2 holder = this.b().e();
         this.componentManager = holder;
         // View model creation extras are handed over only when the holder reports c() as true.
         if (holder.c()) {
            this.componentManager.d(this.getDefaultViewModelCreationExtras());
         }
      }
   }

   @Override
   public final Object c() {
      return this.b().c();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   @CallSuper
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.injectOnCreate();
   }

   @Override
   public void onDestroy() {
      // Cleanup runs after super.onDestroy, and only if injectOnCreate set a holder.
      super.onDestroy();
      bf.l_2 holder = this.componentManager;
      if (holder != null) {
         holder.a();
      }
   }

   // Lazily creates the component manager once (double-checked locking).
   @Override
   public final a_2 b() {
      if (this.componentManagerInstance == null) {
         synchronized (this.componentManagerLock) {
            if (this.componentManagerInstance == null) {
               this.componentManagerInstance = this.createComponentManager();
            }
         }
      }

      return this.componentManagerInstance;
   }

   public a_2 createComponentManager() {
      return new a_2(this);
   }

   /**
    * The flag is set before injecting, so a second context callback never injects twice.
    */
   public void injectOnce() {
      if (!this.injected) {
         this.injected = true;
         ((ProblemFeedbackActivity_GeneratedInjector) this.c()).injectActivity((ProblemFeedbackActivity) i_2.a(this));
      }
   }
}
