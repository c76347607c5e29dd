/*
 * Hilt base for the network diagnostics activity that injects fields once, on the first
 * context-available callback. It holds a lazily created, thread-safe ActivityComponentManager,
 * routes default ViewModel creation through Hilt, and manages the saved-state holder from onCreate
 * to onDestroy.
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

public abstract class Hilt_NetworkDiagnosticsActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
    /**
     * Volatile because componentManager() reads it outside the lock before deciding whether to
     * synchronize.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Ensures the injector runs only once per activity instance.
     */
    public boolean injected = false;

    /**
     * Holder for saved-state data; null unless the application hosts a generated component.
     */
    public SavedStateHandleHolder lifecycleComponent;

    public Hilt_NetworkDiagnosticsActivity(int layoutId) {
        super(layoutId);
        // Hooks injection to context availability so it happens before the subclass's setup runs.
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
        // Lazy, double-checked creation: only one manager is ever assigned, even under concurrent
        // first calls.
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
        // Lets Hilt-managed ViewModels be built with injected dependencies while keeping the
        // default factory as fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate so the component and extras exist when the holder is read.
        initLifecycleComponent();
    }

    private void initLifecycleComponent() {
        if (getApplication() instanceof GeneratedComponentManager) {
            lifecycleComponent = componentManager().getSavedStateHandleHolder();
            // Extras are set only on a holder that is still invalid, leaving an already populated
            // holder unchanged.
            if (lifecycleComponent.isInvalid()) {
                lifecycleComponent.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (lifecycleComponent != null) {
            // Null check covers apps whose application is not a GeneratedComponentManager.
            lifecycleComponent.clear();
        }
    }

    public void injectActivity() {
        if (!injected) {
            // Raising the flag first blocks repeated injection even if the injector call
            // re-enters.
            injected = true;
            ((NetworkDiagnosticsInjector) generatedComponent()).injectNetworkDiagnosticsActivity(((NetworkDiagnosticsActivity) UnsafeCasts.unsafeCast(this)));
        }
    }
}
