package com.solrebex.moduleuser.ui.study_card.exchange;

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
import kf.i_2;

public abstract class Hilt_StudyCardExchangeActivity<B extends ViewDataBinding> extends BaseActivity<B> implements kf.d_2 {
  /**
   * Volatile, so a thread that reads a non-null manager also sees it fully constructed.
   */
  public volatile a_2 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public l_2 savedStateHandleHolder;

  public Hilt_StudyCardExchangeActivity(int layoutResId) {
    super(layoutResId);
    // Injection is tied to context availability, so subclasses never call injectActivity
    // themselves.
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
    // Only when the application implements c_2. Otherwise the holder stays null, which onDestroy
    // allows for.
    if (getApplication() instanceof c_2) {
      savedStateHandleHolder = b().e();
      // The creation extras are handed over only when c() reports true.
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
    // Double-checked locking. The outer check skips the lock once the manager exists; the inner
    // one stops two threads from each creating one.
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
    // Runs after super.onCreate, so the superclass onCreate never sees a holder.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.a();
    }
  }

  public void injectActivity() {
    if (!injected) {
      // Set before injecting, so a reentrant or repeated call does nothing.
      injected = true;
      // c() must return an object implementing this interface, or the cast throws
      // ClassCastException.
      StudyCardExchangeActivityComponent component = ((StudyCardExchangeActivityComponent) c());
      StudyCardExchangeActivity activity = (StudyCardExchangeActivity) i_2.a(this);
      component.injectStudyCardExchangeActivity(activity);
    }
  }
}
