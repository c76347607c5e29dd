/*
 * Base fragment that hooks BookHomeFragment into Hilt. Each onAttach overload calls ensureContext
 * and then inject. ensureContext builds the context wrapper once, and inject gets the component
 * from a lazily created FragmentComponentManager and injects fields once. getContext and
 * onGetLayoutInflater hand out the wrapped context, and getDefaultViewModelProviderFactory sends
 * view-model creation through Hilt's factory.
 */
package com.solrebex.modulebook.ui.home;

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

public abstract class Hilt_BookHomeFragment<B extends ViewDataBinding> extends BaseFragment<B> implements GeneratedComponentManagerHolder {

    /**
     * Built once by ensureContext from the host context and then reused; onAttach(Activity) uses
     * it to detect a reattach to a different activity.
     */
    public ContextWrapper contextWrapper;

    /**
     * When true, getContext returns the wrapper even after the host context has become null.
     */
    public boolean isHiltContext;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_BookHomeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    public Hilt_BookHomeFragment() {
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Fragment.onAttach(Context) calls onAttach(Activity) when the host is an activity, so the
        // overload below usually wraps and injects first, and these two calls then return at once.
        inject();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The check passes on first attach, when no wrapper exists, or when the wrapper resolves
        // to this same activity; a different activity fails the check and throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // 宿主上下文为空时，由标志位决定是否返回 null
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through a clone bound to a Hilt wrapper lets views created for this fragment
        // reach its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void ensureContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the same host context right after the wrapper is built; later
            // calls change neither field.
            isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so the second onAttach path, or any repeat call,
            // does nothing more; the cast assumes this object is a BookHomeFragment.
            injected = true;
            ((BookHomeFragmentComponent) generatedComponent()).injectFragment((BookHomeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    // 双重检查锁，延迟创建组件管理器
    @Override
    public final FragmentComponentManager componentManager() {
        // volatile on the field plus a second null check inside the lock mean only one manager is
        // ever assigned, even if two threads race here.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

}
