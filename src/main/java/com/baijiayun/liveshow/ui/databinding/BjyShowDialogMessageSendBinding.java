/*
 * Inflates the bjy_show_dialog_message_send layout, rooted in a LinearLayout, and resolves four
 * required descendants: an AppCompatImageView, a FrameLayout, an EditText and a TextView. bind is
 * the single place where the lookups happen and the private constructor is called; inflate only
 * creates the tree and defers to it. The views are public final fields, so callers read them
 * directly after binding.
 */
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.liveshow.ui.R;

public final class BjyShowDialogMessageSendBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView chatIcEmoji;

    @NonNull
    public final FrameLayout dialogMessageSendEmoji;

    @NonNull
    public final EditText etMsgSend;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public static BjyShowDialogMessageSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyShowDialogMessageSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.bjy_show_dialog_message_send, parent, false);
        // This branch needs a non-null parent. It never runs when called from inflate(inflater),
        // because attachToParent is false there.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private BjyShowDialogMessageSendBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView chatIcEmoji, @NonNull FrameLayout dialogMessageSendEmoji, @NonNull EditText etMsgSend, @NonNull TextView tvSend) {
        this.rootView = rootView;
        this.chatIcEmoji = chatIcEmoji;
        this.dialogMessageSendEmoji = dialogMessageSendEmoji;
        this.etMsgSend = etMsgSend;
        this.tvSend = tvSend;
    }

    @NonNull
    public static BjyShowDialogMessageSendBinding bind(@NonNull View view) {
        int id;
        missingId:
        {
            // Lookups reach any depth below view, since findChildViewById calls findViewById on
            // each direct child. Only the root itself is excluded from the search.
            id = R.id.chat_ic_emoji;
            AppCompatImageView chatIcEmoji = ViewBindings.findChildViewById(view, id);
            if (chatIcEmoji == null) {
                break missingId;
            }

            id = R.id.dialog_message_send_emoji;
            FrameLayout dialogMessageSendEmoji = ViewBindings.findChildViewById(view, id);
            if (dialogMessageSendEmoji == null) {
                break missingId;
            }

            id = R.id.etMsgSend;
            EditText etMsgSend = ViewBindings.findChildViewById(view, id);
            if (etMsgSend == null) {
                break missingId;
            }

            id = R.id.tvSend;
            TextView tvSend = ViewBindings.findChildViewById(view, id);
            if (tvSend == null) {
                break missingId;
            }

            // Every lookup above has passed at this point, so the LinearLayout cast is the only
            // failure left; it throws ClassCastException for any other root class.
            return new BjyShowDialogMessageSendBinding((LinearLayout) view, chatIcEmoji, dialogMessageSendEmoji, etMsgSend, tvSend);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
