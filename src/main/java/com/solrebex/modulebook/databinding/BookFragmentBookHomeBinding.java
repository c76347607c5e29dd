/*
 * Holds typed references to the views of the book home fragment layout and creates bindings for
 * R.layout.book_fragment_book_home, either by inflating it or by wrapping an inflated view.
 * Overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads that take one. Every path therefore ends in inflateInternal or bind
 * with the same layout id.
 */
package com.solrebex.modulebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.solrebex.libcommonres.widget.CommonSecondCategoryDslTabLayout;
import com.solrebex.libcommonres.widget.CommonThirdCategoryRecyclerView;
import com.solrebex.modulebook.R;

public abstract class BookFragmentBookHomeBinding extends ViewDataBinding {
  @NonNull
  public final CommonSecondCategoryDslTabLayout bookHomeDtlFirstCategory;

  @NonNull
  public final ImageView bookIvCustomService;

  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView bookRecyclerView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View bookSearchBox;

  @NonNull
  public final CommonThirdCategoryRecyclerView thirdCategoryRecyclerView;

  /**
   * Parameter names differ from the fields they fill: secondCategoryTabLayout goes into
   * bookHomeDtlFirstCategory and divider into bookSearchBox. Callers must therefore pass views by
   * position, matching the field order above.
   */
  public BookFragmentBookHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonSecondCategoryDslTabLayout secondCategoryTabLayout,
      ImageView customServiceImage, PageRefreshLayout pageRefreshLayout, RecyclerView recyclerView,
      View divider, CommonThirdCategoryRecyclerView thirdCategoryRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookHomeDtlFirstCategory = secondCategoryTabLayout;
    this.bookIvCustomService = customServiceImage;
    this.pageRefreshLayout = pageRefreshLayout;
    this.bookRecyclerView = recyclerView;
    this.bookSearchBox = divider;
    this.thirdCategoryRecyclerView = thirdCategoryRecyclerView;
  }

  @NonNull
  public static BookFragmentBookHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookFragmentBookHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params come only from its own attributes, and
    // the root is not attached.
    return ViewDataBinding.<BookFragmentBookHomeBinding>inflateInternal(inflater, R.layout.book_fragment_book_home, null, false, component);
  }

  @NonNull
  public static BookFragmentBookHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookFragmentBookHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BookFragmentBookHomeBinding>inflateInternal(inflater, R.layout.book_fragment_book_home, parent, attachToParent, component);
  }

  public static BookFragmentBookHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookFragmentBookHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the binding it returns to
    // this class.
    return (BookFragmentBookHomeBinding)bind(component, view, R.layout.book_fragment_book_home);
  }
}
