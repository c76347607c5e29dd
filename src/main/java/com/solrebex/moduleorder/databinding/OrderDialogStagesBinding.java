/*
 * Abstract data binding for the instalment dialog layout. The constructor takes the binding
 * component, the root view and every view with an id, and keeps the views in final fields.
 * setStage is left to the concrete subclass and hands in the ObservableInt that the layout reads,
 * so the dialog can change the int later without calling setStage again.
 */
package com.solrebex.moduleorder.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;

/**
 * Binding base for order_dialog_stages: the instalment rows (3, 6, 12), their amounts, the price
 * and the pay button, with the chosen stage count as its one variable.
 */
public abstract class OrderDialogStagesBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and never replaced, so a reference to a view
   * stays valid for the binding's life.
   */
  @NonNull
  public final ImageView orderImageview;

  @NonNull
  public final ImageView orderIvClose;

  @NonNull
  public final LinearLayout orderLlStages12;

  @NonNull
  public final LinearLayout orderLlStages3;

  @NonNull
  public final LinearLayout orderLlStages6;

  @NonNull
  public final ShadowLayout orderSlPayNow;

  @NonNull
  public final TextView orderTextview10;

  @NonNull
  public final TextView orderTextview11;

  @NonNull
  public final TextView orderTvPrice;

  @NonNull
  public final TextView orderTextview13;

  @NonNull
  public final TextView orderTextview14;

  @NonNull
  public final TextView orderTextview15;

  @NonNull
  public final TextView orderTextview16;

  @NonNull
  public final TextView orderTvStages12;

  @NonNull
  public final TextView orderTvStages3;

  @NonNull
  public final TextView orderTvStages6;

  /**
   * No getter is declared here, so code that changes the stage keeps its own reference to this
   * ObservableInt.
   */
  @Bindable
  protected ObservableInt stage;

  public OrderDialogStagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView orderImageview, ImageView orderIvClose, LinearLayout orderLlStages12,
      LinearLayout orderLlStages3, LinearLayout orderLlStages6, ShadowLayout orderSlPayNow,
      TextView orderTextview10, TextView orderTextview11, TextView orderTvPrice,
      TextView orderTextview13, TextView orderTextview14, TextView orderTextview15,
      TextView orderTextview16, TextView orderTvStages12, TextView orderTvStages3,
      TextView orderTvStages6) {
    // _localFieldCount sizes the superclass's watchers for the observable values the layout reads.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderImageview = orderImageview;
    this.orderIvClose = orderIvClose;
    this.orderLlStages12 = orderLlStages12;
    this.orderLlStages3 = orderLlStages3;
    this.orderLlStages6 = orderLlStages6;
    this.orderSlPayNow = orderSlPayNow;
    this.orderTextview10 = orderTextview10;
    this.orderTextview11 = orderTextview11;
    this.orderTvPrice = orderTvPrice;
    this.orderTextview13 = orderTextview13;
    this.orderTextview14 = orderTextview14;
    this.orderTextview15 = orderTextview15;
    this.orderTextview16 = orderTextview16;
    this.orderTvStages12 = orderTvStages12;
    this.orderTvStages3 = orderTvStages3;
    this.orderTvStages6 = orderTvStages6;
  }

  public abstract void setStage(@Nullable ObservableInt stage);
}
