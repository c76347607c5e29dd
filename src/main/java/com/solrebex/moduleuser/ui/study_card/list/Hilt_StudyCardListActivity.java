package com.solrebex.moduleuser.ui.study_card.list;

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

public abstract class Hilt_StudyCardListActivity<B extends ViewDataBinding> extends BaseActivity<B> implements d_2 {
  /**
   * Volatile, so a reader never sees a half-built manager.
   */
  public volatile a_2 componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Ensures the members are injected at most once.
   */
  public boolean injected = false;

  public l_2 savedStateHandleHolder;

  public Hilt_StudyCardListActivity(int layoutResId) {
    super(layoutResId);
    // The listener calls injectActivity, so subclasses do not have to.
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
    // The holder is set only for a c_2 application and stays null otherwise.
    if (getApplication() instanceof c_2) {
      savedStateHandleHolder = b().e();
      // The creation extras are passed only when c() is true.
      if (savedStateHandleHolder.c()) {
        savedStateHandleHolder.d(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object c() {
    return b().c();
  }

  @Override
  public final a_2 b() {
    // First check avoids locking once set; second check, under the lock, prevents a double
    // creation.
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @CallSuper
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application is not a c_2.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  public void injectActivity() {
    if (!injected) {
      // Flagged first, so a nested call cannot inject twice.
      injected = true;
      // Throws ClassCastException if c() does not return a StudyCardListActivityComponent.
      StudyCardListActivityComponent component = ((StudyCardListActivityComponent) c());
      StudyCardListActivity activity = (StudyCardListActivity) i_2.a(this);
      component.injectStudyCardListActivity(activity);
    }
  }
}
