/*
 * Wraps one inflated controller layout whose root is a RelativeLayout and hands callers typed
 * references to its child views, so they need no repeated id lookups. Both inflate overloads lead
 * into bind. bind resolves every child by id under the root in a fixed order, then either builds
 * the immutable holder or throws with the first id it could not find. The constructor is private,
 * so bind is the only way in: a holder either has every field filled or is never created. Callers
 * reach the root through getRoot and the children through the public final fields.
 */
package com.baijiayun.videoplayer.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baijiayun.videoplayer.ui.R;
import com.baijiayun.videoplayer.ui.subtitle.SubtitleView;

/**
 * An instance holds nothing beyond the views found at bind time. Nothing here looks a view up
 * again or replaces one, so a holder stays tied to the one view tree it was bound to.
 */
public final class BjyPbLayoutControllerComponentBinding implements ViewBinding {
    /**
     * Kept private and typed as RelativeLayout, and getRoot returns it with that type, so callers
     * need no cast. bind casts the passed view to this type, so a layout with a root of another
     * class fails at that cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView controllerLockIv;

    @NonNull
    public final TextView coverPlayerControllerAlbum;

    @NonNull
    public final ConstraintLayout coverPlayerControllerBottomContainer;

    @NonNull
    public final TextView coverPlayerControllerCdn;

    @NonNull
    public final TextView coverPlayerControllerFrame;

    @NonNull
    public final ImageView coverPlayerControllerGestureSwitch;

    @NonNull
    public final ImageView coverPlayerControllerImageViewBackIcon;

    @NonNull
    public final ImageView coverPlayerControllerImageViewPlayNext;

    @NonNull
    public final ImageView coverPlayerControllerImageViewPlayPrevious;

    @NonNull
    public final ImageView coverPlayerControllerImageViewPlayState;

    @NonNull
    public final ImageView coverPlayerControllerImageViewScreenshot;

    @NonNull
    public final ImageView coverPlayerControllerImageViewScreenshotV;

    @NonNull
    public final ImageView coverPlayerControllerImageViewSwitchScreen;

    @NonNull
    public final ImageView coverPlayerControllerPip;

    @NonNull
    public final TextView coverPlayerControllerRate;

    @NonNull
    public final TextView coverPlayerControllerRoomOutline;

    @NonNull
    public final SeekBar coverPlayerControllerSeekBar;

    /**
     * Declared as AppCompatImageView rather than ImageView, so the view under this id must be that
     * class or a subclass. Otherwise the implicit cast when bind assigns the lookup result throws
     * ClassCastException.
     */
    @NonNull
    public final AppCompatImageView coverPlayerControllerShareIv;

    @NonNull
    public final TextView coverPlayerControllerSubtitle;

    /**
     * Typed as the module's SubtitleView, so bind succeeds only when the layout puts that view
     * class under this id.
     */
    @NonNull
    public final SubtitleView coverPlayerControllerSubtitleView;

    @NonNull
    public final TextView coverPlayerControllerTextViewCurrTime;

    @NonNull
    public final TextView coverPlayerControllerTextViewTotalTime;

    @NonNull
    public final TextView coverPlayerControllerTextViewVideoTitle;

    @NonNull
    public final TextView coverPlayerControllerTimeDivider;

    /**
     * Looked up from the root like the leaf views. Controls nested inside this container are still
     * found, because the lookup searches each child's whole subtree and not just the direct
     * children.
     */
    @NonNull
    public final ConstraintLayout coverPlayerControllerTopContainer;

    private BjyPbLayoutControllerComponentBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView controllerLockIv, @NonNull TextView coverPlayerControllerAlbum,
            @NonNull ConstraintLayout coverPlayerControllerBottomContainer,
            @NonNull TextView coverPlayerControllerCdn, @NonNull TextView coverPlayerControllerFrame,
            @NonNull ImageView coverPlayerControllerGestureSwitch,
            @NonNull ImageView coverPlayerControllerImageViewBackIcon,
            @NonNull ImageView coverPlayerControllerImageViewPlayNext,
            @NonNull ImageView coverPlayerControllerImageViewPlayPrevious,
            @NonNull ImageView coverPlayerControllerImageViewPlayState,
            @NonNull ImageView coverPlayerControllerImageViewScreenshot,
            @NonNull ImageView coverPlayerControllerImageViewScreenshotV,
            @NonNull ImageView coverPlayerControllerImageViewSwitchScreen,
            @NonNull ImageView coverPlayerControllerPip, @NonNull TextView coverPlayerControllerRate,
            @NonNull TextView coverPlayerControllerRoomOutline,
            @NonNull SeekBar coverPlayerControllerSeekBar,
            @NonNull AppCompatImageView coverPlayerControllerShareIv,
            @NonNull TextView coverPlayerControllerSubtitle,
            @NonNull SubtitleView coverPlayerControllerSubtitleView,
            @NonNull TextView coverPlayerControllerTextViewCurrTime,
            @NonNull TextView coverPlayerControllerTextViewTotalTime,
            @NonNull TextView coverPlayerControllerTextViewVideoTitle,
            @NonNull TextView coverPlayerControllerTimeDivider,
            @NonNull ConstraintLayout coverPlayerControllerTopContainer) {
        this.rootView = rootView;
        this.controllerLockIv = controllerLockIv;
        this.coverPlayerControllerAlbum = coverPlayerControllerAlbum;
        this.coverPlayerControllerBottomContainer = coverPlayerControllerBottomContainer;
        this.coverPlayerControllerCdn = coverPlayerControllerCdn;
        this.coverPlayerControllerFrame = coverPlayerControllerFrame;
        this.coverPlayerControllerGestureSwitch = coverPlayerControllerGestureSwitch;
        this.coverPlayerControllerImageViewBackIcon = coverPlayerControllerImageViewBackIcon;
        this.coverPlayerControllerImageViewPlayNext = coverPlayerControllerImageViewPlayNext;
        this.coverPlayerControllerImageViewPlayPrevious = coverPlayerControllerImageViewPlayPrevious;
        this.coverPlayerControllerImageViewPlayState = coverPlayerControllerImageViewPlayState;
        this.coverPlayerControllerImageViewScreenshot = coverPlayerControllerImageViewScreenshot;
        this.coverPlayerControllerImageViewScreenshotV = coverPlayerControllerImageViewScreenshotV;
        this.coverPlayerControllerImageViewSwitchScreen = coverPlayerControllerImageViewSwitchScreen;
        this.coverPlayerControllerPip = coverPlayerControllerPip;
        this.coverPlayerControllerRate = coverPlayerControllerRate;
        this.coverPlayerControllerRoomOutline = coverPlayerControllerRoomOutline;
        this.coverPlayerControllerSeekBar = coverPlayerControllerSeekBar;
        this.coverPlayerControllerShareIv = coverPlayerControllerShareIv;
        this.coverPlayerControllerSubtitle = coverPlayerControllerSubtitle;
        this.coverPlayerControllerSubtitleView = coverPlayerControllerSubtitleView;
        this.coverPlayerControllerTextViewCurrTime = coverPlayerControllerTextViewCurrTime;
        this.coverPlayerControllerTextViewTotalTime = coverPlayerControllerTextViewTotalTime;
        this.coverPlayerControllerTextViewVideoTitle = coverPlayerControllerTextViewVideoTitle;
        this.coverPlayerControllerTimeDivider = coverPlayerControllerTimeDivider;
        this.coverPlayerControllerTopContainer = coverPlayerControllerTopContainer;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout. This is the view to add to a
     * hierarchy when inflate was called without attaching.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root detached. With no parent, the inflater has no
     * container type to build layout params from, so the root's own layout_ attributes are ignored
     * until a caller adds it with params of its own.
     */
    @NonNull
    public static BjyPbLayoutControllerComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating and attaching are split: the inflater is always told not to attach, so parent
     * serves only to create layout params that match its type. The root is added afterwards only
     * when attachToParent is true, and parent must then be non-null. In both cases the inflated
     * root, not the parent, goes to bind, so getRoot on the result is the layout root.
     */
    @NonNull
    public static BjyPbLayoutControllerComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout root. With true, the inflater would
        // return parent instead, and bind would search the wrong view.
        View root = inflater.inflate(R.layout.bjy_pb_layout_controller_component, parent, false);
        if (attachToParent) {
            // addView appends the root as the parent's last child, using the layout params created
            // during inflation.
            parent.addView(root);
        }
        // If a child is missing, bind throws here, and by then the root may already have been
        // added to parent.
        return bind(root);
    }

    /**
     * Resolves each child by id under rootView in a fixed order and stops at the first one that is
     * absent. The lookup skips rootView itself and searches inside each of its children, so ids
     * may sit at any depth, but the root's own id is never matched. If rootView is not a
     * ViewGroup, the first lookup finds nothing. Each result is cast to the field's declared type
     * when assigned, so a view of another class under an expected id fails with ClassCastException
     * instead of the missing-view error.
     */
    @NonNull
    public static BjyPbLayoutControllerComponentBinding bind(@NonNull View rootView) {
        // A missing child leaves the block with its id still in "id" for the error message.
        int id;
        // A break from any check skips the return below and falls through to the error path.
        // Control reaches the constructor call only when every check passes, so bind ends either
        // in a complete holder or in an exception.
        missingId: {
            // The order of these lookups matters only for the error: when several ids are absent,
            // the first one in this sequence is reported. For example, if controller_lock_iv and
            // cover_player_controller_rate are both missing, the break happens at this first check
            // and the message names controller_lock_iv.
            id = R.id.controller_lock_iv;
            ImageView controllerLockIv = ViewBindings.findChildViewById(rootView, id);
            if (controllerLockIv == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_album;
            TextView coverPlayerControllerAlbum = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerAlbum == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_bottom_container;
            ConstraintLayout coverPlayerControllerBottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerBottomContainer == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_cdn;
            TextView coverPlayerControllerCdn = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerCdn == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_frame;
            TextView coverPlayerControllerFrame = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerFrame == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_gesture_switch;
            ImageView coverPlayerControllerGestureSwitch = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerGestureSwitch == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_image_view_back_icon;
            ImageView coverPlayerControllerImageViewBackIcon = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerImageViewBackIcon == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_image_view_play_next;
            ImageView coverPlayerControllerImageViewPlayNext = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerImageViewPlayNext == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_image_view_play_previous;
            ImageView coverPlayerControllerImageViewPlayPrevious = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerImageViewPlayPrevious == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_image_view_play_state;
            ImageView coverPlayerControllerImageViewPlayState = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerImageViewPlayState == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_image_view_screenshot;
            ImageView coverPlayerControllerImageViewScreenshot = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerImageViewScreenshot == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_image_view_screenshot_v;
            ImageView coverPlayerControllerImageViewScreenshotV = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerImageViewScreenshotV == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_image_view_switch_screen;
            ImageView coverPlayerControllerImageViewSwitchScreen = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerImageViewSwitchScreen == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_pip;
            ImageView coverPlayerControllerPip = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerPip == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_rate;
            TextView coverPlayerControllerRate = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerRate == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_room_outline;
            TextView coverPlayerControllerRoomOutline = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerRoomOutline == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_seek_bar;
            SeekBar coverPlayerControllerSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerSeekBar == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_share_iv;
            AppCompatImageView coverPlayerControllerShareIv = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerShareIv == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_subtitle;
            TextView coverPlayerControllerSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerSubtitle == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_subtitle_view;
            SubtitleView coverPlayerControllerSubtitleView = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerSubtitleView == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_text_view_curr_time;
            TextView coverPlayerControllerTextViewCurrTime = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerTextViewCurrTime == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_text_view_total_time;
            TextView coverPlayerControllerTextViewTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerTextViewTotalTime == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_text_view_video_title;
            TextView coverPlayerControllerTextViewVideoTitle = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerTextViewVideoTitle == null) {
                break missingId;
            }

            id = R.id.cover_player_controller_time_divider;
            TextView coverPlayerControllerTimeDivider = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerTimeDivider == null) {
                break missingId;
            }

            // This is the last check. Once it passes, every local is non-null and the block can no
            // longer break.
            id = R.id.cover_player_controller_top_container;
            ConstraintLayout coverPlayerControllerTopContainer = ViewBindings.findChildViewById(rootView, id);
            if (coverPlayerControllerTopContainer == null) {
                break missingId;
            }

            // This cast needs the layout root to be a RelativeLayout, matching the rootView field.
            // Because bind is public, a caller passing any other root class gets a
            // ClassCastException here, and only after all the child lookups have succeeded.
            return new BjyPbLayoutControllerComponentBinding((RelativeLayout) rootView,
                    controllerLockIv, coverPlayerControllerAlbum, coverPlayerControllerBottomContainer,
                    coverPlayerControllerCdn, coverPlayerControllerFrame,
                    coverPlayerControllerGestureSwitch, coverPlayerControllerImageViewBackIcon,
                    coverPlayerControllerImageViewPlayNext, coverPlayerControllerImageViewPlayPrevious,
                    coverPlayerControllerImageViewPlayState, coverPlayerControllerImageViewScreenshot,
                    coverPlayerControllerImageViewScreenshotV, coverPlayerControllerImageViewSwitchScreen,
                    coverPlayerControllerPip, coverPlayerControllerRate,
                    coverPlayerControllerRoomOutline, coverPlayerControllerSeekBar,
                    coverPlayerControllerShareIv, coverPlayerControllerSubtitle,
                    coverPlayerControllerSubtitleView, coverPlayerControllerTextViewCurrTime,
                    coverPlayerControllerTextViewTotalTime, coverPlayerControllerTextViewVideoTitle,
                    coverPlayerControllerTimeDivider, coverPlayerControllerTopContainer);
        }
        // Runs only after a break. getResourceName turns the numeric id into its
        // package:type/entry form, so the message ends with something like
        // id/cover_player_controller_album instead of a raw integer. It throws
        // Resources.NotFoundException if rootView's resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException to signal a required view that resolved to null. Nothing
        // here catches it, so it reaches whoever called bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
