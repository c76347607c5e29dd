/*
 * Concrete binding for the book home fragment layout. Its first constructor asks mapBindings for
 * seven slots, with the root in slot 0 and six id-mapped views in slots 1 to 6. The second
 * constructor casts those slots to the types the abstract parent's constructor expects. The layout
 * has no variables, so the remaining methods only set, test and clear mDirtyFlags under this
 * object's lock.
 */
package com.solrebex.modulebook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulebook.R;

public class BookFragmentBookHomeBindingImpl extends BookFragmentBookHomeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.book_search_box, 1);
    sViewsWithIds.put(R.id.book_home_dtl_first_category, 2);
    // This id's view fills slot 3, which becomes thirdCategoryRecyclerView. Slot numbers, not id
    // names, decide which field gets each view.
    sViewsWithIds.put(R.id.book_second_category_book_home, 3);
    sViewsWithIds.put(R.id.book_page_refresh_layout, 4);
    sViewsWithIds.put(R.id.book_recycler_view, 5);
    sViewsWithIds.put(R.id.book_iv_custom_service, 6);
  }


  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public BookFragmentBookHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public BookFragmentBookHomeBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.solrebex.libcommonres.widget.CommonSecondCategoryDslTabLayout) bindings[2]
        , (android.widget.ImageView) bindings[6]
        , (com.drake.brv.PageRefreshLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.view.View) bindings[1]
        , (com.solrebex.libcommonres.widget.CommonThirdCategoryRecyclerView) bindings[3]
    );
    // The root is cast to ConstraintLayout and its lookup tag is cleared before setRootTag links
    // the root view back to this binding.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // From here until executeBindings sets the flags back to 0, hasPendingBindings returns true.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }


  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
