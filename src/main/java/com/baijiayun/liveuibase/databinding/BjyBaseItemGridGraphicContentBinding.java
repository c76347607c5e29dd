/*
 * Wraps a layout whose only view is an ImageFilterView. inflate builds
 * R.layout.bjy_base_item_grid_graphic_content, and bind casts the root directly without any lookup
 * by id. rootView and itemGraphicIv therefore hold the same object.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.liveuibase.R;

public final class BjyBaseItemGridGraphicContentBinding implements ViewBinding {
  @NonNull
  private final ImageFilterView rootView;

  @NonNull
  public final ImageFilterView itemGraphicIv;

  @NonNull
  public static BjyBaseItemGridGraphicContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view stays detached, and its layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyBaseItemGridGraphicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the image view itself; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.bjy_base_item_grid_graphic_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ImageFilterView getRoot() {
    return rootView;
  }

  private BjyBaseItemGridGraphicContentBinding(@NonNull ImageFilterView rootView,
      @NonNull ImageFilterView itemGraphicIv) {
    this.rootView = rootView;
    this.itemGraphicIv = itemGraphicIv;
  }

  @NonNull
  public static BjyBaseItemGridGraphicContentBinding bind(@NonNull View rootView) {
    // This is the only failure path checked explicitly. A root of another type throws
    // ClassCastException, since there is no missing-id check here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageFilterView itemGraphicIv = (ImageFilterView) rootView;
    return new BjyBaseItemGridGraphicContentBinding((ImageFilterView) rootView, itemGraphicIv);
  }
}
