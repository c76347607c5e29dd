/*
 * Maps this module's seventeen data-bound layouts to their binding classes, both by layout
 * resource id and by root-view tag. A binding request first turns the resource id into a small
 * internal code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the
 * expected "layout/<name>_0" string before constructing the binding. A wrong tag throws, and an id
 * the table lacks yields null. getLayoutId runs the reverse path from tag to resource id through
 * InnerLayoutIdLookup, convertBrIdToString names variable ids through InnerBrLookup, and
 * collectDependencies hands back the mappers of three other modules. All tables are static, filled
 * once by class initializers and only read afterwards.
 */
package com.solrebex.libcommonres;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.libcommonres.databinding.CommonDialogBottomListBindingImpl;
import com.solrebex.libcommonres.databinding.CommonDialogCustomServiceBindingImpl;
import com.solrebex.libcommonres.databinding.CommonDialogOfflineBindingImpl;
import com.solrebex.libcommonres.databinding.CommonDialogPlayOfflineBindingImpl;
import com.solrebex.libcommonres.databinding.CommonDialogShareBindingImpl;
import com.solrebex.libcommonres.databinding.CommonItemAssociationBindingImpl;
import com.solrebex.libcommonres.databinding.CommonItemBookBindingImpl;
import com.solrebex.libcommonres.databinding.CommonItemBottomListBindingImpl;
import com.solrebex.libcommonres.databinding.CommonItemCategoryThirdBindingImpl;
import com.solrebex.libcommonres.databinding.CommonItemCourse1BindingImpl;
import com.solrebex.libcommonres.databinding.CommonItemCourseBindingImpl;
import com.solrebex.libcommonres.databinding.CommonItemCourseTagBindingImpl;
import com.solrebex.libcommonres.databinding.CommonItemCourseTeacherBindingImpl;
import com.solrebex.libcommonres.databinding.CommonItemLiving1BindingImpl;
import com.solrebex.libcommonres.databinding.CommonItemLivingBindingImpl;
import com.solrebex.libcommonres.databinding.CommonViewCommitButtonBindingImpl;
import com.solrebex.libcommonres.databinding.CommonViewItemCourseDetailTagBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override here must agree with the others on which layouts exist. Adding a layout means
 * adding a constant, an entry in both lookup tables and a switch case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes run 1 to 17 with no gaps. They start at 1 because SparseIntArray.get returns 0
   * for a missing key, and getDataBinder treats any value not above zero as unknown.
   */
  public static final int LAYOUT_COMMONDIALOGBOTTOMLIST = 1;

  public static final int LAYOUT_COMMONDIALOGCUSTOMSERVICE = 2;

  public static final int LAYOUT_COMMONDIALOGOFFLINE = 3;

  public static final int LAYOUT_COMMONDIALOGPLAYOFFLINE = 4;

  public static final int LAYOUT_COMMONDIALOGSHARE = 5;

  public static final int LAYOUT_COMMONITEMASSOCIATION = 6;

  public static final int LAYOUT_COMMONITEMBOOK = 7;

  public static final int LAYOUT_COMMONITEMBOTTOMLIST = 8;

  public static final int LAYOUT_COMMONITEMCATEGORYTHIRD = 9;

  public static final int LAYOUT_COMMONITEMCOURSE = 10;

  public static final int LAYOUT_COMMONITEMCOURSE1 = 11;

  public static final int LAYOUT_COMMONITEMCOURSETAG = 12;

  public static final int LAYOUT_COMMONITEMCOURSETEACHER = 13;

  public static final int LAYOUT_COMMONITEMLIVING = 14;

  public static final int LAYOUT_COMMONITEMLIVING1 = 15;

  public static final int LAYOUT_COMMONVIEWCOMMITBUTTON = 16;

  public static final int LAYOUT_COMMONVIEWITEMCOURSEDETAILTAG = 17;

  /**
   * Capacity 17 matches the puts below. Keys are R.layout resource ids and values are the internal
   * codes above. For example, R.layout.common_item_book maps to 7, which selects the
   * LAYOUT_COMMONITEMBOOK case.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Runs once at class initialization, so the table is complete before any getDataBinder call
    // reads it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_bottom_list, LAYOUT_COMMONDIALOGBOTTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_custom_service, LAYOUT_COMMONDIALOGCUSTOMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_offline, LAYOUT_COMMONDIALOGOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_play_offline, LAYOUT_COMMONDIALOGPLAYOFFLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog_share, LAYOUT_COMMONDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_association, LAYOUT_COMMONITEMASSOCIATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_book, LAYOUT_COMMONITEMBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_bottom_list, LAYOUT_COMMONITEMBOTTOMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_category_third, LAYOUT_COMMONITEMCATEGORYTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_course, LAYOUT_COMMONITEMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_course_1, LAYOUT_COMMONITEMCOURSE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_course_tag, LAYOUT_COMMONITEMCOURSETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_course_teacher, LAYOUT_COMMONITEMCOURSETEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_living, LAYOUT_COMMONITEMLIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_living_1, LAYOUT_COMMONITEMLIVING1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_commit_button, LAYOUT_COMMONVIEWCOMMITBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_view_item_course_detail_tag, LAYOUT_COMMONVIEWITEMCOURSEDETAILTAG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not registered here, such as one from another module, gives 0. The method then
    // skips the switch and returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch because every case compares against it. A null tag
      // is rejected for all known layouts with a RuntimeException, before any per-layout
      // IllegalArgumentException can apply.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows the same pattern: accept only its own tag string, construct the binding
      // over the root view, otherwise throw with the received tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONDIALOGBOTTOMLIST: {
          // equals is called on the literal, so a tag that is not a String compares false and
          // reaches the throw rather than failing a cast. The "_0" suffix must match the key
          // stored in InnerLayoutIdLookup.
          if ("layout/common_dialog_bottom_list_0".equals(tag)) {
            return new CommonDialogBottomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_bottom_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGCUSTOMSERVICE: {
          if ("layout/common_dialog_custom_service_0".equals(tag)) {
            return new CommonDialogCustomServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_custom_service is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGOFFLINE: {
          if ("layout/common_dialog_offline_0".equals(tag)) {
            return new CommonDialogOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGPLAYOFFLINE: {
          if ("layout/common_dialog_play_offline_0".equals(tag)) {
            return new CommonDialogPlayOfflineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_play_offline is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONDIALOGSHARE: {
          if ("layout/common_dialog_share_0".equals(tag)) {
            return new CommonDialogShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMASSOCIATION: {
          if ("layout/common_item_association_0".equals(tag)) {
            return new CommonItemAssociationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_association is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMBOOK: {
          if ("layout/common_item_book_0".equals(tag)) {
            return new CommonItemBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_book is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMBOTTOMLIST: {
          if ("layout/common_item_bottom_list_0".equals(tag)) {
            return new CommonItemBottomListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_bottom_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMCATEGORYTHIRD: {
          if ("layout/common_item_category_third_0".equals(tag)) {
            return new CommonItemCategoryThirdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_category_third is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMCOURSE: {
          if ("layout/common_item_course_0".equals(tag)) {
            return new CommonItemCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_course is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMCOURSE1: {
          if ("layout/common_item_course_1_0".equals(tag)) {
            return new CommonItemCourse1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_course_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMCOURSETAG: {
          if ("layout/common_item_course_tag_0".equals(tag)) {
            return new CommonItemCourseTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_course_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMCOURSETEACHER: {
          if ("layout/common_item_course_teacher_0".equals(tag)) {
            // This binding's constructor takes a View array, so the single root is wrapped in a
            // one-element array. The array overload below reaches the same constructor with the
            // caller's array.
            return new CommonItemCourseTeacherBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for common_item_course_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMLIVING: {
          if ("layout/common_item_living_0".equals(tag)) {
            return new CommonItemLivingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_living is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMLIVING1: {
          if ("layout/common_item_living_1_0".equals(tag)) {
            return new CommonItemLiving1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_living_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONVIEWCOMMITBUTTON: {
          if ("layout/common_view_commit_button_0".equals(tag)) {
            // Wrapped like common_item_course_teacher above, since this binding also takes a View
            // array.
            return new CommonViewCommitButtonBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for common_view_commit_button is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONVIEWITEMCOURSEDETAILTAG: {
          if ("layout/common_view_item_course_detail_tag_0".equals(tag)) {
            return new CommonViewItemCourseDetailTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_view_item_course_detail_tag is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is absent from INTERNAL_LAYOUT_ID_LOOKUP. Every known code returns
    // or throws inside its case.
    return null;
  }

  /**
   * Overload for bindings whose root spans several views. Only the two layouts whose binding
   * constructors accept a View array are handled. Any other known layout falls out of the switch
   * and returns null, even with a valid tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before the lookup, which guarantees views[0] below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The whole array, including the remaining views, goes
      // to the constructor unchanged.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONITEMCOURSETEACHER: {
          if ("layout/common_item_course_teacher_0".equals(tag)) {
            return new CommonItemCourseTeacherBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for common_item_course_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONVIEWCOMMITBUTTON: {
          if ("layout/common_view_commit_button_0".equals(tag)) {
            return new CommonViewCommitButtonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for common_view_commit_button is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout id. For example, "layout/common_item_book_0"
   * yields R.layout.common_item_book. A null or unknown tag yields 0, the same missing-value
   * convention as the forward table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is mapped to 0
    // explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get returns null for absent keys, so any id other than 0 or 1 produces null rather
   * than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below, and the list keeps the order of the add
    // calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.solrebex.libbase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps binding variable ids to their names. Id 0 is the "_all" entry and id 1 the "model"
   * variable. No other ids are registered.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
    }
  }

  /**
   * Keys are the same tag strings tested in getDataBinder. Renaming a tag in only one place makes
   * getLayoutId and getDataBinder disagree about that layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 17 matches the entries below, one for each layout also registered in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      sKeys.put("layout/common_dialog_bottom_list_0", R.layout.common_dialog_bottom_list);
      sKeys.put("layout/common_dialog_custom_service_0", R.layout.common_dialog_custom_service);
      sKeys.put("layout/common_dialog_offline_0", R.layout.common_dialog_offline);
      sKeys.put("layout/common_dialog_play_offline_0", R.layout.common_dialog_play_offline);
      sKeys.put("layout/common_dialog_share_0", R.layout.common_dialog_share);
      sKeys.put("layout/common_item_association_0", R.layout.common_item_association);
      sKeys.put("layout/common_item_book_0", R.layout.common_item_book);
      sKeys.put("layout/common_item_bottom_list_0", R.layout.common_item_bottom_list);
      sKeys.put("layout/common_item_category_third_0", R.layout.common_item_category_third);
      sKeys.put("layout/common_item_course_0", R.layout.common_item_course);
      sKeys.put("layout/common_item_course_1_0", R.layout.common_item_course_1);
      sKeys.put("layout/common_item_course_tag_0", R.layout.common_item_course_tag);
      sKeys.put("layout/common_item_course_teacher_0", R.layout.common_item_course_teacher);
      sKeys.put("layout/common_item_living_0", R.layout.common_item_living);
      sKeys.put("layout/common_item_living_1_0", R.layout.common_item_living_1);
      sKeys.put("layout/common_view_commit_button_0", R.layout.common_view_commit_button);
      sKeys.put("layout/common_view_item_course_detail_tag_0", R.layout.common_view_item_course_detail_tag);
    }
  }
}
