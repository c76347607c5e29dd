/*
 * Takes documentUrl and documentName from the launch bundle and titles the header with the name.
 * In initData it downloads the URL in a dialog-bound coroutine and loads the resulting file into
 * binding.pdfViewer.
 */
package com.solrebex.modulepdf.ui.viewer

import com.drake.net.Get
import com.drake.net.utils.scopeDialog
import com.drake.serialize.intent.bundle
import com.solrebex.modulepdf.R
import com.solrebex.modulepdf.databinding.PdfActivityPdfViewerBinding
import com.xiaojinzi.component.anno.RouterAnno
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * PDF 查看：先把 PDF 下载到缓存目录，再交给 PDFView 显示
 */
@RouterAnno(hostAndPath = "pdf/viewer")
@AndroidEntryPoint
class PdfViewerActivity : Hilt_PdfViewerActivity<PdfActivityPdfViewerBinding>(R.layout.pdf_activity_pdf_viewer) {

    private val documentUrl: String by bundle(defValue = "")

    private val documentName: String by bundle(defValue = "")

    override fun initView() {
        binding.headerBar.setTitleText(documentName)
    }

    override fun initData() {
        scopeDialog {
            val pdfFile = Get<File>(documentUrl) {
                // The file goes under cacheDir/pdfs and is named after documentName, so two
                // documents with the same name share one path.
                setDownloadDir(File(cacheDir, "pdfs/${documentName}.pdf"))
            }.await()
            binding.pdfViewer.fromFile(pdfFile).load()
        }
    }
}
