/*
 * Connects StudyCardListActivity to Hilt. A context listener added in the constructor injects
 * fields once, componentManager() lazily builds the ActivityComponentManager behind the component,
 * onCreate fetches the saved-state holder, and onDestroy clears it. The default view-model factory
 * is replaced by Hilt's activity factory, which falls back on the platform default it wraps. Both
 * injection and onCreate reach the component through componentManager(), so the manager is created
 * a single time.
 */
package com.solrebex.moduleuser.ui.study_card.list;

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

public abstract class Hilt_StudyCardListActivity<B extends ViewDataBinding> extends BaseActivity<B> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked lock in componentManager() never hands another thread a
   * partly built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set on the first injection so that later context callbacks do nothing.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_StudyCardListActivity(int layoutResId) {
    super(layoutResId);
    // ComponentActivity dispatches context availability during its onCreate, so fields are
    // injected before a subclass's onCreate goes past its super call.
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
    // The holder is set only for a GeneratedComponentManager application and stays null otherwise.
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
    // Runs after super.onCreate, so the context callback has already injected this activity.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application is not a GeneratedComponentManager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public void injectActivity() {
    if (!injected) {
      injected = true;
      // The activity component implements this entry-point interface through its InstallIn on
      // ActivityComponent; a component lacking it makes the cast throw.
      StudyCardListActivityComponent component = ((StudyCardListActivityComponent) generatedComponent());
      // Requires that this object is a StudyCardListActivity; otherwise the explicit cast throws.
      StudyCardListActivity activity = (StudyCardListActivity) UnsafeCasts.unsafeCast(this);
      component.injectStudyCardListActivity(activity);
    }
  }
}
