/*
 * Specializes the common floating chat message adapter with fixed values for a full-screen
 * overlay. These are a count limit of 3, a display time of 5 * 1000, no name appended into text
 * content, an add-filter hook that returns true for every message, and its own item layouts and
 * background. The two nested holders look up their widgets in those layouts and pass them to
 * setters inherited from the base holders, so the base adapter binds rows without knowing these
 * layout ids.
 */
package com.baijiayun.liveuibase.chat.floating;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.widgets.chat.FloatChatMessageCommonAdapter;

import java.util.Objects;

/**
 * 聊天信息的adapter，继承扩展COmmonAdapter
 */
public class FloatingChatFullScreenAdapter extends FloatChatMessageCommonAdapter {

    public FloatingChatFullScreenAdapter(@NonNull Context context, @NonNull LiveRoom liveRoom) {
        super(context, liveRoom);
    }

    @Override
    public int maxChatCount() {
        return 3;
    }

    @Override
    public boolean filterWhenMsgAdd(@NonNull IMessageModel message) {
        return true;
    }

    @Override
    public int setDisplayTime() {
        return 5 * 1000;
    }

    @Override
    public boolean shouldNameAppendToTextContent() {
        return false;
    }

    @NonNull
    @Override
    public ImageViewHolder createImageViewHolder(@NonNull ViewGroup parent) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params while leaving the attaching to the RecyclerView.
        return new ImageViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.bjy_item_iv_ppt_floating_recycler, parent, false));
    }

    @NonNull
    @Override
    public TextViewHolder createTextViewHolder(@NonNull ViewGroup parent) {
        return new TextViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.bjy_item_tv_ppt_floating_recycler, parent, false));
    }

    @Override
    public Drawable setItemBackground() {
        // Wrapping in requireNonNull turns a missing drawable into an immediate
        // NullPointerException instead of a null background.
        return Objects.requireNonNull(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bjy_bg_item_ppt_floating_recycler, null));
    }

    public static class ImageViewHolder extends FloatChatMessageCommonAdapter.ImageViewHolder {

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both ids must exist in the image row layout, otherwise the setters receive null.
            setContentImageView((ImageView) itemView.findViewById(R.id.float_img_msg_iv));
            setUserNameTextView((TextView) itemView.findViewById(R.id.float_chat_user_tv));
        }
    }

    public static class TextViewHolder extends FloatChatMessageCommonAdapter.TextViewHolder {

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            // The text row layout must supply the content view and the same user-name id as the
            // image row.
            setContentTextView((TextView) itemView.findViewById(R.id.float_chat_content_tv));
            setUserNameTextView((TextView) itemView.findViewById(R.id.float_chat_user_tv));
        }
    }
}
