/*
 * Shows a searchable, refreshable list of agreements, each of which can be opened as a web
 * document, downloaded or signed. Refreshing the page layout drives loading: initData, the search
 * key and the filter button all call refresh, whose handler asks the view model for the list and
 * loads its protocols into the recycler. Signing goes through a dialog that collects a name and
 * phone, then posts them with the row's courseId.
 */
package com.solrebex.moduleuser.ui.agreement

import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.solrebex.libbase.utils.KeyboardUtils
import com.solrebex.libcommonres.model.base.BaseModel
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.UserActivityAgreementBinding
import com.solrebex.moduleuser.model.AgreementModel
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import dagger.hilt.android.AndroidEntryPoint
import download.DownloadHelper
import app.savedstate.throttleClick

/**
 * 协议列表
 */
@AndroidEntryPoint
@RouterAnno(hostAndPath = "user/agreement")
class AgreementActivity : Hilt_AgreementActivity<UserActivityAgreementBinding>(R.layout.user_activity_agreement) {

    /**
     * Bound into the layout and queried by the refresh handler for the agreement list.
     */
    private val viewModel: AgreementViewModel by viewModels()

    override fun initData() {
        // Starts the first load; the list stays empty until this refresh runs the onRefresh
        // handler.
        binding.pageRefreshLayout.refresh()
    }

    override fun initView() {
        binding.viewModel = viewModel

        binding.userRecyclerView.linear().setup {
            addType<AgreementModel.AgreementItemModel>(R.layout.user_item_agreement)

            // 查看协议详情
            onClick(R.id.user_sl_root) {
                val item = getModel<AgreementModel.AgreementItemModel>()
                // Rows without a URL are silently ignored here, unlike the download button, which
                // shows a toast.
                if (item.protocolUrl.isNullOrEmpty()) return@onClick
                Router.with(this@AgreementActivity)
                    .hostAndPath("web/documentWeb")
                    .putString("documentUrl", item.protocolUrl)
                    .putString("documentName", item.protocolName)
                    .forward()
            }

            // 下载协议文档
            onClick(R.id.user_iv_download) {
                val item = getModel<AgreementModel.AgreementItemModel>()
                if (item.protocolUrl.isNullOrEmpty()) {
                    toast("协议为空")
                    return@onClick
                }
                // Only queues the download, so the message below appears before the file exists.
                DownloadHelper.enqueueDownload(item.protocolUrl, item.protocolName)
                toast("已添加到下载队列，请到文件管理器查看")
            }

            onClick(R.id.user_sl_agreement_sign) {
                val item = getModel<AgreementModel.AgreementItemModel>()
                // The listener captures this row's item, so the courseId sent is the one for the
                // tapped row.
                AgreementSignDialog().setOnConfirmListener { userName, phone ->
                    item.run { signAgreement(courseId, userName, phone) }
                }.show()
            }

        }

        binding.pageRefreshLayout.onRefresh {
            scope {
                val data = viewModel.reqAgreementListData()
                // The trailing lambda reports that there are no more pages, so loading more never
                // requests further data.
                addData(data.protocols) { false }
            }
        }

        binding.editText.setOnEditorActionListener { view, actionId, _ ->
            when (actionId) {
                // Only the search action reloads and is consumed; other actions return false so
                // default handling still runs.
                EditorInfo.IME_ACTION_SEARCH -> {
                    binding.pageRefreshLayout.refresh()
                    KeyboardUtils.hideSoftInput(view)
                    return@setOnEditorActionListener true
                }

                else -> {
                    return@setOnEditorActionListener false
                }
            }
        }

        // Does the same reload as the search key; throttleClick limits rapid repeated taps.
        binding.userSlAgreementFilter.throttleClick {
            binding.pageRefreshLayout.refresh()
            KeyboardUtils.hideSoftInput(this)
        }

    }

    fun signAgreement(
        courseId: String,
        userName: String,
        phone: String
    ) {
        // Shows a dialog while the post runs, then toasts the server's msg whatever the result.
        scopeDialog {
            val data = Post<BaseModel>("/course/signProtocols") {
                json("courseId" to courseId, "stuName" to userName, "phone" to phone)
            }.await()
            toast(data.msg)
        }
    }
}
