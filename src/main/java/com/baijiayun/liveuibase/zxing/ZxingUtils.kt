package com.baijiayun.liveuibase.zxing

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

/**
 * QR codes of the room's links, drawn with zxing.
 */
object ZxingUtils {
    /** A width x height bitmap of the content's QR code; null when it can't be encoded. */
    @JvmStatic
    fun generateQRCodeBitmap(content: String, width: Int, height: Int): Bitmap? {
        return try {
            // UTF-8 lets non-ASCII content be encoded. Margin 1 keeps the quiet zone one module
            // wide.
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height,
                    mapOf(EncodeHintType.CHARACTER_SET to "utf-8", EncodeHintType.MARGIN to 1))
            // Pixel i sits at column i % width, row i / width; e.g. width 200, i = 450 gives (50,
            // 2).
            val pixels = IntArray(width * height) { i ->
                if (matrix[i % width, i / width]) Color.BLACK else Color.WHITE
            }
            Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
        } catch (e: WriterException) {
            null
        } catch (e: IllegalArgumentException) {
            // The writer rejects, e.g., empty content or a non-positive size with this exception.
            null
        }
    }
}
