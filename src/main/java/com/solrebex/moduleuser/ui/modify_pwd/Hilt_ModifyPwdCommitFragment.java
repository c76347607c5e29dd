package com.solrebex.moduleuser.ui.modify_pwd;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import bf.g;

import com.solrebex.libbase.base.BaseFragment;

import kf.d_2;
import kf.f;
import kf.i_2;

import we.a_2;

public abstract class Hilt_ModifyPwdCommitFragment<B extends ViewDataBinding> extends BaseFragment<B> implements d_2 {
  public volatile g componentManagerCache;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ModifyPwdCommitFragment(int layoutId) {
    super(layoutId);
  }

  public Hilt_ModifyPwdCommitFragment() {
    super();
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Both onAttach overloads may run for one attach; the check fails only when an existing
    // wrapper wraps a different activity.
    ContextWrapper wrappedContext = contextWrapper;
    f.d(wrappedContext == null || g.g(wrappedContext) 
        == activity, "onAttach called multiple times with different Context! " 
        + "Hilt Fragments should not be retained.");
    initContext();
    inject();
  }

  private void initContext() {
    // The wrapper is built once; later attaches and getContext calls reuse it.
    if (contextWrapper == null) {
      contextWrapper = g.e(super.getContext(), this);
      useContextFallback = a_2.a(super.getContext());
    }
  }

  @Override
  public final Object c() {
    return b().c();
  }

  @Override
  public Context getContext() {
    // With no host context and no fallback this returns null, the same as an unattached fragment,
    // instead of building a wrapper with no base.
    if (super.getContext() == null && !useContextFallback) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final g b() {
    if (componentManagerCache == null) {
      synchronized (componentLock) {
        if (componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return componentManagerCache;
  }

  public g createComponentManager() {
    return new g(this);
  }

  public void inject() {
    if (!injected) {
      // The flag blocks a second injection when both onAttach overloads run.
      injected = true;
      ((ModifyPwdCommitFragmentComponent) c()).injectCommitFragment(((ModifyPwdCommitFragment) i_2.a(this)));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned over a wrapped context so views inflated by this fragment see the
    // fragment's wrapped context.
    return inflater.cloneInContext(g.f(inflater, this));
  }

  public ContextWrapper contextWrapper;

  public boolean useContextFallback;
}
