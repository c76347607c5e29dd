/*
 * Shows the user's study cards and a button that opens the exchange screen. Every load goes
 * through the refresh layout: initData and each "REFRESH_STUDY_CARD_LIST_INFO" channel event call
 * refresh(), whose onRefresh block fetches the list through the view model and shows its
 * activeList.
 */
package com.solrebex.moduleuser.ui.study_card.list

import android.content.Intent
import androidx.activity.viewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.net.utils.scope
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.UserActivityStudyCardListBinding
import com.solrebex.moduleuser.model.StudyCardModel
import com.solrebex.moduleuser.ui.study_card.StudyCardViewModel
import com.solrebex.moduleuser.ui.study_card.exchange.StudyCardExchangeActivity
import dagger.hilt.android.AndroidEntryPoint
import app.savedstate.throttleClick

@AndroidEntryPoint
class StudyCardListActivity :
    Hilt_StudyCardListActivity<UserActivityStudyCardListBinding>(R.layout.user_activity_study_card_list) {

    private val viewModel: StudyCardViewModel by viewModels()

    override fun initView() {

        binding.userCcbExchangeStudyCard.setCommitEnable(true)
        binding.userCcbExchangeStudyCard.setCommitText("学习卡兑换")
        // Clicks are throttled, so rapid taps are filtered instead of each opening the exchange
        // screen.
        binding.userCcbExchangeStudyCard.throttleClick {
            Intent(this@StudyCardListActivity, StudyCardExchangeActivity::class.java).also {
                startActivity(it)
            }
        }

        binding.userRecyclerView.linear().setup {
            // Each StudyCardItemModel in the list is bound to user_item_study_card.
            addType<StudyCardModel.StudyCardItemModel>(R.layout.user_item_study_card)
        }

        binding.pageRefreshLayout.onRefresh {
            // The request runs in a coroutine scope rather than blocking the UI thread.
            scope {
                viewModel.reqStudyCardListData().let {
                    // the whole list arrives at once, so there is no further page
                    this@onRefresh.addData(it.activeList) { false }
                }
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        // Any sender of this tag reloads the list through the same path as the first load.
        receiveTag("REFRESH_STUDY_CARD_LIST_INFO") {
            binding.pageRefreshLayout.refresh()
        }
    }

    override fun initData() {
        binding.pageRefreshLayout.refresh()
    }
}
