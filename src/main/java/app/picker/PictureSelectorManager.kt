package app.picker

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import engine.ImageCompressEngine
import engine.ImageCropEngine
import engine.ImageLoaderEngine
import engine.ImageSandboxEngine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Wraps the PictureSelector builder in suspend functions: each opener builds a request, passes its
 * continuation to a callback, and returns whatever that callback resumes with.
 */
object PictureSelectorManager {

    /**
     * Bridges the picker's listener to a coroutine: a list of paths on a pick, null on cancel, so
     * callers can tell a cancelled pick from an empty one.
     */
    class FragmentCameraCallback(
        private val continuation: Continuation<List<String>?>,
    ) : OnResultCallbackListener<LocalMedia> {
        /**
         * Each picked LocalMedia becomes its availablePath, in the order the picker reports them;
         * an empty result resumes with an empty list, not null.
         */
        override fun onResult(result: ArrayList<LocalMedia>) =
            continuation.resume(
                result.map {
                    it.availablePath
                }
            )

        override fun onCancel() {
            // A continuation may be resumed only once; resuming it a second time throws
            // IllegalStateException.
            continuation.resume(null)
        }
    }

    /**
     * Same mapping as FragmentCameraCallback; openCameraFromActivity passes its continuation here.
     */
    class ActivityCameraCallback(
        private val continuation: Continuation<List<String>?>,
    ) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) =
            continuation.resume(
                result.map {
                    it.availablePath
                }
            )

        override fun onCancel() {
            continuation.resume(null)
        }
    }

    /**
     * Same mapping; used by openGallery2, where maxSelectNum above 1 lets the list hold several
     * paths.
     */
    class FragmentGalleryCallback(
        private val continuation: Continuation<List<String>?>,
    ) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) =
            continuation.resume(
                result.map {
                    it.availablePath
                }
            )

        override fun onCancel() {
            continuation.resume(null)
        }
    }

    /**
     * Same mapping; used by openCameraInNavigationFragment.
     */
    class NavigationCameraCallback(
        private val continuation: Continuation<List<String>?>,
    ) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) =
            continuation.resume(
                result.map {
                    it.availablePath
                }
            )

        override fun onCancel() {
            continuation.resume(null)
        }
    }

    /**
     * Same mapping; used by openGalleryFromActivity.
     */
    class ActivityGalleryCallback(
        private val continuation: Continuation<List<String>?>,
    ) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) =
            continuation.resume(
                result.map {
                    it.availablePath
                }
            )

        override fun onCancel() {
            continuation.resume(null)
        }
    }

    /**
     * The caller stays suspended until FragmentCameraCallback resumes, and gets back exactly the
     * list or null it passes. Each call builds new sandbox and compress engines.
     */
    suspend fun openCamera2(fragment: Fragment, openCrop: Boolean = false) =
        suspendCoroutine<List<String>?> { cont ->
            PictureSelector.create(fragment)
                .openCamera(SelectMimeType.ofImage())
                .setSandboxFileEngine(ImageSandboxEngine())
                .setCompressEngine(ImageCompressEngine())
                .apply {
                    // apply returns the builder itself, so the crop engine is added only when
                    // openCrop is true and forResult still runs either way.
                    if (openCrop) {
                        setCropEngine(ImageCropEngine())
                    }
                }
                .forResult(FragmentCameraCallback(cont))
        }

    /**
     * Same request as openCamera2, except the picker is created from the activity instead of a
     * fragment.
     */
    suspend fun openCameraFromActivity(
        activity: FragmentActivity,
        openCrop: Boolean = false
    ) = suspendCoroutine<List<String>?> {
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofImage())
            .setSandboxFileEngine(ImageSandboxEngine())
            .setCompressEngine(ImageCompressEngine())
            .apply {
                if (openCrop) {
                    setCropEngine(ImageCropEngine())
                }
            }
            .forResult(ActivityCameraCallback(it))
    }

    /**
     * Builds the same camera request as openCamera2 for a fragment.
     */
    suspend fun openCameraInNavigationFragment(
        fragment: Fragment,
        openCrop: Boolean = false
    ) = suspendCoroutine<List<String>?> {
        PictureSelector.create(fragment)
            .openCamera(SelectMimeType.ofImage())
            .setSandboxFileEngine(ImageSandboxEngine())
            .setCompressEngine(ImageCompressEngine())
            .apply {
                if (openCrop) {
                    setCropEngine(ImageCropEngine())
                }
            }
            .forResultActivity(NavigationCameraCallback(it))
    }

    /**
     * maxSelectNum defaults to 1, so a call without it returns at most one path; openCrop defaults
     * to false.
     */
    suspend fun openGallery2(
        fragment: Fragment,
        maxSelectNum: Int = 1,
        openCrop: Boolean = false,
    ) = suspendCoroutine<List<String>?> {
        PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageLoaderEngine())
            .setSandboxFileEngine(ImageSandboxEngine())
            .setCompressEngine(ImageCompressEngine())
            .setMaxSelectNum(maxSelectNum)
            .isDisplayCamera(false)
            .apply {
                if (openCrop) {
                    setCropEngine(ImageCropEngine())
                }
            }
            .forResult(FragmentGalleryCallback(it))
    }

    /**
     * Same gallery request as openGallery2, with the picker created from the activity and the
     * result delivered through ActivityGalleryCallback.
     */
    suspend fun openGalleryFromActivity(
        activity: FragmentActivity,
        maxSelectNum: Int = 1,
        openCrop: Boolean = false,
    ) = suspendCoroutine<List<String>?> {
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(ImageLoaderEngine())
            .setSandboxFileEngine(ImageSandboxEngine())
            .setCompressEngine(ImageCompressEngine())
            .setMaxSelectNum(maxSelectNum)
            .isDisplayCamera(false)
            .apply {
                if (openCrop) {
                    setCropEngine(ImageCropEngine())
                }
            }
            .forResult(ActivityGalleryCallback(it))
    }
}
