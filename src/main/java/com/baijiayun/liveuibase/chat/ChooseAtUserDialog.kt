/*
 * Bottom dialog for choosing a user to mention. It shows a user list that is loaded page by page
 * through ChatUsersPresenter and can be searched by name. Tapping a user sets the router's
 * chooseAtUser value and dismisses the dialog. onViewCreated wires everything in this order:
 * router to presenter, first page load, presenter registration and subscription, and then the
 * list, the paging scroll listener and the search box. The adapter draws its rows from the same
 * presenter, and notifyDataChanged redraws the whole list.
 */
package com.baijiayun.liveuibase.chat

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.bjyutils.widgets.SimpleTextWatcher
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.LiveRoomBaseActivity
import com.baijiayun.liveuibase.chat.privatechat.ChatUserAdapter
import com.baijiayun.liveuibase.chat.privatechat.ChatUsersContract
import com.baijiayun.liveuibase.chat.privatechat.ChatUsersPresenter
import com.baijiayun.liveuibase.databinding.BjyBaseFragmentChooseAtuserBinding
import com.baijiayun.videoplayer.ui.playback.viewsupport.LinearLayoutWrapManager

class ChooseAtUserDialog : BaseDialogFragment(), ChatUsersContract.View {
    /**
     * Bound lazily to contentView, so it must not be touched before the content view has been
     * inflated.
     */
    private val binding by lazy { BjyBaseFragmentChooseAtuserBinding.bind(contentView) }
    /**
     * Created lazily with this dialog as its view.
     */
    private val presenter by lazy { ChatUsersPresenter(this, true) }
    /**
     * Shares the presenter, so the rows it shows are the presenter's current user data.
     */
    private val adapter by lazy { ChatUserAdapter(context, presenter) }

    /**
     * Updated on each scroll state change and compared against totalItemCount to decide when to
     * request the next page.
     */
    private var lastVisibleItem = 0
    /**
     * How close to the end of the list the last visible row must be before another page is
     * requested.
     */
    private val visibleThreshold = 5
    private var totalItemCount = 0
    override fun setPresenter(presenter: ChatUsersContract.Presenter?) {
        super.setBasePresenter(presenter)
    }

    override fun showPrivateChatLabel(label: String?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.bjy_base_fragment_choose_atuser
    }

    override fun init(bundle: Bundle?, savedInstanceState: Bundle?) {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun notifyDataChanged() {
        adapter.notifyDataSetChanged()
    }

    override fun privateChatUserChanged(changed: Boolean) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion throws if the dialog is not attached to an activity.
        val routerListener = (activity as LiveRoomBaseActivity?)!!.routerListener
        // Only in the EE layout does the dialog show its own title and a close button.
        if (routerListener.isLiveEE) {
            binding.titleContainer.visibility = View.VISIBLE
            binding.dialogTitleTv.setText(R.string.bjy_base_choose_you_want_at)
            binding.dialogCloseContainer.setOnClickListener {
                dismissAllowingStateLoss()
            }
        }
        hideTitleBar()

        // The router is handed to the presenter before the first loadMore and subscribe calls, so
        // both run with it in place.
        presenter.setRouter(routerListener)
        presenter.loadMore()
        setPresenter(presenter)
        presenter.subscribe()
        // The chosen user is published for the chat input to pick up. The other listener arguments
        // are ignored.
        adapter.setItemClickListener { _, user, _ ->
            routerListener.chooseAtUser.value = user
            dismissAllowingStateLoss()
        }
        binding.recyclerView.layoutManager = LinearLayoutWrapManager(activity)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                // Checked on scroll state changes only, not on every scrolled pixel.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                    totalItemCount = linearLayoutManager.itemCount
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                    // Example with 20 items: if the last visible index is 15, then 20 <= 15 + 5
                    // and the next page loads. If it is 14, then 20 <= 19 fails. The isLoading
                    // check stops overlapping requests.
                    if (!presenter.isLoading && totalItemCount <= lastVisibleItem + visibleThreshold) {
                        //end has been reached
                        presenter.loadMore()
                    }
                }
            }
        )
        // Rounded, filled background for the search box, built in code from a colour and radius
        // resource.
        binding.userSearchContainer.background = DrawableBuilder()
            .solidColor(ContextCompat.getColor(view.context, R.color.base_main_color_layer_10))
            .cornerRadius(view.context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius)).build()
        // Only empties the field. No search is issued here, because searchByName runs only on the
        // IME search action.
        binding.closeIv.setOnClickListener { binding.userSearchEt.setText("") }
        binding.userSearchEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                presenter.searchByName(binding.userSearchEt.text.toString())
                //隐藏软键盘
                val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The keyboard is hidden only when the input method is active.
                if (imm.isActive) {
                    imm.hideSoftInputFromWindow(binding.userSearchEt.windowToken, 0)
                }
            }
            // Returning false leaves the editor action unconsumed, so default handling still runs.
            false
        }
        binding.userSearchEt.addTextChangedListener(
            object : SimpleTextWatcher() {
                override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                    // The clear icon is visible only while the search text is non-empty.
                    binding.closeIv.visibility = if (sequence.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            }
        )
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        // In EE mode, the height is the screen height minus the main video height. For example,
        // 2000 px minus 600 px gives 1400 px. Otherwise it is a fixed 228 dp.
        if (presenter.router.isLiveEE) {
            val heightPixels = DisplayUtils.getScreenHeightPixels(context!!)
            windowParams.height = heightPixels - context!!.resources.getDimensionPixelSize(R.dimen.bjy_base_ee_main_video_height)
        } else {
            windowParams.height = getDp(228)
        }
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        windowParams.gravity = Gravity.BOTTOM
        windowParams.windowAnimations = R.style.BJYBaseSendMsgDialogAnim
    }
}
