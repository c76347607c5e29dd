/*
 * Runs a screen-share permission and capture flow. doScreenSetup registers
 * mScreenBroadcastReceiver and launches the nested BRTCScreenCaptureActivity. That activity's
 * onCreate publishes itself in the static field and broadcasts ASSISTANT_ACTIVITY_CREATED_INTENT.
 * Its onActivityResult posts MSG_SCREEN_INIT_PROJECTION or MSG_SCREEN_QUIT to the handler given to
 * setHandler, notifies the event handler, and then clears the static reference. initProjection
 * turns an accepted result into a ScreenCapturerAndroid, which pause and resume toggle, while
 * start and stop gate on mState and post MSG_SCREEN_START or MSG_SCREEN_STOP.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.baijiayun.ScreenCapturerAndroid;
import com.baijiayun.utils.LogUtil;

import java.util.concurrent.atomic.AtomicInteger;

import org.jaltavia.sdk.adapter.MainThreadProxyEventHandler;
import org.jaltavia.webrtc.sdk.util.Utils;

@TargetApi(21)
public class BRTCScreenCapture {
    private static final String TAG = "BRTCScreenCapture";
    /**
     * SCREEN_STATE_* are the values held by mState, while MSG_* are Message.what codes posted to
     * mScreenSetupHandler; the two groups share one number range but are never compared with each
     * other.
     */
    public static final int SCREEN_STATE_IDLE = 0;
    public static final int SCREEN_STATE_INITIALIZING = 1;
    public static final int MSG_SCREEN_INIT_PROJECTION = 2;
    public static final int MSG_SCREEN_START = 3;
    public static final int MSG_SCREEN_STOP = 4;
    public static final int MSG_SCREEN_QUIT = 5;

    /**
     * initProjection accepts only this request code; any other value makes it report error -1308
     * and return null.
     */
    public static final int MEDIA_PROJECTION_REQUEST_CODE = 1001;
    /**
     * Action broadcast by the helper activity's onCreate; doScreenSetup registers
     * mScreenBroadcastReceiver for exactly this action.
     */
    public static final String ASSISTANT_ACTIVITY_CREATED_INTENT = "BRTCScreenCapture.OnAssistantActivityCreated";
    private final Context mContext;
    /**
     * Read and written by start, stop and the helper activity's onActivityResult; IDLE there means
     * no request is pending, so a result that arrives after stop is handled as a quit.
     */
    private final AtomicInteger mState;
    public MediaProjectionManager mMediaProjectManager;
    private ScreenCapturerAndroid mScreenCapturerAndroid;
    /**
     * Registered in doScreenSetup and unregistered in initProjection or rejectProjection; only
     * initProjection catches the IllegalArgumentException thrown when it is already unregistered.
     */
    private final BroadcastReceiver mScreenBroadcastReceiver = new ScreenBroadcastReceiver(this);
    private Handler mScreenSetupHandler;
    private MainThreadProxyEventHandler mEventHandler;

    private View mFloatingWindow;
    private boolean isEnabled;

    /**
     * Static so the activity, which the system creates, can be reached; while it is non-null start
     * refuses with ALREADY_START, and onActivityResult resets it to null.
     */
    public static BRTCScreenCaptureActivity mScreenCaptureActivity;

    public BRTCScreenCapture(Context context) {
        mContext = context;
        mState = new AtomicInteger(SCREEN_STATE_IDLE);
    }

    public static void setmScreenCaptureActivity(BRTCScreenCaptureActivity activity) {
        mScreenCaptureActivity = activity;
    }

    /**
     * The receiver is registered before the activity is launched so its creation broadcast cannot
     * arrive unheard; FLAG_ACTIVITY_NEW_TASK is required because mContext need not be an Activity.
     */
    public void doScreenSetup() {
        if (mMediaProjectManager == null) {
            mMediaProjectManager = (MediaProjectionManager) mContext.getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ASSISTANT_ACTIVITY_CREATED_INTENT);
        mContext.registerReceiver(mScreenBroadcastReceiver, intentFilter);
        Intent intent = new Intent(mContext, BRTCScreenCaptureActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }


    public void hideFloatingWindow() {
        // Removal runs on the UI thread and nulls the field there, so a second call finds nothing
        // and does nothing.
        Utils.runOnUiThread(() -> {
                    if (mFloatingWindow != null) {
                        WindowManager windowManager = (WindowManager) mFloatingWindow.getContext().getSystemService(Context.WINDOW_SERVICE);
                        windowManager.removeViewImmediate(mFloatingWindow);
                        mFloatingWindow = null;
                    }
                }
        );
    }

    /**
     * Fed the activity result carried by MSG_SCREEN_INIT_PROJECTION; it returns null after
     * reporting -1308 for a wrong request code or a result other than RESULT_OK, and otherwise
     * returns the new capturer.
     */
    public final ScreenCapturerAndroid initProjection(int requestCode, int resultCode, Intent data) {

        // The receiver is no longer needed once a result exists; a receiver that is already
        // unregistered is only logged.
        try {
            mContext.unregisterReceiver(mScreenBroadcastReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            Log.e(TAG, "initProjection: error:" + e.getMessage());
        }
        if (requestCode != MEDIA_PROJECTION_REQUEST_CODE) {
            LogUtil.d(TAG, "Unknown request code: " + requestCode);
            if (mEventHandler != null) {
                mEventHandler.onError(-1308, "", null);
            }
            return null;
        }
        if (resultCode != Activity.RESULT_OK) {
            LogUtil.e(TAG, "Screen Cast Permission Denied, resultCode: " + resultCode);
            if (mEventHandler != null) {
                mEventHandler.onError(-1308, "", null);
            }
            return null;
        }
        // The projection callback reports error -7001 whenever the projection stops, whether that
        // happens through the system or the user.
        mScreenCapturerAndroid = new ScreenCapturerAndroid(data, new MediaProjection.Callback() {
            @Override
            public void onStop() {
                LogUtil.w(TAG, "User stopped MediaProjection");
                if (mEventHandler != null) {
                    mEventHandler.onError(-7001, "", null);
                }
            }
        });
        return mScreenCapturerAndroid;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    /**
     * Returns false until initProjection has built a capturer; it only toggles the stream and
     * leaves mState and isEnabled as they are.
     */
    public boolean pause() {
        if (mScreenCapturerAndroid == null) {
            return false;
        }
        mScreenCapturerAndroid.enableScreenStream(false);
        return true;
    }

    /**
     * Unregisters without catching, so a second call after initProjection or another
     * rejectProjection throws IllegalArgumentException.
     */
    public final void rejectProjection() {
        mContext.unregisterReceiver(mScreenBroadcastReceiver);
    }

    public boolean resume() {
        if (mScreenCapturerAndroid == null) {
            return false;
        }
        mScreenCapturerAndroid.enableScreenStream(true);
        return true;
    }

    public void setEventHandler(MainThreadProxyEventHandler eventHandler) {
        mEventHandler = eventHandler;
    }

    public void setHandler(Handler handler) {
        mScreenSetupHandler = handler;
    }

    public void showFloatingWindow(View floatingWindow) {
        if (floatingWindow == null) {
            return;
        }
        // Without overlay permission only a toast is shown, and mFloatingWindow keeps its previous
        // value.
        if (!Settings.canDrawOverlays(floatingWindow.getContext())) {
            Toast.makeText(mContext.getApplicationContext(), "Can't show floating window for no drawing overlay permission", Toast.LENGTH_SHORT).show();
        } else {
            // The reference is stored before the add is posted, so hideFloatingWindow can remove
            // the same view later.
            mFloatingWindow = floatingWindow;
            final int TYPE_APPLICATION_OVERLAY = 2038;
            WindowManager windowManager = (WindowManager) floatingWindow.getContext().getSystemService(Context.WINDOW_SERVICE);
            WindowManager.LayoutParams parma = new WindowManager.LayoutParams(TYPE_APPLICATION_OVERLAY);
            // With FLAG_NOT_FOCUSABLE, key input goes to the windows beneath, and
            // FLAG_WATCH_OUTSIDE_TOUCH delivers touches outside the view as ACTION_OUTSIDE.
            parma.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            parma.flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
            parma.width = WindowManager.LayoutParams.WRAP_CONTENT;
            parma.height = WindowManager.LayoutParams.WRAP_CONTENT;
            parma.format = PixelFormat.TRANSLUCENT;
            Utils.runOnUiThread(() -> windowManager.addView(floatingWindow, parma));
        }
    }

    public enum SCREEN_SHARE_ERROR_CODE {
        NO_ERROR, INVALID_STATE, OS_VERSION_UNSUPPORT, ALREADY_START
    }

    /**
     * Checks run in order: state, then pending activity, then handler. From IDLE with no activity
     * and a handler set, mState becomes INITIALIZING and exactly one MSG_SCREEN_START is queued,
     * because removeMessages drops any earlier one.
     */
    public SCREEN_SHARE_ERROR_CODE start() {
        if (mState.get() != SCREEN_STATE_IDLE) {
            return SCREEN_SHARE_ERROR_CODE.INVALID_STATE;
        }
        if (mScreenCaptureActivity != null) {
            LogUtil.e(TAG, "start failed you may best confim the user permission");
            return SCREEN_SHARE_ERROR_CODE.ALREADY_START;
        }
        mState.set(BRTCScreenCapture.SCREEN_STATE_INITIALIZING);
        if (mScreenSetupHandler == null) {
            LogUtil.e(TAG, "start failed mScreenSetupHandler is null");
            return SCREEN_SHARE_ERROR_CODE.INVALID_STATE;
        }
        mScreenSetupHandler.removeMessages(BRTCScreenCapture.MSG_SCREEN_START);
        mScreenSetupHandler.sendEmptyMessage(BRTCScreenCapture.MSG_SCREEN_START);
        return SCREEN_SHARE_ERROR_CODE.NO_ERROR;
    }

    /**
     * Returns false when already IDLE; otherwise it queues a single MSG_SCREEN_STOP and resets
     * mState and isEnabled at once, without waiting for the handler to run.
     */
    public boolean stop() {
        if (mState.get() == SCREEN_STATE_IDLE) {
            return false;
        }
        if (mScreenSetupHandler != null) {
            mScreenSetupHandler.removeMessages(BRTCScreenCapture.MSG_SCREEN_STOP);
            mScreenSetupHandler.sendEmptyMessage(BRTCScreenCapture.MSG_SCREEN_STOP);
        }
        mState.set(SCREEN_STATE_IDLE);
        isEnabled = false;
        return true;
    }

    public static class BRTCScreenCaptureActivity extends Activity {

        /**
         * When null, a result is only logged: no message is posted and no callback fires, but the
         * activity still finishes.
         */
        public BRTCScreenCapture mScreenCapture;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            //开始截屏
            if (mScreenCapture == null) {
                LogUtil.w(TAG, "mScreenCapture is null ");
            } else if (mScreenCapture.mState == null || mScreenCapture.mState.get() == SCREEN_STATE_IDLE || data == null) {
                // Reached when stop has already reset the state or no data came back, so the
                // result becomes MSG_SCREEN_QUIT and isEnabled is cleared.
                if (mScreenCapture.mState != null) {
                    mScreenCapture.mState.set(SCREEN_STATE_IDLE);
                }
                mScreenCapture.isEnabled = false;
                Message message = new Message();
                message.what = MSG_SCREEN_QUIT;
                message.arg1 = requestCode;
                message.arg2 = resultCode;
                message.obj = data;
                // The message and the callback need both handlers; with either one missing the
                // state is still reset but nobody is notified.
                if (mScreenCapture.mEventHandler != null && mScreenCapture.mScreenSetupHandler != null) {
                    mScreenCapture.mScreenSetupHandler.removeMessages(MSG_SCREEN_QUIT);
                    mScreenCapture.mScreenSetupHandler.sendMessage(message);
                    mScreenCapture.mEventHandler.onScreenCaptureStoped(0);
                }
            } else {
                // resultCode is not checked here; initProjection performs that check when it
                // handles MSG_SCREEN_INIT_PROJECTION.
                LogUtil.i(TAG, "允许共享: " + resultCode);
                Message message = new Message();
                message.what = MSG_SCREEN_INIT_PROJECTION;
                message.arg1 = requestCode;
                message.arg2 = resultCode;
                message.obj = data;
                mScreenCapture.isEnabled = true;
                if (mScreenCapture.mEventHandler != null && mScreenCapture.mScreenSetupHandler != null) {
                    mScreenCapture.mScreenSetupHandler.removeMessages(MSG_SCREEN_INIT_PROJECTION);
                    mScreenCapture.mScreenSetupHandler.sendMessage(message);
                    mScreenCapture.mEventHandler.onScreenCaptureStarted();
                }
            }
            // Every branch ends here, and clearing the static reference is what lets a later start
            // pass its ALREADY_START check.
            finish();
            mScreenCapture = null;
            BRTCScreenCapture.setmScreenCaptureActivity(null);
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // requestWindowFeature must be called before any content view is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The activity publishes itself before broadcasting, so whoever reacts to the
            // broadcast can already reach it through the static field.
            BRTCScreenCapture.setmScreenCaptureActivity(this);
            Intent intent = new Intent(ASSISTANT_ACTIVITY_CREATED_INTENT);
            sendBroadcast(intent);
        }
    }
}
