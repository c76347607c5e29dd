/*
 * Sets up the replay screen once BaseActivity has built the player. It hides every panel but the
 * main video, binds the player to the video view, hands the view the config, then picks the
 * source. A DownloadModel in the intent plays locally and returns early. Otherwise the room,
 * session and token set up the online replay, and the room outline loads asynchronously and is
 * forwarded to the view on the main thread. onDestroy ends that load and destroys the view.
 */
package com.baijiayun.videoplayer.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.baijiayun.BJYPlayerSDK;
import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.download.DownloadModel;
import com.baijiayun.playback.dataloader.PlayerDataLoader;
import com.baijiayun.videoplayer.event.BundlePool;
import com.baijiayun.videoplayer.ui.PBRoomUI;
import com.baijiayun.videoplayer.ui.databinding.BjyPbActivityPlaybackBinding;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Plays a live class's replay: online from its room and token, with the room outline to jump
 * through, or from a finished download.
 */
public class PBRoomActivity extends BaseActivity {
    private BjyPbActivityPlaybackBinding binding;
    private Disposable outlineDisposable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BJYPlayerSDK.isVideoList = false;
        binding = BjyPbActivityPlaybackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The replay has no cloud video, chat, gifts or questions here: only the main video.
        for (View view : new View[]{binding.activityCloudVideoContainer, binding.activityDialogQuestionTool,
                binding.albumEmptyView.getRoot(), binding.flPbChatContentContainer, binding.flPbContainerBig,
                binding.fragmentLeftMenuAnnouncement, binding.fragmentLeftMenuQuestionAnswer, binding.ivPbChatSwitch,
                binding.layoutWifi.getRoot(), binding.pbBjyGiftContainer, binding.switchIv}) {
            view.setVisibility(View.GONE);
        }
        // The player built in BaseActivity is bound here, before any custom event is sent to the
        // view.
        binding.pbBjyVideoview.initPlayer(bjyVideoPlayer);
        Bundle config = BundlePool.obtain();
        config.putSerializable(EXTRA_VIDEO_CONFIG, videoPlayerConfig);
        // The view receives the same config BaseActivity read from the intent, carried in a pooled
        // bundle.
        binding.pbBjyVideoview.sendCustomEvent(-80049, config);
        binding.pbBjyVideoview.setComponentEventListener((eventCode, bundle) -> {
            // An event with this code from the view's components closes the screen.
            if (eventCode == -80007) {
                finish();
            }
        });
        DownloadModel local = (DownloadModel) getIntent().getSerializableExtra(PBRoomUI.EXTRA_LOCAL_VIDEO);
        // A local replay skips the outline load, so outlineDisposable is never assigned on this
        // path.
        if (local != null) {
            bjyVideoPlayer.setupLocalVideoWithDownloadModel(local);
            return;
        }
        long roomId = getIntent().getLongExtra(PBRoomUI.EXTRA_ROOM_ID, 0);
        // The default -1 matches the session value PBRoomUI writes when the session id is not a
        // number.
        long sessionId = getIntent().getLongExtra(PBRoomUI.EXTRA_SESSION_ID, -1);
        String token = getIntent().getStringExtra(PBRoomUI.EXTRA_TOKEN);
        bjyVideoPlayer.setupPBRoomVideo(roomId, sessionId, token);
        outlineDisposable = PlayerDataLoader.getInstance(this).getRoomOutlineObservable(roomId, sessionId, token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(outline -> {
                    Bundle bundle = BundlePool.obtain();
                    // The outline is copied into an ArrayList because putSerializable needs a
                    // Serializable value.
                    bundle.putSerializable("room_outline_data", new ArrayList<>(outline));
                    binding.pbBjyVideoview.sendCustomEvent(-80029, bundle);
                }, e -> {
                    // A replay without an outline plays on without it.
                });
    }

    public BjyPbActivityPlaybackBinding getBinding() {
        return binding;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the outline subscription before the view itself is destroyed.
        RxUtils.dispose(outlineDisposable);
        binding.pbBjyVideoview.onDestroy();
    }
}
