/*
 * Shows the online users of a live room as a paged list in a bottom-sheet dialog. The fragment
 * takes the shared RouterViewModel and OnlineUserViewModel from its activity, and the inner
 * adapter reads each user from OnlineUserViewModel by position. Scrolling down to the last row
 * sets isLoading, asks the view model for more users and adds a trailing spinner row. When either
 * the onlineUserList or notifyUserList emits, isLoading is cleared and the list is redrawn. Each
 * user row shows a speaking indicator, a device icon and a role badge, all taken from the live
 * room's state.
 */
package com.baijiayun.liveshow.ui.user

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.livebase.base.BaseDialogFragment2
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.models.LPUserModel
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.databinding.BjyShowFragmentPadUserListBinding
import com.baijiayun.liveshow.ui.databinding.BjyShowLayoutItemUserBinding
import com.baijiayun.liveuibase.user.OnlineUserViewModel
import com.baijiayun.liveuibase.utils.ColorUtil
import com.baijiayun.videoplayer.ui.playback.viewsupport.LinearLayoutWrapManager
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

class LiveShowUserFragment : BaseDialogFragment2<BjyShowFragmentPadUserListBinding>() {

    /**
     * Lazy because the adapter's init registers a scroll listener on binding.recyclerView, so its
     * first access must come after the binding exists; onViewCreated is where that first access
     * happens.
     */
    private val onlineUserAdapter by lazy { OnlineUserAdapter() }

    /**
     * Scoped to the activity, so fragments in the same activity share one instance; activity!!
     * throws if this is touched while the fragment is detached.
     */
    internal val routerViewModel by lazy {
        ViewModelProvider(activity!!, BaseViewModelFactory { RouterViewModel() })
            .get(RouterViewModel::class.java)
    }

    /**
     * The factory only runs when the activity has no OnlineUserViewModel yet, and it reads the
     * live room through routerViewModel, so that model is resolved first.
     */
    internal val onlineUserViewModel by lazy {
        ViewModelProvider(activity!!, BaseViewModelFactory { OnlineUserViewModel(routerViewModel.getLiveRoom()) })
            .get(OnlineUserViewModel::class.java)
    }

    /**
     * True from a loadMore request until the next list emission; while set, the adapter reports
     * one extra row at the end and renders it as the spinner.
     */
    internal var isLoading = false

    companion object {
        /**
         * Row types returned by getItemViewType and switched on in onCreateViewHolder.
         */
        private val VIEW_TYPE_USER = 0
        private val VIEW_TYPE_LOADING = 1


        fun newInstance(): LiveShowUserFragment {
            val args = Bundle()
            val fragment = LiveShowUserFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): BjyShowFragmentPadUserListBinding {
        return BjyShowFragmentPadUserListBinding.inflate(inflater, container, false)
    }

    /**
     * Full-width sheet anchored to the bottom at two thirds of the screen height, for example 2400
     * px giving 1600 px, with no dimming behind it; reads binding.root, so it needs the binding
     * inflated.
     */
    override fun generateWindowParams(): WindowManager.LayoutParams? {
        val layoutParams = super.generateWindowParams()
        layoutParams?.let {
            it.windowAnimations = R.style.BJYShowLiveBaseSendMsgDialogAnim
            it.dimAmount = 0f
            it.width = WindowManager.LayoutParams.MATCH_PARENT
            it.height =
                    (DisplayUtils.getScreenHeightPixels(binding.root.context) * 0.667f).toInt()
            it.gravity = Gravity.BOTTOM
        }
        return layoutParams
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Paints the dialog window with the theme's window color and rounds only the top corners
        // by 16 dp, which fits a sheet attached to the bottom edge.
        dialog?.window?.setBackgroundDrawable(
                DrawableBuilder()
                        .rectangle()
                        .solidColor(
                                ThemeDataUtil.getColorFromThemeConfigByAttrId(
                                        context,
                                        com.baijiayun.liveuibase.R.attr.base_theme_window_bg_color
                                )
                        )
                        .topLeftRadius(16.getDp().toFloat())
                        .topRightRadius(16.getDp().toFloat())
                        .build()
        )
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // Both streams only trigger a full redraw; the adapter pulls the current users from the
        // view model on bind rather than from the emitted value.
        onlineUserViewModel.onlineUserList.observe(this, Observer {
            isLoading = false
            onlineUserAdapter.notifyDataSetChanged()
        })
        onlineUserViewModel.notifyUserList.observe(this, Observer {
            isLoading = false
            onlineUserAdapter.notifyDataSetChanged()
        })
        // Must stay a LinearLayoutWrapManager, since the scroll listener casts the layout manager
        // to that type.
        binding.recyclerView.layoutManager =LinearLayoutWrapManager(context)
        binding.recyclerView.adapter = onlineUserAdapter
        // Dismissing while allowing state loss avoids the exception a normal dismiss throws after
        // the host state has been saved.
        binding.closeIv.setOnClickListener { dismissAllowingStateLoss() }

    }

    inner class OnlineUserAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var onItemClickListener: OnItemClickListener? = null
        var totalItemCount: Int = 0
        var lastVisibleItem = 0

        init {
            // Loads the next page once the last item becomes visible while scrolling down
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only downward scrolls count, and the isLoading guard keeps repeated scroll
                    // events from requesting the same page twice. With 20 users, seeing index 19
                    // triggers loading. The following notifyDataSetChanged makes the count 21 so
                    // the spinner row shows up.
                    if (dy > 0) {
                        val layoutManager = recyclerView.layoutManager as LinearLayoutWrapManager
                        totalItemCount = layoutManager.itemCount
                        lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                        if (!isLoading && lastVisibleItem == itemCount - 1) {
                            isLoading = true
                            onlineUserViewModel.loadMore()
                            notifyDataSetChanged()
                        }
                    }
                }
            })
        }

        /**
         * Falls back to a blank model with number and userId "0" when the view model has no user
         * at that position, so binding never gets a null user.
         */
        private fun getUser(position: Int): IUserModel {
            return onlineUserViewModel.getUser(position) ?: run {
                LPUserModel().apply {
                    number = "0"
                    userId = "0"
                }
            }
        }

        /**
         * The extra row exists only while a page is loading; it sits at index count.
         */
        override fun getItemCount(): Int {
            if (isLoading) {
                return onlineUserViewModel.count + 1
            }
            return onlineUserViewModel.count
        }

        override fun getItemId(position: Int): Long {
            // The spinner row gets -1; user rows get an id derived from the hash of the user's
            // number.
            return if (isLoading && position == itemCount - 1) -1 else getUser(position).number.hashCode()
                .toLong()
        }

        override fun getItemViewType(position: Int): Int {
            return if (isLoading && position == itemCount - 1) VIEW_TYPE_LOADING else VIEW_TYPE_USER
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Loading rows only need the spinner animating; they carry no data.
            if (holder is LoadingViewHolder) {
                holder.progressBar.isIndeterminate = true
            } else if (holder is OnlineUserViewHolder) {
                // The click reports the position captured at bind time and does nothing unless
                // setOnItemClickListener was called.
                holder.itemView.setOnClickListener { v ->
                    if (onItemClickListener != null) {
                        onItemClickListener!!.onItemClick(holder.itemView, position)
                    }
                }
                val model = getUser(position)
                holder.dataBinding.user = model
                // For the local user, the speaking label follows whether this device's recorder is
                // publishing; for everyone else it follows the room's active-user check. Both
                // branches set visibility, which matters because holders are recycled.
                if (routerViewModel.getLiveRoom().getCurrentUser().getUserId() == model.userId) {
                    holder.speakStateTextView.visibility = if (routerViewModel.getLiveRoom()
                            .getRecorder().isPublishing
                    ) View.VISIBLE else View.GONE
                } else {
                    holder.speakStateTextView
                        .visibility = if (routerViewModel.getLiveRoom().onlineUserVM.isActiveUser(
                            model
                        )
                    ) View.VISIBLE else View.GONE
                }

                val endType = model.endType
                // Android, iOS and PC_H5 get their own icons; every other end type falls back to
                // the PC icon.
                holder.deviceTypeIv.setImageResource(when (endType) {
                    LPConstants.LPEndType.Android -> R.drawable.bjy_show_ic_end_type_android
                    LPConstants.LPEndType.iOS -> R.drawable.bjy_show_ic_end_type_ios
                    LPConstants.LPEndType.PC_H5 -> R.drawable.bjy_show_ic_end_type_h5
                    else -> R.drawable.bjy_show_ic_end_type_pc
                })

                // The "me" badge wins over the role badge, so a teacher viewing the list sees "me"
                // on their own row, with a 20 dp corner radius instead of 10.
                if (model.getUserId() == routerViewModel.getLiveRoom().getCurrentUser().getUserId()) {
                    holder.roleTextView.text =
                            getString(R.string.bjy_show_me)
                    holder.roleTextView.visibility = View.VISIBLE
                    holder.roleTextView.background = DrawableBuilder()
                        .rectangle().cornerRadius(20.getDp().toFloat())
                        .solidColor(Color.parseColor("#99FF9F00"))
                        .build()
                } else when (model.getType()) {
                    // Uses the room's custom teacher label when one is set and otherwise the
                    // default string; the label can be null if the fragment has no context.
                    LPConstants.LPUserType.Teacher -> {
                        holder.roleTextView.visibility = View.VISIBLE
                        holder.roleTextView.text =
                                    if (TextUtils.isEmpty(routerViewModel.getLiveRoom().customizeTeacherLabel)) context?.resources?.getString(
                                        R.string.live_teacher
                                    ) else routerViewModel.getLiveRoom().customizeTeacherLabel
                            holder.roleTextView.background = DrawableBuilder()
                                .rectangle().cornerRadius(10.getDp().toFloat())
                                .solidColor(Color.parseColor("#FF53D6F4"))
                                .build()
                    }
                    // Assistants also get an avatar circle tinted from the HSV color that
                    // ColorUtil derives from their number, in addition to the pink badge.
                    LPConstants.LPUserType.Assistant -> {
                        val colorFloat = ColorUtil.getColor(model.number)
                        holder.dataBinding.userAvatarIv.setCircleBackgroundColor(Color.HSVToColor(colorFloat))
                        holder.roleTextView.visibility = View.VISIBLE
                        holder.roleTextView.text =
                                    if (TextUtils.isEmpty(routerViewModel.getLiveRoom().customizeAssistantLabel)) context?.resources?.getString(
                                        R.string.live_assistant
                                    ) else routerViewModel.getLiveRoom().customizeAssistantLabel
                            holder.roleTextView.background = DrawableBuilder().build()
                            holder.roleTextView.background = DrawableBuilder()
                                .rectangle().cornerRadius(10.getDp().toFloat())
                                .solidColor(Color.parseColor("#CCFF286C"))
                                .build()

                    }
                    else -> {
                        // Students and other types hide the badge explicitly, so a recycled holder
                        // that last showed a teacher or "me" badge does not keep it.
                        holder.roleTextView.visibility = View.GONE
                    }
                }

            }
        }

        /**
         * Spinner rows use a plain inflated layout, while user rows use data binding so
         * onBindViewHolder can assign the user model.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == VIEW_TYPE_LOADING) {
                val loadingView = LayoutInflater.from(context)
                    .inflate(R.layout.bjy_item_online_user_loadmore, parent, false)
                return LoadingViewHolder(loadingView)
            } else {
                val binding = DataBindingUtil.inflate<BjyShowLayoutItemUserBinding>(
                    LayoutInflater.from(
                        context
                    ),
                    R.layout.bjy_show_layout_item_user,
                    parent, false
                )
                return OnlineUserViewHolder(
                    binding,
                    binding.root
                )
            }

        }

        /**
         * Stores the listener that the row click handlers set up in onBindViewHolder call into.
         */
        fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
            this.onItemClickListener = onItemClickListener
        }
    }

    /**
     * Holds the spinner shown in the trailing row while the next page loads.
     */
    internal class LoadingViewHolder(loadingView: View) :
        RecyclerView.ViewHolder(loadingView) {
        var progressBar: ProgressBar = loadingView.findViewById(R.id.item_online_user_progress)
    }

    /**
     * Keeps the data binding for the user model plus direct references to the three views that
     * onBindViewHolder changes outside the binding.
     */
    internal class OnlineUserViewHolder(
        val dataBinding: BjyShowLayoutItemUserBinding,
        view: View
    ) :
        RecyclerView.ViewHolder(view) {
        val roleTextView: TextView = view.findViewById(R.id.user_role_tv)
        val speakStateTextView: TextView = view.findViewById(R.id.speak_state_tv)
        val deviceTypeIv: ImageView = view.findViewById(R.id.end_type_iv)
    }

    /**
     * Receives the clicked row view and the adapter position it was bound at.
     */
    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
