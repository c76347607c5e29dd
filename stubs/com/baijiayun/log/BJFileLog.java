// Stand-in for the vendor's native file logger (not served by any registry); written from the
// app's callers in LogUtil. Lines go to <dir>/<prefix><date>.log; zipLogFiles packs the folder.
package com.baijiayun.log;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes log lines only after start has run with a folder already set through setLogDirPath;
 * otherwise start leaves logging off. Each line is appended to a file named by the prefix and the
 * current day, and a line that fails to write is dropped. zipLogFiles packs the folder's .log
 * files into one zip and passes its path, or null if writing fails, to the callback.
 */
public final class BJFileLog {
    public interface IZipCallback {
        void onZipped(String zipPath);
    }

    private static String logDirPath;
    private static String logNamePrefix = "";
    private static volatile boolean started;

    private BJFileLog() {
    }

    public static void setLogDirPath(String path) {
        logDirPath = path;
    }

    public static void setLogNamePrefix(String prefix) {
        logNamePrefix = prefix;
    }

    public static void start(Context context) {
        started = logDirPath != null;
    }

    public static void stop() {
        started = false;
    }

    public static void d(Object owner, String tag, String msg) {
        write("D", tag, msg);
    }

    public static void i(Object owner, String tag, String msg) {
        write("I", tag, msg);
    }

    public static void w(Object owner, String tag, String msg) {
        write("W", tag, msg);
    }

    public static void e(Object owner, String tag, String msg) {
        write("E", tag, msg);
    }

    private static synchronized void write(String level, String tag, String msg) {
        if (!started) return;
        Date now = new Date();
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(now);
        String time = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now);
        try (FileWriter writer = new FileWriter(new File(logDirPath, logNamePrefix + day + ".log"), true)) {
            writer.write(time + " " + level + "/" + tag + ": " + msg + "\n");
        } catch (IOException ignored) {
            // a log line that can't be written is dropped
        }
    }

    public static void zipLogFiles(String dirPath, String zipName, IZipCallback callback) {
        File dir = new File(dirPath);
        File zip = new File(dir, zipName);
        File[] files = dir.listFiles((d, name) -> name.endsWith(".log"));
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            byte[] buffer = new byte[8192];
            for (File file : files == null ? new File[0] : files) {
                out.putNextEntry(new ZipEntry(file.getName()));
                try (InputStream in = new FileInputStream(file)) {
                    for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                }
                out.closeEntry();
            }
        } catch (IOException e) {
            zip = null;
        }
        if (callback != null) callback.onZipped(zip == null ? null : zip.getAbsolutePath());
    }
}
