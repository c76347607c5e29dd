/*
 * Base activity that hooks BookDetailActivity into Hilt. A context listener added in the
 * constructor calls inject, which gets the component from a lazily created
 * ActivityComponentManager and injects fields once. onCreate then fetches the
 * SavedStateHandleHolder from that manager and gives it creation extras when invalid, and
 * onDestroy clears it. getDefaultViewModelProviderFactory wraps the base factory so view models in
 * the key set are built through injection.
 */
package com.solrebex.modulebook.ui.detail;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import com.solrebex.libbase.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BookDetailActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
    /**
     * Assigned only by injectIfNeeded during onCreate; onDestroy reads it to decide whether to
     * clear.
     */
    public SavedStateHandleHolder viewModelLifecycle;

    /**
     * volatile makes a manager assigned inside the lock visible to the unsynchronized null check
     * in componentManager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Checked and set by inject to limit injection to one run per activity.
     */
    public boolean injected = false;

    /**
     * The listener must exist before the context becomes available, so it is added during
     * construction.
     */
    public Hilt_BookDetailActivity(int contentLayoutId) {
        super(contentLayoutId);
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {

                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    /**
     * This only acts when the application implements GeneratedComponentManager. Otherwise viewModelLifecycle stays null.
     */
    private void injectIfNeeded() {
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelLifecycle = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder receives the activity's default creation extras; a valid one
            // is left unchanged.
            if (viewModelLifecycle.isInvalid()) {
                viewModelLifecycle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Classes listed in the key set go through Hilt's factory; anything else reaches the base
        // factory given as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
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
        // The holder is null when the application is not a Hilt component holder, so clearing is
        // skipped in that case.
        if (viewModelLifecycle != null) {
            viewModelLifecycle.clear();
        }
    }

    // 双重检查锁，延迟创建组件管理器
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Re-checking under the lock stops two threads that both saw null from each
                    // building a manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        if (!injected) {
            // Setting the flag first turns a reentrant call into a no-op; the cast assumes this
            // object is a BookDetailActivity.
            injected = true;
            ((BookDetailActivityComponent) generatedComponent()).injectActivity((BookDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }

}
