/*
 * Binds the fragment_pad_speakers layout, exposing a LinearLayout bound as
 * fragmentSpeakersContainer under a RelativeLayout root. inflate builds and optionally attaches
 * the tree, then bind resolves the one child or throws naming fragment_speakers_container.
 */
package com.baijiayun.live.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.live.ui.R;

public final class FragmentPadSpeakersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fragmentSpeakersContainer;

  private FragmentPadSpeakersBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentSpeakersContainer) {
    this.rootView = rootView;
    this.fragmentSpeakersContainer = fragmentSpeakersContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPadSpeakersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPadSpeakersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation; addView below attaches the root and
    // fails if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.fragment_pad_speakers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPadSpeakersBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // With a single lookup, the missing-ID path can only ever report fragment_speakers_container.
    missingId: {
      id = R.id.fragment_speakers_container;
      LinearLayout fragmentSpeakersContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSpeakersContainer == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout surfaces as
      // ClassCastException only when the container is present.
      return new FragmentPadSpeakersBinding((RelativeLayout) rootView, fragmentSpeakersContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
