/*
 * Shows site messages in a paged, pull-to-refresh list. Tapping an item opens a native detail
 * screen or a routed web page and then marks the message read; the delete button confirms first
 * and removes the message on the server before removing it from the list. The refresh call in
 * initData runs the onRefresh loader set up in initView, which fetches the page for the layout's
 * current index. A DeleteSideMessage event also removes a matching row, and closing the screen
 * broadcasts a tag for user info to refresh.
 */
package com.solrebex.moduleuser.ui.site_message

import androidx.activity.viewModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendTag
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import com.kongzue.dialogx.dialogs.MessageDialog
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.UserActivitySideMessageBinding
import com.solrebex.moduleuser.model.SideMessageModel
import com.xiaojinzi.component.impl.Router
import dagger.hilt.android.AndroidEntryPoint
import app.event.MessageEvents

@AndroidEntryPoint
class SideMessageActivity :
    Hilt_SideMessageActivity<UserActivitySideMessageBinding>(R.layout.user_activity_side_message) {

    private val viewModel: SideMessageViewModel by viewModels()

    override fun initData() {
        binding.pageRefreshLayout.refresh()
    }

    override fun initView() {
        binding.userRecyclerView.linear().setup {
            addType<SideMessageModel.SideMessageItemModel>(R.layout.user_item_side_message)

            onClick(R.id.user_sl_root) {
                with(getModel<SideMessageModel.SideMessageItemModel>()) {
                    // A link of "0" opens the native detail screen with the message's own fields;
                    // any other value passes linkUrl to the routed web page.
                    if (link == "0") {
                        openActivity<SideMessageDetailActivity>(
                            "messageId" to noticeId,
                            "title" to name,
                            "content" to content,
                            "status" to status
                        )
                    } else {
                        Router.with(this@SideMessageActivity).hostAndPath("web/web")
                            .putString("webUrl", linkUrl)
                            .forward()
                    }

                    // Mark the message as read once it has been opened
                    scopeNetLife {
                        viewModel.readSideMessage(noticeId)
                        // The local status changes only after the read request returns without
                        // throwing, and the row is then redrawn to show it as read.
                        status = "1"
                        notifyItemChanged(modelPosition)
                    }
                }
            }

            //删除
            onClick(R.id.user_sl_delete) {
                val item = getModel<SideMessageModel.SideMessageItemModel>()
                MessageDialog.build()
                    .setTitle("删除")
                    .setMessage("确定删除该消息?")
                    .setOkButton("确定") { dialog, _ ->
                        scopeDialog {
                            viewModel.deleteSideMessage(item.noticeId)
                            // The row leaves the list only after the server delete succeeds;
                            // modelPosition is read at that moment.
                            mutable.removeAt(modelPosition)
                            notifyItemRemoved(modelPosition)
                            dialog.dismiss()
                        }
                        // Returning true keeps the dialog open, so it closes only through the
                        // dismiss call after a successful delete.
                        true
                    }
                    .setCancelButton("取消")
                    .show()
            }
        }
        binding.pageRefreshLayout.onRefresh {
            scope {
                val data = viewModel.reqSideMessageListData(index)
                // The second argument reports whether more pages exist, so a page marked last
                // stops further loading.
                addData(data.page.content) { !data.page.last }
            }
        }
    }

    override fun onDestroy() {
        // The tag is sent before super.onDestroy() so listeners refresh user info after messages
        // were read or deleted here.
        sendTag("REFRESH_USER_INFO")
        super.onDestroy()
    }

    override fun startObserve() {
        super.startObserve()
        receiveEvent<MessageEvents.DeleteSideMessage> { event ->
            val data = binding.userRecyclerView.mutable

            // The safe cast means rows of other types never match; -1 means no row matches, so
            // nothing is removed.
            val position =
                data.indexOfFirst { (it as? SideMessageModel.SideMessageItemModel)?.noticeId == event.messageId }
            if (position == -1) return@receiveEvent
            data.removeAt(position)
            binding.userRecyclerView.bindingAdapter.notifyItemRemoved(position)
        }
    }
}
