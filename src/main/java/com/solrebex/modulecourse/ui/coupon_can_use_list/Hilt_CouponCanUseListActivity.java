/*
 * Base activity that hooks CouponCanUseListActivity into the Hilt activity component. Injection
 * runs once, from a context-available listener added in the constructor, through a lazily built
 * ActivityComponentManager. onCreate then links the manager's SavedStateHandleHolder to the view
 * model creation extras, and onDestroy clears it. The default view model factory is wrapped so
 * Hilt view models resolve through this component.
 */
package com.solrebex.modulecourse.ui.coupon_can_use_list;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import com.solrebex.libbase.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CouponCanUseListActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {

    /**
     * Set in onCreate only when the application is a GeneratedComponentManager; otherwise it stays
     * null, hence the check in onDestroy.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps inject() to one run even if the context callback fires again.
     */
    public boolean injected = false;

    public Hilt_CouponCanUseListActivity(int layoutId) {
        super(layoutId);
        // Registering before onCreate means injection happens as soon as the context becomes
        // available, before subclass onCreate code can use injected fields.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Without a Hilt application there is no component to ask, so the holder is left null.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Only a holder that is not yet set up receives the extras; a valid one is kept as it is.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    // Generated graph
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory serves Hilt view models and falls back to the default factory passed as
        // the second argument.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    // Component Manager
    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field and the lock make racing threads share one
        // manager.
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

    public void inject() {
        if (!injected) {
            // The flag is set before the call, so a later call skips injection even if this one
            // throws.
            injected = true;
            ((CouponCanUseListActivityComponent) generatedComponent()).injectCouponCanUseListActivity((CouponCanUseListActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
