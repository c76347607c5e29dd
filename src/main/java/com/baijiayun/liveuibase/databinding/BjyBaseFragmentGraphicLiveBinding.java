/*
 * Binds the graphic-live layout, whose eight children are a RecyclerView, a SmartRefreshLayout
 * from the scwang refresh library, and three ImageView and TextView pairs. The holder is built by
 * bind, either directly on an inflated tree or through the inflate overloads, which inflate the
 * layout and then delegate to it. Lookups run in a fixed order and stop at the first child that is
 * absent. That child is reported by name in a NullPointerException, so a holder never exists with
 * only some of its fields set.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuibase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BjyBaseFragmentGraphicLiveBinding implements ViewBinding {
  /**
   * Private root, exposed as a ConstraintLayout through getRoot so callers can add it to a
   * container or set it as a fragment's content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView graphicContentRecycler;

  @NonNull
  public final ImageView graphicNoContentIv;

  @NonNull
  public final TextView graphicNoContentTv;

  @NonNull
  public final ImageView placeIv;

  @NonNull
  public final TextView placeTv;

  @NonNull
  public final ImageView sequenceIv;

  @NonNull
  public final TextView sequenceTv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private BjyBaseFragmentGraphicLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView graphicContentRecycler, @NonNull ImageView graphicNoContentIv,
      @NonNull TextView graphicNoContentTv, @NonNull ImageView placeIv, @NonNull TextView placeTv,
      @NonNull ImageView sequenceIv, @NonNull TextView sequenceTv,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.graphicContentRecycler = graphicContentRecycler;
    this.graphicNoContentIv = graphicNoContentIv;
    this.graphicNoContentTv = graphicNoContentTv;
    this.placeIv = placeIv;
    this.placeTv = placeTv;
    this.sequenceIv = sequenceIv;
    this.sequenceTv = sequenceTv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyBaseFragmentGraphicLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a caller with no container yet; the root comes back detached and
    // without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseFragmentGraphicLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand below keeps one code path for both modes; bind
    // then always sees the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.bjy_base_fragment_graphic_live, parent, false);
    // parent must be non-null on this branch, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyBaseFragmentGraphicLiveBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // id is assigned before every lookup so the label's exit carries the id of the missing view to
    // the message below. For example, a tree lacking place_iv breaks after three successful
    // lookups with id equal to R.id.place_iv.
    missingId: {
      id = R.id.graphic_content_recycler;
      // The generic return is cast on assignment, so a view that has this id but a different type
      // throws a ClassCastException instead of producing null.
      RecyclerView graphicContentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (graphicContentRecycler == null) {
        break missingId;
      }

      id = R.id.graphic_no_content_iv;
      ImageView graphicNoContentIv = ViewBindings.findChildViewById(rootView, id);
      if (graphicNoContentIv == null) {
        break missingId;
      }

      id = R.id.graphic_no_content_tv;
      TextView graphicNoContentTv = ViewBindings.findChildViewById(rootView, id);
      if (graphicNoContentTv == null) {
        break missingId;
      }

      id = R.id.place_iv;
      ImageView placeIv = ViewBindings.findChildViewById(rootView, id);
      if (placeIv == null) {
        break missingId;
      }

      id = R.id.place_tv;
      TextView placeTv = ViewBindings.findChildViewById(rootView, id);
      if (placeTv == null) {
        break missingId;
      }

      id = R.id.sequence_iv;
      ImageView sequenceIv = ViewBindings.findChildViewById(rootView, id);
      if (sequenceIv == null) {
        break missingId;
      }

      id = R.id.sequence_tv;
      TextView sequenceTv = ViewBindings.findChildViewById(rootView, id);
      if (sequenceTv == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      // The refresh container is a library type, so the lookup only succeeds when the layout
      // declares that same class or a subclass under this id.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // All eight children are present at this point; the root cast fails with a
      // ClassCastException if the tree's root is not a ConstraintLayout.
      return new BjyBaseFragmentGraphicLiveBinding((ConstraintLayout) rootView,
          graphicContentRecycler, graphicNoContentIv, graphicNoContentTv, placeIv, placeTv,
          sequenceIv, sequenceTv, smartRefreshLayout);
    }
    // Reached only by a break; the stored id becomes a readable package:type/entry name in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
