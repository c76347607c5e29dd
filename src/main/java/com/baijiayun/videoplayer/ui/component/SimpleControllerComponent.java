/*
 * Draws a minimal playback controller: a seek bar with elapsed and total time labels and a pause
 * indicator, kept in step with player events and driven by tap and horizontal-scroll gestures.
 * Player events set the bar's max, secondary and current progress, while user drags on the bar and
 * scrolls over the view both send a seek request and update the labels directly. A one-second
 * interval counts seconds in noTouchTime, which onDown, user drags and the completion rewind reset
 * to 0. Once the count reaches AUTO_HIDE_TIME the bar and labels are hidden. The interval is
 * disposed in destroy.
 */
package com.baijiayun.videoplayer.ui.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import io.reactivex.Observable;

import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.videoplayer.event.BundlePool;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.ui.R;
import com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig;
import com.baijiayun.videoplayer.ui.listener.OnTouchGestureListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SimpleControllerComponent extends BaseComponent implements OnTouchGestureListener {

  /**
   * Seconds without touch before the progress views are hidden; compared against noTouchTime,
   * which the interval raises by one each second.
   */
  private static final int AUTO_HIDE_TIME = 5;
  private ImageView pauseIv;
  private SeekBar seekBar;
  private TextView valueTv, totalTv;
  private Disposable disposeOfAutoHide;
  /**
   * Incremented on the main thread because the interval is observed there; a reset to 0 keeps the
   * bar shown for another AUTO_HIDE_TIME seconds.
   */
  private int noTouchTime;
  /**
   * Minimum horizontal travel in pixels before onScroll treats movement as a seek; taken from the
   * platform so it scales with screen density.
   */
  private final int scaledTouchSlop;
  /**
   * Set only by the custom event carrying videoConfig; read when playback completes and when the
   * player reaches the prepared state.
   */
  private VideoPlayerConfig videoPlayerConfig;

  public SimpleControllerComponent(Context context) {
    super(context);
    scaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    // initListener depends on the views that initView looks up, so this order must stay.
    initView();
    initListener();
  }

  @Override
  public void setKey() {
    this.key = "simple_controller_component";
  }

  /**
   * Moves the thumb and the elapsed-time label together so they never disagree; progress uses the
   * same unit as the duration that sets the bar max.
   */
  private void changeProgress(int progress) {
    seekBar.setProgress(progress);
    valueTv.setText(UtilsKt.getFormatterTime(progress));
  }

  @SuppressLint("ClickableViewAccessibility")
  private void initListener() {
    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags are forwarded; setProgress calls made by changeProgress also fire this
        // callback and must not send seeks back to the player.
        if (fromUser) {
          Bundle bundle = BundlePool.obtain();
          bundle.putInt("int_data", progress);
          requestSeek(bundle);
          changeProgress(progress);
          noTouchTime = 0;
          valueTv.setVisibility(View.VISIBLE);
          totalTv.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {

      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {

      }
    });
    // hide the progress views after AUTO_HIDE_TIME seconds without touch
    disposeOfAutoHide = Observable.interval(1L, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(aLong -> {
          noTouchTime++;
          // The counter keeps growing past the threshold, so the views are hidden again each
          // second until a touch resets it; pauseIv is left alone.
          if (noTouchTime >= AUTO_HIDE_TIME) {
            valueTv.setVisibility(View.GONE);
            totalTv.setVisibility(View.GONE);
            seekBar.setVisibility(View.GONE);
          }
        });
  }

  private void initView() {
    pauseIv = (ImageView) findViewById(R.id.pause_iv);
    seekBar = (SeekBar) findViewById(R.id.seek_bar);
    valueTv = (TextView) findViewById(R.id.value_tv);
    totalTv = (TextView) findViewById(R.id.total_tv);
  }

  @Override
  public View onCreateComponentView(Context context) {
    return View.inflate(context, R.layout.bjy_pb_layout_simple_controller_component, null);
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onPlayerEvent(int eventCode, Bundle bundle) {
    switch (eventCode) {
      // The int_data value of this event becomes the bar's secondary progress.
      case -99012:
        seekBar.setSecondaryProgress(bundle.getInt("int_data"));
        break;
      case -99019:
        int progress = bundle.getInt("int_data");
        changeProgress(progress);
        // Rewinds only when playback has completed and the position equals the duration exactly.
        // For example, with duration 60000, progress 60000 seeks to 0 and shows the bar, while
        // 59990 does nothing. Without looping, the pause indicator is shown so that a tap restarts
        // play.
        if (getVideoPlayer().getPlayerStatus() == PlayerStatus.STATE_PLAYBACK_COMPLETED && progress == getVideoPlayer().getDuration()) {
          requestSeek(BundlePool.obtain(0));
          changeProgress(0);
          noTouchTime = 0;
          seekBar.setVisibility(View.VISIBLE);
          if (!videoPlayerConfig.supportLooping) {
            setPlayState(true);
          }
        }
        break;
      case -99031:
        // The status arrives as a Serializable; if it is missing, handling ends.
        PlayerStatus playerStatus = (PlayerStatus) bundle.getSerializable("serializable_data");
        if (playerStatus == null) {
          break;
        }
        switch (playerStatus) {
          case STATE_PAUSED:
            setPlayState(true);
            break;
          case STATE_STARTED:
            setPlayState(false);
            break;
          case STATE_PREPARED: {
            if (getVideoPlayer().getVideoInfo() != null) {
              int duration = getVideoPlayer().getDuration();
              // With break-point play enabled, the bar starts at the player's remembered position
              // instead of 0.
              int initPosition = videoPlayerConfig.supportBreakPointPlay ? getVideoPlayer().getVideoMemoryPoint() : 0;
              totalTv.setText("/" + UtilsKt.getFormatterTime(duration));
              seekBar.setMax(duration);
              changeProgress(initPosition);
            }
            break;
          }
          case STATE_INITIALIZED:{
            int duration = getVideoPlayer().getDuration();
            // A negative duration is clamped to 0 so the bar max and the total label never go
            // negative.
            duration = duration >= 0 ? duration:0;
            totalTv.setText("/" + UtilsKt.getFormatterTime(duration));
            seekBar.setMax(duration);
            break;
          }
          case STATE_PLAYBACK_COMPLETED:
            break;
          default:
            break;
        }
        break;
      default:
        break;
    }
  }

  /**
   * true shows the indicator in its selected state; onSingleTapUp reads that selected flag to
   * choose between play and pause.
   */
  private void setPlayState(boolean showOrHide) {
    if (showOrHide) {
      pauseIv.setVisibility(View.VISIBLE);
      pauseIv.setSelected(true);
    } else {
      pauseIv.setVisibility(View.GONE);
      pauseIv.setSelected(false);
    }
  }

  @Override
  public void onSingleTapUp(MotionEvent e) {
    // Selected means the pause indicator is showing, so a tap requests play; otherwise it requests
    // pause.
    if (pauseIv.isSelected()) {
      requestPlay(null);
    } else {
      requestPause(null);
    }
  }

  @Override
  public void onDown(MotionEvent e) {
    // A touch restarts the auto-hide count and reveals the bar; the labels only come back when a
    // seek is made.
    noTouchTime = 0;
    seekBar.setVisibility(View.VISIBLE);
  }

  @Override
  public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    float diffX = e2.getX() - e1.getX();
    // Total horizontal travel since the gesture began, not the per-event delta, decides whether
    // the scroll counts as a seek.
    if (Math.abs(diffX) > scaledTouchSlop) {
      // Scales the per-event delta to a tenth of its share of the bar width times the bar max. For
      // example, with width 1000 px, max 600000 and a 50 px move right (distanceX -50), the step
      // is 50*0.1/1000*600000 = 3000 added. The sign is flipped because a move right gives a
      // negative distanceX.
      int progress = (int) (seekBar.getProgress() + (-distanceX * 0.1f / seekBar.getWidth() * seekBar.getMax()));
      // The result is clamped to the range 0 to max before the seek is requested.
      if (progress > seekBar.getMax()) {
        progress = seekBar.getMax();
      }
      if (progress < 0) {
        progress = 0;
      }
      Bundle bundle = BundlePool.obtain();
      bundle.putInt("int_data", progress);
      requestSeek(bundle);
      changeProgress(progress);
      valueTv.setVisibility(View.VISIBLE);
      totalTv.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onDoubleTap(MotionEvent e) {

  }

  @Override
  public void duringComponentTouch(boolean isTouch) {

  }

  @Override
  public void onEndGesture() {
  }

  @Override
  public void onCustomEvent(int eventCode, Bundle bundle) {
    super.onCustomEvent(eventCode, bundle);
    // Caches the player config that the completion and prepared branches read.
    if (eventCode == -80049) {
      videoPlayerConfig = (VideoPlayerConfig) bundle.getSerializable("videoConfig");
    }
  }

  @Override
  public void destroy() {
    super.destroy();
    // Stops the auto-hide interval so it no longer touches these views after teardown.
    RxUtils.dispose(disposeOfAutoHide);
  }
}
