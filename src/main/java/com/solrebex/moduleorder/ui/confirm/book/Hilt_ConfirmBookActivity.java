package com.solrebex.moduleorder.ui.confirm.book;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import bf.a_2;

import com.solrebex.libbase.base.BaseActivity;

import kf.c_2;
import kf.d_2;

/**
 * Base that injects the activity when a context is available and hooks the activity's view-model
 * lifecycle to its creation extras.
 */
public abstract class Hilt_ConfirmBookActivity<B extends ViewDataBinding> extends BaseActivity<B> implements d_2 {
    public Hilt_ConfirmBookActivity(int layoutId) {
        super(layoutId);
        // Registered in the constructor, so injection runs before onCreate of the subclass.
        registerContextListener();
    }

    public void injectComponent() {
        // The flag keeps a second context callback from injecting twice.
        if (!injected) {
            injected = true;
            ((ConfirmBookActivityInjector) c()).injectActivity((ConfirmBookActivity) kf.i_2.a(this));
        }
    }

    public volatile a_2 componentManager;

    public final Object componentManagerLock = new Object();

    @Override
    public final a_2 b() {
        // Double-checked locking. The field is volatile, so other threads see a fully built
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

    public a_2 createComponentManager() {
        return new a_2(this);
    }

    @Override
    public final Object c() {
        return b().c();
    }

    private void injectIfNeeded() {
        // Assigns viewModelLifecycle as a side effect, and only when the application implements
        // c_2.
        if (getApplication() instanceof c_2 && (viewModelLifecycle = b().e()).c()) {
            viewModelLifecycle.d(getDefaultViewModelCreationExtras());
        }
    }

    public bf.l_2 viewModelLifecycle;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so injected view models resolve, and other view models fall
        // back to the super factory.
        return dagger.hilt.android.internal.lifecycle.a_2
            .a(this, super.getDefaultViewModelProviderFactory());
    }

    public boolean injected = false;

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectIfNeeded();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectComponent();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when injectIfNeeded skipped the assignment.
        if (viewModelLifecycle != null) {
            viewModelLifecycle.a();
        }
    }
}
