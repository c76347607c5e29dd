package com.solrebex.modulebook.ui.coupon_can_use_list;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import bf.a_2;
import bf.l_2;

import com.solrebex.libbase.base.BaseActivity;

import kf.c_2;
import kf.d_2;
import kf.i_2;

/**
 * Abstract base for CouponCanUseListActivity that holds the injection state and a lazily built
 * component manager. Subclasses pass their layout id through to BaseActivity.
 */
public abstract class Hilt_CouponCanUseListActivity<B extends ViewDataBinding> extends BaseActivity<B> implements d_2 {
    public l_2 viewModelLifecycle;

    public volatile a_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * The context listener is registered in the constructor so that injection is queued before any
     * context becomes available.
     */
    public Hilt_CouponCanUseListActivity(int contentLayoutId) {
        super(contentLayoutId);
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {

                    // Runs once a context is attached, which is before onCreate. Injected fields
                    // are therefore ready by the time the subclass's onCreate body runs.
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    /**
     * This only acts when the application implements c_2. Otherwise viewModelLifecycle stays null,
     * and onDestroy then skips its cleanup.
     */
    private void injectIfNeeded() {
        if (getApplication() instanceof c_2) {
            viewModelLifecycle = b().e();
            if (viewModelLifecycle.c()) {
                viewModelLifecycle.d(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object c() {
        return b().c();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    /**
     * The null check covers the case where injectIfNeeded never assigned viewModelLifecycle.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (viewModelLifecycle != null) {
            viewModelLifecycle.a();
        }
    }

    // 双重检查锁，延迟创建组件管理器
    @Override
    public final a_2 b() {
        // The volatile field plus the second check under componentLock mean only one manager is
        // ever created, even when several threads race here.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public a_2 createComponentManager() {
        return new a_2(this);
    }

    /**
     * The injected flag makes repeat calls do nothing, so the component injects this activity at
     * most once.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((CouponCanUseListActivityComponent) c()).injectActivity((CouponCanUseListActivity) i_2.a(this));
        }
    }

}
