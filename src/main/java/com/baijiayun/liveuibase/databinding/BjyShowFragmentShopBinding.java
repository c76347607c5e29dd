/*
 * View binding for the shop fragment layout: it holds non-null references to the named views of
 * bjy_show_fragment_shop under a ConstraintLayout root. inflate inflates the layout, optionally
 * adds it to a parent, and hands the root to bind. bind looks up each id in turn and builds the
 * binding only when every lookup succeeds. The first missing id stops the lookup and is reported
 * by resource name in a NullPointerException, so a layout edit that drops or renames one of these
 * ids fails at inflation rather than later when the view is used. Apart from the final fields, set
 * once in the constructor, the class holds no state.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.widgets.webview.ControllerWebView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public final class BjyShowFragmentShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentMoreContainer;

  @NonNull
  public final FrameLayout fragmentReplaceContainer;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivSort;

  /**
   * The four close background fields are typed as plain View, so any view class carrying these ids
   * satisfies bind.
   */
  @NonNull
  public final View liveShowProductCloseBgBottom;

  @NonNull
  public final View liveShowProductCloseBgLeft;

  @NonNull
  public final View liveShowProductCloseBgRight;

  @NonNull
  public final View liveShowProductCloseBgTop;

  /**
   * findChildViewById is generic, so a view with this id but a different class fails with
   * ClassCastException at the assignment in bind rather than with the missing-view
   * NullPointerException.
   */
  @NonNull
  public final ControllerWebView liveShowProductDetailWebview;

  @NonNull
  public final TextView liveShowProductEmptyDesc;

  @NonNull
  public final AppCompatImageView liveShowProductEmptyIcon;

  @NonNull
  public final Button liveShowProductEmptyRefresh;

  /**
   * A ConstraintLayout nested under the root, looked up separately from rootView itself.
   */
  @NonNull
  public final ConstraintLayout liveShowShopContainer;

  @NonNull
  public final View liveShowShopDivideLive;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Switch showShopSw;

  @NonNull
  public final TextView showShopTv;

  @NonNull
  public final TabItem tabOnSale;

  @NonNull
  public final TabItem tabTakeOff;

  @NonNull
  public final TabLayout tlShop;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvStuCount;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private BjyShowFragmentShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentMoreContainer, @NonNull FrameLayout fragmentReplaceContainer,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatImageView ivSearch, @NonNull AppCompatImageView ivSort,
      @NonNull View liveShowProductCloseBgBottom, @NonNull View liveShowProductCloseBgLeft,
      @NonNull View liveShowProductCloseBgRight, @NonNull View liveShowProductCloseBgTop,
      @NonNull ControllerWebView liveShowProductDetailWebview,
      @NonNull TextView liveShowProductEmptyDesc,
      @NonNull AppCompatImageView liveShowProductEmptyIcon,
      @NonNull Button liveShowProductEmptyRefresh,
      @NonNull ConstraintLayout liveShowShopContainer, @NonNull View liveShowShopDivideLive,
      @NonNull RecyclerView recyclerView, @NonNull Switch showShopSw,
      @NonNull TextView showShopTv, @NonNull TabItem tabOnSale, @NonNull TabItem tabTakeOff,
      @NonNull TabLayout tlShop, @NonNull TextView tvMore, @NonNull TextView tvSearch,
      @NonNull TextView tvSort, @NonNull TextView tvStuCount) {
    this.rootView = rootView;
    this.fragmentMoreContainer = fragmentMoreContainer;
    this.fragmentReplaceContainer = fragmentReplaceContainer;
    this.ivClose = ivClose;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.ivSort = ivSort;
    this.liveShowProductCloseBgBottom = liveShowProductCloseBgBottom;
    this.liveShowProductCloseBgLeft = liveShowProductCloseBgLeft;
    this.liveShowProductCloseBgRight = liveShowProductCloseBgRight;
    this.liveShowProductCloseBgTop = liveShowProductCloseBgTop;
    this.liveShowProductDetailWebview = liveShowProductDetailWebview;
    this.liveShowProductEmptyDesc = liveShowProductEmptyDesc;
    this.liveShowProductEmptyIcon = liveShowProductEmptyIcon;
    this.liveShowProductEmptyRefresh = liveShowProductEmptyRefresh;
    this.liveShowShopContainer = liveShowShopContainer;
    this.liveShowShopDivideLive = liveShowShopDivideLive;
    this.recyclerView = recyclerView;
    this.showShopSw = showShopSw;
    this.showShopTv = showShopTv;
    this.tabOnSale = tabOnSale;
    this.tabTakeOff = tabTakeOff;
    this.tlShop = tlShop;
    this.tvMore = tvMore;
    this.tvSearch = tvSearch;
    this.tvSort = tvSort;
    this.tvStuCount = tvStuCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view bind received, not a parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static BjyShowFragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyShowFragmentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand, because inflating
    // attached would return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.bjy_show_fragment_shop, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyShowFragmentShopBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names the view that was missing.
    int id;
    // Any break leaves this labeled block, skipping the return and falling through to the error
    // path below.
    missingId: {
      id = R.id.fragment_more_container;
      // Searches beneath rootView for the id; when several views are missing, this order decides
      // which one is reported: the first in the sequence.
      FrameLayout fragmentMoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMoreContainer == null) {
        break missingId;
      }

      id = R.id.fragment_replace_container;
      FrameLayout fragmentReplaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentReplaceContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      AppCompatImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.live_show_product_close_bg_bottom;
      View liveShowProductCloseBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (liveShowProductCloseBgBottom == null) {
        break missingId;
      }

      id = R.id.live_show_product_close_bg_left;
      View liveShowProductCloseBgLeft = ViewBindings.findChildViewById(rootView, id);
      if (liveShowProductCloseBgLeft == null) {
        break missingId;
      }

      id = R.id.live_show_product_close_bg_right;
      View liveShowProductCloseBgRight = ViewBindings.findChildViewById(rootView, id);
      if (liveShowProductCloseBgRight == null) {
        break missingId;
      }

      id = R.id.live_show_product_close_bg_top;
      View liveShowProductCloseBgTop = ViewBindings.findChildViewById(rootView, id);
      if (liveShowProductCloseBgTop == null) {
        break missingId;
      }

      id = R.id.live_show_product_detail_webview;
      // The lookup type here is ControllerWebView; a plain WebView with this id would fail with a
      // cast error, not with a missing-view error.
      ControllerWebView liveShowProductDetailWebview = ViewBindings.findChildViewById(rootView, id);
      if (liveShowProductDetailWebview == null) {
        break missingId;
      }

      id = R.id.live_show_product_empty_desc;
      TextView liveShowProductEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (liveShowProductEmptyDesc == null) {
        break missingId;
      }

      id = R.id.live_show_product_empty_icon;
      AppCompatImageView liveShowProductEmptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (liveShowProductEmptyIcon == null) {
        break missingId;
      }

      id = R.id.live_show_product_empty_refresh;
      Button liveShowProductEmptyRefresh = ViewBindings.findChildViewById(rootView, id);
      if (liveShowProductEmptyRefresh == null) {
        break missingId;
      }

      id = R.id.live_show_shop_container;
      // Must be found beneath the root; the root itself is not returned by this search even if it
      // were to carry this id.
      ConstraintLayout liveShowShopContainer = ViewBindings.findChildViewById(rootView, id);
      if (liveShowShopContainer == null) {
        break missingId;
      }

      id = R.id.live_show_shop_divide_live;
      View liveShowShopDivideLive = ViewBindings.findChildViewById(rootView, id);
      if (liveShowShopDivideLive == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The layout id is recyclerView in camel case, unlike the snake_case ids around it; renaming
      // it in the layout breaks this lookup.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.show_shop_sw;
      // Uses the platform Switch class, so a compat or material switch with this id fails the
      // implicit cast.
      Switch showShopSw = ViewBindings.findChildViewById(rootView, id);
      if (showShopSw == null) {
        break missingId;
      }

      id = R.id.show_shop_tv;
      TextView showShopTv = ViewBindings.findChildViewById(rootView, id);
      if (showShopTv == null) {
        break missingId;
      }

      id = R.id.tab_on_sale;
      TabItem tabOnSale = ViewBindings.findChildViewById(rootView, id);
      if (tabOnSale == null) {
        break missingId;
      }

      id = R.id.tab_take_off;
      TabItem tabTakeOff = ViewBindings.findChildViewById(rootView, id);
      if (tabTakeOff == null) {
        break missingId;
      }

      id = R.id.tl_shop;
      // The tab strip whose tabs are labelled on sale and take off in the layout.
      TabLayout tlShop = ViewBindings.findChildViewById(rootView, id);
      if (tlShop == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_stu_count;
      // Last lookup; passing this check means every required view was found.
      TextView tvStuCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStuCount == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a wrong root type throws
      // ClassCastException here rather than the missing-view error.
      return new BjyShowFragmentShopBinding((ConstraintLayout) rootView, fragmentMoreContainer,
          fragmentReplaceContainer, ivClose, ivMore, ivSearch, ivSort, liveShowProductCloseBgBottom,
          liveShowProductCloseBgLeft, liveShowProductCloseBgRight, liveShowProductCloseBgTop,
          liveShowProductDetailWebview, liveShowProductEmptyDesc, liveShowProductEmptyIcon,
          liveShowProductEmptyRefresh, liveShowShopContainer, liveShowShopDivideLive, recyclerView,
          showShopSw, showShopTv, tabOnSale, tabTakeOff, tlShop, tvMore, tvSearch, tvSort,
          tvStuCount);
    }
    // getResourceName gives the package:type/entry form. For example, a removed iv_close produces
    // "Missing required view with ID: <package>:id/iv_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
