/*
 * Holds typed references into the bjy_ee_fragment_pad_speakers layout, whose root must be a
 * ConstraintLayout. It holds a FlexboxLayout and two ImageViews found below the root, plus the
 * root itself exposed a second time as speakContainer. inflate always passes through bind, which
 * fills the references in a set order and throws NullPointerException naming the first id it
 * cannot find.
 */
package com.baijiayun.liveuiee.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveuiee.R;
import com.google.android.flexbox.FlexboxLayout;

public final class BjyEeFragmentPadSpeakersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout fragmentSpeakersContainer;

  /**
   * speakContainer is the same object that getRoot returns; bind makes no separate lookup for it.
   */
  @NonNull
  public final ConstraintLayout speakContainer;

  @NonNull
  public final ImageView speaksSwitchIvClose;

  @NonNull
  public final ImageView speaksSwitchIvOpen;

  private BjyEeFragmentPadSpeakersBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout fragmentSpeakersContainer, @NonNull ConstraintLayout speakContainer,
      @NonNull ImageView speaksSwitchIvClose, @NonNull ImageView speaksSwitchIvOpen) {
    this.rootView = rootView;
    this.fragmentSpeakersContainer = fragmentSpeakersContainer;
    this.speakContainer = speakContainer;
    this.speaksSwitchIvClose = speaksSwitchIvClose;
    this.speaksSwitchIvOpen = speaksSwitchIvOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyEeFragmentPadSpeakersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyEeFragmentPadSpeakersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root itself; a true attachToParent with
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.bjy_ee_fragment_pad_speakers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyEeFragmentPadSpeakersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_speakers_container;
      FlexboxLayout fragmentSpeakersContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSpeakersContainer == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the lookup helper only looks below
      // rootView. If the root is not a ConstraintLayout, this cast throws ClassCastException
      // before the two ImageView lookups run.
      ConstraintLayout speakContainer = (ConstraintLayout) rootView;

      id = R.id.speaks_switch_iv_close;
      ImageView speaksSwitchIvClose = ViewBindings.findChildViewById(rootView, id);
      if (speaksSwitchIvClose == null) {
        break missingId;
      }

      id = R.id.speaks_switch_iv_open;
      ImageView speaksSwitchIvOpen = ViewBindings.findChildViewById(rootView, id);
      if (speaksSwitchIvOpen == null) {
        break missingId;
      }

      return new BjyEeFragmentPadSpeakersBinding((ConstraintLayout) rootView,
          fragmentSpeakersContainer, speakContainer, speaksSwitchIvClose, speaksSwitchIvOpen);
    }
    // Reached only by a break, so id holds the id of the missing view. For example, it is
    // speaks_switch_iv_close when that view is absent, even if speaks_switch_iv_open is also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
