/*
 * Prepares StudyHomeFragment for Hilt: on attach it wraps the host context once, then injects the
 * fragment through StudyHomeFragmentSubcomponent. The path is onAttach, then initContextWrapper,
 * then injectIfNeeded, then generatedComponent, then componentManager(), which builds the
 * FragmentComponentManager lazily. The fields contextWrapper, componentManager, injected and
 * isHiltContext are shared by these steps, and each is set at most once per instance. Afterwards
 * getContext and onGetLayoutInflater return wrapped contexts, and
 * getDefaultViewModelProviderFactory wraps the default factory so Hilt-bound ViewModels are built
 * by Hilt.
 */
package com.solrebex.modulestudy.ui.home;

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

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_StudyHomeFragment<B extends ViewDataBinding> extends BaseFragment<B> implements GeneratedComponentManagerHolder {
    /**
     * Null until the first initContextWrapper call; nothing here resets it, so a re-attach keeps
     * the first wrapper.
     */
    public ContextWrapper contextWrapper;

    /**
     * Volatile so the unlocked first check in componentManager() never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Used only while the manager is being created in componentManager(); later reads go through
     * the volatile field without the lock.
     */
    public final Object componentLock = new Object();

    /**
     * Set before injection starts, so the second onAttach overload or a later re-attach does not
     * inject twice.
     */
    public boolean injected = false;

    /**
     * Set together with contextWrapper; while it is false, getContext returns null whenever the
     * host context is null.
     */
    public boolean isHiltContext;

    public Hilt_StudyHomeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public Hilt_StudyHomeFragment() {
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, while the wrapper is still null, or when the wrapper
        // resolves to this same activity; attaching to a different activity fails here, before any
        // injection.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() is needed here because this class's getContext calls
            // initContextWrapper and would recurse.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: before attach, super.getContext() is null and isHiltContext is still false, so
        // null comes back; once isHiltContext is true, the wrapper is returned even after the host
        // context is gone.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The second null check inside the lock stops two threads that both saw null
                    // from each building a manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void injectIfNeeded() {
        if (!injected) {
            // The cast to StudyHomeFragment requires this instance to be that subclass; the
            // subcomponent's inject then fills its fields.
            injected = true;
            ((StudyHomeFragmentSubcomponent) generatedComponent()).inject((StudyHomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a new wrapper tied to this fragment, so views
        // inflated through it see that wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
