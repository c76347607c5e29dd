/*
 * Maps this module's six data-binding layouts to their binding classes and returns the mappers of
 * the library modules it depends on. A layout resource id is first turned into a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag string then confirms the
 * expected variant before the matching binding is built. getLayoutId goes the other way, from tag
 * string to resource id, and convertBrIdToString turns a bindable-field index into its name. Every
 * table is filled once in a static initializer and only read afterwards.
 */
package com.privorix.jbsd.cc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privorix.jbsd.cc.databinding.ActivityGuideBindingImpl;
import com.privorix.jbsd.cc.databinding.ActivityMainBindingImpl;
import com.privorix.jbsd.cc.databinding.ActivityNetworkDiagnosticsBindingImpl;
import com.privorix.jbsd.cc.databinding.ActivitySplashBindingImpl;
import com.privorix.jbsd.cc.databinding.DialogCheckUpdateBindingImpl;
import com.privorix.jbsd.cc.databinding.ItemGuideBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not one of this module's layouts".
   */
  public static final int LAYOUT_ACTIVITYGUIDE = 1;

  public static final int LAYOUT_ACTIVITYMAIN = 2;

  public static final int LAYOUT_ACTIVITYNETWORKDIAGNOSTICS = 3;

  public static final int LAYOUT_ACTIVITYSPLASH = 4;

  public static final int LAYOUT_DIALOGCHECKUPDATE = 5;

  public static final int LAYOUT_ITEMGUIDE = 6;

  /**
   * Keyed by layout resource id, valued by the constants above; capacity 6 equals the six entries
   * put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_diagnostics, LAYOUT_ACTIVITYNETWORKDIAGNOSTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_check_update, LAYOUT_DIALOGCHECKUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide, LAYOUT_ITEMGUIDE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table gives 0, which skips straight to the null return, for example a
    // layout owned by a dependency's mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag is an error only for a layout this table knows; unknown ids never read the
      // tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGUIDE: {
          // Only the "_0" tag form is accepted; any other tag for this layout fails equals and
          // throws below rather than returning null.
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETWORKDIAGNOSTICS: {
          if ("layout/activity_network_diagnostics_0".equals(tag)) {
            return new ActivityNetworkDiagnosticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_network_diagnostics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHECKUPDATE: {
          if ("layout/dialog_check_update_0".equals(tag)) {
            return new DialogCheckUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_check_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUIDE: {
          if ("layout/item_guide_0".equals(tag)) {
            return new ItemGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guide is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, which keeps views[0] below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked: a known layout whose first view has no tag throws,
      // and every other path reaches the null return.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_guide_0" gives R.layout.item_guide; an unknown tag gives a null
    // Integer, and the null check returns 0 instead of unboxing it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any index outside 0 to 19.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 13 matches the thirteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.solrebex.libbase.DataBinderMapperImpl());
    result.add(new com.solrebex.libcommonres.DataBinderMapperImpl());
    result.add(new com.solrebex.libprovider.DataBinderMapperImpl());
    result.add(new com.solrebex.modulebook.DataBinderMapperImpl());
    result.add(new com.solrebex.modulecourse.DataBinderMapperImpl());
    result.add(new com.solrebex.modulehome.DataBinderMapperImpl());
    result.add(new com.solrebex.moduleorder.DataBinderMapperImpl());
    result.add(new com.solrebex.modulestudy.DataBinderMapperImpl());
    result.add(new com.solrebex.moduleuser.DataBinderMapperImpl());
    result.add(new com.solrebex.moduleweb.DataBinderMapperImpl());
    result.add(new com.solrebex.modulepdf.DataBinderMapperImpl());
    return result;
  }

  /**
   * Bindable field names by index; 0 is "_all" and the rest run in alphabetical order, with
   * capacity 20 equal to the entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "createTimeShow");
      sKeys.put(3, "errorFragment");
      sKeys.put(4, "errorModel");
      sKeys.put(5, "handsupViewModel");
      sKeys.put(6, "infoModel");
      sKeys.put(7, "loadingFragment");
      sKeys.put(8, "message");
      sKeys.put(9, "model");
      sKeys.put(10, "payType");
      sKeys.put(11, "pptviewmodel");
      sKeys.put(12, "rootModel");
      sKeys.put(13, "scanRate");
      sKeys.put(14, "stagesNum");
      sKeys.put(15, "teacherHeadUrl");
      sKeys.put(16, "teacherName");
      sKeys.put(17, "user");
      sKeys.put(18, "viewmodel");
      sKeys.put(19, "vm");
    }
  }

  /**
   * Tag strings to layout resource ids; its keys must match the strings compared in getDataBinder,
   * or getLayoutId and getDataBinder disagree about a layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_network_diagnostics_0", R.layout.activity_network_diagnostics);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/dialog_check_update_0", R.layout.dialog_check_update);
      sKeys.put("layout/item_guide_0", R.layout.item_guide);
    }
  }
}
