package com.solrebex.moduleuser.ui.setting_push;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import bf.a_2;
import bf.l_2;

import com.solrebex.libbase.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kf.c_2;
import kf.d_2;
import kf.i_2;

/**
 * Base for SettingPushActivity that wires in its components: the activity is injected once a
 * context is available and its retained holder is set up in onCreate.
 */
public abstract class Hilt_SettingPushActivity<B extends ViewDataBinding> extends BaseActivity<B> implements d_2 {
  
  /**
   * Created lazily by b(); volatile so the double-checked lock in b() publishes a fully built
   * manager.
   */
  public volatile a_2 componentManager;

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

  public l_2 savedComponent;
  private void injectIfNeeded() {
    // The holder is only fetched when the application implements c_2; otherwise savedComponent
    // stays null and onDestroy skips it.
    if (getApplication() instanceof c_2) {
      savedComponent = b().e();
      // Hands the default creation extras to the holder when it asks for them.
      if (savedComponent.c()) {
        savedComponent.d(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object c() {
    return b().c();
  }

  @Override
  public final a_2 b() {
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
   * Creates a new component manager for use in {@link #b()}.
   */
  public a_2 createComponentManager() {
    return new a_2(this);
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
      savedComponent.a();
    }
  }

  public void injectActivity() {
    if (!injected) {
      // The flag is set before injecting, so a call that re-enters during inject does not run a
      // second injection.
      injected = true;
      ((SettingPushActivityComponent) c()).inject((SettingPushActivity) i_2.a(this));
    }
  }
}
