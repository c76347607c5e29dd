/*
 * Injects SideMessageDetailActivity through Hilt: a listener added in the constructor injects
 * through SideMessageDetailActivityComponent once a context exists, onCreate then fetches the
 * saved-state holder, and onDestroy clears it. The component manager is built once on demand and
 * is shared by injection, the holder and generatedComponent(). The injected flag keeps injection
 * to one run.
 */
package com.solrebex.moduleuser.ui.site_message;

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

public abstract class Hilt_SideMessageDetailActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
  
  /**
   * Built lazily by componentManager(); volatile so the double-checked lock publishes the manager safely.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Lock object used only while the first component manager is being created.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Flipped to true before the inject call, so any later injectActivity() call does nothing.
   */
  public boolean injected = false;

  public Hilt_SideMessageDetailActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Adding the listener here means no subclass has to start injection itself; it fires when the
    // activity's context becomes available.
    setupInjection();
  }

  // Injects the activity as soon as a context is available.
  private void setupInjection() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  public SavedStateHandleHolder savedComponent;
  private void injectIfNeeded() {
    // Only fetched when the application implements GeneratedComponentManagerHolder; otherwise the field stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedComponent = componentManager().getSavedStateHandleHolder();
      // Hands the default creation extras to the holder when it asks for them.
      if (savedComponent.isInvalid()) {
        savedComponent.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock so two threads that both saw null end up sharing the one
        // manager the first of them built.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager for use in {@link #componentManager()}.
   */
  public ActivityComponentManager createComponentManager() {
    // Public and not final, so a subclass can return a different manager; componentManager() calls
    // it once at most.
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes Hilt-registered view models through Hilt and hands the rest to the superclass
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Called after super.onCreate, so the holder is fetched only after the base activity has set
    // itself up.
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stays null when the application check in injectIfNeeded() failed, so clear() is skipped
    // then.
    if (savedComponent != null) {
      savedComponent.clear();
    }
  }

  public void injectActivity() {
    if (!injected) {
      injected = true;
      ((SideMessageDetailActivityComponent) generatedComponent()).inject((SideMessageDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
