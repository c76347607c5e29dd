/*
 * Gives HomeFragment its Hilt fragment component. On attach it wraps the host context once and
 * then injects the fragment once through HomeFragment_GeneratedInjector. The component manager is
 * built lazily under a lock. Injection, the view model factory and the component accessors all
 * share that one manager.
 */
package com.solrebex.modulehome.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.solrebex.libcompose.base.BaseComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HomeFragment extends BaseComposeFragment implements GeneratedComponentManagerHolder {

    /**
     * Wrapper around the host context. It is null until the first attach, then built once and
     * reused.
     */
    public ContextWrapper componentContext;

    /**
     * Read from the host context when the wrapper is built. It decides whether getContext still
     * answers once the host context is gone.
     */
    public boolean disableContextFix;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before inject runs, so a second attach, or an inject that throws, never injects again.
     */
    public boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when a wrapper already exists and its activity differs from the one now attaching,
        // as when the same fragment object is reattached to a new activity.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            // Both values are read from the current host context, so this must run after
            // super.onAttach has set it.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile read avoids the lock once the manager exists, and
        // the second check inside the lock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment reports null. With it disabled, the wrapper
        // built earlier is returned even after the host context is gone.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that this fragment's Hilt view models are resolved through
        // its component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((HomeFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a component-aware context wrapper, so inflated views can
        // reach the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
