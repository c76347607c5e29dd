/*
 * Sends error reports as HTTP GET requests from one background thread that drains a blocking
 * deque. init stores the report domain, starts the thread and blocks until its loop flag is set.
 * addReportTask turns parameters into a finished URL and appends it, and the thread takes tasks
 * one at a time, waiting up to 20 seconds for each to signal completion. A failed request sleeps
 * and goes back to the head, so it is retried before newer reports. dispose puts a stop task at
 * the head and clears the loop flag.
 */
package org.jaltavia.sdk.adapter;

import android.os.Build;

import com.baijiayun.ThreadUtils;
import com.baijiayun.utils.LogUtil;

import java.util.concurrent.BlockingDeque;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingDeque;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.jaltavia.sdk.utils.HttpsUtils;
import org.jaltavia.sdk.utils.NetworkUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class BRTCReport {
    private static final String TAG = "BRTCSDKErrReport";
    private static final int TASK_EXECUTE_TIMEOUT_MS = 20000;  // 20 seconds
    /**
     * The retry pause runs on the reporter thread, so no other task is handled while a failed
     * report waits.
     */
    private static int RETRY_INTERVAL_MS = 8000;  // 8 seconds
    /**
     * Shared by callers and the reporter thread: the head holds retries and stop tasks, and the
     * tail holds new reports. The deque outlives dispose, so reports queued afterwards wait for
     * the next init.
     */
    private BlockingDeque<Task> reportQueue = new LinkedBlockingDeque<>();
    private ReportThread reportThread;
    private String sdkDomain;

    /**
     * A second call only changes the domain for URLs built afterwards and keeps the running
     * thread. waitForReady returns once run() has set its flag.
     */
    public void init(String domain) {
        sdkDomain = domain;
        if (reportThread == null) {
            reportThread = new ReportThread();
            reportThread.start();
            reportThread.waitForReady();
        }
        LogUtil.i(TAG, "BRTCReport init");
    }

    /**
     * The stop task records the current thread as its owner, so only that thread obeys it. If the
     * thread is in the middle of a task when quit clears the flag, the loop ends without taking
     * the stop task, and any later thread skips it through the owner check. With no thread
     * running, the owner is null and is likewise skipped.
     */
    public void dispose() {
        // 和初始化相对应，最后退出线程，所以这里最先添加stop任务
        StopTask stopTask = new StopTask();
        stopTask.owner = reportThread;
        reportQueue.addFirst(stopTask);
        if (reportThread != null) {
            reportThread.quit();  // Do not interrupt thread
            reportThread = null;
        }
        LogUtil.i(TAG, "BRTCReport dispose");
    }

    /**
     * The URL is built here from the domain current at this moment, not when the task runs.
     */
    public void addReportTask(BRTCReportParams params) {
        if (reportQueue != null) {
            // 放入队列尾部
            reportQueue.addLast(new ReportTask(params));
        }
    }

    /**
     * Either callback releases the reporter loop's wait on the current task. Calling both does no
     * harm, because the latch counts down from one.
     */
    public interface TaskEvents {
        /**
         * Call onError() when task execution failed or returned error.
         */
        void onError();
        void onFinished();
    }

    /**
     * The reporter loop ignores the boolean result; completion is signalled only through the
     * events.
     */
    public interface Task {
        /**
        在Reporter线程中调用此方法，执行异步任务操作，并且在操作完成后调用回调事件(onError或OnFinished)。
         任务中不可以有长时间的耗时操作（阻塞等待）但允许稍长时间的等待
         */
        boolean doTask(TaskEvents events);
        String getTaskName();
    }

    public class ReportTask implements Task {
        private String reportURL;
        private int errCode;

        public ReportTask(BRTCReportParams params) {
            if (params != null) {
                buildReportURL(params);
            }
        }

        @Override
        public String getTaskName() {
            return "ReportTask";
        }

        /**
         * Runs synchronously on the reporter thread. A missing URL, or one OkHttp rejects, is
         * dropped with onError. An HTTP failure or network exception sleeps and requeues the task
         * before the finally block calls onFinished. Returns true whenever a request was
         * attempted, whatever its outcome.
         */
        @Override
        public boolean doTask(TaskEvents events) {
            if (reportURL == null || reportURL.isEmpty()) {
                events.onError();
                return false;
            }
            OkHttpClient client = HttpsUtils.getX509TrustHttpsClientBuilder().build();
            Request request;
            try {
                request = new Request.Builder()
                        .url(reportURL)
                        .get()
                        .build();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                events.onError();
                return false;
            }
            Call call = client.newCall(request);
            try {
                Response response = call.execute();
                boolean successful = response.isSuccessful();
                // Only the status matters, so the body is never read; closing the response
                // releases the connection.
                response.close();
                if (!successful) {
                    // 请求失败，添加到队列头部
                    addToQueueAfterFailed();
                }
            } catch (Exception e) {
                // 网络请求异常，添加到队列头部
                addToQueueAfterFailed();
                e.printStackTrace();
            } finally {
                // Just call onFinished even HTTP request failed
                events.onFinished();
            }

            return true;
        }

        /**
         * Retries have no limit: a report that keeps failing is tried again every 8 seconds, ahead
         * of all newer ones. An interrupt restores the flag, which ends the reporter loop at its
         * next check, but the task is still requeued.
         */
        private void addToQueueAfterFailed() {
            LogUtil.w(TAG, "Failed to send error report, try after " + RETRY_INTERVAL_MS + " ms");
            try {
                Thread.sleep(RETRY_INTERVAL_MS);
            } catch (InterruptedException e) {
                LogUtil.e(TAG, "addToQueueAfterFailed catch InterruptedException: " + e.getMessage());
                e.printStackTrace();
                Thread.currentThread().interrupt();  // Restore interrupt status
            }
            reportQueue.addFirst(this);
        }

        /**
         * appid, rid, uid, rtc_type, sig and err_code come from params; OS version, network type,
         * carrier and device come from the running device. ext is a JSON object holding only
         * err_msg, with null turned into "", for example {"err_msg":""}.
         */
        private void buildReportURL(BRTCReportParams params) {
            JSONObject exJobj = new JSONObject();
            try {
                String err_msg = params.errMsg;
                exJobj.put("err_msg", err_msg == null ? "" : err_msg);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            String exInfoStr;
            exInfoStr = exJobj.toString();
            errCode = params.errCode;

            StringBuilder sb = new StringBuilder();
            sb.append(sdkDomain)  // domain
                    .append("?appid=").append(params.appId)
                    .append("&rid=").append(params.roomId)
                    .append("&uid=").append(params.userId)
                    .append("&rtc_type=").append(params.rtcType)
                    .append("&sig=").append(params.sig)
                    .append("&sdk_ver=2.9.9")
                    .append("&os=Android")
                    .append("&os_ver=").append(android.os.Build.VERSION.RELEASE)
                    .append("&err_code=").append(params.errCode)
                    .append("&network_type=").append(NetworkUtils.getNetworkType())  // 注意设备权限问题
                    .append("&carrier_name=").append(NetworkUtils.getSimOperatorName())  // 注意设备权限问题
                    .append("&device=").append(android.os.Build.MANUFACTURER).append(android.os.Build.MODEL)
                    .append("&ext=").append(exInfoStr);
            reportURL = sb.toString();
            // 日志中不输出签名
            LogUtil.i(TAG, reportURL.replace("&sig=" + params.sig, "&sig=***"));
        }
    }

    /**
     * Marks the end of a reporter loop. The loop matches it by task name and, for this class, by
     * owner. Its private constructor lets only code inside BRTCReport create one.
     */
    public class StopTask implements Task {
        private ReportThread owner;

        private StopTask() {
        }

        @Override
        public boolean doTask(TaskEvents events) {
            // The loop breaks or skips before reaching this, so it is never run.
            return false;
        }

        @Override
        public String getTaskName() {
            return "StopTask";
        }
    }

    public class ReportThread extends Thread {
        /**
         * Set true when the loop starts and false by quit. The loop reads it only between tasks,
         * so quit takes effect after the current task finishes, or once take returns.
         */
        private boolean running;

        private ReportThread() {
        }

        public boolean isRunning() {
            return running;
        }

        public final void quit() {
            running = false;
        }

        @Override
        public void run() {
            super.run();
            running = true;
            // Thread loop
            while (!isInterrupted() && isRunning()) {
                try {
                    // take blocks while the deque is empty, so an idle thread waits here until a
                    // report or a stop task arrives.
                    Task task = reportQueue.take();
                    if (task != null) {
                        // Stop task to terminate loop
                        if (task.getTaskName().compareToIgnoreCase("StopTask") == 0) {
                            if (task instanceof StopTask && ((StopTask) task).owner != this) {
                                // Left behind by an earlier thread that already quit
                                continue;
                            }
                            LogUtil.i(TAG, "Receive stop task, quit thread loop");
                            break;
                        }

                        // 阻塞等待任务完成，最长等待TASK_EXECUTE_TIMEOUT_MS
                        CountDownLatch tasksCountDownLatch = new CountDownLatch(1);
                        task.doTask(new TaskEvents() {
                            @Override
                            public void onError() {
                                tasksCountDownLatch.countDown();
                            }

                            @Override
                            public void onFinished() {
                                tasksCountDownLatch.countDown();
                            }
                        });
                        // doTask here finishes before returning, so the latch is usually already
                        // at zero. The timed wait limits tasks that signal later or never; after
                        // 20 seconds the loop moves on regardless.
                        ThreadUtils.awaitUninterruptibly(tasksCountDownLatch, TASK_EXECUTE_TIMEOUT_MS);

                    }
                } catch (InterruptedException e) {
                    LogUtil.e(TAG, "ReportThread catch InterruptedException: " + e.getMessage());
                    e.printStackTrace();
                    Thread.currentThread().interrupt();  // Restore interrupt status
                }
            }
            LogUtil.i(TAG, "BRTCReport thread finished");
        }

        /**
         * Polls every 20 ms, logging each pass. After an interrupt the flag is restored, so each
         * later sleep throws at once and the loop spins without pause until run() sets the flag.
         */
        public final void waitForReady() {
            while (!running) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    LogUtil.e(TAG, "ReportThread waitForReady catch InterruptedException: " + e.getMessage());
                    e.printStackTrace();
                    Thread.currentThread().interrupt();  // Restore interrupt status
                }
                LogUtil.i(TAG, "wait for " + BRTCReport.class.getSimpleName());
            }
        }
    }
}
