/*
 * Adds Hilt injection to a BaseFragment so CourseDetailInfoFragment gets its dependencies when it
 * attaches. Either onAttach overload first wraps the host context through ensureContext, then
 * calls injectOnce. injectOnce gets the fragment's component from a lazily built
 * FragmentComponentManager and hands the fragment to InfoFragmentComponent. getContext and
 * onGetLayoutInflater give out wrappers bound to this fragment, and view models use Hilt's
 * factory.
 */
package com.solrebex.modulecourse.ui.detail.item;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.solrebex.libbase.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CourseDetailInfoFragment<B extends ViewDataBinding> extends BaseFragment<B> implements GeneratedComponentManagerHolder {
    /**
     * Context wrapper bound to this fragment; null until the first ensureContext call, which
     * ensureContext does not replace afterwards.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the unlocked first read in componentManager sees a manager only after another
     * thread has fully built it.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * When true, getContext keeps returning the wrapper even after the base context is gone, such
     * as after detach.
     */
    public boolean fragmentContextReady;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Default constructor for this fragment.
     */
    public Hilt_CourseDetailInfoFragment() {
        super();
    }

    public Hilt_CourseDetailInfoFragment(@LayoutRes int i) {
        super(i);
    }

    /**
     * Calls super first so super.getContext() is set before ensureContext wraps it, and injection
     * runs with the wrapper in place.
     */
    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContext();
        injectOnce();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        final ContextWrapper wrappedActivity = componentContext;
        // On a repeat attach the wrapper already exists, so the new activity must be the one it
        // wraps; a fragment kept across activities fails this check instead of reusing the old
        // wrapper.
        Preconditions.checkState(
                wrappedActivity == null
                        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        injectOnce();
    }

    private void ensureContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fragmentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns null when the base context is null and the flag is false, for example before the
     * first attach; otherwise it returns the wrapper, building it if needed.
     */
    @Override
    @Nullable
    public Context getContext() {
        if (super.getContext() == null && !fragmentContextReady) {
            return null;
        } else {
            ensureContext();
            return componentContext;
        }
    }

    @Override
    @NonNull
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the generated component manager, creating it if necessary.
     * This methods is thread safe.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // The second null check under the lock stops two threads that both saw null from each
        // creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager, only called once by {@link #componentManager()}.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects this fragment's members the first time it is attached.
     */
    public void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so a later attach skips injection even if this one
            // threw; unsafeCast treats this abstract base as the concrete CourseDetailInfoFragment
            // that InfoFragmentComponent expects.
            injected = true;
            ((InfoFragmentComponent) generatedComponent()).injectInfoFragment(UnsafeCasts.<CourseDetailInfoFragment>unsafeCast(this));
        }
    }

    @Override
    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a wrapper bound to this fragment, so views inflated through it
        // see this fragment's context rather than only the activity's.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
