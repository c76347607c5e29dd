/*
 * Sends SDK error reports as HTTP GET requests from one background worker thread. `getInstance`
 * lazily creates the singleton, and `init` starts the worker and blocks until its loop flag is
 * set. `setReportBaseParams` must fill in app, room, user and signature before `addReportTask`
 * will queue anything. Each task copies those values into its URL when it is built. The worker
 * takes tasks from a blocking deque one at a time. A failed send sleeps 8 s and then puts the same
 * task back at the front. `stop` pushes a StopTask, tagged with the current worker, to the front
 * so that thread leaves its loop.
 */
package org.jaltavia.sdk.adapter;

import android.os.Build;

import com.baijiayun.ThreadUtils;
import com.baijiayun.utils.LogUtil;

import java.util.concurrent.BlockingDeque;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingDeque;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import org.jaltavia.sdk.utils.BRTCUtility;
import org.jaltavia.sdk.utils.HttpsUtils;
import org.jaltavia.sdk.utils.NetworkUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class BRTCErrorReport {
  private static final String TAG = "BRTCSDKErrReport";

  private static BRTCErrorReport brtcErrorReportInstance;

  private static final String DEFAULT_REPORT_URL = "https://errlog.example/sdkreport";
  private static final int TASK_EXECUTE_TIMEOUT_MS = 1000 * 20;
  /**
   * Sleep length on the worker thread after a failed send, before the task is queued again.
   */
  private static int RETRY_INTERVAL_MS = 1000 * 8;  // 8 sec after the last task failed

  /**
   * Read when each ReportTask builds its URL, so `resetReportUrl` only affects tasks created
   * afterwards.
   */
  private String sdkDomain;
  /**
   * A deque, so retries and stop tasks can jump to the front while new reports join at the back.
   */
  private BlockingDeque<Task> reportQueue;
  /**
   * One mutable object shared by all reports; `addReportTask` overwrites `errCode` and `errMsg`
   * just before each task reads it.
   */
  private BRTCReportParams reportParams;
  private ReportThread reportThread;

  public BRTCErrorReport() {
    sdkDomain = DEFAULT_REPORT_URL;
    reportQueue = new LinkedBlockingDeque<>();
  }

  /**
   * Synchronized so that concurrent first calls create and start only one instance and one worker
   * thread.
   */
  public static synchronized BRTCErrorReport getInstance() {
    if (brtcErrorReportInstance == null) {
      brtcErrorReportInstance = new BRTCErrorReport();
      brtcErrorReportInstance.init();
    }
    return brtcErrorReportInstance;
  }

  public class BRTCReportParams {
    public String appId;
    public String roomId;
    public String userId;
    public int rtcType;
    public String sig;
    public String errMsg;
    public int errCode;

    public BRTCReportParams() {
      rtcType = 0;
      errCode = -1;
      errMsg = "Undefined";
    }

    /**
     * Requires `appId`, `roomId`, `userId` and `sig` to be non-null and non-empty; `rtcType`,
     * `errCode` and `errMsg` are not checked.
     */
    public boolean isValid() {
      return !(appId == null || appId.isEmpty() || roomId == null || roomId.isEmpty()
              || userId == null || userId.isEmpty() || sig == null || sig.isEmpty());
    }
  }

  public interface TaskEvents {
    void onFinished();
    void onError();
  }

  public interface Task{
    boolean doTask(TaskEvents taskEvents);
    String getTaskName();
  }

  public class ReportTask implements Task {
    private String reportURL;
    private int errCode;

    /**
     * The URL is built here, so later changes to the shared params do not alter a task already
     * queued.
     */
    public ReportTask(BRTCReportParams reportParams) {
      if (reportParams != null) {
        buildReportURL(reportParams);
      }
    }

    private void buildReportURL(BRTCReportParams reportParams) {
      JSONObject json = new JSONObject();
      try {
        // A null `errMsg` becomes ""; `errMsg` "timeout" gives ext={"err_msg":"timeout"} appended
        // as-is to the query string.
        json.put("err_msg", reportParams.errMsg != null ? reportParams.errMsg : "");
      } catch (JSONException e) {
        e.printStackTrace();
      }

      errCode = reportParams.errCode;

      String url = sdkDomain + "?appid=" + reportParams.appId
                    + "&rid=" + reportParams.roomId
                    + "&uid=" + reportParams.userId
                    + "&rtc_type=" + reportParams.rtcType
                    + "&sig=" + reportParams.sig
                    + "&sdk_ver=" + BRTCUtility.getSdkVersion()
                    + "&os=Android"
                    + "&os_ver=" + Build.VERSION.RELEASE
                    + "&err_code=" + reportParams.errCode
                    + "&network_type=" + NetworkUtils.getNetworkType()
                    + "&carrier_name=" + NetworkUtils.getSimOperatorName()
                    + "&device=" + Build.MANUFACTURER + Build.MODEL
                    + "&ext=" + json.toString();

      this.reportURL = url;

      // the signature is masked in the log
      LogUtil.i(TAG, reportURL.replace("&sig=" + reportParams.sig, "&sig=***"));
    }

    @Override
    public boolean doTask(TaskEvents taskEvents) {
      // An empty URL reports `onError` and returns without sending.
      if (reportURL.isEmpty()) {
        taskEvents.onError();
        return false;  // nothing to do
      }

      Request request;
      try {
        // OkHttp rejects a malformed URL with IllegalArgumentException; the task then ends with
        // `onError` and is not queued again.
        request = new Request.Builder().url(reportURL).get().build();
      } catch (IllegalArgumentException e) {
        e.printStackTrace();
        taskEvents.onError();
        return false;
      }
      Call call = HttpsUtils.getX509TrustHttpsClientBuilder()
              .build()
              .newCall(request);

      try {
        // Runs synchronously on the worker, so the queue waits for this request.
        Response response = call.execute();
        boolean successful = response.isSuccessful();
        // Only the status is used; closing releases the connection.
        response.close();
        if (!successful) {
          addToQueueAfterFailed();
        }
      } catch (Exception e) {
        addToQueueAfterFailed();
        e.printStackTrace();
      } finally {
        // Runs in `finally`, so `onFinished` fires on success and on failure alike, after any
        // retry sleep.
        taskEvents.onFinished();
      }

      // True even when the send failed; the run loop ignores this value.
      return true;
    }

    @Override
    public String getTaskName() {
      return "ReportTask";
    }

    /**
     * The sleep blocks the worker, pausing the whole queue for 8 s. No retry count is kept, so a
     * task that keeps failing is retried every 8 s ahead of newer reports.
     */
    private void addToQueueAfterFailed() {
      LogUtil.w(TAG, "Failed to send error report, try after " + RETRY_INTERVAL_MS + " ms");
      try {
        Thread.sleep(RETRY_INTERVAL_MS);
      } catch (InterruptedException e) {
        LogUtil.e(TAG, "addToQueueAfterFailed catch InterruptedException: " + e.getMessage());
        e.printStackTrace();

        // Restore the interrupted status
        Thread.currentThread().interrupt();
      }
      // Queued again even after an interrupt; the loop then exits on `isInterrupted`, leaving the
      // task in the deque.
      reportQueue.addFirst(this);
    }
  }

  /**
   * Never executed: the run loop recognises it by name and by owner, then leaves the loop.
   */
  public class StopTask implements Task {
    /**
     * The worker that was current when `stop` ran; only that thread exits on this task.
     */
    private ReportThread owner;

    private StopTask() {
    }

    @Override
    public boolean doTask(TaskEvents taskEvents) {
      return false;
    }

    @Override
    public String getTaskName() {
      return "StopTask";
    }
  }

  public class ReportThread extends Thread {
    private boolean running;

    private ReportThread() {
    }

    public boolean isRunning() {
      return this.running;
    }

    /**
     * Only clears the flag; a thread blocked in `take` will not see it until a task arrives, so
     * `stop` also queues a StopTask.
     */
    public final void quit() {
      this.running = false;
    }

    @Override
    public void run() {
      super.run();

      running = true;
      while (true) {
        // Checked only between tasks, never while a task is running.
        if (isInterrupted() || !running) {
          break;
        }

        try {
          // Blocks until a task is available; an interrupt while waiting throws
          // InterruptedException.
          Task task = reportQueue.take();
          if (task == null) continue;

          // A StopTask whose owner is another thread is dropped, and this worker keeps looping.
          if (task.getTaskName().compareToIgnoreCase("StopTask") == 0) {
            if (task instanceof StopTask && ((StopTask) task).owner != this) {
              // Left behind by an earlier thread that already quit
              continue;
            }
            LogUtil.i(TAG, "Receive stop task, quit thread loop");
            break;
          }

          // A fresh latch for each task, counted down by either callback.
          CountDownLatch taskFinishedLatch = new CountDownLatch(1);
          task.doTask(new TaskEvents() {
            @Override
            public void onFinished() {
              taskFinishedLatch.countDown();
            }

            @Override
            public void onError() {
              taskFinishedLatch.countDown();
            }
          });

          // ReportTask calls back before `doTask` returns, so this wait normally ends at once; 20
          // s is the upper bound.
          ThreadUtils.awaitUninterruptibly(taskFinishedLatch, TASK_EXECUTE_TIMEOUT_MS);

        } catch (InterruptedException e) {
          LogUtil.e(TAG, "ReportThread catch InterruptedException: " + e.getMessage());
          e.printStackTrace();

          // Restore the interrupted status
          Thread.currentThread().interrupt();
        }
      }

      LogUtil.i(TAG, "BRTCReport thread finished");
    }

    /**
     * Polls every 20 ms until `run` sets `running`, so `init` returns only once the loop has
     * started.
     */
    public final void waitForReady() {
      while(!this.running) {
        try {
          Thread.sleep(20L);
        } catch (InterruptedException e) {
          LogUtil.e(TAG, "ReportThread waitForReady catch InterruptedException: " + e.getMessage());
          e.printStackTrace();

          // Restore the interrupted status
          Thread.currentThread().interrupt();
        }
        LogUtil.i(TAG, "wait for " + BRTCErrorReport.class.getSimpleName());
      }
    }
  }

  /**
   * Dropped silently while the base params are missing or invalid. For example, (1001, "x") after
   * `setReportBaseParams` gives a URL with err_code=1001.
   */
  public void addReportTask(int errCode, String errMsg) {
    if (reportQueue != null && reportParams != null && reportParams.isValid()) {
      reportParams.errCode = errCode;
      reportParams.errMsg = errMsg;
      reportQueue.addLast(new ReportTask(reportParams));
    }
  }

  /**
   * Replaces the params each time, discarding any base params set earlier; a new worker starts
   * only when none exists, as after `stop`.
   */
  public void init() {
    reportParams = new BRTCReportParams();

    if (reportThread == null) {
      reportThread = new ReportThread();
      reportThread.start();
      reportThread.waitForReady();
    }

    LogUtil.i(TAG, "BRTCReport init");
  }

  /**
   * An empty `baseUrl` is ignored and the current domain is kept.
   */
  public void resetReportUrl(String baseUrl) {
    if (!baseUrl.isEmpty()) {
      this.sdkDomain = baseUrl;
    }
  }

  /**
   * Needs `reportParams` to be non-null, which `getInstance` ensures by calling `init`.
   */
  public void setReportBaseParams(BRTCRoomConfig roomConfig) {
    reportParams.appId = roomConfig.appId;
    reportParams.roomId = roomConfig.roomId;
    reportParams.userId = roomConfig.userId;
    reportParams.rtcType = roomConfig.getEngineType().getEngineIndex();
    reportParams.sig = roomConfig.sign;
  }

  /**
   * The StopTask goes ahead of pending reports; those reports stay in the deque for any worker
   * started by a later `init`.
   */
  public void stop() {
    StopTask stopTask = new StopTask();
    stopTask.owner = reportThread;
    reportQueue.addFirst(stopTask);
    if (reportThread != null) {
      reportThread.quit();
      reportThread = null;
    }

    LogUtil.i(TAG, "BRTCReport dispose");
  }
}
