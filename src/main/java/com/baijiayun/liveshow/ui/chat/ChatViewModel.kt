/*
 * Connects the live room's chat model to the UI through LiveData: throttled whole-list refreshes,
 * single-insert notices carrying the newest index, and a lottery-end signal. subscribe fills the
 * emoji map and registers both streams on compositeDisposable, so expressions stays empty until it
 * runs.
 */
package com.baijiayun.liveshow.ui.chat

import androidx.lifecycle.MutableLiveData

import com.baijiayun.livebase.models.LPExpressionModel
import com.baijiayun.liveuibase.base.BaseViewModel
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class ChatViewModel(val routerViewModel: RouterViewModel) : BaseViewModel() {
    enum class MsgType {
        None, Me, Other
    }

    private val liveRoom by lazy { routerViewModel.liveRoom }
    val notifyItemInsert = MutableLiveData<Int>()
    val notifyDataSetChange = MutableLiveData<Unit>()
    val notifyLotteryEnd = MutableLiveData<Unit>()
    val count: Int
        get() = liveRoom.chatVM.messageCount
    /**
     * Built fresh on every read, skipping null entries, and empty when the chat model has no
     * expression list.
     */
    val expressionList: List<LPExpressionModel>
        get() {
            val expressions = mutableListOf<LPExpressionModel>()
            if (liveRoom.chatVM.expressions != null) {
                for (item in liveRoom.chatVM.expressions) {
                    if (item != null) {
                        expressions.add(item)
                    }
                }
            }
            return expressions
        }
    /**
     * Maps each expression's name, key and nameEn, wrapped in square brackets, to its URL, which
     * matches the tokens the banner adapter looks up.
     */
    val expressions = HashMap<String, String>()
    var receiveMsgType: MsgType = MsgType.None
    var receivedNewMsgNum = 0
    var isLotterying = false

    fun getMessage(index: Int) = liveRoom.chatVM.getMessage(index)

    override fun subscribe() {
        for (expression in liveRoom.chatVM.expressions) {
            expressions["[" + expression.name + "]"] = expression.url
            expressions["[" + expression.key + "]"] = expression.url
            expressions["[" + expression.nameEn + "]"] = expression.url
        }
        // sample passes on at most the latest change notice per second, so a burst of updates
        // causes one refresh.
        compositeDisposable.add(liveRoom.chatVM.observableOfNotifyDataChange.sample(
                1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    notifyDataSetChange.value = Unit
                })
        // retry resubscribes after an error. doOnNext runs before observeOn, on the thread the
        // source emits on.
        compositeDisposable.add(liveRoom.chatVM.observableOfReceiveMessage.retry()
                .doOnNext {
                    if (it.from.userId != liveRoom.currentUser.userId) {
                        receiveMsgType = MsgType.Other
                        receivedNewMsgNum++
                    } else {
                        receiveMsgType = MsgType.Me
                        // An own message equal to the lottery command ends the lottery: the flag
                        // clears, the end is posted, and a request is sent with the user's number.
                        if (isLotterying) {//抽奖结束
                            val lotteryModel = routerViewModel.actionCommandLotteryStart.value
                            if (it.content == lotteryModel?.command) {
                                isLotterying = false
                                notifyLotteryEnd.value = Unit
                                liveRoom.toolBoxVM.requestCommandLottery(liveRoom.currentUser.number)
                            }
                        }
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Posts the index of the last message, e.g. a count of 5 gives 4.
                    notifyItemInsert.value = count - 1
                })
    }
}
