/*
 * Base class for the search activity that connects it to Hilt: it injects the activity's members
 * and sends view model creation through Hilt. The constructor registers a context-available
 * listener that calls injectActivity. injectActivity gets the component from a lazily built
 * ActivityComponentManager and injects through SearchActivityInjector, and the injected flag
 * limits this to once per instance. onCreate then attaches the saved-state holder that view models
 * use, and onDestroy clears it, so the holder lasts for the activity's lifetime.
 */
package com.solrebex.modulehome.ui.search;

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

public abstract class Hilt_SearchActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
    /**
     * volatile so that the unlocked first check in componentManager() never sees a reference
     * before the manager it points to is fully built.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * The listener must be added here in the constructor, because the context becomes available
     * before any lifecycle method of this class could register it.
     */
    public Hilt_SearchActivity(int layoutResID) {
        super(layoutResID);
        this._initHiltInternal();
    }

    // Injection runs as soon as a context is attached, before onCreate.
    private void _initHiltInternal() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SearchActivity.this.injectActivity();
            }
        });
    }

    public SavedStateHandleHolder viewModelComponent;

    /**
     * Only runs when the application implements GeneratedComponentManager; otherwise viewModelComponent stays null and
     * onDestroy skips releasing it.
     */
    private void initViewModelComponent() {
        if (getApplication() instanceof GeneratedComponentManager) {
            viewModelComponent = componentManager().getSavedStateHandleHolder();
            if (viewModelComponent.isInvalid()) {
                viewModelComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }


    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's activity factory, which creates Hilt view models
        // and hands other classes to that factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewModelComponent();
    }

    @Override
    public void onDestroy() {
        // The null check covers activities whose application is not GeneratedComponentManager, where the component was
        // never created.
        super.onDestroy();
        if (viewModelComponent != null) {
            viewModelComponent.clear();
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final ActivityComponentManager componentManager() {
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
     * Called at most once per instance, inside the lock in componentManager().
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Both casts succeed only when this instance is a SearchActivity and its component implements
     * SearchActivityInjector.
     */
    public void injectActivity() {
        if (!injected) {
            // The flag is set before the inject call, so a repeated context-available callback
            // finds it true and does nothing.
            injected = true;
            ((SearchActivityInjector) generatedComponent()).inject(
                    (SearchActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
