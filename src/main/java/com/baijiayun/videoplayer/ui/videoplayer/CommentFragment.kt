package com.baijiayun.videoplayer.ui.videoplayer

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.baijiayun.livebase.base.BaseFragment
import com.baijiayun.livebase.widgets.BaseMessageSendFragment
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.databinding.BjyPbItemCommentBinding
import com.baijiayun.videoplayer.ui.widget.VideoMessageSendFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout

class CommentFragment : BaseFragment(), CommentContract.View {

    private var messageSendFragment: VideoMessageSendFragment? = null
    private var presenter: CommentContract.Presenter? = null
    private var commentAdapter: CommentAdapter? = null

    companion object {
        fun newInstance() = CommentFragment()
    }

    override fun setPresenter(presenter: CommentContract.Presenter) {
        setBasePresenter(presenter)
        this.presenter = presenter
    }

    private fun closeExistSameDialog(dialogFragment: DialogFragment) {
        val dialog = childFragmentManager.findFragmentByTag(dialogFragment.javaClass.simpleName)
        if (dialog is DialogFragment) {
            dialog.dismissAllowingStateLoss()
        }
    }

    private fun showDialogFragment(dialogFragment: DialogFragment): Boolean {
        closeExistSameDialog(dialogFragment)
        try {
            dialogFragment.show(
                childFragmentManager,
                dialogFragment.javaClass.simpleName
            )
            childFragmentManager.executePendingTransactions()
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    override fun getLayoutId() = R.layout.bjy_pb_fragment_comment

    override fun getViewContext() = context

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        if (null != presenter) {
            commentAdapter = CommentAdapter(context, presenter!!)
            (`$`.id(R.id.comment_recycler).view() as RecyclerView).run {
                this.layoutManager = LinearLayoutManager(context)
                adapter = commentAdapter
            }
        }
        updateView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        messageSendFragment?.dismissAllowingStateLoss()
        messageSendFragment = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        `$`.id(R.id.open_comment_tv).clicked {
            if (null != presenter) {
                if (messageSendFragment == null) {
                    messageSendFragment = VideoMessageSendFragment.newInstance()
                }
                messageSendFragment?.run {
                    setCallback(object : BaseMessageSendFragment.Callback {
                        override fun sendMessage(msg: String) {
                            presenter?.sendComment(msg)
                        }
                    })
                    setEmojiList(presenter?.getExpressions())
                    showDialogFragment(this)
                }
            }
        }
        `$`.id(R.id.open_comment_expression_iv).clicked {
            if (null != presenter) {
                if (messageSendFragment == null) {
                    messageSendFragment = VideoMessageSendFragment.newInstance(true)
                }
                messageSendFragment?.run {
                    setCallback(object : BaseMessageSendFragment.Callback {
                        override fun sendMessage(msg: String) {
                            presenter?.sendComment(msg)
                        }
                    })
                    setEmojiList(presenter?.getExpressions())
                    showDialogFragment(this)
                }
            }
        }

        (`$`.id(R.id.refreshLayout).view() as RefreshLayout).run {
            setOnRefreshListener {
                setNoMoreData(false)
                presenter?.refreshComments()
                finishRefresh()
            }

            setOnLoadMoreListener {
                presenter?.loadMoreComments()
                finishLoadMore()
                if (presenter?.hasMore() == false) {
                    setNoMoreData(true)
                }
            }
        }
    }

    override fun showMessage(content: String?) {
        showToast(content)
    }

    override fun updateDelete(position: Int) {
        commentAdapter?.notifyDataSetChanged()
    }

    override fun updateLike(position: Int) {
        commentAdapter?.notifyItemChanged(position)
    }

    override fun updateList() {
        presenter?.run {
            if (comments.size == 0) {
                `$`.id(R.id.comment_recycler).visibility(View.GONE)
                `$`.id(R.id.comment_empty_iv).visibility(View.VISIBLE)
                `$`.id(R.id.comment_empty_tv).visibility(View.VISIBLE)
            } else {
                `$`.id(R.id.comment_recycler).visibility(View.VISIBLE)
                `$`.id(R.id.comment_empty_iv).visibility(View.GONE)
                `$`.id(R.id.comment_empty_tv).visibility(View.GONE)
            }
            commentAdapter?.notifyDataSetChanged()
        }
    }

    override fun updateView() {

        (`$`.id(R.id.refreshLayout).view() as RefreshLayout).run {
            setNoMoreData(presenter?.hasMore() == false)
        }
    }

    class CommentAdapter(val context: Context?, val presenter: CommentContract.Presenter) :
        RecyclerView.Adapter<CommentAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = BjyPbItemCommentBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.bjy_pb_item_comment, parent, false)
            )
            return ViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return presenter.comments.size
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val commentItemModel = presenter.comments[position]
            val binding = holder.binding
            //头像
            if (TextUtils.isEmpty(commentItemModel.avatar)) {
                binding.itemCommentAvatarIv.setImageResource(R.drawable.bjy_icon_item_comment_default_avatar)
            } else {
                Glide.with(binding.itemCommentAvatarIv.context)
                    .load(commentItemModel.avatar)
                    .into(binding.itemCommentAvatarIv)
            }

            val builder = SpannableStringBuilder()
//            top标签
            if (position == 0 && commentItemModel.isTop) {
                ContextCompat.getDrawable(
                    binding.itemCommentContentTv.context,
                    R.drawable.bjy_icon_item_comment_top
                )?.run {
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                    builder.append("top ")
                    builder.setSpan(ImageSpan(this, ImageSpan.ALIGN_BOTTOM), 0, builder.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
//            评论内容
            val start = builder.length
            //            评论用户
            builder.append(commentItemModel.name).append("：")
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor("#FF1E5EFF")),
                start,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(commentItemModel.comment)
            binding.itemCommentContentTv.text = builder
//            评论时间
            binding.itemCommentTimeTv.text = commentItemModel.updateTime
//            点赞
            if (commentItemModel.isLike) {
                binding.itemCommentLikeIv.setImageResource(R.drawable.bjy_icon_item_comment_like_blue)
            } else {
                binding.itemCommentLikeIv.setImageResource(R.drawable.bjy_icon_item_comment_like)
            }
//            点赞
            binding.itemCommentLikeIv.setOnClickListener {
                presenter.likeComment(
                    commentItemModel.id,
                    !commentItemModel.isLike,
                    position
                )
            }
//            删除
            binding.itemCommentDeleteIv.setOnClickListener {
                showDeleteTipDialog(commentItemModel.id, position)
            }
            binding.itemCommentDeleteIv.visibility =
                if (commentItemModel.currentUserComment) View.VISIBLE else View.GONE
        }

        data class ViewHolder(val binding: BjyPbItemCommentBinding) :
            RecyclerView.ViewHolder(binding.root)

        private fun showDeleteTipDialog(commentId: String, position: Int) {
            context?.run {
                val builder = AlertDialog.Builder(this)
                builder.setTitle("确定删除吗？")
                builder.setCancelable(true)
                builder.setPositiveButton("确定") { dialog, _ ->
                    presenter.deleteComment(commentId, position)
                    dialog.dismiss()
                }
                builder.setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
                val dialog = builder.create()
                dialog.show()

                dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(ContextCompat.getColor(context, R.color.pb_live_red))
                dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(ContextCompat.getColor(context, R.color.pb_live_red))
            }
        }
    }
}
