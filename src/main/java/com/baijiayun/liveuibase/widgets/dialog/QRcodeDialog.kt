/*
 * Shows a fixed-size, centered dialog with a QR code that encodes the "url" fragment argument.
 * onViewCreated renders the bitmap with ZxingUtils on the io scheduler and sets it into ivQRcode
 * on the main thread. onDestroyView disposes that subscription so the result is not delivered
 * after the view is gone. Without a url, the dialog shows only its close button.
 */
package com.baijiayun.liveuibase.widgets.dialog

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatImageView

import io.reactivex.Observable

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.zxing.ZxingUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import io.reactivex.disposables.Disposable

class QRcodeDialog : BaseDialogFragment() {

    /**
     * Held only so onDestroyView can dispose the pending render.
     */
    private var qrCodeDispose: Disposable? = null

    override fun hasWindowAnim(): Boolean = false

    override fun getLayoutId(): Int = R.layout.bjy_base_qrcode_dialog

    override fun init(p0: Bundle?, p1: Bundle?) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Needed because the subscriber calls requireView(), which throws once the view has been
        // destroyed.
        RxUtils.dispose(qrCodeDispose)
    }


    override fun onStart() {
        super.onStart()
        // Outside touches do not close the dialog, and the window gets the theme's window color
        // with 4dp rounded corners.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(
                DrawableBuilder().rectangle()
                        .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(
                                context,
                                R.attr.base_theme_window_bg_color
                        ))
                        .cornerRadius(4.dp)
                        .build()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideTitleBar()
        // A missing argument bundle or a missing key skips rendering entirely.
        val qrContent = arguments?.getString("url")

        if (qrContent != null) {
            // One dimension is used for both width and height, so the bitmap is square.
            val qrSize = view.resources.getDimensionPixelSize(R.dimen.bjy_base_ascamera_qrcode_size)

            // Emits at most one bitmap and never completes. When generation returns null, nothing
            // is emitted and the image view stays blank.
            qrCodeDispose = Observable.create<Bitmap?> {
                val qrcodeBitmap = ZxingUtils.generateQRCodeBitmap(qrContent, qrSize, qrSize)
                if (qrcodeBitmap != null) {
                    it.onNext(qrcodeBitmap)
                }
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { qrCodeBitmap ->
                    requireView().findViewById<AppCompatImageView>(R.id.ivQRcode).setImageBitmap(qrCodeBitmap)
                }
        }

        requireView().findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
    }


    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        super.setWindowParams(windowParams)
        // Both dimensions come from dimens, so the window does not follow the content size.
        windowParams.width = resources.getDimensionPixelSize(R.dimen.bjy_base_zxing_qrcode_container_width)
        windowParams.height = resources.getDimensionPixelSize(R.dimen.bjy_base_zxing_qrcode_container_height)
        windowParams.gravity = Gravity.CENTER
    }
}
