/*
 * Gives typed access to a red-packet top-list row. inflate builds
 * R.layout.bjy_base_item_jingx_red_packet_top, and bind treats the root LinearLayout itself as
 * llItemJingxiRedPacketTop. bind then looks up the icon, coin and name TextViews by id, in that
 * order. The private constructor stores all of them once. A missing TextView aborts binding with a
 * NullPointerException naming its id.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;

public final class BjyBaseItemJingxRedPacketTopBinding implements ViewBinding {
  /**
   * The root; it holds the same object as llItemJingxiRedPacketTop.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemJingxiRedPacketTop;

  @NonNull
  public final TextView tvJingxiRpIcon;

  @NonNull
  public final TextView tvJingxiRpTopCoin;

  @NonNull
  public final TextView tvJingxiRpTopName;

  @NonNull
  public static BjyBaseItemJingxRedPacketTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and its layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseItemJingxRedPacketTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching happens afterwards so bind gets the row
    // root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bjy_base_item_jingx_red_packet_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private BjyBaseItemJingxRedPacketTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemJingxiRedPacketTop, @NonNull TextView tvJingxiRpIcon,
      @NonNull TextView tvJingxiRpTopCoin, @NonNull TextView tvJingxiRpTopName) {
    this.rootView = rootView;
    this.llItemJingxiRedPacketTop = llItemJingxiRedPacketTop;
    this.tvJingxiRpIcon = tvJingxiRpIcon;
    this.tvJingxiRpTopCoin = tvJingxiRpTopCoin;
    this.tvJingxiRpTopName = tvJingxiRpTopName;
  }

  @NonNull
  public static BjyBaseItemJingxRedPacketTopBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked.
      LinearLayout llItemJingxiRedPacketTop = (LinearLayout) rootView;

      id = R.id.tv_jingxi_rp_icon;
      // The lookup searches the root's descendants only. With duplicate ids, the one under the
      // earliest child wins.
      TextView tvJingxiRpIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvJingxiRpIcon == null) {
        break missingId;
      }

      id = R.id.tv_jingxi_rp_top_coin;
      TextView tvJingxiRpTopCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJingxiRpTopCoin == null) {
        break missingId;
      }

      id = R.id.tv_jingxi_rp_top_name;
      TextView tvJingxiRpTopName = ViewBindings.findChildViewById(rootView, id);
      if (tvJingxiRpTopName == null) {
        break missingId;
      }

      return new BjyBaseItemJingxRedPacketTopBinding((LinearLayout) rootView,
          llItemJingxiRedPacketTop, tvJingxiRpIcon, tvJingxiRpTopCoin, tvJingxiRpTopName);
    }
    // For example, a row with the icon and coin but no name breaks on the third lookup, and the
    // message names tv_jingxi_rp_top_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
