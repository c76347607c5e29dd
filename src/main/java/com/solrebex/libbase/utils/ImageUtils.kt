/*
 * Saves bitmaps as PNG files in a DCIM subfolder and loads bitmaps from URLs with Glide. Below
 * Android 10 the image is written directly to a file in public DCIM and announced with a
 * media-scan broadcast. From Android 10 on it is inserted through MediaStore as a pending entry,
 * written, and then published. Every call gets its context through AppContextProvider, so the
 * provider must be initialized first.
 */
package com.solrebex.libbase.utils

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import com.bumptech.glide.Glide

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import com.solrebex.libbase.base.AppContextProvider

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

object ImageUtils {

    fun saveBitmapToGallery(bitmap: Bitmap): Boolean {
        // The package name becomes the subfolder, giving DCIM/<package name>/.
        val name = AppContextProvider.getContext().packageName
        return saveBitmapToDir(name, bitmap)
    }

    fun saveBitmapToDir(
        dirName : String,
        bitmap: Bitmap
    ): Boolean {

        // The millisecond timestamp keeps names distinct, but two saves in the same millisecond
        // produce the same name.
        val fileName = "teacher_qr_" + System.currentTimeMillis() + ".png"
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val storePath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DCIM
            )
            val appDir = File(storePath, "$dirName/$fileName")
            appDir.parentFile?.mkdirs()
            // PNG is lossless, so quality 80 has no effect. Open or write failures propagate as
            // exceptions instead of returning false. The bitmap is recycled here, so the caller
            // must not use it afterwards.
            BufferedOutputStream(FileOutputStream(appDir)).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos)
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
            }
            // The scan broadcast asks the media scanner to index the new file so galleries can
            // show it.
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val uri: Uri = Uri.parse("file://" + appDir.absolutePath)
            intent.data = uri
            AppContextProvider.getContext().sendBroadcast(intent)
            return true
        }

        // On this path the bitmap is not recycled, and write failures return false instead of
        // throwing.
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/*")
        // Uses the external images collection when storage is mounted and the internal one
        // otherwise.
        val insert = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        } else {
            MediaStore.Images.Media.INTERNAL_CONTENT_URI
        }
        values.put(
            MediaStore.MediaColumns.RELATIVE_PATH,
            Environment.DIRECTORY_DCIM + "/" + dirName
        )
        // IS_PENDING 1 hides the entry from other apps until the write finishes.
        values.put(MediaStore.MediaColumns.IS_PENDING, 1)
        // A null insert result returns false before anything is written.
        val uri = AppContextProvider.getContext().contentResolver.insert(insert, values)
            ?: return false
        AppContextProvider.getContext().contentResolver.openOutputStream(uri)?.use {
            try {
                bitmap.compress(
                    Bitmap.CompressFormat.PNG,
                    80,
                    it
                ) // compress 表示把位图写入指定的文件中
                // The values are cleared so that the update only sets IS_PENDING to 0, which
                // publishes the image.
                values.clear()
                values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                AppContextProvider.getContext().contentResolver.update(uri, values, null, null)
            } catch (e: Exception) {
                // A failed write deletes the pending row so no broken entry remains, then returns
                // false.
                AppContextProvider.getContext().contentResolver.delete(uri, null, null)
                return false
            }
        }

        return true


    }

    /**
     * Glide's blocking submit().get() runs on the IO dispatcher, which suspends the caller instead
     * of blocking it. A failed load surfaces as the exception thrown by get().
     */
    suspend fun url2Bitmap(url: String): Bitmap {
        return withContext(Dispatchers.IO) {
            Glide.with(AppContextProvider.getContext())
                .asBitmap()
                .load(url).submit()
                .get()
        }
    }
}
