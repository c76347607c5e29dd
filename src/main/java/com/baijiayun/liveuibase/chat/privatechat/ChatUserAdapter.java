/*
 * Lists chat users for choosing a private chat partner, reading every row live from the presenter
 * by position instead of keeping its own list. A position whose user is null is drawn as a loading
 * row with a spinner. Other rows are drawn as user rows that highlight the current private chat
 * partner and show teacher or assistant tags. A user whose id is "@" is drawn as an at-all entry.
 * Taps on a user row are passed to the listener set through setItemClickListener, together with
 * the position and the model.
 */
package com.baijiayun.liveuibase.chat.privatechat;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.bjyutils.kt.UtilsKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livebase.utils.ThemeDataUtil;
import com.baijiayun.livebase.widgets.view.RoundImageView;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.utils.ColorUtil;
import com.baijiayun.liveuibase.utils.DatabindingUtils;

public class ChatUserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_USER = 0;
    private static final int VIEW_TYPE_LOADING = 1;

    private ChatUsersContract.Presenter presenter;
    private Context context;

    public ChatUserAdapter(Context context, ChatUsersContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        // The count may include placeholder slots, because getItemViewType turns null entries into
        // loading rows.
        return presenter.getCount();
    }

    @Override
    public int getItemViewType(int position) {
        // A null user at a position marks a loading slot.
        if (presenter.getUser(position) == null) {
            return VIEW_TYPE_LOADING;
        } else {
            return VIEW_TYPE_USER;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ChatUserViewHolder) {
            IUserModel userModel = presenter.getUser(position);
            String teacherLabel = presenter.getTeacherLabel();
            String assistantLabel = presenter.getAssistantLabel();
            final ChatUserViewHolder chatUserViewHolder = (ChatUserViewHolder) holder;
            // userModel is taken as non-null here because only non-null positions get a
            // ChatUserViewHolder. Holders are recycled, so both branches must set the background,
            // or a reused row keeps an old highlight.
            if (presenter.getPrivateChatUser() != null && userModel.getUserId().equals(presenter.getPrivateChatUser().getUserId())) {
                chatUserViewHolder.privateChatUser.setBackgroundColor(context.getResources().getColor(R.color.base_main_color_layer_20));
            } else {
                chatUserViewHolder.privateChatUser.setBackgroundColor(context.getResources().getColor(R.color.base_transparent));
            }
            if (userModel.getType() == LPConstants.LPUserType.Teacher) {
                chatUserViewHolder.teacherTag.setVisibility(View.VISIBLE);
                // A null or empty presenter label falls back to the built-in teacher string. The
                // assistant tag below follows the same rule.
                chatUserViewHolder.teacherTag.setText(TextUtils.isEmpty(teacherLabel) ? context.getString(R.string.live_teacher) : teacherLabel);
            } else {
                chatUserViewHolder.teacherTag.setVisibility(View.GONE);
            }
            if (userModel.getType() == LPConstants.LPUserType.Assistant) {
                chatUserViewHolder.assistantTag.setVisibility(View.VISIBLE);
                chatUserViewHolder.assistantTag.setText(TextUtils.isEmpty(assistantLabel) ? context.getString(R.string.live_assistant) : assistantLabel);
            } else {
                chatUserViewHolder.assistantTag.setVisibility(View.GONE);
            }
            // The id "@" marks the at-all pseudo user, which gets a fixed icon and text instead of
            // a remote avatar.
            if ("@".equals(userModel.getUserId())) {
                chatUserViewHolder.name.setText(context.getString(R.string.bjy_base_at_all));
                Glide.with(context)
                        .load(R.drawable.bjy_base_ic_at_all)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(chatUserViewHolder.avatar);
                // The model object itself is changed to number "all" and the at-all name. The same
                // object is passed to the click listener, so the listener sees these values.
                if (userModel instanceof LPUserModel) {
                    ((LPUserModel) userModel).number = "all";
                    ((LPUserModel) userModel).name = context.getString(R.string.bjy_base_at_all);
                }
            } else {
                chatUserViewHolder.name.setText(UtilsKt.getEncodePhoneNumber(userModel.getName()));
                String url = userModel.getAvatar().startsWith("//") ? "https:" + userModel.getAvatar() : userModel.getAvatar();
                DatabindingUtils.loadImg(chatUserViewHolder.avatar, url);
                // The ring color comes from an HSV array derived from the user's number, so the
                // same number always gets the same color.
                chatUserViewHolder.avatar.setCircleBackgroundColor(Color.HSVToColor(ColorUtil.getColor(userModel.getNumber())));
            }

            // The lambda captures the position from bind time. When no listener is set, a tap
            // neither highlights the row nor does anything else.
            chatUserViewHolder.privateChatUser.setOnClickListener((v) -> {
                if (itemClickListener != null) {
                    v.setBackgroundColor(context.getResources().getColor(R.color.base_main_color_layer_20));
                    itemClickListener.onItemClick(position, userModel, chatUserViewHolder.privateChatUser);
                }
            });
            chatUserViewHolder.privateChatUser.setOnLongClickListener((v) -> {
                v.setBackgroundColor(context.getResources().getColor(R.color.base_main_color_layer_20));
                // Returning false leaves the long press unconsumed after the row is highlighted.
                return false;
            });
        } else if (holder instanceof LoadingViewHolder) {
            ((LoadingViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_USER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bjy_item_chat_user, parent, false);
            return new ChatUserViewHolder(view);
        } else if (viewType == VIEW_TYPE_LOADING) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bjy_item_chat_user_loadmore, parent, false);
            return new LoadingViewHolder(view);
        }
        // Any view type other than the two constants yields null.
        return null;
    }

    public static class ChatUserViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView teacherTag;
        TextView assistantTag;
        RoundImageView avatar;
        RelativeLayout privateChatUser;

        public ChatUserViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_chat_user_name);
            avatar = itemView.findViewById(R.id.item_chat_user_avatar);
            teacherTag = itemView.findViewById(R.id.item_chat_user_teacher_tag);
            // Tag backgrounds come from the theme once, when the holder is created, not on each
            // bind.
            teacherTag.setBackground(ThemeDataUtil.getUserTagBg(itemView.getContext()));
            assistantTag = itemView.findViewById(R.id.item_chat_user_assist_tag);
            assistantTag.setBackground(ThemeDataUtil.getUserTagBg(itemView.getContext()));
            privateChatUser = itemView.findViewById(R.id.item_private_chat_user);
        }
    }

    public static class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        /**
         * Private, so only this adapter creates loading holders.
         */
        private LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.item_chat_user_progress);
        }
    }

    /**
     * Stays null until setItemClickListener is called. Until then row taps are ignored.
     */
    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        /**
         * v is the row container that was tapped, already given the highlight color.
         */
        void onItemClick(int position, IUserModel user, View v);
    }
}
