/*
 * Injects dependencies into the problem feedback result fragment during attach, the same way the
 * commit fragment base does. Each onAttach overload builds a wrapped host context once and injects
 * once. Injection goes through the fragment component, which is created lazily and cast to the
 * result fragment's injector interface. getContext and the layout inflater both expose the wrapped
 * context, so lookups through them can find this fragment's component. Re-attaching to a different
 * activity is refused with an IllegalStateException.
 */
package com.solrebex.moduleuser.ui.problem_feedback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.solrebex.libbase.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_ProblemFeedbackResultFragment<B extends ViewDataBinding> extends BaseFragment<B> implements GeneratedComponentManagerHolder {
   /**
    * Built from the host context on the first attach and reused afterwards; being non-null is what
    * marks a previous attach.
    */
   public ContextWrapper contextWrapper;
   /**
    * Flag read once with the wrapper; true lets getContext return the wrapper even when the
    * fragment's own context is null.
    */
   public boolean contextAvailable;
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   public Hilt_ProblemFeedbackResultFragment() {
   }

   public Hilt_ProblemFeedbackResultFragment(int layoutId) {
      super(layoutId);
   }

   @Override
   @MainThread
   @CallSuper
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.contextWrapper;
      boolean attachAllowed;
      // For example, a first attach passes because the wrapper is null, a second attach to the
      // same activity passes, and attaching to a new activity instance fails.
      if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
         attachAllowed = true;
      } else {
         attachAllowed = false;
      }

      // Fails with IllegalStateException and this message when the check above is false.
      Preconditions.checkState(attachAllowed, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectOnce();
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContextWrapper();
      // Guarded helpers make a second pass through attach harmless: the wrapper is not rebuilt and
      // injection does not repeat.
      this.injectOnce();
   }

   private void initContextWrapper() {
      // The wrapper and flag are set together, only on the first call.
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Null is returned only when the base context is null and the flag is false; otherwise the
      // wrapper is ensured and returned.
      if (super.getContext() == null && !this.contextAvailable) {
         return null;
      } else {
         this.initContextWrapper();
         return this.contextWrapper;
      }
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // The cloned inflater carries a wrapped context, so views it inflates can reach this
      // fragment's component.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   // Lazily creates the component manager once (double-checked locking).
   @Override
   public final FragmentComponentManager componentManager() {
      // Fast path without locking once the manager has been created.
      if (this.componentManager == null) {
         synchronized (this.componentManagerLock) {
            // Second null check under the lock so only one manager is ever stored.
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   /**
    * Invoked once per fragment from inside the lock; overriding it changes which manager is built.
    */
   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public void injectOnce() {
      if (!this.injected) {
         // Marking before injecting keeps repeated attaches from injecting twice; the cast expects
         // a ProblemFeedbackResultFragment at runtime.
         this.injected = true;
         ((ProblemFeedbackResultFragment_GeneratedInjector) this.generatedComponent()).injectResultFragment((ProblemFeedbackResultFragment) UnsafeCasts.unsafeCast(this));
      }
   }
}
