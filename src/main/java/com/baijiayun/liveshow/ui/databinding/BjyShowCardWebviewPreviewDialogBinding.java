/*
 * Inflates the bjy_show_card_webview_preview_dialog layout and holds typed references to its
 * ConstraintLayout root and four required descendants: two AppCompatImageViews, a TextView and a
 * BJWebViewImpl. Both inflate overloads funnel into bind, which is the only caller of the private
 * constructor, so an instance exists only when all five views were found. Callers either inflate a
 * new tree or pass an already inflated one to bind. A missing id surfaces there as a
 * NullPointerException that names the id.
 */
package com.baijiayun.liveshow.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.livebase.widgets.view.webview.BJWebViewImpl;
import com.baijiayun.liveshow.ui.R;

public final class BjyShowCardWebviewPreviewDialogBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView cardCloseIv;

    @NonNull
    public final TextView cardNameTv;

    @NonNull
    public final BJWebViewImpl cardPreviewWebview;

    @NonNull
    public final AppCompatImageView cardScaleIv;

    @NonNull
    public static BjyShowCardWebviewPreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyShowCardWebviewPreviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so inflate returns the layout's own root rather than the
        // parent, while the parent still supplies the root's layout params. Attaching is done by
        // hand below and needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.bjy_show_card_webview_preview_dialog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private BjyShowCardWebviewPreviewDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView cardCloseIv, @NonNull TextView cardNameTv, @NonNull BJWebViewImpl cardPreviewWebview, @NonNull AppCompatImageView cardScaleIv) {
        this.rootView = rootView;
        this.cardCloseIv = cardCloseIv;
        this.cardNameTv = cardNameTv;
        this.cardPreviewWebview = cardPreviewWebview;
        this.cardScaleIv = cardScaleIv;
    }

    @NonNull
    public static BjyShowCardWebviewPreviewDialogBinding bind(@NonNull View view) {
        int id;
        // Each lookup writes its id before searching, so a null result breaks out of this labelled
        // block with id naming the first missing view. Views after it are not checked, and the
        // constructor is never reached.
        missingId:
        {
            id = R.id.card_close_iv;
            AppCompatImageView cardCloseIv = ViewBindings.findChildViewById(view, id);
            if (cardCloseIv == null) {
                break missingId;
            }

            id = R.id.card_name_tv;
            TextView cardNameTv = ViewBindings.findChildViewById(view, id);
            if (cardNameTv == null) {
                break missingId;
            }

            id = R.id.card_preview_webview;
            BJWebViewImpl cardPreviewWebview = ViewBindings.findChildViewById(view, id);
            if (cardPreviewWebview == null) {
                break missingId;
            }

            id = R.id.card_scale_iv;
            AppCompatImageView cardScaleIv = ViewBindings.findChildViewById(view, id);
            if (cardScaleIv == null) {
                break missingId;
            }

            return new BjyShowCardWebviewPreviewDialogBinding((ConstraintLayout) view, cardCloseIv, cardNameTv, cardPreviewWebview, cardScaleIv);
        }
        // getResourceName yields the package:type/entry form, so a missing card_name_tv ends the
        // message with ":id/card_name_tv".
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
