/*
 * Resolves data-binding objects for this module's layouts. A caller passes one root view, or an
 * array of roots, with an R.layout id. getDataBinder turns that id into a local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root's tag string, and builds the matching binding class.
 * getLayoutId goes the other way, from a tag string to an R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a binding variable id into its name. All
 * tables are static, filled once in static initializers and shared by every instance, while
 * collectDependencies hands back the mappers of the libraries and modules this one depends on.
 */
package com.solrebex.modulehome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.modulehome.databinding.HomeActivityCategoryCourseListBindingImpl;
import com.solrebex.modulehome.databinding.HomeActivityFeaturedCourseBindingImpl;
import com.solrebex.modulehome.databinding.HomeActivityFreeCourseMoreBindingImpl;
import com.solrebex.modulehome.databinding.HomeActivityOfflineInstitutionsDetailBindingImpl;
import com.solrebex.modulehome.databinding.HomeActivityOfflineInstitutionsListBindingImpl;
import com.solrebex.modulehome.databinding.HomeActivitySearchBindingImpl;
import com.solrebex.modulehome.databinding.HomeDialogHomeBulletBindingImpl;
import com.solrebex.modulehome.databinding.HomeFragmentCategoryCourseItemBindingImpl;
import com.solrebex.modulehome.databinding.HomeHeaderOfflineInstitutionsDetailBindingImpl;
import com.solrebex.modulehome.databinding.HomeHeaderOfflineInstitutionsListBindingImpl;
import com.solrebex.modulehome.databinding.HomeViewHomeCategoryBindingImpl;
import com.solrebex.modulehome.databinding.HomeViewHomeFeaturedCourseBindingImpl;
import com.solrebex.modulehome.databinding.HomeViewHomeFreeCourseBindingImpl;
import com.solrebex.modulehome.databinding.HomeItemFreeCourseMoreTimeBindingImpl;
import com.solrebex.modulehome.databinding.HomeItemHomeCategoryBindingImpl;
import com.solrebex.modulehome.databinding.HomeItemHomeFloorHeaderBindingImpl;
import com.solrebex.modulehome.databinding.HomeItemHomeFreeCourseDateBindingImpl;
import com.solrebex.modulehome.databinding.HomeItemOfflineInstitutionsCategoryBindingImpl;
import com.solrebex.modulehome.databinding.HomeItemOfflineInstitutionsDetailBannerBindingImpl;
import com.solrebex.modulehome.databinding.HomeItemOfflineInstitutionsDetailBindingImpl;
import com.solrebex.modulehome.databinding.HomeItemSearchHistoryAndHotBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binding mapper for this module's layouts. It maps R.layout ids to small local codes 1 to 21,
 * maps layout tag strings back to R.layout ids, and maps binding variable ids to names. Every
 * layout needs a matching entry in INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder, and
 * InnerLayoutIdLookup. A layout that is left out of any one of them cannot be bound through this
 * mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes serve as switch labels in getDataBinder. They must stay positive and distinct,
   * because SparseIntArray.get returns 0 for an id it does not hold and both getDataBinder
   * overloads treat a code of 0 or less as not belonging to this mapper.
   */
  public static final int LAYOUT_HOMECATEGORYCOURSELIST = 1;

  public static final int LAYOUT_HOMEACTIVITYFEATUREDCOURSE = 2;

  public static final int LAYOUT_HOMEACTIVITYFREECOURSEMORE = 3;

  public static final int LAYOUT_HOMEACTIVITYOFFLINEINSTITUTIONSDETAIL = 4;

  public static final int LAYOUT_HOMEACTIVITYOFFLINEINSTITUTIONSLIST = 5;

  public static final int LAYOUT_HOMEACTIVITYSEARCH = 6;

  public static final int LAYOUT_HOMEDIALOGHOMEBULLET = 7;

  public static final int LAYOUT_HOMEFRAGMENTCATEGORYCOURSEITEM = 8;

  public static final int LAYOUT_HOMEHEADEROFFLINEINSTITUTIONSDETAIL = 9;

  public static final int LAYOUT_HOMEHEADEROFFLINEINSTITUTIONSLIST = 10;

  public static final int LAYOUT_HOMEITEMFREECOURSEMORETIME = 11;

  public static final int LAYOUT_HOMEITEMHOMECATEGORY = 12;

  public static final int LAYOUT_HOMEITEMHOMEFLOORHEADER = 13;

  public static final int LAYOUT_HOMEITEMHOMEFREECOURSEDATE = 14;

  public static final int LAYOUT_HOMEITEMOFFLINEINSTITUTIONSCATEGORY = 15;

  public static final int LAYOUT_HOMEITEMOFFLINEINSTITUTIONSDETAIL = 16;

  public static final int LAYOUT_HOMEITEMOFFLINEINSTITUTIONSDETAILBANNER = 17;

  public static final int LAYOUT_HOMEITEMSEARCHHISTORYANDHOT = 18;

  /**
   * Codes 19 to 21 are matched only by the View[] overload. The single-view getDataBinder has no
   * case for them, so for these codes its switch matches nothing and it returns null.
   */
  public static final int LAYOUT_HOMEVIEWHOMECATEGORY = 19;

  public static final int LAYOUT_HOMEVIEWHOMEFEATUREDCOURSE = 20;

  public static final int LAYOUT_HOMEVIEWHOMEFREECOURSE = 21;

  /**
   * Keyed by R.layout id, valued by local code. The constructor argument is only an initial
   * capacity; the array grows as the 21 entries below are put in.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_category_course_list, LAYOUT_HOMECATEGORYCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_featured_course, LAYOUT_HOMEACTIVITYFEATUREDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_free_course_more, LAYOUT_HOMEACTIVITYFREECOURSEMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_offline_institutions_detail, LAYOUT_HOMEACTIVITYOFFLINEINSTITUTIONSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_offline_institutions_list, LAYOUT_HOMEACTIVITYOFFLINEINSTITUTIONSLIST);
    // With the value shown in R, this stores the pair 2131558779 -> 6, which is how a
    // search-screen inflate reaches the LAYOUT_HOMEACTIVITYSEARCH case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_search, LAYOUT_HOMEACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dialog_home_bullet, LAYOUT_HOMEDIALOGHOMEBULLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_category_course_item, LAYOUT_HOMEFRAGMENTCATEGORYCOURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_header_offline_institutions_detail, LAYOUT_HOMEHEADEROFFLINEINSTITUTIONSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_header_offline_institutions_list, LAYOUT_HOMEHEADEROFFLINEINSTITUTIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_free_course_more_time, LAYOUT_HOMEITEMFREECOURSEMORETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_home_category, LAYOUT_HOMEITEMHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_home_floor_header, LAYOUT_HOMEITEMHOMEFLOORHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_home_free_course_date, LAYOUT_HOMEITEMHOMEFREECOURSEDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_offline_institutions_category, LAYOUT_HOMEITEMOFFLINEINSTITUTIONSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_offline_institutions_detail, LAYOUT_HOMEITEMOFFLINEINSTITUTIONSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_offline_institutions_detail_banner, LAYOUT_HOMEITEMOFFLINEINSTITUTIONSDETAILBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_search_history_and_hot, LAYOUT_HOMEITEMSEARCHHISTORYANDHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_view_home_category, LAYOUT_HOMEVIEWHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_view_home_featured_course, LAYOUT_HOMEVIEWHOMEFEATUREDCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_view_home_free_course, LAYOUT_HOMEVIEWHOMEFREECOURSE);
  }

  /**
   * Builds the binding for a single-root layout. It returns null when layoutId is not in the
   * lookup or maps to one of the multi-root codes, and throws when the root has no tag or carries
   * the wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the lookup gives 0 here, which skips the whole block and reaches the
    // final return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag records which layout the view came from; comparing it stops a view from another
      // layout from being wrapped in a binding class that expects different children.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails before the switch, so even a valid layout id throws here instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HOMECATEGORYCOURSELIST: {
          // equals is called on the literal, so a tag that is not a String, or a String with any
          // other text or suffix, fails the match and reaches the throw below.
          if ("layout/home_activity_category_course_list_0".equals(tag)) {
            return new HomeActivityCategoryCourseListBindingImpl(component, view);
          }
          // A wrong tag throws instead of returning null, so a mismatch surfaces at bind time with
          // the received tag in the message. Each case below follows this same check-then-throw
          // shape.
          throw new IllegalArgumentException("The tag for home_activity_category_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYFEATUREDCOURSE: {
          if ("layout/home_activity_featured_course_0".equals(tag)) {
            return new HomeActivityFeaturedCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_featured_course is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYFREECOURSEMORE: {
          if ("layout/home_activity_free_course_more_0".equals(tag)) {
            return new HomeActivityFreeCourseMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_free_course_more is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYOFFLINEINSTITUTIONSDETAIL: {
          if ("layout/home_activity_offline_institutions_detail_0".equals(tag)) {
            return new HomeActivityOfflineInstitutionsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_offline_institutions_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYOFFLINEINSTITUTIONSLIST: {
          if ("layout/home_activity_offline_institutions_list_0".equals(tag)) {
            return new HomeActivityOfflineInstitutionsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_offline_institutions_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSEARCH: {
          if ("layout/home_activity_search_0".equals(tag)) {
            return new HomeActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEDIALOGHOMEBULLET: {
          if ("layout/home_dialog_home_bullet_0".equals(tag)) {
            return new HomeDialogHomeBulletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_dialog_home_bullet is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTCATEGORYCOURSEITEM: {
          if ("layout/home_fragment_category_course_item_0".equals(tag)) {
            return new HomeFragmentCategoryCourseItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_category_course_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEHEADEROFFLINEINSTITUTIONSDETAIL: {
          if ("layout/home_header_offline_institutions_detail_0".equals(tag)) {
            return new HomeHeaderOfflineInstitutionsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_header_offline_institutions_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEHEADEROFFLINEINSTITUTIONSLIST: {
          if ("layout/home_header_offline_institutions_list_0".equals(tag)) {
            return new HomeHeaderOfflineInstitutionsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_header_offline_institutions_list is invalid. Received: " + tag);
        }
        // Item layouts from here on are bound the same way as the activity layouts; the tag check
        // does not depend on where the view is used.
        case  LAYOUT_HOMEITEMFREECOURSEMORETIME: {
          if ("layout/home_item_free_course_more_time_0".equals(tag)) {
            return new HomeItemFreeCourseMoreTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_free_course_more_time is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMHOMECATEGORY: {
          if ("layout/home_item_home_category_0".equals(tag)) {
            return new HomeItemHomeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_home_category is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMHOMEFLOORHEADER: {
          if ("layout/home_item_home_floor_header_0".equals(tag)) {
            return new HomeItemHomeFloorHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_home_floor_header is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMHOMEFREECOURSEDATE: {
          if ("layout/home_item_home_free_course_date_0".equals(tag)) {
            return new HomeItemHomeFreeCourseDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_home_free_course_date is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMOFFLINEINSTITUTIONSCATEGORY: {
          if ("layout/home_item_offline_institutions_category_0".equals(tag)) {
            return new HomeItemOfflineInstitutionsCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_offline_institutions_category is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMOFFLINEINSTITUTIONSDETAIL: {
          if ("layout/home_item_offline_institutions_detail_0".equals(tag)) {
            return new HomeItemOfflineInstitutionsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_offline_institutions_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMOFFLINEINSTITUTIONSDETAILBANNER: {
          if ("layout/home_item_offline_institutions_detail_banner_0".equals(tag)) {
            return new HomeItemOfflineInstitutionsDetailBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_offline_institutions_detail_banner is invalid. Received: " + tag);
        }
        // This is the last single-root case; codes 19 to 21 fall past the end of this switch.
        case  LAYOUT_HOMEITEMSEARCHHISTORYANDHOT: {
          if ("layout/home_item_search_history_and_hot_0".equals(tag)) {
            return new HomeItemSearchHistoryAndHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_search_history_and_hot is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an id outside this module's lookup, or for codes 19 to 21 passed to this
    // single-view overload.
    return null;
  }

  /**
   * Multi-root variant, for the home views' merge layouts. It returns null for a null or empty
   * array and reads only the tag of views[0].
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method. Codes 1 to 18 match no case below and end at the
    // final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A null tag on the first root throws, even though the other roots in the array are never
        // examined.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEVIEWHOMECATEGORY: {
          if ("layout/home_view_home_category_0".equals(tag)) {
            // The whole array, not just views[0], goes to the binding constructor.
            return new HomeViewHomeCategoryBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_view_home_category is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEVIEWHOMEFEATUREDCOURSE: {
          if ("layout/home_view_home_featured_course_0".equals(tag)) {
            return new HomeViewHomeFeaturedCourseBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_view_home_featured_course is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEVIEWHOMEFREECOURSE: {
          if ("layout/home_view_home_free_course_0".equals(tag)) {
            return new HomeViewHomeFreeCourseBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for home_view_home_free_course is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids outside the lookup and for single-root codes 1 to 18.
    return null;
  }

  /**
   * Reverse of the binding path, from a tag string to an R.layout id, with 0 meaning unknown.
   * Example: "layout/home_activity_search_0" gives R.layout.home_activity_search, 2131558779,
   * which INTERNAL_LAYOUT_ID_LOOKUP then maps to code 6.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag answers 0 straight away, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An absent key yields a null Integer; the ternary turns that into 0 so it is never unboxed.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id, or null for any id other than 0, 1 or 2, since
   * SparseArray.get returns null for absent keys. Example: 2 gives "vm", 1 gives "model".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding five mappers: the data-binding base adapters mapper,
   * the mapper of the com.drake.brv list library, and those of three other modules of this app.
   * The capacity of 6 is only a starting size.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // libcompose has no data-binding layouts, so it has no mapper to add.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.solrebex.libbase.DataBinderMapperImpl());
    result.add(new com.solrebex.libcommonres.DataBinderMapperImpl());
    result.add(new com.solrebex.libprovider.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index of binding variable names used by convertBrIdToString. Entry 0 is the shared "_all" name
   * and entries 1 and 2 are this module's variable names, so the table has exactly three keys.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId. Its keys must match the literals tested in
   * getDataBinder exactly; a tag present there but missing here makes getLayoutId return 0 for it.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      // The fully qualified R here names the same class as the plain R used in
      // INTERNAL_LAYOUT_ID_LOOKUP, since both are in this package, so the two tables agree on ids.
      sKeys.put("layout/home_activity_category_course_list_0", com.solrebex.modulehome.R.layout.home_activity_category_course_list);
      sKeys.put("layout/home_activity_featured_course_0", com.solrebex.modulehome.R.layout.home_activity_featured_course);
      sKeys.put("layout/home_activity_free_course_more_0", com.solrebex.modulehome.R.layout.home_activity_free_course_more);
      sKeys.put("layout/home_activity_offline_institutions_detail_0", com.solrebex.modulehome.R.layout.home_activity_offline_institutions_detail);
      sKeys.put("layout/home_activity_offline_institutions_list_0", com.solrebex.modulehome.R.layout.home_activity_offline_institutions_list);
      sKeys.put("layout/home_activity_search_0", com.solrebex.modulehome.R.layout.home_activity_search);
      sKeys.put("layout/home_dialog_home_bullet_0", com.solrebex.modulehome.R.layout.home_dialog_home_bullet);
      sKeys.put("layout/home_fragment_category_course_item_0", com.solrebex.modulehome.R.layout.home_fragment_category_course_item);
      sKeys.put("layout/home_header_offline_institutions_detail_0", com.solrebex.modulehome.R.layout.home_header_offline_institutions_detail);
      sKeys.put("layout/home_header_offline_institutions_list_0", com.solrebex.modulehome.R.layout.home_header_offline_institutions_list);
      sKeys.put("layout/home_item_free_course_more_time_0", com.solrebex.modulehome.R.layout.home_item_free_course_more_time);
      sKeys.put("layout/home_item_home_category_0", com.solrebex.modulehome.R.layout.home_item_home_category);
      sKeys.put("layout/home_item_home_floor_header_0", com.solrebex.modulehome.R.layout.home_item_home_floor_header);
      sKeys.put("layout/home_item_home_free_course_date_0", com.solrebex.modulehome.R.layout.home_item_home_free_course_date);
      sKeys.put("layout/home_item_offline_institutions_category_0", com.solrebex.modulehome.R.layout.home_item_offline_institutions_category);
      sKeys.put("layout/home_item_offline_institutions_detail_0", com.solrebex.modulehome.R.layout.home_item_offline_institutions_detail);
      sKeys.put("layout/home_item_offline_institutions_detail_banner_0", com.solrebex.modulehome.R.layout.home_item_offline_institutions_detail_banner);
      sKeys.put("layout/home_item_search_history_and_hot_0", com.solrebex.modulehome.R.layout.home_item_search_history_and_hot);
      // The three multi-root layouts are listed here too, so getLayoutId resolves their tags the
      // same way as the single-root ones even though they bind through the View[] overload.
      sKeys.put("layout/home_view_home_category_0", com.solrebex.modulehome.R.layout.home_view_home_category);
      sKeys.put("layout/home_view_home_featured_course_0", com.solrebex.modulehome.R.layout.home_view_home_featured_course);
      sKeys.put("layout/home_view_home_free_course_0", com.solrebex.modulehome.R.layout.home_view_home_free_course);
    }
  }
}
