/*
 * Base class that injects the password login activity through Hilt's activity component. The
 * constructor adds a listener that injects once the context becomes available. After
 * super.onCreate, the saved-state handle holder is fetched from the component and stored, and
 * onDestroy clears it. One lazily built component manager serves generatedComponent, the holder
 * lookup and inject.
 */
package com.solrebex.moduleuser.ui.login;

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

public abstract class Hilt_PwdLoginActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
    public Hilt_PwdLoginActivity(int i) {
        super(i);
        // Added in the constructor so the listener is in place before context-available callbacks
        // fire during creation.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PwdLoginActivity.this.inject();
            }
        });
    }

    public volatile ActivityComponentManager component;
    public final Object componentLock = new Object();
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    private void injectIfNeeded() {
        // Applies only when the Application implements GeneratedComponentManager. Otherwise the
        // holder stays null and onDestroy skips clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder lifecycle = componentManager().getSavedStateHandleHolder();
            activityComponentManager = lifecycle;
            // Extras come from this activity's default view-model creation extras and are set only
            // while the holder reports itself invalid.
            if (lifecycle.isInvalid()) {
                activityComponentManager.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (activityComponentManager != null) {
            activityComponentManager.clear();
        }
    }

    public SavedStateHandleHolder activityComponentManager;

    @Override
    public final ActivityComponentManager componentManager() {
        if (component == null) {
            // Double-checked locking on the volatile field, so at most one manager is created even
            // under concurrent first calls.
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    public ActivityComponentManager createComponent() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // The flag limits injection to a single call per instance.
        if (!injected) {
            injected = true;
            ((PwdLoginActivitySubcomponent) generatedComponent()).injectPwdLoginActivity((PwdLoginActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public boolean injected = false;
}
