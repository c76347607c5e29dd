/*
 * Base class that injects the phone login activity through Hilt's activity component. A listener
 * registered in the constructor injects once the context becomes available. After super.onCreate,
 * the component's saved-state handle holder is fetched and kept until onDestroy clears it.
 * generatedComponent, the holder lookup and inject all share one lazily built component manager.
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

public abstract class Hilt_PhoneLoginActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
    public Hilt_PhoneLoginActivity(int i) {
        super(i);
        // Registered in the constructor so the listener exists before context-available callbacks
        // fire during creation.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PhoneLoginActivity.this.inject();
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
        // Done only when the Application implements GeneratedComponentManager. If it does not, the
        // holder field stays null and onDestroy does no clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder lifecycle = componentManager().getSavedStateHandleHolder();
            activityComponentManager = lifecycle;
            // Extras come from the default view-model creation extras and are set only while the
            // holder reports itself invalid.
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
            // The second null check under the lock stops two racing first calls from each building
            // a manager.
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
        // The flag ensures injection runs at most once per instance.
        if (!injected) {
            injected = true;
            ((PhoneLoginActivitySubcomponent) generatedComponent()).injectPhoneLoginActivity((PhoneLoginActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public boolean injected = false;
}
