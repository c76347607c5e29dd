package com.baijiayun.liveuibase.toolbox.answerer

import android.content.Context
import android.view.View
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.livebase.models.GroupItem
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.models.LPAnswerModel
import com.baijiayun.livecore.models.LPAnswerRankModel
import com.baijiayun.livecore.models.LPUserAnswerDetail
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BaseWindow
import com.baijiayun.liveuibase.toolbox.answerer.ranking.RankingAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * A teacher's answerer: how many optionViews the question has and which are right, then publish it
 * to the room; ending it shows who answered, the right answers first (the ranking).
 */
class AdminAnswererWindow(context: Context) : BaseWindow(context) {

    private val optionViews = mutableListOf<CheckedTextView>()
    private var optionCount = 4
    private var endDisposable: Disposable? = null
    private lateinit var rankingAdapter: RankingAdapter

    override fun onCreateView(context: Context): View {
        setNeedShowShadow(true)
        return View.inflate(context, R.layout.bjy_base_window_answerer_admin, null).apply {
            background = ThemeDataUtil.getCommonWindowBg(context)
        }
    }

    // Set up here, not in onViewCreated: the base class calls that before this class's
    // properties exist.
    init {
        rankingAdapter = RankingAdapter(context, emptyList(), GroupItem(0), null, object : RankingAdapter.SelectedListener {
            override fun selected(status: Int) {}
        })
        `$`.id(R.id.answerer_ranking_rv).view<RecyclerView>().apply {
            layoutManager = LinearLayoutManager(context)
            adapter = rankingAdapter
        }
        `$`.id(R.id.answerer_close_iv).clicked { routerListener?.onDismissAnswerer() }
        `$`.id(R.id.answerer_option_add_tv).clicked { setOptionCount(optionCount + 1) }
        `$`.id(R.id.answerer_option_remove_tv).clicked { setOptionCount(optionCount - 1) }
        `$`.id(R.id.answerer_publish_tv).clicked { publishOrEnd() }
        setOptionCount(optionCount)
    }


    /** Two to six options, A, B, C, ... */
    private fun setOptionCount(count: Int) {
        optionCount = count.coerceIn(2, 6)
        val container = `$`.id(R.id.answerer_options_container).view<LinearLayout>()
        container.removeAllViews()
        optionViews.clear()
        for (i in 0 until optionCount) {
            val option = CheckedTextView(context).apply {
                text = ('A' + i).toString()
                setPadding(24, 16, 24, 16)
                setOnClickListener { isChecked = !isChecked; isSelected = isChecked }
            }
            optionViews.add(option)
            container.addView(option, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    private fun publishOrEnd() {
        val toolBoxVM = routerListener?.liveRoom?.toolBoxVM ?: return
        if (toolBoxVM.answer == null) {
            if (optionViews.none { it.isChecked }) {
                showToastMessage(getString(R.string.base_answerer_choose_right_tip))
                return
            }
            toolBoxVM.requestAnswerStart(LPAnswerModel().apply {
                createTime = System.currentTimeMillis()
                optionViews.forEach { this.options.add(LPAnswerModel.Option(it.text.toString(), it.isChecked)) }
            })
            endDisposable = toolBoxVM.observableOfAnswerEnd.take(1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { showRanking(it) }
            `$`.id(R.id.answerer_publish_tv).view<TextView>().setText(R.string.base_answerer_end)
        } else {
            toolBoxVM.requestAnswerEnd()
            `$`.id(R.id.answerer_publish_tv).view<TextView>().setText(R.string.base_answerer_publish)
        }
    }

    /** Right answers first, then the others, each in the order they came in. */
    private fun showRanking(details: Map<String, LPUserAnswerDetail>) {
        val ordered = details.values.sortedBy { if (it.isCorrect) 0 else 1 }
        rankingAdapter.setRankList(ordered.mapIndexed { index, detail ->
            LPAnswerRankModel.AnswerRankContent().apply {
                userNumber = detail.userNumber
                userName = detail.userName
                rank = index + 1
            }
        })
        @Suppress("UNCHECKED_CAST")
        rankingAdapter.updateDetail(details as Map<Any, LPUserAnswerDetail>)
        `$`.id(R.id.answerer_result_tv).visible().view<TextView>().text =
                getString(R.string.base_answerer_result, details.size, details.values.count { it.isCorrect })
    }

    override fun onDestroy() {
        endDisposable?.dispose()
        super.onDestroy()
    }
}
