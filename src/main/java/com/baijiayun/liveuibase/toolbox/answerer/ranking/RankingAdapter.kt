/*
 * Backs the answer-ranking list, binding each rank entry to a row that shows its position, name,
 * group, correctness icon and praise score. It also tracks which users are picked for praise,
 * using three lists of user numbers: users picked but not yet praised, users already praised, and
 * users still eligible on the current list. Row clicks, selectAll, praisedUser and updateAward
 * move users among these lists and report a status through SelectedListener: 0 for none picked, 1
 * for some, 2 for all eligible picked and -1 for none left to praise. Rows stay empty until
 * setRankList fills rankContentList.
 */
package com.baijiayun.liveuibase.toolbox.answerer.ranking

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.livebase.models.GroupItem
import com.baijiayun.livecore.models.LPAnswerRankModel
import com.baijiayun.livecore.models.LPGroupItem
import com.baijiayun.livecore.models.LPInteractionAwardModel
import com.baijiayun.livecore.models.LPUserAnswerDetail
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.databinding.BjyBaseAnswerWindowRankingItemBinding

class RankingAdapter(
    private val context: Context,
    private var lpGroupItems: List<LPGroupItem>,
    private var currentGroup: GroupItem,
    private var awardValue: LPInteractionAwardModel.AwardValue? = null,
    private val selectedListener: SelectedListener
) : RecyclerView.Adapter<RankingAdapter.RankingViewHolder>() {
    /**
     * Answer details keyed by user number. While this is null (before updateDetail), every row
     * shows the wrong-answer icon.
     */
    private var userNumber2DetailMap: Map<Any, LPUserAnswerDetail>? = null
    private var rankContentList: ArrayList<LPAnswerRankModel.AnswerRankContent> = arrayListOf()

    private val waitPraiseList = arrayListOf<String>()
    /**
     * Users already praised. This list survives setRankList and only reset clears it, so these
     * rows stay unticked and unclickable across list refreshes.
     */
    private val hasPraisedList = arrayListOf<String>()
    /**
     * Users on the current list who have not been praised yet. Its size is the target for status
     * 2, and when it is empty, isPraisedFull is true.
     */
    private val curCanPraiseList = arrayListOf<String>()

    fun callBackSelected(status: Int) {
        selectedListener.selected(status)
    }

    override fun onBindViewHolder(holder: RankingViewHolder, position: Int) {
        val binding = holder.binding

        val answerRankContent = rankContentList[position]
        // Praised users hide the tick and ignore clicks; the tick of every other user matches
        // whether that user is pending.
        if (hasPraisedList.contains(answerRankContent.userNumber)) {
            binding.viewSelect.visibility = View.INVISIBLE
            binding.root.isClickable = false
        } else {
            binding.viewSelect.visibility = View.VISIBLE
            binding.root.isClickable = true
            binding.viewSelect.isSelected = waitPraiseList.contains(answerRankContent.userNumber)
        }
        // Toggles this user in the pending list, then reports status by count alone. With 3
        // eligible users, one pick gives 1, three picks give 2 and none gives 0.
        binding.root.setOnClickListener {
            val selected = binding.viewSelect.isSelected
            if (selected) {
                waitPraiseList.remove(answerRankContent.userNumber)
            } else {
                waitPraiseList.add(answerRankContent.userNumber)
            }
            binding.viewSelect.isSelected = !selected

            if (waitPraiseList.size == 0) {
                callBackSelected(0)
            } else if (waitPraiseList.size == curCanPraiseList.size) {
                callBackSelected(2)
            } else {
                callBackSelected(1)
            }
        }
        binding.root.isClickable = !hasPraisedList.contains(answerRankContent.userNumber)

        // Clears the background first, because a recycled row may still carry a medal from an
        // earlier rank.
        binding.tvRankingNumber.run {
            setBackgroundResource(0)
            // In group 0, ranks 1 to 3 show medal drawables over blank text. Rank 4, and any rank
            // in another group, shows the number instead.
            if (currentGroup.id == 0) {
                text = " "
                when (answerRankContent.rank) {
                    1 -> setBackgroundResource(R.drawable.base_answer_rank_first_icon)
                    2 -> setBackgroundResource(R.drawable.base_answer_rank_second_icon)
                    3 -> setBackgroundResource(R.drawable.base_answer_rank_third_icon)
                    else -> text = answerRankContent.rank.toString()
                }
            } else {
                text = answerRankContent.rank.toString()
            }
        }
        binding.tvRankingName.text = answerRankContent.userName
        if (lpGroupItems.isEmpty()) {
            binding.tvGroupName.visibility = View.GONE
        } else {
            binding.tvGroupName.visibility = View.VISIBLE
            binding.tvGroupName.text = getGroupItemWithId(answerRankContent.groupId).groupItemModel.name
        }
        // The correct icon needs both a map and an entry for this user with isCorrect set; any
        // other case shows the wrong icon.
        binding.ivAnswerTrueOrFalse.setImageResource(
            if (userNumber2DetailMap != null) {
                if (userNumber2DetailMap!![answerRankContent.userNumber] != null) {
                    val lpUserAnswerDetail = userNumber2DetailMap!![answerRankContent.userNumber]!!
                    if (lpUserAnswerDetail.isCorrect) {
                        R.drawable.base_answer_true_icon
                    } else {
                        R.drawable.base_answer_false_icon
                    }
                } else {
                    R.drawable.base_answer_false_icon
                }
            } else {
                R.drawable.base_answer_false_icon
            }
        )
        // The score argument is the user's praise count when hasPraiseValue holds. Otherwise it is
        // 0, and the score is made invisible but still takes up space.
        binding.tvPraiseScore.text = context.getString(
            R.string.base_ranking_score, if (hasPraiseValue(answerRankContent.userNumber)) {
                binding.tvPraiseScore.visibility = View.VISIBLE
                awardValue!!.recordAward[answerRankContent.userNumber]!!.typeCount["praise"]
            } else {
                binding.tvPraiseScore.visibility = View.INVISIBLE
                0
            }
        )
    }

    /**
     * Linear search by id. When nothing matches, it builds a fresh id-0 item with the fixed
     * all-groups name instead of returning null.
     */
    private fun getGroupItemWithId(id: Int): LPGroupItem {
        for (groupItem in lpGroupItems) {
            if (groupItem.id == id) {
                return groupItem
            }
        }
        return LPGroupItem(0).apply {
            groupItemModel = GroupItem(0)
            groupItemModel.name ="全部分组"
        }
    }

    /**
     * True only when awardValue holds a record for this user whose typeCount exists and whose
     * praise entry is absent or non-zero. A praise count of 0 therefore hides the score.
     */
    private fun hasPraiseValue(userNumber: String): Boolean {
        if (awardValue != null && awardValue!!.recordAward.isNotEmpty() && awardValue!!.recordAward[userNumber] != null) {
            val awardUserInfo = awardValue!!.recordAward[userNumber]!!
            return awardUserInfo.typeCount != null &&
                    (awardUserInfo.typeCount["praise"] == null || awardUserInfo.typeCount["praise"] != 0)
        }
        return false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingViewHolder {
        return RankingViewHolder(
            BjyBaseAnswerWindowRankingItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.bjy_base_answer_window_ranking_item, parent, false)
            )
        )
    }

    override fun getItemCount(): Int {
        return rankContentList.size
    }

    fun getWaitPraiseList(): List<String> {
        // Returning a copy lets callers iterate over it while praisedUser removes entries from the
        // live list.
        return ArrayList(waitPraiseList);
    }

    fun isPraisedFull(): Boolean {
        return curCanPraiseList.size == 0;
    }

    /**
     * Moves the user to praised only if they were pending, but always drops them from the eligible
     * list. It then reports -1 when no eligible users remain, and 0 otherwise.
     */
    fun praisedUser(userNumber: String) {
        if (waitPraiseList.contains(userNumber)) {
            waitPraiseList.remove(userNumber)
            hasPraisedList.add(userNumber)
        }
        curCanPraiseList.remove(userNumber);
        if (isPraisedFull()) {
            selectedListener.selected(-1)
        } else {
            selectedListener.selected(0)
        }
    }

    /**
     * Clears the pending and praised users but leaves the eligible list as it was.
     */
    fun reset() {
        waitPraiseList.clear()
        hasPraisedList.clear()
    }

    /**
     * Status 2 adds every unpraised user on the list to pending, and any other status clears
     * pending. All rows then rebind so their ticks match.
     */
    fun selectAll(status: Int) {
        if (status == 2) {
            rankContentList.forEach {
                if (!hasPraisedList.contains(it.userNumber)) {
                    waitPraiseList.add(it.userNumber);
                }
            }
        } else {
            waitPraiseList.clear()
        }
        notifyDataSetChanged()
    }

    /**
     * Replaces the rows and rebuilds the eligible list from them, skipping users already praised.
     * Any pending picks are dropped.
     */
    fun setRankList(list: List<LPAnswerRankModel.AnswerRankContent>) {
        rankContentList.clear()
        rankContentList.addAll(list)
        waitPraiseList.clear()
        curCanPraiseList.clear()
        rankContentList.forEach {
            if (!hasPraisedList.contains(it.userNumber)) {
                curCanPraiseList.add(it.userNumber)
            }
        }
        notifyDataSetChanged()
    }

    fun updateAward(awardValue: LPInteractionAwardModel.AwardValue?) {
        this.awardValue = awardValue
        // Acts only on an award whose to field is "-1" and whose toStudents list is non-empty.
        // Those students move to praised, and status is recomputed as a row click would, with -1
        // when nobody is left. Other awards only refresh the praise scores.
        if ("-1" == awardValue?.to && !awardValue?.toStudents.isNullOrEmpty()) {
            awardValue?.toStudents!!.forEach {
                hasPraisedList.add(it)
                curCanPraiseList.remove(it)
                waitPraiseList.remove(it)
            }
            if (isPraisedFull()) {
                selectedListener.selected(-1)
            } else {
                if (waitPraiseList.size == 0) {
                    selectedListener.selected(0)
                } else if (waitPraiseList.size == curCanPraiseList.size) {
                    //全选
                    selectedListener.selected(2)
                } else {
                    selectedListener.selected(1)
                }
            }
        }
        notifyDataSetChanged()
    }

    fun updateDetail(userNumber2DetailMap: Map<Any, LPUserAnswerDetail>?) {
        this.userNumber2DetailMap = userNumber2DetailMap
        notifyDataSetChanged()
    }

    /**
     * Does not call notify, so rows show the new group names and rank style only when they are
     * next bound.
     */
    fun updateGroups(groups: List<LPGroupItem>, selectedGroupItem: GroupItem) {
        this.lpGroupItems = groups
        currentGroup = selectedGroupItem
    }

    class RankingViewHolder(val binding: BjyBaseAnswerWindowRankingItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    interface SelectedListener {
        fun selected(status: Int)
    }
}
