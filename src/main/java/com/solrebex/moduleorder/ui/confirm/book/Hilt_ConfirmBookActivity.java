/*
 * Base for ConfirmBookActivity that ties Hilt injection to the activity lifecycle. The constructor
 * registers a context-available listener, and that listener injects the activity once through a
 * component manager built lazily under double-checked locking. After super.onCreate, the
 * saved-state holder is fetched and, when invalid, given the default creation extras; onDestroy
 * clears it. The default view model factory is replaced by Hilt's activity factory, which wraps
 * the superclass one.
 */
package com.solrebex.moduleorder.ui.confirm.book;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import com.solrebex.libbase.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ConfirmBookActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
    public Hilt_ConfirmBookActivity(int layoutId) {
        super(layoutId);
        registerContextListener();
    }

    public void injectComponent() {
        // The flag turns repeat calls into no-ops, so the activity is injected at most once.
        if (!injected) {
            injected = true;
            ((ConfirmBookActivityInjector) generatedComponent()).injectActivity((ConfirmBookActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    @Override
    public final ActivityComponentManager componentManager() {
        // The volatile field lets the common path skip the lock, and the second check stops two
        // threads from each building a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private void injectIfNeeded() {
        // Assigns viewModelLifecycle as a side effect, and only when the application implements
        // GeneratedComponentManager.
        if (getApplication() instanceof GeneratedComponentManager && (viewModelLifecycle = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            viewModelLifecycle.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public dagger.hilt.android.internal.managers.SavedStateHandleHolder viewModelLifecycle;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed to Hilt's factory as the fallback it wraps.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
            .getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public boolean injected = false;

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; componentManager() builds the manager on first use if
        // injection has not already done so.
        injectIfNeeded();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectComponent();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when the application is not a GeneratedComponentManager or injectIfNeeded never
        // ran, so this check avoids a NullPointerException.
        if (viewModelLifecycle != null) {
            viewModelLifecycle.clear();
        }
    }
}
