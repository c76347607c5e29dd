/*
 * Supplies the full-screen floating chat list with its own row layouts and fixed settings on top
 * of a shared message adapter. The create methods inflate one layout for image messages and one
 * for text messages. Each holder finds the user name and content views in its row and passes them
 * to the base holder's setters. The remaining overrides return constants: a limit of 3, acceptance
 * of every message, a display value of 5000, a background drawable, and no name added to text
 * content.
 */
package com.baijiayun.live.ui.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.baijiayun.live.ui.R;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.liveuibase.widgets.chat.FloatChatMessageCommonAdapter;

import java.util.Objects;

public class FloatingChatFullScreenAdapter extends FloatChatMessageCommonAdapter {

    public static class ImageViewHolder extends FloatChatMessageCommonAdapter.ImageViewHolder {
        
        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast relies on the image layout inflated by createImageViewHolder, and
            // findViewById returns null if that layout lacks the ID.
            setContentImageView((ImageView) itemView.findViewById(R.id.float_img_msg_iv));
            setUserNameTextView((TextView) itemView.findViewById(R.id.float_chat_user_tv));
        }

    }

    public static class TextViewHolder extends FloatChatMessageCommonAdapter.TextViewHolder {

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            setContentTextView((TextView) itemView.findViewById(R.id.float_chat_content_tv));
            setUserNameTextView((TextView) itemView.findViewById(R.id.float_chat_user_tv));
        }

    }

    @NonNull
    @Override
    public ImageViewHolder createImageViewHolder(@NonNull ViewGroup parent) {
        // Passing the parent with attachToRoot false gives the row its layout parameters from the
        // parent but leaves it unattached for the caller to add.
        return new ImageViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.bjy_item_iv_ppt_floating_recycler, parent, false));
    }

    @NonNull
    @Override
    public TextViewHolder createTextViewHolder(@NonNull ViewGroup parent) {
        return new TextViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.bjy_item_tv_ppt_floating_recycler, parent, false));
    }

    public FloatingChatFullScreenAdapter(@NonNull Context context, @NonNull LiveRoom liveRoom) {
        super(context, liveRoom);
    }

    @Override
    public int maxChatCount() {
        return 3;
    }

    @Override
    public boolean filterWhenMsgAdd(@NonNull IMessageModel iMessageModel) {
        // Returns true for every message without reading it.
        return true;
    }

    @Override
    public int setDisplayTime() {
        return 5000;
    }

    @Override
    public Drawable setItemBackground() {
        // requireNonNull turns a missing drawable into an immediate NullPointerException instead
        // of a null background, and the null theme resolves the drawable without theme attributes.
        return Objects.requireNonNull(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bjy_bg_item_ppt_floating_recycler, null));
    }

    @Override
    public boolean shouldNameAppendToTextContent() {
        return false;
    }
}
