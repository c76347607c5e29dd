// Stand-in for PictureSelector's result callback (not served by any registry), written from the app's callers.
package com.luck.picture.lib.interfaces

interface OnResultCallbackListener<T> {
    fun onResult(result: ArrayList<T>)

    fun onCancel()
}
