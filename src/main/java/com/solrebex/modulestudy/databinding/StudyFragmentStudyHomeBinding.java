/*
 * Holds twelve view references in final, @NonNull fields, each filled once by the constructor from
 * the parameter of the same name. The class declares no variables, observable fields or binding
 * logic of its own; callers supply the views in parameter order.
 */
package com.solrebex.modulestudy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for study_fragment_study_home: the Study tab: week calendar, the day's live classes, my courses and live classes pages, shortcuts. */
public abstract class StudyFragmentStudyHomeBinding extends ViewDataBinding {

  @NonNull
  public final com.angcyo.tablayout.DslTabLayout a;

  @NonNull
  public final android.widget.FrameLayout b;

  @NonNull
  public final android.widget.FrameLayout c;

  @NonNull
  public final android.widget.FrameLayout d;

  @NonNull
  public final android.widget.ImageView e;

  @NonNull
  public final android.widget.ImageView f;

  @NonNull
  public final com.drake.brv.PageRefreshLayout g;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView h;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView i;

  @NonNull
  public final com.lihang.ShadowLayout j;

  @NonNull
  public final android.widget.TextView k;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 l;

  /**
   * Parameter order fixes which view lands in which field, so a caller must pass the views in
   * exactly the order declared here.
   */
  public StudyFragmentStudyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.angcyo.tablayout.DslTabLayout a,
      android.widget.FrameLayout b,
      android.widget.FrameLayout c,
      android.widget.FrameLayout d,
      android.widget.ImageView e,
      android.widget.ImageView f,
      com.drake.brv.PageRefreshLayout g,
      androidx.recyclerview.widget.RecyclerView h,
      androidx.recyclerview.widget.RecyclerView i,
      com.lihang.ShadowLayout j,
      android.widget.TextView k,
      androidx.viewpager2.widget.ViewPager2 l) {
    // ViewDataBinding is initialised with the component, root and local-field count before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
  }
}
