/*
 * Base activity that connects CourseDetailActivity to the Hilt activity component. A
 * context-available listener, added in the constructor, injects the activity once through a lazily
 * built ActivityComponentManager. onCreate ties the manager's SavedStateHandleHolder to the view
 * model creation extras, and onDestroy clears that holder. The view model factory is wrapped so
 * Hilt view models come from this component.
 */
package com.solrebex.modulecourse.ui.detail;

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

public abstract class Hilt_CourseDetailActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {

    /**
     * Assigned in onCreate only under a Hilt application; it can stay null, which onDestroy checks
     * for.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Limits inject() to a single run even if the context callback repeats.
     */
    public boolean injected = false;

    public Hilt_CourseDetailActivity(int layoutId) {
        super(layoutId);
        // Registering in the constructor lets injection run as soon as a context exists, before
        // subclass onCreate code reads injected fields.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // A non-Hilt application has no component to query, so setup stops and the holder stays
        // null.
        if (!(getApplication() instanceof GeneratedComponentManager)) {
            return;
        }
        savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
        // Extras go only to a holder not yet set up; a valid holder is left untouched.
        if (savedStateHandleHolder.isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    // Generated graph
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles Hilt view models and falls back to the default factory given as
        // the second argument.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    // Component Manager
    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field and the lock make racing threads end up with
        // one shared manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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

    public void inject() {
        if (!injected) {
            // The flag flips before the call, so repeat calls skip injection even if this one
            // throws.
            injected = true;
            ((CourseDetailActivityComponent) generatedComponent()).injectCourseDetailActivity((CourseDetailActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
