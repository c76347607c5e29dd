/*
 * Two logging paths built around BJFileLog and Logcat. write is the bridge LPLogger uses and
 * checks only the file flag, while the level methods filter by currentLevel and then write to
 * Logcat, the file log or both, depending on the flags. init runs under a lock and a once-only
 * flag: it sets the level and the outputs, then starts BJFileLog in an app-specific external
 * directory. dispose stops BJFileLog and allows init to run again, and getZipLogFile zips that
 * same directory.
 */
package com.baijiayun.bjyutils.log;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.baijiayun.log.BJFileLog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogUtil {

    private static final String TAG = LogUtil.class.getSimpleName();

    /**
     * The minimum level that passes: a level method logs only when this value is at most its
     * LogLevel value. It starts at 2, init clamps it to 2..8, and setCurrentLevel stores any value
     * unchanged.
     */
    private static int currentLevel = 2;

    /**
     * Defaults to true, so write forwards to BJFileLog even before init has started it.
     */
    private static boolean isWriteToFile = true;

    private static boolean isWriteToLogcat = true;

    /**
     * Used only to build zip file names, giving the date, a dash, then the time to the second.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.getDefault());

    /**
     * Only the file flag is checked here. Messages go through BJFileLog.d at every level, and
     * neither currentLevel nor the Logcat flag filters them.
     */
    public static void write(String tag, String msg, int logLevel) {
        if (isWriteToFile) {
            BJFileLog.d(null, tag, msg);
        }
    }

    /**
     * Tag handling shared by all level methods: a String is used as is, a Class gives its simple
     * name, and any other object gives the full name of its runtime class. The isWriteToFile
     * parameter shadows the field, so this call's argument alone decides file output. When that
     * argument is true, e must be non-null, because its message is written as a second entry.
     */
    public static void d(Object tag, String s, boolean isWriteToFile, Exception e) {
        if (currentLevel <= LogLevel.DEBUG.val) {
            String tagStr;
            if (tag instanceof String) {
                tagStr = tag.toString();
            } else if (tag instanceof Class) {
                tagStr = ((Class<?>) tag).getSimpleName();
            } else {
                tagStr = tag.getClass().getName();
            }

            if (isWriteToLogcat) {
                Log.d(tagStr, s);
            }
            if (isWriteToFile) {
                BJFileLog.d(null, tagStr, s);
                BJFileLog.d(null, tagStr, e.getMessage());
            }
        }
    }

    public static void e(Object tag, String s, boolean isWriteToFile, Exception e) {
        if (currentLevel <= LogLevel.ERROR.val) {
            String tagStr;
            if (tag instanceof String) {
                tagStr = tag.toString();
            } else if (tag instanceof Class) {
                tagStr = ((Class<?>) tag).getSimpleName();
            } else {
                tagStr = tag.getClass().getName();
            }

            if (isWriteToLogcat) {
                Log.e(tagStr, s);
            }
            if (isWriteToFile) {
                BJFileLog.e(null, tagStr, s);
                BJFileLog.e(null, tagStr, e.getMessage());
            }
        }
    }

    public static void i(Object tag, String s, boolean isWriteToFile) {
        if (currentLevel <= LogLevel.INFO.val) {
            String tagStr;
            if (tag instanceof String) {
                tagStr = tag.toString();
            } else if (tag instanceof Class) {
                tagStr = ((Class<?>) tag).getSimpleName();
            } else {
                tagStr = tag.getClass().getName();
            }

            if (isWriteToLogcat) {
                Log.i(tagStr, s);
            }
            if (isWriteToFile) {
                BJFileLog.i(null, tagStr, s);
            }
        }
    }

    /**
     * Verbose file entries go through BJFileLog.d.
     */
    public static void v(Object tag, String s, boolean isWriteToFile, Exception e) {
        if (currentLevel <= LogLevel.VERBOSE.val) {
            String tagStr;
            if (tag instanceof String) {
                tagStr = tag.toString();
            } else if (tag instanceof Class) {
                tagStr = ((Class<?>) tag).getSimpleName();
            } else {
                tagStr = tag.getClass().getName();
            }

            if (isWriteToLogcat) {
                Log.v(tagStr, s);
            }
            if (isWriteToFile) {
                BJFileLog.d(null, tagStr, s);
                BJFileLog.d(null, tagStr, e.getMessage());
            }
        }
    }

    public static void w(Object tag, String s, boolean isWriteToFile, Exception e) {
        if (currentLevel <= LogLevel.WARN.val) {
            String tagStr;
            if (tag instanceof String) {
                tagStr = tag.toString();
            } else if (tag instanceof Class) {
                tagStr = ((Class<?>) tag).getSimpleName();
            } else {
                tagStr = tag.getClass().getName();
            }

            if (isWriteToLogcat) {
                Log.w(tagStr, s);
            }
            if (isWriteToFile) {
                BJFileLog.w(null, tagStr, s);
                BJFileLog.w(null, tagStr, e.getMessage());
            }
        }
    }

    public static void i(Object tag, String s, boolean isWriteToFile, Exception e) {
        if (currentLevel <= LogLevel.INFO.val) {
            String tagStr;
            if (tag instanceof String) {
                tagStr = tag.toString();
            } else if (tag instanceof Class) {
                tagStr = ((Class<?>) tag).getSimpleName();
            } else {
                tagStr = tag.getClass().getName();
            }

            if (isWriteToLogcat) {
                Log.i(tagStr, s);
            }
            if (isWriteToFile) {
                BJFileLog.i(null, tagStr, s);
                BJFileLog.i(null, tagStr, e.getMessage());
            }
        }
    }

    /**
     * Same as the exception variant but without the second file entry.
     */
    public static void d(Object tag, String s, boolean isWriteToFile) {
        if (currentLevel <= LogLevel.DEBUG.val) {
            String tagStr;
            if (tag instanceof String) {
                tagStr = tag.toString();
            } else if (tag instanceof Class) {
                tagStr = ((Class<?>) tag).getSimpleName();
            } else {
                tagStr = tag.getClass().getName();
            }

            if (isWriteToLogcat) {
                Log.d(tagStr, s);
            }
            if (isWriteToFile) {
                BJFileLog.d(null, tagStr, s);
            }
        }
    }

    public static void e(Object tag, String s, boolean isWriteToFile) {
        if (currentLevel <= LogLevel.ERROR.val) {
            String tagStr;
            if (tag instanceof String) {
                tagStr = tag.toString();
            } else if (tag instanceof Class) {
                tagStr = ((Class<?>) tag).getSimpleName();
            } else {
                tagStr = tag.getClass().getName();
            }

            if (isWriteToLogcat) {
                Log.e(tagStr, s);
            }
            if (isWriteToFile) {
                BJFileLog.e(null, tagStr, s);
            }
        }
    }

    public static void v(Object tag, String s, boolean isWriteToFile) {
        if (currentLevel <= LogLevel.VERBOSE.val) {
            String tagStr;
            if (tag instanceof String) {
                tagStr = tag.toString();
            } else if (tag instanceof Class) {
                tagStr = ((Class<?>) tag).getSimpleName();
            } else {
                tagStr = tag.getClass().getName();
            }

            if (isWriteToLogcat) {
                Log.v(tagStr, s);
            }
            if (isWriteToFile) {
                BJFileLog.d(null, tagStr, s);
            }
        }
    }

    public static void w(Object tag, String s, boolean isWriteToFile) {
        if (currentLevel <= LogLevel.WARN.val) {
            String tagStr;
            if (tag instanceof String) {
                tagStr = tag.toString();
            } else if (tag instanceof Class) {
                tagStr = ((Class<?>) tag).getSimpleName();
            } else {
                tagStr = tag.getClass().getName();
            }

            if (isWriteToLogcat) {
                Log.w(tagStr, s);
            }
            if (isWriteToFile) {
                BJFileLog.w(null, tagStr, s);
            }
        }
    }

    /**
     * The short forms pass the current value of the isWriteToFile field as the per-call flag.
     */
    public static void d(Object tag, String s) {
        d(tag, s, isWriteToFile);
    }

    public static void e(Object tag, String s) {
        e(tag, s, isWriteToFile);
    }

    public static void i(Object tag, String s) {
        i(tag, s, isWriteToFile);
    }

    public static void v(Object tag, String s) {
        v(tag, s, isWriteToFile);
    }

    public static void w(Object tag, String s) {
        w(tag, s, isWriteToFile);
    }

    private LogUtil() {
    }

    /**
     * Returns false both when the path does not exist and when the deletion fails.
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        return file.exists() && file.delete();
    }

    private static final Object LOCK = new Object();
    /**
     * Set inside LOCK by init and cleared without the lock by dispose. Once it is set, later init
     * calls are ignored, even with different arguments, until dispose runs.
     */
    private static volatile boolean IS_INITIALED = false;

    /**
     * Clearing the flag lets the next init reconfigure the outputs and restart BJFileLog.
     */
    public static void dispose() {
        IS_INITIALED = false;
        BJFileLog.stop();
    }

    public static void getZipLogFile(Context ctx, BJFileLog.IZipCallback zipCallback) {
        // Spaces are stripped from the device model, so a model "AB 12" gives a name ending in
        // "_AB12.zip" after the timestamp.
        String str = Build.MODEL;
        str = str.replace(" ", "");
        String CurrentTime = DATE_FORMAT.format(new Date(System.currentTimeMillis())) + "_" + str + ".zip";
        // This is the same directory init points BJFileLog at. It is created if missing, so
        // zipping has a path even when init never ran.
        File dirFile = new File(ctx.getExternalFilesDir(null), "bjyLogFile");
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        BJFileLog.zipLogFiles(dirFile.getAbsolutePath(), CurrentTime, zipCallback);
    }

    public static void init(Context ctx, int initLevel, boolean initIsLogcat, boolean initIsFile) {
        synchronized (LOCK) {
            if (!IS_INITIALED) {
                IS_INITIALED = true;

                // Clamps the level into 2..8: for example, 10 becomes 8, 0 becomes 2 and 5 stays
                // 5.
                if (initLevel > 8) {
                    currentLevel = 8;
                } else if (initLevel < 2) {
                    currentLevel = 2;
                } else {
                    currentLevel = initLevel;
                }
                isWriteToLogcat = initIsLogcat;
                isWriteToFile = initIsFile;
                // The directory is created and BJFileLog is started only when file output is on.
                // With it off, nothing is started.
                if (isWriteToFile) {
                    File dirFile = new File(ctx.getExternalFilesDir(null), "bjyLogFile");
                    if (!dirFile.exists()) {
                        dirFile.mkdirs();
                    }
                    BJFileLog.setLogDirPath(dirFile.getAbsolutePath());
                    BJFileLog.setLogNamePrefix("live_");
                    BJFileLog.start(ctx);
                }
            }
        }
    }

    /**
     * Takes effect at once and is not clamped, unlike the value init sets.
     */
    public static void setCurrentLevel(int currentLevel) {
        LogUtil.currentLevel = currentLevel;
    }

    /**
     * This field also controls write, so turning it off silences LPLogger's file path too. It does
     * not start or stop BJFileLog.
     */
    public static void setIs2Write(boolean is2Write) {
        LogUtil.isWriteToFile = is2Write;
    }

    public static void setOut2logcat(boolean out2logcat) {
        LogUtil.isWriteToLogcat = out2logcat;
    }
}
