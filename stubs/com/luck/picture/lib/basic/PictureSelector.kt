// Stand-in for PictureSelector (com.luck.picture.lib, not served by any registry), written from the
// app's callers. There is no camera here, so the camera answers cancelled; the gallery answers the
// newest images in the app's external Pictures folder (up to the maximum asked for), or cancelled
// when there are none. The engines are kept but not run.
package com.luck.picture.lib.basic

import android.content.Context
import android.os.Environment
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class PictureSelector private constructor(private val context: Context) {

    fun openGallery(mimeType: Int) = PictureSelectionModel(context, camera = false)

    fun openCamera(mimeType: Int) = PictureSelectionModel(context, camera = true)

    companion object {
        @JvmStatic
        fun create(context: Context) = PictureSelector(context)

        @JvmStatic
        fun create(fragment: Fragment) = PictureSelector(fragment.requireContext())
    }
}

class PictureSelectionModel(private val context: Context, private val camera: Boolean) {
    private var maxSelectNum = 1

    /**
     * These engines are dropped, unlike PictureSelector, which uses them to load, compress and
     * crop the media.
     */
    fun setImageEngine(engine: ImageEngine?) = this
    fun setSandboxFileEngine(engine: UriToFileTransformEngine?) = this
    fun setCompressEngine(engine: CompressFileEngine?) = this
    fun setCropEngine(engine: CropFileEngine?) = this
    fun isDisplayCamera(display: Boolean) = this
    fun setMaxSelectNum(num: Int) = apply { maxSelectNum = num }

    fun forResult(listener: OnResultCallbackListener<LocalMedia>) {
        val images = if (camera) emptyList() else context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?.listFiles { file -> file.isFile }
            .orEmpty().sortedByDescending { it.lastModified() }.take(maxSelectNum)
        if (images.isEmpty()) listener.onCancel()
        else listener.onResult(ArrayList(images.map { LocalMedia(it.absolutePath) }))
    }

    fun forResultActivity(listener: OnResultCallbackListener<LocalMedia>) = forResult(listener)
}
