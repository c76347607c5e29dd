/*
 * Connects StudyCardExchangeActivity to Hilt. The constructor registers a context listener that
 * injects fields once, a lazily built ActivityComponentManager supplies the component, onCreate
 * then prepares the saved-state holder, and onDestroy clears it. View models requested through the
 * default factory go through Hilt's activity factory, which wraps the platform default. All
 * component access passes through componentManager(), so the manager is created at most once,
 * whether injection or onCreate touches it first.
 */
package com.solrebex.moduleuser.ui.study_card.exchange;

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
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_StudyCardExchangeActivity<B extends ViewDataBinding> extends BaseActivity<B> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked lock in componentManager() publishes a fully built manager
   * to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards injectActivity so that repeated context callbacks inject only once.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_StudyCardExchangeActivity(int layoutResId) {
    super(layoutResId);
    // Injection is tied to context availability, which ComponentActivity dispatches inside its own
    // onCreate. As a result, fields are set before a subclass's onCreate continues past its super
    // call.
    registerOnContextAvailableListener();
  }

  private void registerOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Only when the application implements GeneratedComponentManagerHolder. Otherwise the holder stays null, which onDestroy
    // allows for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point injection has already happened through the context
    // callback.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public void injectActivity() {
    if (!injected) {
      injected = true;
      // The activity component implements this entry-point interface through its InstallIn on
      // ActivityComponent; the cast throws ClassCastException if it does not.
      StudyCardExchangeActivityComponent component = ((StudyCardExchangeActivityComponent) generatedComponent());
      // Precondition: this object must really be a StudyCardExchangeActivity, or the explicit cast
      // fails.
      StudyCardExchangeActivity activity = (StudyCardExchangeActivity) UnsafeCasts.unsafeCast(this);
      component.injectStudyCardExchangeActivity(activity);
    }
  }
}
