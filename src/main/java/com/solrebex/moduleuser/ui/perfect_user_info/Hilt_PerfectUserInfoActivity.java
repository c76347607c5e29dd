package com.solrebex.moduleuser.ui.perfect_user_info;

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

/**
 * Base activity that injects the subclass once its context is available and lazily holds the ActivityComponentManager
 * manager built from this activity.
 */
public abstract class Hilt_PerfectUserInfoActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_PerfectUserInfoActivity(int layoutId) {
        super(layoutId);

        // Registered in the constructor so the listener is in place before the activity gets its
        // context; injection then runs before onCreate bodies use injected fields.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the lazily created manager, so the first call here also creates it.
        return componentManager().generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }


    // Lazily creates the component manager with double-checked locking.
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * The flag is set before inject runs, so a second context callback never injects twice, even
     * if inject throws.
     */
    public void injectIfNeeded() {
        {
            if (!injected) {
                injected = true;
                ((PerfectUserInfoActivityComponent) generatedComponent()).inject(
                        (PerfectUserInfoActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(
                                this
                        ));
            }
        }
    }



    private void initSavedStateHandles() {
        // Only when the application is a GeneratedComponentManager is the holder fetched; otherwise
        // savedStateHandleHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }


    public SavedStateHandleHolder savedStateHandleHolder;

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate so the creation extras read here are available.
        initSavedStateHandles();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Null when the application is not a GeneratedComponentManager, hence the guard.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view model creation goes through ActivityComponentManager; the superclass
        // factory is passed in as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
