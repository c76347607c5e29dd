package com.solrebex.moduleuser.ui.perfect_user_info;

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

/**
 * Base activity that injects the subclass once its context is available and lazily holds the a_2
 * manager built from this activity.
 */
public abstract class Hilt_PerfectUserInfoActivity<B extends ViewDataBinding> extends BaseActivity<B> implements d_2 {
    public volatile a_2 componentManager;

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
    public final Object c() {
        // Delegates to the lazily created manager, so the first call here also creates it.
        return b().c();
    }

    public a_2 createComponentManager() {
        return new a_2(this);
    }


    // Lazily creates the component manager with double-checked locking.
    @Override
    public final a_2 b() {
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
                ((PerfectUserInfoActivityComponent) c()).inject(
                        (PerfectUserInfoActivity) kf.i_2.a(
                                this
                        ));
            }
        }
    }



    private void initSavedStateHandles() {
        // Only when the application is a c_2 is the holder fetched; otherwise
        // savedStateHandleHolder stays null.
        if (getApplication() instanceof c_2) {
            savedStateHandleHolder = b().e();
            if (savedStateHandleHolder.c()) {
                savedStateHandleHolder.d(getDefaultViewModelCreationExtras());
            }
        }
    }


    public l_2 savedStateHandleHolder;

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

        // Null when the application is not a c_2, hence the guard.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view model creation goes through a_2; the superclass
        // factory is passed in as the fallback.
        return dagger.hilt.android.internal.lifecycle.a_2.a(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
