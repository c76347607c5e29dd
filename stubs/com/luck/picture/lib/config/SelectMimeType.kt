// Stand-in for PictureSelector's SelectMimeType (not served by any registry), written from the app's callers.
package com.luck.picture.lib.config

object SelectMimeType {
    const val TYPE_IMAGE = 1

    @JvmStatic
    fun ofImage() = TYPE_IMAGE
}
