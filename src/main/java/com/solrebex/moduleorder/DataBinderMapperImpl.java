/*
 * Maps the order module's sixteen data-binding layouts between Android resource ids, compact local
 * ids 1 to 16, the tags set on inflated root views, and the binding classes. A static block fills
 * INTERNAL_LAYOUT_ID_LOOKUP from resource id to local id. getDataBinder switches on that local id,
 * checks the root view's tag and constructs the matching binding. getLayoutId runs the reverse
 * path, turning a tag back into a resource id through InnerLayoutIdLookup, and convertBrIdToString
 * names binding variable ids through InnerBrLookup. collectDependencies returns mappers from five
 * other libraries and modules, whose layouts this mapper does not handle. The tables are written
 * only in their static blocks here.
 */
package com.solrebex.moduleorder;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.moduleorder.databinding.OrderActivityConfirmBookBindingImpl;
import com.solrebex.moduleorder.databinding.OrderActivityConfirmCourseBindingImpl;
import com.solrebex.moduleorder.databinding.OrderActivityExpressDeliveryBindingImpl;
import com.solrebex.moduleorder.databinding.OrderActivityExpressDeliveryDetailBindingImpl;
import com.solrebex.moduleorder.databinding.OrderActivityOrderDetailBindingImpl;
import com.solrebex.moduleorder.databinding.OrderActivityOrderListBindingImpl;
import com.solrebex.moduleorder.databinding.OrderActivityPayResultBindingImpl;
import com.solrebex.moduleorder.databinding.OrderDialogCancelOrderBindingImpl;
import com.solrebex.moduleorder.databinding.OrderDialogPayTypeBindingImpl;
import com.solrebex.moduleorder.databinding.OrderDialogStagesBindingImpl;
import com.solrebex.moduleorder.databinding.OrderFragmentExpressDeliveryItemBindingImpl;
import com.solrebex.moduleorder.databinding.OrderItemExpressBookBindingImpl;
import com.solrebex.moduleorder.databinding.OrderItemExpressDeliveryShippedBindingImpl;
import com.solrebex.moduleorder.databinding.OrderItemExpressDeliveryShippedDetailBindingImpl;
import com.solrebex.moduleorder.databinding.OrderItemExpressDeliveryUnshippedBindingImpl;
import com.solrebex.moduleorder.databinding.OrderItemOrderListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means "not
   * one of this module's layouts" in the lookup below.
   */
  public static final int LAYOUT_ORDERACTIVITYCONFIRMBOOK = 1;

  public static final int LAYOUT_ORDERACTIVITYCONFIRMCOURSE = 2;

  public static final int LAYOUT_ORDERACTIVITYEXPRESSDELIVERY = 3;

  public static final int LAYOUT_ORDERACTIVITYEXPRESSDELIVERYDETAIL = 4;

  public static final int LAYOUT_ORDERACTIVITYORDERDETAIL = 5;

  public static final int LAYOUT_ORDERACTIVITYORDERLIST = 6;

  public static final int LAYOUT_ORDERACTIVITYPAYRESULT = 7;

  public static final int LAYOUT_ORDERDIALOGCANCELORDER = 8;

  public static final int LAYOUT_ORDERDIALOGPAYTYPE = 9;

  public static final int LAYOUT_ORDERDIALOGSTAGES = 10;

  public static final int LAYOUT_ORDERFRAGMENTEXPRESSDELIVERYITEM = 11;

  public static final int LAYOUT_ORDERITEMEXPRESSBOOK = 12;

  public static final int LAYOUT_ORDERITEMEXPRESSDELIVERYSHIPPED = 13;

  public static final int LAYOUT_ORDERITEMEXPRESSDELIVERYSHIPPEDDETAIL = 14;

  public static final int LAYOUT_ORDERITEMEXPRESSDELIVERYUNSHIPPED = 15;

  public static final int LAYOUT_ORDERITEMORDERLIST = 16;

  /**
   * Maps a layout resource id to its local id, and is sized for the sixteen entries put in the
   * static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Example: R.layout.order_activity_confirm_book, 2131558901, maps to 1; each resource id is
    // put once, so each local id from 1 to 16 can be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_confirm_book, LAYOUT_ORDERACTIVITYCONFIRMBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_confirm_course, LAYOUT_ORDERACTIVITYCONFIRMCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_express_delivery, LAYOUT_ORDERACTIVITYEXPRESSDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_express_delivery_detail, LAYOUT_ORDERACTIVITYEXPRESSDELIVERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_order_detail, LAYOUT_ORDERACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_order_list, LAYOUT_ORDERACTIVITYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_pay_result, LAYOUT_ORDERACTIVITYPAYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_dialog_cancel_order, LAYOUT_ORDERDIALOGCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_dialog_pay_type, LAYOUT_ORDERDIALOGPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_dialog_stages, LAYOUT_ORDERDIALOGSTAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_fragment_express_delivery_item, LAYOUT_ORDERFRAGMENTEXPRESSDELIVERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_express_book, LAYOUT_ORDERITEMEXPRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_express_delivery_shipped, LAYOUT_ORDERITEMEXPRESSDELIVERYSHIPPED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_express_delivery_shipped_detail, LAYOUT_ORDERITEMEXPRESSDELIVERYSHIPPEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_express_delivery_unshipped, LAYOUT_ORDERITEMEXPRESSDELIVERYUNSHIPPED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item_order_list, LAYOUT_ORDERITEMORDERLIST);
  }

  /**
   * Builds the binding for a single inflated root view, or returns null when layoutId is not in
   * this module's lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any positive value is a known layout; an unknown id yields 0 and goes straight to the final
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails with RuntimeException instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id in the lookup has a case, and each case either returns or throws, so a
      // known layout never reaches the final null.
      switch(localizedLayoutId) {
        case  LAYOUT_ORDERACTIVITYCONFIRMBOOK: {
          // The tag must be exactly "layout/", then the layout name, then "_0"; any other string,
          // even the tag of a sibling layout, is a mismatch.
          if("layout/order_activity_confirm_book_0".equals(tag)) {
            return new OrderActivityConfirmBookBindingImpl(component, view);
          }
          // Example: a view tagged "layout/order_item_order_list_0" passed with the confirm-book
          // id lands here and throws, with that tag in the message.
          throw new IllegalArgumentException("The tag for order_activity_confirm_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYCONFIRMCOURSE: {
          if("layout/order_activity_confirm_course_0".equals(tag)) {
            return new OrderActivityConfirmCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_confirm_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYEXPRESSDELIVERY: {
          if("layout/order_activity_express_delivery_0".equals(tag)) {
            return new OrderActivityExpressDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_express_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYEXPRESSDELIVERYDETAIL: {
          if("layout/order_activity_express_delivery_detail_0".equals(tag)) {
            return new OrderActivityExpressDeliveryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_express_delivery_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYORDERDETAIL: {
          if("layout/order_activity_order_detail_0".equals(tag)) {
            return new OrderActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYORDERLIST: {
          if("layout/order_activity_order_list_0".equals(tag)) {
            return new OrderActivityOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYPAYRESULT: {
          if("layout/order_activity_pay_result_0".equals(tag)) {
            return new OrderActivityPayResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_pay_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGCANCELORDER: {
          if("layout/order_dialog_cancel_order_0".equals(tag)) {
            return new OrderDialogCancelOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_cancel_order is invalid. Received: " + tag);
        }
        // Example: layoutId 2131558909 maps to 9, and only a root tagged
        // "layout/order_dialog_pay_type_0" yields an OrderDialogPayTypeBindingImpl.
        case  LAYOUT_ORDERDIALOGPAYTYPE: {
          if("layout/order_dialog_pay_type_0".equals(tag)) {
            return new OrderDialogPayTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_pay_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGSTAGES: {
          if("layout/order_dialog_stages_0".equals(tag)) {
            return new OrderDialogStagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_stages is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERFRAGMENTEXPRESSDELIVERYITEM: {
          if("layout/order_fragment_express_delivery_item_0".equals(tag)) {
            return new OrderFragmentExpressDeliveryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_fragment_express_delivery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMEXPRESSBOOK: {
          if("layout/order_item_express_book_0".equals(tag)) {
            return new OrderItemExpressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_express_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMEXPRESSDELIVERYSHIPPED: {
          if("layout/order_item_express_delivery_shipped_0".equals(tag)) {
            return new OrderItemExpressDeliveryShippedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_express_delivery_shipped is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMEXPRESSDELIVERYSHIPPEDDETAIL: {
          if("layout/order_item_express_delivery_shipped_detail_0".equals(tag)) {
            return new OrderItemExpressDeliveryShippedDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_express_delivery_shipped_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMEXPRESSDELIVERYUNSHIPPED: {
          if("layout/order_item_express_delivery_unshipped_0".equals(tag)) {
            return new OrderItemExpressDeliveryUnshippedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_express_delivery_unshipped is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERITEMORDERLIST: {
          if("layout/order_item_order_list_0".equals(tag)) {
            return new OrderItemOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_item_order_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module's lookup.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null and empty arrays return before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are never checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for a tag missing from the table.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/order_item_order_list_0" gives R.layout.order_item_order_list, 2131558916,
    // while "layout/order_item_order_list_1" is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before returning avoids unboxing a missing entry, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for absent keys, so ids outside 0 to 5 return null; for example
    // 3 gives "payType".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added, and every call creates a new instance of each.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.solrebex.libbase.DataBinderMapperImpl());
    result.add(new com.solrebex.libcommonres.DataBinderMapperImpl());
    result.add(new com.solrebex.libprovider.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names indexed by id; this nested class is initialised when
   * convertBrIdToString first touches it, not when DataBinderMapperImpl loads.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
        // Id 0 is "_all", and ids 1 to 5 follow in alphabetical order of name.
        sKeys.put(0, "_all");
          sKeys.put(1, "createTimeShow");
          sKeys.put(2, "model");
          sKeys.put(3, "payType");
          sKeys.put(4, "stagesNum");
          sKeys.put(5, "vm");
      }
  }

  /**
   * Reverse of the tag check in getDataBinder: maps each root tag to its layout resource id for
   * getLayoutId, and is likewise initialised on first use.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
        // Each key must match the string compared in the matching switch case character for
        // character, or getLayoutId and getDataBinder would disagree about the same layout.
        sKeys.put("layout/order_activity_confirm_book_0", R.layout.order_activity_confirm_book);
          sKeys.put("layout/order_activity_confirm_course_0", R.layout.order_activity_confirm_course);
          sKeys.put("layout/order_activity_express_delivery_0", R.layout.order_activity_express_delivery);
          sKeys.put("layout/order_activity_express_delivery_detail_0", R.layout.order_activity_express_delivery_detail);
          sKeys.put("layout/order_activity_order_detail_0", R.layout.order_activity_order_detail);
          sKeys.put("layout/order_activity_order_list_0", R.layout.order_activity_order_list);
          sKeys.put("layout/order_activity_pay_result_0", R.layout.order_activity_pay_result);
          sKeys.put("layout/order_dialog_cancel_order_0", R.layout.order_dialog_cancel_order);
          sKeys.put("layout/order_dialog_pay_type_0", R.layout.order_dialog_pay_type);
          sKeys.put("layout/order_dialog_stages_0", R.layout.order_dialog_stages);
          sKeys.put("layout/order_fragment_express_delivery_item_0", R.layout.order_fragment_express_delivery_item);
          sKeys.put("layout/order_item_express_book_0", R.layout.order_item_express_book);
          sKeys.put("layout/order_item_express_delivery_shipped_0", R.layout.order_item_express_delivery_shipped);
          sKeys.put("layout/order_item_express_delivery_shipped_detail_0", R.layout.order_item_express_delivery_shipped_detail);
          sKeys.put("layout/order_item_express_delivery_unshipped_0", R.layout.order_item_express_delivery_unshipped);
          sKeys.put("layout/order_item_order_list_0", R.layout.order_item_order_list);
      }
  }
}
