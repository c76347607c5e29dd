/*
 * Hilt base for the main activity that performs field injection once, when the activity first gets
 * a context. A single lazily built ActivityComponentManager supplies the generated component both
 * for injection and for the ViewModel factory. The saved-state holder is attached after onCreate
 * and cleared in onDestroy.
 */
package com.privorix.update.ui.main;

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

public abstract class Hilt_MainActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
    /**
     * Read without the lock on the fast path, so it must be volatile for safe publication.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before injecting, which keeps injectActivity idempotent.
     */
    public boolean injected = false;

    /**
     * Left null if the application does not expose a generated component.
     */
    public SavedStateHandleHolder lifecycleComponent;

    public Hilt_MainActivity(int layoutId) {
        super(layoutId);
        // The listener fires once the context is attached, which is before subclass onCreate code
        // needs injected members.
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // First check avoids locking on later calls; the check inside the lock prevents two
        // managers being built concurrently.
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
        // Hilt ViewModels resolve through the activity's component; others use the delegated
        // default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, since the holder and creation extras depend on the activity
        // being created.
        initLifecycleComponent();
    }

    private void initLifecycleComponent() {
        if (getApplication() instanceof GeneratedComponentManager) {
            lifecycleComponent = componentManager().getSavedStateHandleHolder();
            // Only a holder without extras receives them, so state kept across recreation is not
            // replaced.
            if (lifecycleComponent.isInvalid()) {
                lifecycleComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Guards the case where initLifecycleComponent never assigned the holder.
        if (lifecycleComponent != null) {
            lifecycleComponent.clear();
        }
    }

    public void injectActivity() {
        if (!injected) {
            // Casting the component to MainActivityInjector works because that entry point is
            // installed in the activity component.
            injected = true;
            ((MainActivityInjector) generatedComponent()).injectMainActivity(((MainActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
