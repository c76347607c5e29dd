package com.solrebex.moduleorder.ui.detail

import com.drake.tooltip.toast
import com.solrebex.libbase.utils.ImageUtils

internal suspend fun OrderDetailActivity.saveQrCodeToAlbum() {
    // teacherQrCode must be set before this runs; the download happens before the save.
    if (ImageUtils.saveBitmapToDir("Jbsdky", ImageUtils.url2Bitmap(viewModel.teacherQrCode!!))) {
        toast("保存到相册")
    } else {
        toast("保存失败")
    }
}
