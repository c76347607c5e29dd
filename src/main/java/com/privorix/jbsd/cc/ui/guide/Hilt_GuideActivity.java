/*
 * Hilt base for the guide activity that injects its dependencies as soon as a context is
 * available. Injection happens at most once. The activity component is created lazily and shared
 * through componentManager(). After onCreate it connects the saved-state holder when the
 * application hosts a Hilt component, and it clears that holder in onDestroy.
 */
package com.privorix.jbsd.cc.ui.guide;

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


public abstract class Hilt_GuideActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked read in componentManager() sees a fully built manager from
     * any thread.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards injectActivity so that a second context-available callback does not inject fields
     * twice.
     */
    public boolean injected = false;

    /**
     * Stays null when the application is not a GeneratedComponentManager; onDestroy checks for
     * that case.
     */
    public SavedStateHandleHolder lifecycleComponent;

    public Hilt_GuideActivity(int layoutId) {
        super(layoutId);
        // Registering in the constructor ensures injection runs before the base activity's
        // onCreate logic uses injected fields.
        registerInjectionListener();
    }

    public final void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the fast path skips the lock once the manager exists, and the
        // second check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt ViewModels are created through the component, and
        // other ViewModels fall back to the default.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the component manager and view model creation extras are
        // ready.
        initLifecycleComponent();
    }

    public final void initLifecycleComponent() {

        if (getApplication() instanceof GeneratedComponentManager) {
            lifecycleComponent = componentManager().getSavedStateHandleHolder();
            // Extras are supplied only when the holder has none yet, for example on first creation
            // and not after a configuration change.
            if (lifecycleComponent.isInvalid()) {
                lifecycleComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (lifecycleComponent != null) {
            // Releases the saved-state holder so it does not outlive the activity.
            lifecycleComponent.clear();
        }
    }

    public void injectActivity() {
        if (!injected) {
            // The flag is set before the call, so a reentrant call during injection returns
            // immediately.
            injected = true;
            ((GuideActivityComponent) generatedComponent()).injectGuideActivity(((GuideActivity)
                    UnsafeCasts.unsafeCast(this)));
        }
    }
}
