/*
 * Typed holder for the three views of the bottom list dialog, each non-null once bound. bind finds
 * the layout's binding for an existing view through the default binding component and casts it to
 * this type. The layout's Impl subclass finds the views and passes them to the constructor.
 */
package com.solrebex.libcommonres.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solrebex.libcommonres.R;

/** Binding for common_dialog_bottom_list, the bottom sheet list dialog: title, close button and list. */
public abstract class CommonDialogBottomListBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView commonIvClose;

  @NonNull
  public final android.widget.TextView commonTvTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView commonRvList;

  public CommonDialogBottomListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView commonIvClose,
      android.widget.TextView commonTvTitle,
      androidx.recyclerview.widget.RecyclerView commonRvList) {
    // _localFieldCount is the number of observable fields the layout tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.commonIvClose = commonIvClose;
    this.commonTvTitle = commonTvTitle;
    this.commonRvList = commonRvList;
  }

  public static CommonDialogBottomListBinding bind(@NonNull View view) {
    return (CommonDialogBottomListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_dialog_bottom_list);
  }
}
