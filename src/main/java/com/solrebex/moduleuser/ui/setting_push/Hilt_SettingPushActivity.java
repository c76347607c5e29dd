package com.solrebex.moduleuser.ui.setting_push;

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

/**
 * Base for SettingPushActivity that wires in its components: the activity is injected once a
 * context is available and its retained holder is set up in onCreate.
 */
public abstract class Hilt_SettingPushActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
  
  /**
   * Created lazily by componentManager(); volatile so the double-checked lock in componentManager() publishes a fully built
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards injectActivity so that repeat context callbacks do not inject a second time.
   */
  public boolean injected = false;

  public Hilt_SettingPushActivity(int contentLayoutId) {
    super(contentLayoutId);
    setupInjection();
  }

  // Injects the activity as soon as a context is available.
  private void setupInjection() {
    // The listener is registered in the constructor so that injection runs before any subclass
    // code that needs injected fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  public SavedStateHandleHolder savedComponent;
  private void injectIfNeeded() {
    // The holder is only fetched when the application implements GeneratedComponentManagerHolder; otherwise savedComponent
    // stays null and onDestroy skips it.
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
    // Double-checked locking, so only one manager is ever created even if two threads call this at
    // once.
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
   * Creates a new component manager for use in {@link #componentManager()}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models bound in the activity component can be
    // created, with the superclass factory as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This runs after super.onCreate, so the holder is fetched once the activity has been created.
    injectIfNeeded();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedComponent != null) {
      // Only reached when injectIfNeeded stored a holder, since the field is null otherwise.
      savedComponent.clear();
    }
  }

  public void injectActivity() {
    if (!injected) {
      // The flag is set before injecting, so a call that re-enters during inject does not run a
      // second injection.
      injected = true;
      ((SettingPushActivityComponent) generatedComponent()).inject((SettingPushActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
