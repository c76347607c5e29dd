/*
 * Maps this module's layout resources to their data-binding classes, and maps tag strings and
 * binding variable ids back to names. A caller passes a layout resource id and an inflated root
 * view (or an array of root views). A static table turns that id into a small local number from 1
 * to 21, and a switch on that number checks the view's tag and builds the matching binding. Three
 * tables must stay in step whenever a layout is added or renamed: the local constants with their
 * lookup entries, the tag strings in both switches, and InnerLayoutIdLookup. The dependency list
 * hands lookup of other modules' layouts to five further mappers.
 */
package com.solrebex.modulecourse;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulecourse.databinding.CourseActivityCouponCanUseListBindingImpl;
import com.solrebex.modulecourse.databinding.CourseActivityCourseDetailBindingImpl;
import com.solrebex.modulecourse.databinding.CourseActivityCourseUpgradeDetailBindingImpl;
import com.solrebex.modulecourse.databinding.CourseActivityCourseUpgradeListBindingImpl;
import com.solrebex.modulecourse.databinding.CourseActivityLivingDetailBindingImpl;
import com.solrebex.modulecourse.databinding.CourseActivityMyCourseBindingImpl;
import com.solrebex.modulecourse.databinding.CourseActivityTeacherDetailBindingImpl;
import com.solrebex.modulecourse.databinding.CourseDialogCustomServiceBottomBindingImpl;
import com.solrebex.modulecourse.databinding.CourseDialogFreeCourseBoughtQrBindingImpl;
import com.solrebex.modulecourse.databinding.CourseFragmentCourseDetailVpItemCommonBindingImpl;
import com.solrebex.modulecourse.databinding.CourseFragmentCourseHomeBindingImpl;
import com.solrebex.modulecourse.databinding.CourseFragmentCourseHomeItemBindingImpl;
import com.solrebex.modulecourse.databinding.CourseFragmentMyCourseBindingImpl;
import com.solrebex.modulecourse.databinding.CourseItemCourseUpgradeDetailBindingImpl;
import com.solrebex.modulecourse.databinding.CourseItemCourseUpgradeListBindingImpl;
import com.solrebex.modulecourse.databinding.CourseItemMyCourseCategoryFirstBindingImpl;
import com.solrebex.modulecourse.databinding.CourseItemMyCourseCategorySecondBindingImpl;
import com.solrebex.modulecourse.databinding.CourseViewCourseDetailInfoBindingImpl;
import com.solrebex.modulecourse.databinding.CourseViewCourseDetailTeacherBindingImpl;
import com.solrebex.modulecourse.databinding.CourseViewItemCourseTeacherBindingImpl;
import com.solrebex.modulecourse.databinding.CourseViewLivingDetailInfoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All state is static and filled once in static initialisers, so instances carry no fields of
 * their own and any instance gives the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 21 and must stay unique and above zero. Zero is
   * reserved, because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder
   * reads 0 as "not one of this module's layouts".
   */
  public static final int LAYOUT_COURSEACTIVITYCOUPONCANUSELIST = 1;

  public static final int LAYOUT_COURSEACTIVITYCOURSEDETAIL = 2;

  public static final int LAYOUT_COURSEACTIVITYCOURSEUPGRADEDETAIL = 3;

  public static final int LAYOUT_COURSEACTIVITYCOURSEUPGRADELIST = 4;

  public static final int LAYOUT_COURSEACTIVITYLIVINGDETAIL = 5;

  public static final int LAYOUT_COURSEACTIVITYMYCOURSE = 6;

  public static final int LAYOUT_COURSEACTIVITYTEACHERDETAIL = 7;

  public static final int LAYOUT_COURSEDIALOGCUSTOMSERVICEBOTTOM = 8;

  public static final int LAYOUT_COURSEDIALOGFREECOURSEBOUGHTQR = 9;

  public static final int LAYOUT_COURSEFRAGMENTCOURSEDETAILVPITEMCOMMON = 10;

  public static final int LAYOUT_COURSEFRAGMENTCOURSEHOME = 11;

  public static final int LAYOUT_COURSEFRAGMENTCOURSEHOMEITEM = 12;

  public static final int LAYOUT_COURSEFRAGMENTMYCOURSE = 13;

  public static final int LAYOUT_COURSEITEMCOURSEUPGRADEDETAIL = 14;

  public static final int LAYOUT_COURSEITEMCOURSEUPGRADELIST = 15;

  public static final int LAYOUT_COURSEITEMMYCOURSECATEGORYFIRST = 16;

  public static final int LAYOUT_COURSEITEMMYCOURSECATEGORYSECOND = 17;

  public static final int LAYOUT_COURSEVIEWCOURSEDETAILINFO = 18;

  public static final int LAYOUT_COURSEVIEWCOURSEDETAILTEACHER = 19;

  public static final int LAYOUT_COURSEVIEWITEMCOURSETEACHER = 20;

  public static final int LAYOUT_COURSEVIEWLIVINGDETAILINFO = 21;

  /**
   * Keyed by R.layout resource id, valued by the local constants above. The capacity of 21 matches
   * the number of entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // One entry per layout. A layout missing here is never reached by either switch, even if it
    // has a case, because the lookup would yield 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_activity_coupon_can_use_list, LAYOUT_COURSEACTIVITYCOUPONCANUSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_activity_course_detail, LAYOUT_COURSEACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_activity_course_upgrade_detail, LAYOUT_COURSEACTIVITYCOURSEUPGRADEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_activity_course_upgrade_list, LAYOUT_COURSEACTIVITYCOURSEUPGRADELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_activity_living_detail, LAYOUT_COURSEACTIVITYLIVINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_activity_my_course, LAYOUT_COURSEACTIVITYMYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_activity_teacher_detail, LAYOUT_COURSEACTIVITYTEACHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_dialog_custom_service_bottom, LAYOUT_COURSEDIALOGCUSTOMSERVICEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_dialog_free_course_bought_qr, LAYOUT_COURSEDIALOGFREECOURSEBOUGHTQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_course_detail_vp_item_common, LAYOUT_COURSEFRAGMENTCOURSEDETAILVPITEMCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_course_home, LAYOUT_COURSEFRAGMENTCOURSEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_course_home_item, LAYOUT_COURSEFRAGMENTCOURSEHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_fragment_my_course, LAYOUT_COURSEFRAGMENTMYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_item_course_upgrade_detail, LAYOUT_COURSEITEMCOURSEUPGRADEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_item_course_upgrade_list, LAYOUT_COURSEITEMCOURSEUPGRADELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_item_my_course_category_first, LAYOUT_COURSEITEMMYCOURSECATEGORYFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_item_my_course_category_second, LAYOUT_COURSEITEMMYCOURSECATEGORYSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_view_course_detail_info, LAYOUT_COURSEVIEWCOURSEDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_view_course_detail_teacher, LAYOUT_COURSEVIEWCOURSEDETAILTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_view_item_course_teacher, LAYOUT_COURSEVIEWITEMCOURSETEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_view_living_detail_info, LAYOUT_COURSEVIEWLIVINGDETAILINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the resource id into a local number. For example, R.layout.course_fragment_course_home
    // yields 11, while an id from another module yields 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout file and its variant. The tag is read only after the
      // layout is known to belong here, so foreign layouts with no tag still return null rather
      // than throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout of this module whose root has no tag cannot be matched to a binding class, so
        // this is treated as a hard error rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag with the single accepted string ending in
      // "_0", build the binding on a match, and otherwise throw with the received tag in the
      // message. Only one variant string is accepted per layout, so a root tagged with any other
      // suffix fails here.
      switch(localizedLayoutId) {
        case  LAYOUT_COURSEACTIVITYCOUPONCANUSELIST: {
          // The constant string is the receiver of equals, so a non-string tag simply fails the
          // comparison instead of throwing a ClassCastException.
          if ("layout/course_activity_coupon_can_use_list_0".equals(tag)) {
            return new CourseActivityCouponCanUseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_coupon_can_use_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEACTIVITYCOURSEDETAIL: {
          if ("layout/course_activity_course_detail_0".equals(tag)) {
            return new CourseActivityCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEACTIVITYCOURSEUPGRADEDETAIL: {
          if ("layout/course_activity_course_upgrade_detail_0".equals(tag)) {
            return new CourseActivityCourseUpgradeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_course_upgrade_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEACTIVITYCOURSEUPGRADELIST: {
          if ("layout/course_activity_course_upgrade_list_0".equals(tag)) {
            return new CourseActivityCourseUpgradeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_course_upgrade_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEACTIVITYLIVINGDETAIL: {
          if ("layout/course_activity_living_detail_0".equals(tag)) {
            return new CourseActivityLivingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_living_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEACTIVITYMYCOURSE: {
          if ("layout/course_activity_my_course_0".equals(tag)) {
            return new CourseActivityMyCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_my_course is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEACTIVITYTEACHERDETAIL: {
          if ("layout/course_activity_teacher_detail_0".equals(tag)) {
            return new CourseActivityTeacherDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_activity_teacher_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEDIALOGCUSTOMSERVICEBOTTOM: {
          if ("layout/course_dialog_custom_service_bottom_0".equals(tag)) {
            return new CourseDialogCustomServiceBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_dialog_custom_service_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEDIALOGFREECOURSEBOUGHTQR: {
          if ("layout/course_dialog_free_course_bought_qr_0".equals(tag)) {
            return new CourseDialogFreeCourseBoughtQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_dialog_free_course_bought_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEFRAGMENTCOURSEDETAILVPITEMCOMMON: {
          if ("layout/course_fragment_course_detail_vp_item_common_0".equals(tag)) {
            return new CourseFragmentCourseDetailVpItemCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_course_detail_vp_item_common is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEFRAGMENTCOURSEHOME: {
          if ("layout/course_fragment_course_home_0".equals(tag)) {
            return new CourseFragmentCourseHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_course_home is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEFRAGMENTCOURSEHOMEITEM: {
          if ("layout/course_fragment_course_home_item_0".equals(tag)) {
            return new CourseFragmentCourseHomeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_course_home_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEFRAGMENTMYCOURSE: {
          if ("layout/course_fragment_my_course_0".equals(tag)) {
            return new CourseFragmentMyCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_fragment_my_course is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEITEMCOURSEUPGRADEDETAIL: {
          if ("layout/course_item_course_upgrade_detail_0".equals(tag)) {
            return new CourseItemCourseUpgradeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_item_course_upgrade_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEITEMCOURSEUPGRADELIST: {
          if ("layout/course_item_course_upgrade_list_0".equals(tag)) {
            return new CourseItemCourseUpgradeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_item_course_upgrade_list is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEITEMMYCOURSECATEGORYFIRST: {
          if ("layout/course_item_my_course_category_first_0".equals(tag)) {
            return new CourseItemMyCourseCategoryFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_item_my_course_category_first is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEITEMMYCOURSECATEGORYSECOND: {
          if ("layout/course_item_my_course_category_second_0".equals(tag)) {
            return new CourseItemMyCourseCategorySecondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for course_item_my_course_category_second is invalid. Received: " + tag);
        }
        // This case and the three after it pass the single view wrapped in a one-element array,
        // because these four binding classes take View[] in their constructors. They are also the
        // only layouts the array overload below handles.
        case  LAYOUT_COURSEVIEWCOURSEDETAILINFO: {
          if ("layout/course_view_course_detail_info_0".equals(tag)) {
            return new CourseViewCourseDetailInfoBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for course_view_course_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEVIEWCOURSEDETAILTEACHER: {
          if ("layout/course_view_course_detail_teacher_0".equals(tag)) {
            return new CourseViewCourseDetailTeacherBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for course_view_course_detail_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEVIEWITEMCOURSETEACHER: {
          if ("layout/course_view_item_course_teacher_0".equals(tag)) {
            return new CourseViewItemCourseTeacherBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for course_view_item_course_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEVIEWLIVINGDETAILINFO: {
          if ("layout/course_view_living_detail_info_0".equals(tag)) {
            return new CourseViewLivingDetailInfoBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for course_view_living_detail_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the local number is 0 (the layout is not in the lookup) or when it matches no
    // case. Callers get null rather than an exception for layouts this mapper does not own.
    return null;
  }

  /**
   * Array form of getDataBinder, used for layouts whose binding is built from several root views.
   * Only the first view's tag is checked; the rest are passed through to the binding constructor
   * untouched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Covers only the four View[]-constructed layouts. Any other layout of this module passes
      // the lookup, finds no case, and falls through to the null return, even though the
      // single-view overload would handle it.
      switch(localizedLayoutId) {
        case  LAYOUT_COURSEVIEWCOURSEDETAILINFO: {
          // Same tag rule as the single-view overload. For example, a first view tagged
          // "layout/course_view_living_detail_info_0" under
          // R.layout.course_view_living_detail_info builds a binding over the whole array.
          if ("layout/course_view_course_detail_info_0".equals(tag)) {
            return new CourseViewCourseDetailInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for course_view_course_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEVIEWCOURSEDETAILTEACHER: {
          if ("layout/course_view_course_detail_teacher_0".equals(tag)) {
            return new CourseViewCourseDetailTeacherBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for course_view_course_detail_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEVIEWITEMCOURSETEACHER: {
          if ("layout/course_view_item_course_teacher_0".equals(tag)) {
            return new CourseViewItemCourseTeacherBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for course_view_item_course_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_COURSEVIEWLIVINGDETAILINFO: {
          if ("layout/course_view_living_detail_info_0".equals(tag)) {
            return new CourseViewLivingDetailInfoBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for course_view_living_detail_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 directly, which avoids handing null to the map lookup.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/course_fragment_course_home_0" gives
    // R.layout.course_fragment_course_home. Any string not put in InnerLayoutIdLookup, including a
    // different variant suffix, gives null from the map and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a missing key cannot throw a
    // NullPointerException here.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Looks the binding variable id up in InnerBrLookup. For example, 6 gives "vm" and 0 gives
    // "_all". An id outside 0 to 6 gives null, because SparseArray.get returns null for missing
    // keys, and that null is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.solrebex.libbase.DataBinderMapperImpl());
    result.add(new com.solrebex.libcommonres.DataBinderMapperImpl());
    result.add(new com.solrebex.libprovider.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for binding variable ids, indexed by the same integers the bindings use.
   */
  public static class InnerBrLookup {
    /**
     * Seven entries, ids 0 to 6, in alphabetical order of name, with "_all" at 0. The ids must
     * match the ones the binding classes use, or convertBrIdToString will name the wrong variable.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "infoModel");
      sKeys.put(2, "model");
      sKeys.put(3, "rootModel");
      sKeys.put(4, "teacherHeadUrl");
      sKeys.put(5, "teacherName");
      sKeys.put(6, "vm");
    }
  }

  /**
   * Inverse of the tag checks in the two switches: each tag string accepted there maps here to its
   * R.layout id.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys must be spelled exactly as the tag strings in getDataBinder. A typo here makes
     * getLayoutId return 0 for a tag that getDataBinder would accept.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // 21 entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, each keyed by that layout's "_0"
      // tag.
      sKeys.put("layout/course_activity_coupon_can_use_list_0", R.layout.course_activity_coupon_can_use_list);
      sKeys.put("layout/course_activity_course_detail_0", R.layout.course_activity_course_detail);
      sKeys.put("layout/course_activity_course_upgrade_detail_0", R.layout.course_activity_course_upgrade_detail);
      sKeys.put("layout/course_activity_course_upgrade_list_0", R.layout.course_activity_course_upgrade_list);
      sKeys.put("layout/course_activity_living_detail_0", R.layout.course_activity_living_detail);
      sKeys.put("layout/course_activity_my_course_0", R.layout.course_activity_my_course);
      sKeys.put("layout/course_activity_teacher_detail_0", R.layout.course_activity_teacher_detail);
      sKeys.put("layout/course_dialog_custom_service_bottom_0", R.layout.course_dialog_custom_service_bottom);
      sKeys.put("layout/course_dialog_free_course_bought_qr_0", R.layout.course_dialog_free_course_bought_qr);
      sKeys.put("layout/course_fragment_course_detail_vp_item_common_0", R.layout.course_fragment_course_detail_vp_item_common);
      sKeys.put("layout/course_fragment_course_home_0", R.layout.course_fragment_course_home);
      sKeys.put("layout/course_fragment_course_home_item_0", R.layout.course_fragment_course_home_item);
      sKeys.put("layout/course_fragment_my_course_0", R.layout.course_fragment_my_course);
      sKeys.put("layout/course_item_course_upgrade_detail_0", R.layout.course_item_course_upgrade_detail);
      sKeys.put("layout/course_item_course_upgrade_list_0", R.layout.course_item_course_upgrade_list);
      sKeys.put("layout/course_item_my_course_category_first_0", R.layout.course_item_my_course_category_first);
      sKeys.put("layout/course_item_my_course_category_second_0", R.layout.course_item_my_course_category_second);
      sKeys.put("layout/course_view_course_detail_info_0", R.layout.course_view_course_detail_info);
      sKeys.put("layout/course_view_course_detail_teacher_0", R.layout.course_view_course_detail_teacher);
      sKeys.put("layout/course_view_item_course_teacher_0", R.layout.course_view_item_course_teacher);
      sKeys.put("layout/course_view_living_detail_info_0", R.layout.course_view_living_detail_info);
    }
  }
}
