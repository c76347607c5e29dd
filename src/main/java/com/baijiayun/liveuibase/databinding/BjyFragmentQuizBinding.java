/*
 * Binds the quiz layout, a LinearLayout root with a required ProgressBar and BJWebViewImpl plus
 * three views that may be absent, into typed fields. inflate creates the tree and hands its root
 * to bind. bind fails only when a required child is missing and stores null for any absent
 * optional one. Callers therefore need null checks on the divider, close icon and title but not on
 * the progress bar or web view.
 */
package com.baijiayun.liveuibase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.livebase.widgets.view.webview.BJWebViewImpl;
import com.baijiayun.liveuibase.R;

public final class BjyFragmentQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbWebViewQuiz;

  /**
   * Null when the inflated layout has no quiz_divider_view, and the same holds for the close icon
   * and title below.
   */
  @Nullable
  public final View quizDividerView;

  @Nullable
  public final AppCompatImageView quizIcClose;

  @Nullable
  public final TextView quizTvTitle;

  @NonNull
  public final BJWebViewImpl wvQuizMain;

  /**
   * Accepts null for the three optional views, while the progress bar and web view are always
   * non-null when bind calls it.
   */
  private BjyFragmentQuizBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbWebViewQuiz, @Nullable View quizDividerView,
      @Nullable AppCompatImageView quizIcClose, @Nullable TextView quizTvTitle,
      @NonNull BJWebViewImpl wvQuizMain) {
    this.rootView = rootView;
    this.pbWebViewQuiz = pbWebViewQuiz;
    this.quizDividerView = quizDividerView;
    this.quizIcClose = quizIcClose;
    this.quizTvTitle = quizTvTitle;
    this.wvQuizMain = wvQuizMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyFragmentQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyFragmentQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, and attach is done by hand so that bind gets
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.bjy_fragment_quiz, parent, false);
    // A null parent with a true flag throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyFragmentQuizBinding bind(@NonNull View rootView) {
    // id holds the last looked-up required view id so a missing view can be reported by name.
    int id;
    // Only the two required lookups can break out of this block, and the optional ones fall
    // through with null.
    missingId: {
      id = R.id.pb_web_view_quiz;
      ProgressBar pbWebViewQuiz = ViewBindings.findChildViewById(rootView, id);
      if (pbWebViewQuiz == null) {
        break missingId;
      }

      // Optional views: not present in every layout variant.
      View quizDividerView = ViewBindings.findChildViewById(rootView, R.id.quiz_divider_view);

      // Looked up by its literal id without updating id, so a missing close icon can never become
      // the reported id.
      AppCompatImageView quizIcClose = ViewBindings.findChildViewById(rootView, R.id.quiz_ic_close);

      TextView quizTvTitle = ViewBindings.findChildViewById(rootView, R.id.quiz_tv_title);

      // id is reassigned here after the optional lookups, so a missing web view is reported as
      // wv_quiz_main.
      id = R.id.wv_quiz_main;
      BJWebViewImpl wvQuizMain = ViewBindings.findChildViewById(rootView, id);
      if (wvQuizMain == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and the optional results are passed through even when
      // they are null.
      return new BjyFragmentQuizBinding((LinearLayout) rootView, pbWebViewQuiz, quizDividerView,
          quizIcClose, quizTvTitle, wvQuizMain);
    }
    // id can only be pb_web_view_quiz or wv_quiz_main at this point, because those are the only
    // lookups that break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
