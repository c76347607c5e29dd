/*
 * Shows a floating debug window of SDK logs, remote-user cards and statistics, and tracks device
 * rotation from the orientation sensor. Each public UI method posts its work to the main thread
 * through HandlerManager. Every method except showDebugPanel does nothing until showDebugPanel has
 * inflated the panel once, because contentRecycleView stays null until then. The view, its content
 * list and the floating window are built on the first showDebugPanel call and reused, so later
 * calls only show or dismiss the same window.
 */
package org.jaltavia.sdk.ui;

import android.content.Context;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.View;
import android.widget.ImageView;

import com.baijiayun.utils.LogUtil;

import org.jaltavia.R;
import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.model.output.BRTCStatistics;
import org.jaltavia.sdk.utils.HandlerManager;

/**
 * Sdk debug panel.
 */
public class SdkDebugPanel extends OrientationEventListener {
    private static final String TAG = "SdkDebugPanel";

    private final Context context;
    private int landscapeWidth;
    private int landscapeHeight;
    private View debugPanelView;
    private View debugPanelFloatingWindow;
    private ContentRecycleView contentRecycleView;
    private ImageView closeButton;
    /**
     * Last rotation derived from the sensor; stays at 0 until a known orientation arrives.
     */
    private BRTCDef.BRTCVideoRotation brtcVideoRotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_0;

    public SdkDebugPanel(Context context) {
        super(context);
        this.context = context;
        // Starts orientation callbacks immediately, so onOrientationChanged can run as soon as the
        // object exists.
        enable();

        int screenRealWidth = context.getResources().getDisplayMetrics().widthPixels;
        int screenRealHeight = context.getResources().getDisplayMetrics().heightPixels;
        // Sorting the two sides makes the result independent of the current orientation: 1080 by
        // 2400 and 2400 by 1080 both give width 2400 and height 1080.
        landscapeWidth = Math.max(screenRealWidth, screenRealHeight);
        landscapeHeight = Math.min(screenRealWidth, screenRealHeight);
        LogUtil.i(TAG, "SdkDebugPanel: landscapeWidth: " + landscapeWidth + ", landscapeHeight: " + landscapeHeight);
    }

    private boolean isLandscape() {
        return brtcVideoRotation == BRTCDef.BRTCVideoRotation.BRTCVideoRotation_90 || brtcVideoRotation == BRTCDef.BRTCVideoRotation.BRTCVideoRotation_270;
    }

    private BRTCDef.BRTCVideoRotation toBRTCVideoRotation(int orientation) {
        BRTCDef.BRTCVideoRotation brtcVideoRotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_0;
        // Splits the sensor angle into four 90-degree sectors centred on 0, 90, 180 and 270;
        // angles up to 45 and above 315 stay at 0. Angle and rotation run in opposite directions:
        // 100 gives 270, while 300 gives 90.
        if (45 < orientation && orientation <= 135) {
            brtcVideoRotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_270;
        } else if (135 < orientation && orientation <= 225) {
            brtcVideoRotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_180;
        } else if (225 < orientation && orientation <= 315) {
            brtcVideoRotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_90;
        }
        return brtcVideoRotation;
    }

    public void addLog(BRTCDef.BRTCLogLevel level, String content) {
        // Runs on the main thread because it touches views; if the panel has never been shown, the
        // log is discarded.
        HandlerManager.instance().runTaskOnMainThread(() -> {
            if (contentRecycleView != null) {
                SdkLogRecyclerView.SdkLogLevel logLevel;
                switch (level) {
                    case BRTCLogLevelError:
                        logLevel = SdkLogRecyclerView.SdkLogLevel.ERROR;
                        break;
                    case BRTCLogLevelWarn:
                        logLevel = SdkLogRecyclerView.SdkLogLevel.WARN;
                        break;
                    // Any level other than error and warn shows as INFO.
                    default:
                        logLevel = SdkLogRecyclerView.SdkLogLevel.INFO;
                        break;
                }
                contentRecycleView.addLog(logLevel, content);
            }
        });
    }

    public void addRemoteUserCardItem(String userId) {
        HandlerManager.instance().runTaskOnMainThread(() -> {
            if (contentRecycleView != null) {
                contentRecycleView.addRemoteUserCardItem(userId);
            }
        });
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Skips readings reported when the device lies near flat, which would otherwise map to
        // rotation 0.
        if (orientation == ORIENTATION_UNKNOWN) {
            return;
        }
        BRTCDef.BRTCVideoRotation toBRTCVideoRotation = toBRTCVideoRotation(orientation);
        // Only a change of sector updates the field and logs, so small tilts within one sector
        // produce no output.
        if (brtcVideoRotation != toBRTCVideoRotation) {
            Log.v(TAG, "-----onOrientationChanged, orientation = " + orientation + ", BRTCVideoRotation changed from "
                    + brtcVideoRotation + " to " + toBRTCVideoRotation);
            brtcVideoRotation = toBRTCVideoRotation;
        }
    }

    public void removeRemoteUserCardItem(String userId) {
        HandlerManager.instance().runTaskOnMainThread(() -> {
            if (contentRecycleView != null) {
                contentRecycleView.removeRemoteUserCardItem(userId);
            }
        });
    }

    public void setLocalUserId(String userId) {
        HandlerManager.instance().runTaskOnMainThread(() -> {
            if (contentRecycleView != null) {
                contentRecycleView.setLocalUserId(userId);
            }
        });
    }

    public void showDebugPanel(boolean enabled, boolean forLandscape) {
        HandlerManager.instance().runTaskOnMainThread(() -> {
            LogUtil.i(TAG, "showDebugPanel: " + enabled + ", showWithLandscape: " + forLandscape);
            // The first call builds the view tree and later calls reuse it, so existing logs and
            // cards survive hiding and showing.
            if (debugPanelView == null) {
                debugPanelView = View.inflate(context, R.layout.debug_panel, null);
                contentRecycleView = debugPanelView.findViewById(R.id.content_recycle_view);
                closeButton = debugPanelView.findViewById(R.id.close_button);
                contentRecycleView.createBaseCardItem();
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closing goes back through the same method, which posts another
                        // main-thread task that dismisses the window but keeps the view.
                        showDebugPanel(false, false);
                    }
                });
            }
            if (debugPanelFloatingWindow == null) {
                debugPanelFloatingWindow = new FloatingView(context, debugPanelView);
            }

            // The shorter screen side is passed as both of the first two arguments and zero as the
            // last two.
            if (enabled) {
                ((FloatingView) debugPanelFloatingWindow).show(landscapeHeight, landscapeHeight, 0, 0);
            } else {
                ((FloatingView) debugPanelFloatingWindow).dismiss();
            }
        });
    }

    public void updateStatistics(BRTCStatistics brtcStatistics) {
        HandlerManager.instance().runTaskOnMainThread(() -> {
            if (contentRecycleView != null) {
                contentRecycleView.updateStatistics(brtcStatistics);
            }
        });
    }
}
