/*
 * Shows a dialog with a title, a close button and a four-column grid of common function items.
 * newInstance stores the item list and the title in the argument Bundle. init reads them back,
 * binds the grid to CommonAdapter and handles item clicks. A click passes the item's type to the
 * registered listener and then closes the dialog. setWindowParams docks the dialog at the bottom
 * in portrait and on the right half of the screen otherwise. setNewData swaps in a new list and
 * refreshes one position.
 */
package com.baijiayun.liveuiee.common

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.utils.LPRecyclerItemClickSupport
import com.baijiayun.liveuiee.R
import kotlin.jvm.JvmStatic

/**
 * 直播EE公共的列表弹窗
 *
 */
class LiveEECommonDialog : BaseDialogFragment() {


    override fun getLayoutId(): Int {
        return R.layout.bjy_ee_dialog_common
    }

    override fun init(savedInstanceState: Bundle?, contentView: Bundle?) {
        super.hideTitleBar().contentBackgroundColor(ContextCompat.getColor(requireContext(),com.baijiayun.liveuibase.R.color.base_transparent))
        // The background variant depends on whether the hosting activity is locked to landscape.
        this.contentView.background = ThemeDataUtil.getBiggerHalfCornerWindowBg(getContext(),activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
        // This reads the list stored by newInstance. It must be assigned before the adapter is
        // attached, because getItemCount and onBindViewHolder both read this field.
        commonChannels = requireArguments().getSerializable(COMMON_CHANNELS) as ArrayList<CommonModel>?
        val title = contentView?.getString(WINDOW_TITLE) ?: ""
        this.contentView.findViewById<TextView>(R.id.tv_window_title).text = title
        recyclerView = this.contentView.findViewById<View>(R.id.common_recycler) as RecyclerView
        val layoutManager = GridLayoutManager(activity, 4)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // Clicks are handled for the whole list rather than per holder. The position indexes
        // commonChannels directly, so it relies on the list matching what the adapter shows.
        LPRecyclerItemClickSupport.addTo(recyclerView).setOnItemClickListener(object : LPRecyclerItemClickSupport.OnItemClickListener {
            override fun onItemClicked(recyclerView: RecyclerView, position: Int, v: View) {
                // An item with a null type closes the dialog without notifying the listener.
                commonChannels!![position].type?.let { type ->
                    commonClickListener?.onCommonClick(type)
                }
                // Every click closes the dialog, whether or not a listener is set.
                // dismissAllowingStateLoss also dismisses after the host has saved its state,
                // instead of throwing.
                dismissAllowingStateLoss()
            }
        })
        this.contentView.findViewById<ImageView>(R.id.window_exit).setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * 通用功能项
     */
    private var commonChannels: ArrayList<CommonModel>? = null
    private lateinit var recyclerView: RecyclerView
    /**
     * Created on first access, which happens in init when the recycler gets its adapter.
     */
    private val adapter by lazy { CommonAdapter() }


    companion object {

        /**
         * Bundle keys shared by newInstance and init.
         */
        private const val COMMON_CHANNELS = "COMMON_CHANNELS"
        private const val WINDOW_TITLE = "WINDOW_TITLE"

        //获取实例
        @JvmStatic
        fun newInstance(commonChannels: ArrayList<CommonModel>, windowTitle : String) = LiveEECommonDialog().apply {
            arguments = Bundle().apply {
                putSerializable(COMMON_CHANNELS, commonChannels)
                putString(WINDOW_TITLE,windowTitle)
            }
        }
    }

    /**
     * Replaces the whole list but notifies only the item at pos. Other rows keep their bound views
     * until they are rebound.
     */
    fun setNewData(menuList: ArrayList<CommonModel>,pos : Int){
        commonChannels = menuList
        adapter.notifyItemChanged(pos)
    }

    private var commonClickListener : CommonClickListener? = null
    fun setCommonClickListener(listener: CommonClickListener?) { commonClickListener = listener }

    interface CommonClickListener {
        /**
         * 通用功能简历点击
         * @param type 通用功能点击类型
         * */
        fun onCommonClick(type: Int)
    }

    /**
     * 外部设置一些属性
     */
    override fun setWindowParams(params: WindowManager.LayoutParams?) {
        params?.apply {
            // Only an explicit portrait lock gets the full-width bottom sheet. Every other
            // orientation value takes the right-side panel at half the screen width, for example
            // 540px on a 1080px-wide screen.
            if (activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
                gravity = Gravity.BOTTOM
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = ViewGroup.LayoutParams.MATCH_PARENT
                windowAnimations = R.style.BJYEELiveBaseDialogAnimBottomToTop
            }else {
                gravity = Gravity.RIGHT
                height = ViewGroup.LayoutParams.MATCH_PARENT
                width = DisplayUtils.getScreenWidthPixels(requireContext())/2
                windowAnimations = R.style.BJYEELiveBaseDialogAnimRightToLeft
            }

        }
    }

    /**
     * 通用功能列表
     */
   inner class CommonAdapter : RecyclerView.Adapter<CommonViewHolder>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonViewHolder {
            return CommonViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.bjy_ee_item_common,parent,false))
        }

        /**
         * Binds nothing when the list is null. An item with a null icon keeps whatever image the
         * recycled holder was already showing.
         */
        override fun onBindViewHolder(holder: CommonViewHolder, position: Int) {
            commonChannels?.let {
                val item = it[position]
                item.iconRes?.let { res->
                    holder.ivCommonIcon.setImageResource(res)
                }
                holder.tvCommonTitle.text = item.title
                // The corner text is only updated when the corner is shown. A hidden corner may
                // keep stale text, but it is GONE.
                holder.tvCommonCorner.visibility = if (item.hasCorner) {
                    holder.tvCommonCorner.text = item.cornerText
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

        }

        override fun getItemCount(): Int {
            return commonChannels!!.size
        }

    }

   /**
    * Looks up the icon, title and corner views once per holder so that binding does not repeat
    * findViewById.
    */
   inner class CommonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val ivCommonIcon : ImageView = itemView.findViewById(R.id.item_common_icon)
        val tvCommonTitle : TextView = itemView.findViewById(R.id.item_common_title)
        val tvCommonCorner : TextView = itemView.findViewById(R.id.item_common_corner)

    }


}
