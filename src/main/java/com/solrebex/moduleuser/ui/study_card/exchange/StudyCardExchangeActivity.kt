/*
 * Runs a screen for exchanging a study card by its number and password. The two view-model fields
 * enable the commit button only when both are filled, and a tap calls exchangeStudyCard inside a
 * dialog coroutine. When the response asks for shipping, the address list is opened and its result
 * is awaited, then the address is attached to the order. The screen then toasts, broadcasts a
 * refresh tag and closes.
 */
package com.solrebex.moduleuser.ui.study_card.exchange

import androidx.activity.viewModels
import com.drake.channel.sendTag
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.UserActivityStudyCardExchangeBinding
import com.solrebex.moduleuser.ui.study_card.StudyCardViewModel
import com.xiaojinzi.component.error.ignore.ActivityResultException
import com.xiaojinzi.component.impl.Router
import dagger.hilt.android.AndroidEntryPoint
import app.savedstate.throttleClick

@AndroidEntryPoint
class StudyCardExchangeActivity:
    Hilt_StudyCardExchangeActivity<UserActivityStudyCardExchangeBinding>(R.layout.user_activity_study_card_exchange) {


    /**
     * Activity-scoped and handed to the layout binding, so the layout and the observers share the
     * same field values.
     */
    private val viewModel: StudyCardViewModel by viewModels()

    override fun initData() {}

    override fun initView() {

        binding.viewModel = viewModel
        binding.userCcbExchange.setCommitEnable(false)
        binding.userCcbExchange.setCommitText("兑换")

        // The button starts disabled and the observers in startObserve toggle it, so this check
        // keeps a throttled tap from exchanging while either field is empty.
        binding.userCcbExchange.throttleClick {
            if (binding.userCcbExchange.getEnable()) {
                // If exchangeStudyCard throws, the rest of this block is skipped, so nothing is
                // toasted, broadcast or closed.
                scopeDialog {
                    val respData = viewModel.exchangeStudyCard()
                    // ship 为 "1" 时需先选择收货地址，再补充到订单
                    if (respData.ship == "1") {
                        try {
                            // Suspends until the address screen returns; a result code that does
                            // not match throws ActivityResultException, and the exchange still
                            // counts as done.
                            val intent = Router.with(this@StudyCardExchangeActivity)
                                .hostAndPath("user/addressList")
                                .putString("selectedAddressId", "")
                                .requestCodeRandom()
                                .resultCodeMatchAndIntentAwait()
                            // A result without this extra sends an empty id to replenishAddress.
                            val addressId = intent.getStringExtra("addressId") ?: ""
                            viewModel.replenishAddress(respData.orderId, addressId)
                        } catch (e: ActivityResultException) {
                            // 未选择地址时不补充地址
                        }
                    }
                    toast("兑换成功")
                    // Subscribers to this tag reload the study card list before this screen
                    // closes.
                    sendTag("REFRESH_STUDY_CARD_LIST_INFO")
                    finish()
                }
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        /*
        * 监听输入框变化，控制按钮的可用性
        * 兑换的准入条件是两个输入框都有内容
        * */
        viewModel.studyCardNumber.observe(this) {
            // Runs on each number change against the current password, e.g. number "A1" with
            // password null gives false.
            binding.userCcbExchange.setCommitEnable(
                !viewModel.studyCardPwd.value.isNullOrEmpty() && it!!.isNotEmpty()
            )
        }
        viewModel.studyCardPwd.observe(this) {
            binding.userCcbExchange.setCommitEnable(
                !viewModel.studyCardNumber.value.isNullOrEmpty() && it!!.isNotEmpty()
            )
        }
    }
}
