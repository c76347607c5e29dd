/*
 * Concrete binding for the book detail layout that locates its views, passes them to the abstract
 * parent and keeps only dirty-flag bookkeeping, because the layout binds no variables. The first
 * constructor maps the view tree into a slot array and the second reads that array. invalidateAll,
 * hasPendingBindings and executeBindings set, test and clear mDirtyFlags under this object's lock.
 */
package com.solrebex.modulebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulebook.R;

public class BookActivityBookDetailBindingImpl extends BookActivityBookDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so ids start at
    // 1, and 7 slots are requested below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.book_ll_root, 1);
    sViewsWithIds.put(R.id.book_bdiv_book_detail_info, 2);
    sViewsWithIds.put(R.id.book_rv_book_detail_association, 3);
    sViewsWithIds.put(R.id.book_sl_buy_now, 4);
    sViewsWithIds.put(R.id.book_fl_book_detail_share, 5);
    sViewsWithIds.put(R.id.book_fl_book_detail_custom_server, 6);
  }
  @NonNull
  public final android.widget.FrameLayout rootLayout2;

  public BookActivityBookDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public BookActivityBookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.solrebex.modulebook.ui.detail.BookDetailInfoView) bindings[2]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.lihang.ShadowLayout) bindings[4]
        );
    // Slot 0 is the root FrameLayout, and clearing its tag removes the marker the layout used for
    // view lookup.
    this.rootLayout2 = (android.widget.FrameLayout) bindings[0];
    this.rootLayout2.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with 0x1 and requests a rebind, so the
    // first executeBindings only clears that flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
