/*
 * Wraps the chat fragment layout, a ConstraintLayout holding a new-message reminder TextView and a
 * RecyclerView, in typed fields. Both inflate overloads build the tree from
 * R.layout.bjy_show_fragment_chat and pass the root to bind. bind finds each child by id and calls
 * the private constructor only once every lookup has succeeded, so every instance has all its
 * fields set.
 */
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveshow.ui.R;

public final class BjyShowFragmentChatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView liveShowNewMessageReminder;

    @NonNull
    public final RecyclerView recyclerView;

    private BjyShowFragmentChatBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull TextView liveShowNewMessageReminder, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.liveShowNewMessageReminder = liveShowNewMessageReminder;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyShowFragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyShowFragmentChatBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes in with attachToRoot false so it can supply layout params for the root,
        // while attaching is left to the explicit addView below. attachToParent true therefore
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.bjy_show_fragment_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyShowFragmentChatBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view so it can be reported.
        int id;
        missingId:
        {
            id = R.id.live_show_new_message_reminder;
            TextView liveShowNewMessageReminder = ViewBindings.findChildViewById(rootView, id);
            if (liveShowNewMessageReminder == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new BjyShowFragmentChatBinding((ConstraintLayout) rootView, liveShowNewMessageReminder,recyclerView);
        }
        // This line is reached only through a break, and id still holds the lookup that failed.
        // The message carries that id's full resource name, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
