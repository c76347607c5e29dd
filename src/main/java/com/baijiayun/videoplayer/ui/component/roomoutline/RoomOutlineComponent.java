/*
 * Shows a closable panel with up to two tabs, marks built from key frames and PPT outline points.
 * Picking an item seeks playback, and the item matching the current position is highlighted. One
 * custom event supplies the data: it replaces the two lists, builds the pager and applies any
 * cached page change. After that, position updates select the last mark already passed, and
 * page-change events select the outline entry for the current document. Item clicks are debounced
 * through a single SeekEventRunnable posted on the view 300 ms later. The component is visible
 * only while the player's video type is ContentVideo.
 */
package com.baijiayun.videoplayer.ui.component.roomoutline;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import com.baijiayun.constant.VideoType;
import com.baijiayun.playback.bean.models.LPKeyFrameModel;
import com.baijiayun.playback.bean.roomOutline.RoomOutlineBean;
import com.baijiayun.playback.ppt.animppt.LPAnimChangeModel;
import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.event.BundlePool;
import com.baijiayun.videoplayer.ui.R;
import com.baijiayun.videoplayer.ui.component.BaseComponent;
import com.baijiayun.videoplayer.ui.databinding.BjyPbLayoutRoomOutlineComponentBinding;
import com.baijiayun.videoplayer.util.VideoPlayerUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 本类实现点播中目录跳转功能
 */
public class RoomOutlineComponent extends BaseComponent {

  /**
   * Each fragment is created only when its list has items; while it is null, highlight updates for
   * it are skipped.
   */
  private PPTPointsFragment pptPointsFragment;
  private MarkFragment markFragment;
  /**
   * Replaced as a whole by the custom event that carries room_outline_data or mark_data; an absent
   * payload keeps the current list.
   */
  private List<RoomOutlineBean> roomOutlineBeanList = new ArrayList<>();
  private List<LPKeyFrameModel> keyFrameModelList = new ArrayList<>();

  private BjyPbLayoutRoomOutlineComponentBinding binding;

  public RoomOutlineComponent(Context context) {
    super(context);
    // Binds to the component view so that later methods reach its children through binding.
    binding = BjyPbLayoutRoomOutlineComponentBinding.bind(getView());
  }

  @Override
  public void setKey() {
    this.key = "room_outline_component";
  }

  private void initViewPager() {
    binding.closeIv.setOnClickListener(v -> binding.bjplayerRlRoomOutlineContainer.setVisibility(View.GONE));
    // init fragment
    final List<Fragment> fragmentList = new ArrayList<>();
    final List<String> titleList = new ArrayList<>();

    // The tab strip and its divider are hidden when at most one list has items, leaving a single
    // page without a switcher.
    if (roomOutlineBeanList.isEmpty() || keyFrameModelList.isEmpty()) {
      binding.viewDiv.setVisibility(View.INVISIBLE);
      binding.tabLayout.setVisibility(View.INVISIBLE);
    }

    // Marks are added first, so with both lists present the mark tab is page 0 and the PPT tab is
    // page 1.
    if (!keyFrameModelList.isEmpty()) {
      markFragment = MarkFragment.Companion.newInstance(keyFrameModelList);
      fragmentList.add(markFragment);
      titleList.add(getContext().getString(R.string.bjy_pb_playback_points_mark));
    }
    if (!roomOutlineBeanList.isEmpty()) {
      pptPointsFragment = PPTPointsFragment.Companion.newInstance(roomOutlineBeanList);
      fragmentList.add(pptPointsFragment);
      titleList.add(getContext().getString(R.string.bjy_pb_playback_ppt_points));
    }

    // Both lists share one runnable. Removing pending callbacks before each post means taps within
    // 300 ms of each other collapse into one seek, made to the last tapped position.
    SeekEventRunnable seekEventRunnable = new SeekEventRunnable();
    if (markFragment != null) {
      markFragment.setOnItemClickListener((view, seekProgress) -> {
        seekEventRunnable.setSeekProgress(seekProgress);
        getView().removeCallbacks(seekEventRunnable);
        getView().postDelayed(seekEventRunnable, 300);
        // Returning null satisfies the Kotlin listener, whose function type returns Unit.
        return null;
      });
    }

    if (pptPointsFragment != null) {
      pptPointsFragment.setOnItemClickListener((view, seekProgress) -> {
        seekEventRunnable.setSeekProgress(seekProgress);
        getView().removeCallbacks(seekEventRunnable);
        getView().postDelayed(seekEventRunnable, 300);
        return null;
      });
    }

    // Unselected tab text is translucent white; the selected tab is opaque white.
    int normal_alpha_color = Color.parseColor("#99FFFFFF");
    binding.tabLayout.setTabTextColors(normal_alpha_color, Color.WHITE);
    // The context must be a FragmentActivity; otherwise the cast throws ClassCastException.
    binding.viewPager.setAdapter(new FragmentPagerAdapter(((FragmentActivity) getContext()).getSupportFragmentManager(),
        FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
      @NonNull
      @Override
      public Fragment getItem(int position) {
        return fragmentList.get(position);
      }

      @Nullable
      @Override
      public CharSequence getPageTitle(int position) {
        return titleList.get(position);
      }

      @Override
      public int getCount() {
        return fragmentList.size();
      }
    });

    // Tab titles come from getPageTitle, so titleList must stay index-aligned with fragmentList.
    binding.tabLayout.setupWithViewPager(binding.viewPager);
  }

  /**
   * Among entries whose docId matches, with type 0 entries skipped, the first entry with a larger
   * offset means the previous index is current. For example, with doc entries at indexes 1, 2 and
   * 3, offsets 0, 5000 and 9000, and time 6000, index 3 is the first larger, so index 2 is
   * selected. If the time passes every matching entry, the list's last index is selected only when
   * that entry matches docId.
   */
  private void onPageChange(String docId, int offsetTimeStampMs) {
    // Negative offsets are treated as 0.
    offsetTimeStampMs = Math.max(0, offsetTimeStampMs);
    for (int i = 0; i < roomOutlineBeanList.size(); i++) {
      if (roomOutlineBeanList.get(i).getType() == 0) {
        continue;
      }
      //相同的ppt下才能判断是否进行联动
      if (TextUtils.equals(roomOutlineBeanList.get(i).getDocId(), docId)) {
        if (offsetTimeStampMs < roomOutlineBeanList.get(i).getOffsetTimeStampMs()) {
          if (pptPointsFragment == null) {
            return;
          }
          // A time before the offset of entry 0 still selects index 0.
          if (i == 0) {
            pptPointsFragment.updateSelectedItem(0);
          } else {
            pptPointsFragment.updateSelectedItem(i - 1);
          }
          break;
        } else if (i == roomOutlineBeanList.size() - 1) {
          if (pptPointsFragment == null) {
            return;
          }
          pptPointsFragment.updateSelectedItem(i);
        }
      }
    }
  }

  @Override
  public void bindVideoPlayer(IBJYVideoPlayer iBJYVideoPlayer) {
    super.bindVideoPlayer(iBJYVideoPlayer);
    // Visibility follows the video type on later changes, and the check below applies the type
    // current at bind time.
    iBJYVideoPlayer.addOnVideoTypeChangeListener(videoType -> {
      if (videoType != VideoType.ContentVideo) {
        setComponentVisibility(View.GONE);
      } else {
        setComponentVisibility(View.VISIBLE);
      }
    });
    if (iBJYVideoPlayer.getVideoType() != VideoType.ContentVideo) {
      setComponentVisibility(View.GONE);
    } else {
      setComponentVisibility(View.VISIBLE);
    }
  }

  @Override
  public View onCreateComponentView(Context context) {
    return View.inflate(context, R.layout.bjy_pb_layout_room_outline_component, null);
  }

  @Override
  public void onComponentEvent(int eventCode, Bundle bundle) {
    super.onComponentEvent(eventCode, bundle);
    switch (eventCode) {
      case -80023:
        // The default of -1 matches neither code, so a bundle without a toggle code leaves the
        // panel as it is.
        int code = bundle.getInt("req_toggle_menu", -1);
        if (code == -80030) {
          binding.bjplayerRlRoomOutlineContainer.setVisibility(View.VISIBLE);
        } else if (code == -80027) {
          binding.bjplayerRlRoomOutlineContainer.setVisibility(View.GONE);
        }
        break;
      case -80034:
        binding.bjplayerRlRoomOutlineContainer.setVisibility(View.GONE);
        break;
    }
  }

  @Override
  public void onCustomEvent(int eventCode, Bundle bundle) {
    super.onCustomEvent(eventCode, bundle);
    switch (eventCode) {
      case -80031:
        onPageChange(bundle.getString("doc_id"), bundle.getInt("offset_timestamp_ms"));
        break;
      case -80029:
        Serializable roomOutline = bundle.getSerializable("room_outline_data");
        Serializable markList = bundle.getSerializable("mark_data");
        if (roomOutline != null) {
          this.roomOutlineBeanList = (List<RoomOutlineBean>) roomOutline;
        }
        if (markList != null) {
          this.keyFrameModelList = (List<LPKeyFrameModel>) markList;
        }

        // Built only after both lists are set, because the tabs come from them. The cached page
        // change is applied next, once the fragments exist.
        initViewPager();

        LPAnimChangeModel lpChangePageModel = (LPAnimChangeModel) bundle.getSerializable("page_change_cache");
        if (lpChangePageModel != null) {
          onPageChange(lpChangePageModel.docId, lpChangePageModel.offsetTimeStampMs);
        }

        break;
    }
  }

  @Override
  public void onPlayerEvent(int eventCode, Bundle bundle) {
    super.onPlayerEvent(eventCode, bundle);
    switch (eventCode) {
      case -99019:
        int currentTime = bundle.getInt("int_data");
        // Marks are re-sorted in place by the formatDuration value of their timeOffset on every
        // position update, so the backward scan finds the last mark at or before currentTime. For
        // example, with values 0, 30 and 90 and currentTime 45, index 1 is selected. Before the
        // first mark, index 0 stays selected.
        Collections.sort(keyFrameModelList, (o1, o2) -> VideoPlayerUtils.formatDuration(o1.timeOffset) - VideoPlayerUtils.formatDuration(o2.timeOffset));
        int keyPosition = 0;
        for (int i = keyFrameModelList.size() - 1; i >= 0; i--) {
          if (currentTime >= VideoPlayerUtils.formatDuration(keyFrameModelList.get(i).timeOffset)) {
            keyPosition = i;
            break;
          }
        }
        if (markFragment != null) {
          markFragment.updateSelectedItem(keyPosition);
        }
        break;
    }
  }

  /**
   * Holds the most recently requested position; the same instance is reposted, so only the last
   * tap within the delay produces a seek.
   */
  public class SeekEventRunnable implements Runnable {
    private int seekProgress;

    public SeekEventRunnable() {
    }

    public SeekEventRunnable(int seekProgress) {
      this.seekProgress = seekProgress;
    }

    @Override
    public void run() {
      // A negative position sends no seek.
      if (seekProgress < 0) {
        return;
      }
      // 传递 seek 播放位置事件
      Bundle bundle = BundlePool.obtain();
      bundle.putInt("int_data", seekProgress);
      requestSeek(bundle);
    }

    public void setSeekProgress(int seekProgress) {
      this.seekProgress = seekProgress;
    }
  }
}
