// Stand-in for the vendor's native file logger (not to be had), written from the callers in
// com.baijiayun.bjyutils.log.LogUtil: it appends lines to a file in the log folder and zips the
// folder's files.
package com.baijiayun.log;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class BJFileLog {
    public interface IZipCallback {
        /** The zip file, or null when it could not be written. */
        void onZipped(File zipFile);
    }

    private static String dirPath;
    private static String namePrefix = "";
    private static boolean started;

    public static void setLogDirPath(String path) {
        dirPath = path;
    }

    public static void setLogNamePrefix(String prefix) {
        namePrefix = prefix;
    }

    public static void start(Context context) {
        started = dirPath != null;
    }

    public static void stop() {
        started = false;
    }

    private static synchronized void write(String level, String tag, String message) {
        if (!started) {
            return;
        }
        try (FileWriter writer = new FileWriter(new File(dirPath, namePrefix + "log.txt"), true)) {
            writer.write(System.currentTimeMillis() + " " + level + "/" + tag + ": " + message + "\n");
        } catch (IOException ignored) {
            // a line that can't be written is dropped
        }
    }

    public static void d(String module, String tag, String message) {
        write("D", tag, message);
    }

    public static void i(String module, String tag, String message) {
        write("I", tag, message);
    }

    public static void w(String module, String tag, String message) {
        write("W", tag, message);
    }

    public static void e(String module, String tag, String message) {
        write("E", tag, message);
    }

    public static void zipLogFiles(String dir, String zipName, IZipCallback callback) {
        File zip = new File(dir, zipName);
        File[] files = new File(dir).listFiles(f -> f.isFile() && !f.getName().endsWith(".zip"));
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            for (File file : files == null ? new File[0] : files) {
                out.putNextEntry(new ZipEntry(file.getName()));
                try (FileInputStream in = new FileInputStream(file)) {
                    in.transferTo(out);
                }
                out.closeEntry();
            }
        } catch (IOException e) {
            zip = null;
        }
        if (callback != null) {
            callback.onZipped(zip);
        }
    }
}
