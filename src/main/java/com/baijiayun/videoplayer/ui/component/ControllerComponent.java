/*
 * Builds the playback controls over the video and keeps them in step with the player. Play, pause,
 * rate and seek act on the player, either directly or through request calls. Back, screen toggle,
 * picture-in-picture and outline taps are raised as component events with numeric codes for the
 * host to handle. In the other direction, onPlayerEvent moves the seek bar and clock on each timer
 * update, and on status changes it sets the play icon, bar length, total time and title.
 * onCustomEvent mirrors the screen state and the host's config onto the toggle button.
 */
package com.baijiayun.videoplayer.ui.component;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import com.baijiayun.BJYPlayerSDK;
import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.videoplayer.event.BundlePool;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.ui.R;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;
import com.baijiayun.videoplayer.ui.databinding.BjyPbLayoutControllerComponentBinding;

/**
 * The player's controls: back, title, play or pause, the seek bar with its times, the play rate,
 * the room outline, picture-in-picture and the screen toggle.
 */
public class ControllerComponent extends BaseComponent {
    /** The rates a tap on the rate label steps through, in turn. */
    static final float[] RATES = {1.0f, 1.25f, 1.5f, 2.0f, 0.75f};

    /**
     * Views of the controller layout, bound once in the constructor from the component's view;
     * every handler and update below reads them through this field.
     */
    private BjyPbLayoutControllerComponentBinding binding;

    public ControllerComponent(Context context) {
        super(context);
        binding = BjyPbLayoutControllerComponentBinding.bind(getView());
        // Hides the twelve controls of the layout that this component never wires up, so only the
        // ones handled below can be seen or tapped.
        for (View view : new View[]{binding.controllerLockIv, binding.coverPlayerControllerAlbum,
                binding.coverPlayerControllerCdn, binding.coverPlayerControllerFrame,
                binding.coverPlayerControllerGestureSwitch, binding.coverPlayerControllerImageViewPlayNext,
                binding.coverPlayerControllerImageViewPlayPrevious, binding.coverPlayerControllerImageViewScreenshot,
                binding.coverPlayerControllerImageViewScreenshotV, binding.coverPlayerControllerShareIv,
                binding.coverPlayerControllerSubtitle, binding.coverPlayerControllerSubtitleView}) {
            view.setVisibility(View.GONE);
        }
        // The picture-in-picture button shows only when the SDK reports support; its tap sends
        // -80048 with a bundle built from true.
        binding.coverPlayerControllerPip.setVisibility(BJYPlayerSDK.supportPiP ? View.VISIBLE : View.GONE);
        // Once these codes reach BJYVideoView.onComponentEvent, they are not play, pause or seek
        // requests, so they go on to the other components and then to the host's listener.
        binding.coverPlayerControllerImageViewBackIcon.setOnClickListener(v -> sendComponentEvent(-80007, null));
        binding.coverPlayerControllerImageViewSwitchScreen.setOnClickListener(v -> sendComponentEvent(-80006, null));
        binding.coverPlayerControllerPip.setOnClickListener(v -> sendComponentEvent(-80048, BundlePool.obtain(true)));
        // Decides from the player's own isPlaying at tap time, not from the icon; the icon changes
        // only later, when the resulting status event arrives in onPlayerEvent.
        binding.coverPlayerControllerImageViewPlayState.setOnClickListener(v -> {
            if (getVideoPlayer().isPlaying()) {
                requestPause(null);
            } else {
                requestPlay(null);
            }
        });
        // Steps to the rate after the player's current one, so 1.5 becomes 2.0 and the label reads
        // 2.0X; the label is set here directly because no player event updates it.
        binding.coverPlayerControllerRate.setOnClickListener(v -> {
            float next = nextRate(getVideoPlayer().getPlayRate());
            getVideoPlayer().setPlayRate(next);
            showRate(next);
        });
        // Asks for the outline menu by sending -80023 with -80030 stored under req_toggle_menu in
        // a fresh Bundle.
        binding.coverPlayerControllerRoomOutline.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("req_toggle_menu", -80030);
            sendComponentEvent(-80023, bundle);
        });
        binding.coverPlayerControllerSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the user's drags seek; progress set from the player's time must not seek back.
                if (fromUser) {
                    // The bar's maximum is the player's duration, set on prepare, so progress is a
                    // position in the player's own time units and is sent as it is; the
                    // current-time label updates at once instead of waiting for the next timer
                    // event.
                    requestSeek(BundlePool.obtain(progress));
                    binding.coverPlayerControllerTextViewCurrTime.setText(UtilsKt.getFormatterTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The label starts at 1.0X whatever rate the player already has; after that it changes
        // only through taps on the label.
        showRate(1.0f);
    }

    /**
     * Finds rate in RATES by exact float match and returns the entry after it, wrapping at the
     * end: 2.0 gives 0.75, and 0.75 gives 1.0. A rate not in the table, such as 1.1, falls back to
     * 1.0.
     */
    static float nextRate(float rate) {
        for (int i = 0; i < RATES.length; i++) {
            if (RATES[i] == rate) {
                return RATES[(i + 1) % RATES.length];
            }
        }
        return RATES[0];
    }

    /**
     * Uses the float's Java text followed by X, so 1.0f shows 1.0X and 1.25f shows 1.25X.
     */
    private void showRate(float rate) {
        binding.coverPlayerControllerRate.setText(rate + "X");
    }

    @Override
    public void setKey() {
        // BJYVideoView.getComponent finds this component by comparing this string with getKey.
        this.key = "controller_component";
    }

    @Override
    public View onCreateComponentView(Context context) {
        // Inflated with no parent; BJYVideoView.addComponent later adds the component's view at
        // match-parent size.
        return View.inflate(context, R.layout.bjy_pb_layout_controller_component, null);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        // -99019 is the view's timer-update event, with the current playing time under int_data;
        // setting progress in code reaches the listener with fromUser false, so it does not seek.
        if (eventCode == -99019) {
            int progress = bundle.getInt("int_data");
            binding.coverPlayerControllerSeekBar.setProgress(progress);
            binding.coverPlayerControllerTextViewCurrTime.setText(UtilsKt.getFormatterTime(progress));
        } else if (eventCode == -99031) {
            // -99031 carries the new PlayerStatus under serializable_data; a missing status leaves
            // the icon unselected and skips the prepared branch.
            PlayerStatus status = (PlayerStatus) bundle.getSerializable("serializable_data");
            // Selected shows the pause icon while playing.
            binding.coverPlayerControllerImageViewPlayState.setSelected(status == PlayerStatus.STATE_STARTED);
            // Bar length, total time and title are set only on the prepared state and only when
            // the player has video info; otherwise they keep their earlier values.
            if (status == PlayerStatus.STATE_PREPARED && getVideoPlayer().getVideoInfo() != null) {
                int duration = getVideoPlayer().getDuration();
                binding.coverPlayerControllerSeekBar.setMax(duration);
                binding.coverPlayerControllerTextViewTotalTime.setText(UtilsKt.getFormatterTime(duration));
                binding.coverPlayerControllerTextViewVideoTitle.setText(getVideoPlayer().getVideoInfo().title);
            }
        }
    }

    @Override
    public void onCustomEvent(int eventCode, Bundle bundle) {
        // -80006 also arrives from the host, and the toggle's selected state follows bool_data,
        // which reads false when the key is absent.
        if (eventCode == -80006) {
            binding.coverPlayerControllerImageViewSwitchScreen.setSelected(bundle.getBoolean("bool_data"));
        } else if (eventCode == -80049) {
            VideoPlayerConfig config = (VideoPlayerConfig) bundle.getSerializable("videoConfig");
            if (config != null && !config.enableToggleScreen) {
                binding.coverPlayerControllerImageViewSwitchScreen.setVisibility(View.GONE);
            }
        }
    }
}
