/*
 * Binds a small header layout with a ConstraintLayout root and exposes a nested container, an
 * image view and a text view as typed fields. inflate builds the view tree and passes the root to
 * bind. bind finds each child by id below the root and stops at the first absent one, then either
 * returns the holder or throws with that id's resource name.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.videoplayer.ui.R;

public final class BjyPbLayoutGiftHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as ConstraintLayout like the root, but found as a descendant. The lookup never matches
     * the root itself, so this id must belong to a view inside it.
     */
    @NonNull
    public final ConstraintLayout giftBgContainer;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final TextView tvName;

    private BjyPbLayoutGiftHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout giftBgContainer, @NonNull ImageView ivGift,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.giftBgContainer = giftBgContainer;
        this.ivGift = ivGift;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyPbLayoutGiftHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyPbLayoutGiftHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, so the returned view is its own root; attaching, when
        // requested, happens on the next lines.
        View root = inflater.inflate(R.layout.bjy_pb_layout_gift_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyPbLayoutGiftHeaderBinding bind(@NonNull View rootView) {
        // A missing child leaves the block with its id still in "id" for the error message.
        int id;
        missingId: {
            id = R.id.giftBgContainer;
            ConstraintLayout giftBgContainer = ViewBindings.findChildViewById(rootView, id);
            if (giftBgContainer == null) {
                break missingId;
            }

            id = R.id.ivGift;
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new BjyPbLayoutGiftHeaderBinding((ConstraintLayout) rootView, giftBgContainer,
                    ivGift, tvName);
        }
        // Reached only through a break. The id left from the failed step, such as R.id.ivGift when
        // the image view is absent, is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
