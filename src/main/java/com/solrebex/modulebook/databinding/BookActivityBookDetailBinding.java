/*
 * Exposes the views of the book detail screen layout as typed final fields and offers the ways to
 * obtain such a binding. Each inflate overload inflates R.layout.book_activity_book_detail through
 * inflateInternal, and each bind overload wraps a view already inflated from that layout. The
 * one-argument forms pass DataBindingUtil's default component to the deprecated forms that take a
 * component. A concrete subclass locates the views and hands them to the constructor, which only
 * stores them.
 */
package com.solrebex.modulebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.solrebex.modulebook.R;
import com.solrebex.modulebook.ui.detail.BookDetailInfoView;

public abstract class BookActivityBookDetailBinding extends ViewDataBinding {
  @NonNull
  public final BookDetailInfoView bookDetailInfo;

  @NonNull
  public final FrameLayout bookFlBookDetailCustomServer;

  @NonNull
  public final FrameLayout bookFlBookDetailShare;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView bookRvBookDetailAssociation;

  @NonNull
  public final ShadowLayout bookSlBuyNow;

  /**
   * A concrete subclass calls this with views it has already located in the inflated layout. The
   * three leading arguments go unchanged to ViewDataBinding, and each view argument is stored once
   * in the field at its position, so the argument order decides which view each field holds.
   */
  public BookActivityBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookDetailInfoView bookDetailInfo, FrameLayout customServerLayout, FrameLayout shareLayout,
      LinearLayout rootLayout, RecyclerView associationRecyclerView, ShadowLayout buyNowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookDetailInfo = bookDetailInfo;
    this.bookFlBookDetailCustomServer = customServerLayout;
    this.bookFlBookDetailShare = shareLayout;
    this.rootLayout = rootLayout;
    this.bookRvBookDetailAssociation = associationRecyclerView;
    this.bookSlBuyNow = buyNowLayout;
  }

  @NonNull
  public static BookActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates a detached tree, so the caller must add the
    // returned root to a window or container itself.
    return ViewDataBinding.<BookActivityBookDetailBinding>inflateInternal(inflater, R.layout.book_activity_book_detail, null, false, component);
  }

  @NonNull
  public static BookActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BookActivityBookDetailBinding>inflateInternal(inflater, R.layout.book_activity_book_detail, parent, attachToParent, component);
  }

  public static BookActivityBookDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookActivityBookDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the book_activity_book_detail layout id and casts it to this class.
    return (BookActivityBookDetailBinding)bind(component, view, R.layout.book_activity_book_detail);
  }
}
