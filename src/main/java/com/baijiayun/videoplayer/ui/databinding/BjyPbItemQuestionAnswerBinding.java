/*
 * Binds the LinearLayout root of bjy_pb_item_question_answer to five children found by id: four
 * text views and a nested LinearLayout. A caller gets an instance either from inflate, which
 * inflates detached, optionally attaches and then calls bind, or from bind on a view it already
 * inflated. A missing child stops construction with a NullPointerException that names that child.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.videoplayer.ui.R;

/**
 * Instances exist only after all five children have resolved, so none of the public fields is
 * null.
 */
public final class BjyPbItemQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fragmentQuestionAnswerContent;

  @NonNull
  public final TextView fragmentQuestionAnswerName;

  @NonNull
  public final LinearLayout fragmentQuestionAnswerReply;

  @NonNull
  public final TextView fragmentQuestionAnswerSymbol;

  @NonNull
  public final TextView fragmentQuestionAnswerTime;

  private BjyPbItemQuestionAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fragmentQuestionAnswerContent, @NonNull TextView fragmentQuestionAnswerName,
      @NonNull LinearLayout fragmentQuestionAnswerReply,
      @NonNull TextView fragmentQuestionAnswerSymbol, @NonNull TextView fragmentQuestionAnswerTime) {
    this.rootView = rootView;
    this.fragmentQuestionAnswerContent = fragmentQuestionAnswerContent;
    this.fragmentQuestionAnswerName = fragmentQuestionAnswerName;
    this.fragmentQuestionAnswerReply = fragmentQuestionAnswerReply;
    this.fragmentQuestionAnswerSymbol = fragmentQuestionAnswerSymbol;
    this.fragmentQuestionAnswerTime = fragmentQuestionAnswerTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyPbItemQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root, and the caller has to add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyPbItemQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root its layout params without
    // attaching it; attachToParent true needs a non-null parent, since addView below dereferences
    // it.
    View root = inflater.inflate(R.layout.bjy_pb_item_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyPbItemQuestionAnswerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first failure, and id is set before each one:
    // if content and name resolve but reply is missing, id holds fragment_question_answer_reply
    // when control leaves the block.
    missingId: {
      id = R.id.fragment_question_answer_content;
      TextView fragmentQuestionAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuestionAnswerContent == null) {
        break missingId;
      }

      id = R.id.fragment_question_answer_name;
      TextView fragmentQuestionAnswerName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuestionAnswerName == null) {
        break missingId;
      }

      id = R.id.fragment_question_answer_reply;
      LinearLayout fragmentQuestionAnswerReply = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuestionAnswerReply == null) {
        break missingId;
      }

      id = R.id.fragment_question_answer_symbol;
      TextView fragmentQuestionAnswerSymbol = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuestionAnswerSymbol == null) {
        break missingId;
      }

      id = R.id.fragment_question_answer_time;
      TextView fragmentQuestionAnswerTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentQuestionAnswerTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new BjyPbItemQuestionAnswerBinding((LinearLayout) rootView,
          fragmentQuestionAnswerContent, fragmentQuestionAnswerName, fragmentQuestionAnswerReply,
          fragmentQuestionAnswerSymbol, fragmentQuestionAnswerTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
