/*
 * Sets up Hilt injection for CoursePlayLivingFragment on top of BaseFragment. On attach,
 * ensureContext wraps the host context once through FragmentComponentManager. inject() then has
 * the lazily created component fill the fragment's fields. getContext and onGetLayoutInflater
 * return that wrapper rather than the bare context, so the fragment and the views it inflates
 * reach its component. ViewModels are created through a Hilt factory.
 */
package com.solrebex.modulestudy.ui.course_play.item;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solrebex.libbase.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CoursePlayLivingFragment<B extends ViewDataBinding> extends BaseFragment<B> implements GeneratedComponentManagerHolder {
   /**
    * Created once in ensureContext and kept; because it is not cleared here, reattaching to
    * another activity fails the check in onAttach(Activity).
    */
   public ContextWrapper contextWrapper;
   /**
    * True when the get-context fix flag is disabled, which keeps getContext returning the wrapper
    * even after detach.
    */
   public boolean contextChecked;
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock;
   public boolean injected;

   public Hilt_CoursePlayLivingFragment(int layoutId) {
      super(layoutId);
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   /**
    * No-argument form for framework re-creation of the fragment.
    */
   public Hilt_CoursePlayLivingFragment() {
      this.componentManagerLock = new Object();
      this.injected = false;
   }

   @Override
   @CallSuper
   public void onAttach(Context context) {
      // Either onAttach overload may run for one attach; the null check and the injected flag keep
      // the wrapping and the injection to one time each.
      super.onAttach(context);
      this.ensureContext();
      this.inject();
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      boolean sameContext;
      // Example: attached first to activity A, then to activity B. The wrapper's activity is A,
      // not B, so checkState fails. With no wrapper yet, the check passes.
      if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
         sameContext = false;
      } else {
         sameContext = true;
      }

      Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContext();
      this.inject();
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public Context getContext() {
      // Returns null once detached unless the fix is disabled; otherwise returns the wrapper,
      // creating it on first use.
      if (super.getContext() == null && !this.contextChecked) {
         return null;
      }
      this.ensureContext();
      return this.contextWrapper;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final FragmentComponentManager componentManager() {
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

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public final void ensureContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         // Only ever set alongside contextWrapper, so true implies the wrapper exists.
         this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public void inject() {
      if (!this.injected) {
         this.injected = true;
         ((CoursePlayLivingFragmentInjector)this.generatedComponent()).inject((CoursePlayLivingFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Wrapping the cloned inflater's context lets views inflated by this fragment resolve Hilt
      // lookups through it.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
