/*
 * Maps this module's two layouts to their binding classes. getDataBinder turns a platform layout
 * id into a local id through layoutIdToLocalId, checks the root view's tag and builds the matching
 * binding. getLayoutId does the reverse lookup from tag to layout id, and convertBrIdToString
 * names binding variable ids. collectDependencies lists the mappers of five libraries this module
 * builds on.
 */
package com.solrebex.moduleweb;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.moduleweb.databinding.WebActivityDocumentBindingImpl;
import com.solrebex.moduleweb.databinding.WebActivityWebBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, and 0 is read as
   * unknown.
   */
  public static final int LAYOUT_WEBACTIVITYDOCUMENT = 1;

  public static final int LAYOUT_WEBACTIVITYWEB = 2;

  public static final SparseIntArray layoutIdToLocalId = new SparseIntArray(2);

  static {
    layoutIdToLocalId.put(com.solrebex.moduleweb.R.layout.web_activity_document, LAYOUT_WEBACTIVITYDOCUMENT);
    layoutIdToLocalId.put(com.solrebex.moduleweb.R.layout.web_activity_web, LAYOUT_WEBACTIVITYWEB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdToLocalId.get(layoutId);
    // An unknown layout id maps to 0 and falls through to null, meaning this mapper has no binding
    // for it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // For example, R.layout.web_activity_web gives local id 2, so the root must carry the tag
      // "layout/web_activity_web_0"; otherwise an IllegalArgumentException reports the tag
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_WEBACTIVITYDOCUMENT: {
          if ("layout/web_activity_document_0".equals(tag)) {
            return new WebActivityDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_activity_document is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBACTIVITYWEB: {
          if ("layout/web_activity_web_0".equals(tag)) {
            return new WebActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for web_activity_web is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, only the first view's tag is checked. No binding is built from several
    // roots here, so every path returns null.
    int localizedLayoutId = layoutIdToLocalId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag that is not in the table gives 0, just as a null tag does.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0 and 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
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
      // Id 0 is the data-binding name for all variables; id 1 is "model".
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/web_activity_document_0", com.solrebex.moduleweb.R.layout.web_activity_document);
      sKeys.put("layout/web_activity_web_0", com.solrebex.moduleweb.R.layout.web_activity_web);
    }
  }
}
