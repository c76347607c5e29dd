package com.baijiayun.livebase.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * File helpers of the live-class UI: the MIME type of a name, what kind of courseware a file is,
 * and the path of a picked file.
 */
public class FileUtils {

    private static final String[] IMAGE = {"jpg", "jpeg", "png", "gif", "bmp", "webp"};
    /**
     * jpg, jpeg, png and bmp also count as static documents; gif and webp don't.
     */
    private static final String[] STATIC_DOC = {"pdf", "doc", "docx", "xls", "xlsx", "jpg", "jpeg", "png", "bmp"};
    private static final String[] ANIM_DOC = {"ppt", "pptx"};

    private static String extension(String name) {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        // No dot gives ""; "a.tar.gz" gives "gz". Locale.ROOT keeps the lower-casing the same in
        // every locale.
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private static boolean oneOf(String name, String[] extensions) {
        String ext = extension(name);
        for (String e : extensions) if (e.equals(ext)) return true;
        return false;
    }

    public static String getMimeType(String fileName) {
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension(fileName));
        return type == null ? "*/*" : type;
    }

    public static boolean isImageFile(String path) {
        return oneOf(path, IMAGE);
    }

    /** A file that can be a static courseware (existing, of a static kind). */
    public static boolean checkStaticFilePathValid(String path) {
        // Judged by name only, but the path must exist and be a regular file.
        return path != null && new File(path).isFile() && oneOf(path, STATIC_DOC);
    }

    /** A file that can be an animated courseware (existing PowerPoint). */
    public static boolean checkAnimFilePathValid(String path) {
        return path != null && new File(path).isFile() && oneOf(path, ANIM_DOC);
    }

    /** The path of a picked file: a file URI's path, or the display name of a content URI. */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme())) return uri.getPath();
        // try-with-resources closes the cursor and also accepts a null one.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            // For a content URI this is a display name, not a path that can be opened.
            if (cursor != null && cursor.moveToFirst()) return cursor.getString(0);
        }
        // The fallback when the provider returns no row.
        return uri.getPath();
    }
}
