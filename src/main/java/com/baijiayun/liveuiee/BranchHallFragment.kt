/*
 * Shows a room's branch halls as label tabs above a horizontal row of cards. The caller fills
 * branchHallInfoList, and may set a click listener, before the view is created. onViewCreated then
 * adds one RadioButton for each group that has halls, checks the group containing the current
 * roomId, and fills itemContainer through createScrollView for selectIndex. Checking another tab
 * clears the cards and rebuilds them. Clicking a card reports that hall to the listener only when
 * it is a room other than the current one, and the expand text shows or hides both scroll areas.
 */
package com.baijiayun.liveuiee

import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.bumptech.glide.Glide
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.models.LPBranchHallInfo
import com.baijiayun.livecore.models.LPBranchHallListInfo
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuiee.databinding.BjyEeFragmentBranchHallBinding
import com.baijiayun.liveuiee.databinding.BjyEeItemBranchHallBinding

class BranchHallFragment : BasePadFragment() {
    companion object {
        /**
         * Stores the current room id in the arguments under ROOM_ID; roomId reads it back lazily,
         * as an empty string when the key is missing.
         */
        fun newInstance(roomId: String): BranchHallFragment {
            val item = BranchHallFragment().apply {
                arguments = bundleOf(ROOM_ID to roomId)
            }
            return item
        }

        const val ROOM_ID = "room_id"
    }

    /**
     * Set only between onViewCreated and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: BjyEeFragmentBranchHallBinding? = null
    private val binding get() = _binding!!
    private val roomId by lazy {
        arguments?.getString(ROOM_ID, "")
    }

    private var itemClickListener: ((LPBranchHallInfo) -> Unit)? = null

    fun setItemClickListener(itemClickListener: ((LPBranchHallInfo) -> Unit)?) {
        this.itemClickListener = itemClickListener
    }

    /**
     * Index into branchHallInfoList of the group whose cards are shown; it starts at 0 and is kept
     * across view recreation.
     */
    private var selectIndex = 0
    /**
     * Must be filled before onViewCreated; later changes do not rebuild the tabs or the cards.
     */
    var branchHallInfoList = arrayListOf<LPBranchHallListInfo>()
    override fun getLayoutId(): Int {
        return R.layout.bjy_ee_fragment_branch_hall
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = BjyEeFragmentBranchHallBinding.bind(view)

        // A single group with an empty label needs no tabs, so the tab strip is hidden and only
        // that group's cards are shown.
        if (branchHallInfoList.size == 1 && TextUtils.isEmpty(branchHallInfoList[0].labelName)) {
            binding.tabScrollView.visibility = View.GONE
        } else {
            // 动态创建 RadioGroup 里面的item
            val colorStates = arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            )
            // Paired by position with colorStates: the first color is for unchecked, the second
            // for checked.
            val colors = intArrayOf(
                ContextCompat.getColor(context!!, R.color.base_assistant_text_color),
                ContextCompat.getColor(context!!, R.color.base_theme_live_product)
            )
            val colorStateList = ColorStateList(colorStates, colors)
            branchHallInfoList.forEachIndexed { index, item ->
                if (!item.list.isNullOrEmpty()) {
                    val radioButton = RadioButton(context)
                    radioButton.let {
                        it.setTextColor(colorStateList)
                        it.text = item.labelName
                        it.id = View.generateViewId()
                        it.setButtonDrawable(null)
                        // The tag holds the group's position in branchHallInfoList, which the
                        // checked-change listener reads. Groups with no halls get no button, so
                        // the tags can skip numbers.
                        it.tag = index
                        it.setPadding(0, getDp(2), 0, getDp(2))
                        val layoutParams = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        if (index != 0) {
                            layoutParams.leftMargin = getDp(12)
                        }
                        binding.radioGroup.addView(it, layoutParams)
                    }
                    // The button of the group containing the current room is checked and
                    // selectIndex is set to that group. This runs before the checked-change
                    // listener is attached, so it does not trigger a rebuild. If no group contains
                    // the room, selectIndex keeps its previous value.
                    item.list.forEach {
                        if (TextUtils.equals(roomId, it.branchRoomId)) {
                            selectIndex = index
                            radioButton.isChecked = true
                        }
                    }
                }
            }
        }
        // 创建scrollView 内部元素
        if (selectIndex < branchHallInfoList.size) {
            // Runs only when selectIndex is inside the list, so an empty branchHallInfoList builds
            // no cards.
            val list = branchHallInfoList[selectIndex].list
            createScrollView(view, list)
        }
        // Relies on the tags set above; comparing the tag with selectIndex skips the rebuild when
        // the group already shown is checked again.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = group.findViewById<RadioButton>(checkedId)
            if (radioButton.tag is Int) {
                // 重新刷新列表， 但是如果是同一项就不刷新
                if (radioButton.tag != selectIndex) {
                    selectIndex = radioButton.tag as Int
                    binding.itemContainer.removeAllViews()
                    val list = branchHallInfoList[selectIndex].list
                    createScrollView(view, list)
                }
            }
        }

        // isSelected means collapsed: a click while collapsed shows both scroll views with the
        // close text, and a click while expanded hides them with the expand text.
        binding.expandTv.setOnClickListener {
            if (binding.expandTv.isSelected) {
                binding.scrollView.visibility = View.VISIBLE
                binding.tabScrollView.visibility = View.VISIBLE
                binding.expandTv.text = getString(R.string.bjy_ee_close)
                binding.expandTv.isSelected = false
            } else {
                binding.scrollView.visibility = View.GONE
                binding.tabScrollView.visibility = View.GONE
                binding.expandTv.text = getString(R.string.bjy_ee_expand)
                binding.expandTv.isSelected = true
            }
        }

        // The view starts expanded.
        binding.expandTv.text = getString(R.string.bjy_ee_close)
        binding.expandTv.isSelected = false
        binding.scrollView.visibility = View.VISIBLE
    }

    /**
     * 创建ScrollView里面的具体item
     */

    private fun createScrollView(view: View, list: List<LPBranchHallInfo>) {
        // Each hall becomes a 108 by 64 dp card with rounded corners, a background image loaded by
        // Glide and its title; the main-branch label shows only when displayOrder is 0.
        for (info in list) {
            val infoBinding = BjyEeItemBranchHallBinding.inflate(this.layoutInflater)
            infoBinding.let { itemView ->
                DisplayUtils.setRoundCorner(itemView.root, view.context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                Glide.with(view.context)
                    .load(info.backgroundImg)
                    .into(itemView.bgIv)
                itemView.titleTv.text = info.branchTitle
                if (info.displayOrder == 0) {
                    itemView.mainBranchTv.visibility = View.VISIBLE
                } else {
                    itemView.mainBranchTv.visibility = View.GONE
                }
                // The current room's card gets a 1 dp outline in the theme color, and its click
                // never calls the listener.
                if (TextUtils.equals(roomId, info.branchRoomId)) {
                    val background = DrawableBuilder()
                        .strokeColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(view.context, R.attr.base_theme_live_product_color))
                        .cornerRadius(view.context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius)).strokeWidth(getDp(1F).toInt())
                        .build()
                    itemView.root.background = background
                }
                itemView.root.setOnClickListener {
                    if (!TextUtils.equals(roomId, info.branchRoomId)) {
                        itemClickListener?.invoke(info)
                    }
                }
                val layoutParams = LinearLayout.LayoutParams(
                    getDp(108F).toInt(),
                    getDp(64F).toInt()
                )
                layoutParams.marginEnd = getDp(6F).toInt()
                binding.itemContainer.addView(itemView.root, layoutParams)
            }
        }
    }
}
