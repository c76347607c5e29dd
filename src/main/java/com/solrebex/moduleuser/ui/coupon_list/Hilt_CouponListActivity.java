/*
 * Adds Hilt injection and Hilt-backed view models to CouponListActivity on top of BaseActivity.
 * The constructor registers a listener that runs injectOnce once the activity's context is
 * available. injectOnce takes the component from a lazily built ActivityComponentManager and
 * injects the activity. onCreate then fetches the SavedStateHandleHolder from the same manager,
 * and onDestroy clears it. The default view model factory is wrapped by Hilt's activity factory.
 */
package com.solrebex.moduleuser.ui.coupon_list;

import android.content.Context;
import android.os.Bundle;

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

public abstract class Hilt_CouponListActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public SavedStateHandleHolder lifecycleHolder;

    public Hilt_CouponListActivity(int contentLayoutId) {
        super(contentLayoutId);
        registerContextListener();
    }

    private void registerContextListener() {
        // Registered in the constructor, so injection is in place as soon as the context becomes
        // available, with no onCreate override needed.
        addOnContextAvailableListener((Context context) -> injectOnce());
    }

    private void injectIfNeeded() {
        // If the application is not a Hilt component manager, the holder is skipped and
        // lifecycleHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            lifecycleHolder = componentManager().getSavedStateHandleHolder();
            if (lifecycleHolder.isInvalid()) {
                // Only an invalid holder receives the default view model creation extras; a valid
                // one keeps what it has.
                lifecycleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the holder, so the clear is guarded.
        if (lifecycleHolder != null) {
            lifecycleHolder.clear();
        }
    }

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

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void injectOnce() {
        if (!injected) {
            // The flag is set before injecting, so a repeated listener call does nothing.
            injected = true;
            ((CouponListActivityComponent) this.generatedComponent()).inject((CouponListActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
