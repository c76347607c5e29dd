/*
 * Turns a layout resource id and an inflated view into a binding. INTERNAL_LAYOUT_ID_LOOKUP
 * narrows the resource id to a local number, the view's tag must then equal that layout's tag
 * string, and only then is the matching Impl built. getLayoutId works the other way, from tag
 * string to resource id through InnerLayoutIdLookup, and convertBrIdToString names variable ids
 * through InnerBrLookup. collectDependencies returns five other mappers, so their layouts are
 * covered too.
 */
package com.solrebex.modulebook;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulebook.databinding.BookActivityBookDetailBindingImpl;
import com.solrebex.modulebook.databinding.BookActivityCouponCanUseListBindingImpl;
import com.solrebex.modulebook.databinding.BookFragmentBookHomeBindingImpl;
import com.solrebex.modulebook.databinding.BookViewBookDetailInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the book module's layouts to their binding classes; the app's mapper names it among its
 * dependencies. The detail info view is a merge layout, bound through its roots.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout from elsewhere.
   */
  public static final int LAYOUT_BOOKACTIVITYBOOKDETAIL = 1;

  public static final int LAYOUT_BOOKACTIVITYCOUPONCANUSELIST = 2;

  public static final int LAYOUT_BOOKFRAGMENTBOOKHOME = 3;

  public static final int LAYOUT_BOOKVIEWBOOKDETAILINFO = 4;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_activity_book_detail, LAYOUT_BOOKACTIVITYBOOKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_activity_coupon_can_use_list, LAYOUT_BOOKACTIVITYCOUPONCANUSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_fragment_book_home, LAYOUT_BOOKFRAGMENTBOOKHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_view_book_detail_info, LAYOUT_BOOKVIEWBOOKDETAILINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id from another module maps to 0, skips the block and reaches the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A matched layout whose root has no tag is a hard failure, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BOOKACTIVITYBOOKDETAIL: {
          // equals on the literal compares the tag as any Object, so a tag of another type simply
          // fails the match and reaches the exception.
          if ("layout/book_activity_book_detail_0".equals(tag)) {
            return new BookActivityBookDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for book_activity_book_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKACTIVITYCOUPONCANUSELIST: {
          if ("layout/book_activity_coupon_can_use_list_0".equals(tag)) {
            return new BookActivityCouponCanUseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for book_activity_coupon_can_use_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKFRAGMENTBOOKHOME: {
          if ("layout/book_fragment_book_home_0".equals(tag)) {
            return new BookFragmentBookHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for book_fragment_book_home is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKVIEWBOOKDETAILINFO: {
          if ("layout/book_view_book_detail_info_0".equals(tag)) {
            // This overload has one root, so it is wrapped in a one-element array for the merge
            // layout's constructor.
            return new BookViewBookDetailInfoBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for book_view_book_detail_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty roots array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the merge layout is accepted here; any other id, from this module or not, returns null.
    if(localizedLayoutId == LAYOUT_BOOKVIEWBOOKDETAILINFO) {
      // Only the first root's tag is checked; the other roots are passed on unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      if ("layout/book_view_book_detail_info_0".equals(tag)) {
        return new BookViewBookDetailInfoBindingImpl(component, views);
      }
      throw new IllegalArgumentException("The tag for book_view_book_detail_info is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/book_fragment_book_home_0" gives R.layout.book_fragment_book_home, and
    // an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, such as 2.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 fits the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.solrebex.libbase.DataBinderMapperImpl());
    result.add(new com.solrebex.libcommonres.DataBinderMapperImpl());
    result.add(new com.solrebex.libprovider.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0, _all, stands for every property in change notices; id 1 is the bookDetailInfo
      // variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "bookDetailInfo");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/book_activity_book_detail_0", R.layout.book_activity_book_detail);
      sKeys.put("layout/book_activity_coupon_can_use_list_0", R.layout.book_activity_coupon_can_use_list);
      sKeys.put("layout/book_fragment_book_home_0", R.layout.book_fragment_book_home);
      sKeys.put("layout/book_view_book_detail_info_0", R.layout.book_view_book_detail_info);
    }
  }
}
