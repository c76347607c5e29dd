/*
 * Shows a two-person PK in a floating window and moves it through three stages: start, voting and
 * result. changeState is the entry point. It stores the model, clears the container and countdown
 * through resetPKLayoutStatus, checks that there are exactly two users, and then builds the layout
 * for the current status. The voting stage runs a once-per-second countdown in the title, lets the
 * viewer back one side, and adjusts the shared left and right tallies locally; changePKVoteCount
 * overwrites those tallies from outside. onCreateView must run before changeState, because every
 * stage writes into rootBinding.
 */
package com.baijiayun.liveuibase.toolbox.pk

import android.content.Context
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import io.reactivex.Observable
import com.baijiayun.bjyutils.log.LPLogger
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.bumptech.glide.Glide
import com.baijiayun.livebase.context.LPConstants.LPPKStatus
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.models.LPPKStatusModel
import com.baijiayun.livecore.models.LPVoteUserModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BaseWindow
import com.baijiayun.liveuibase.databinding.BjyBaseLayoutPkBinding
import com.baijiayun.liveuibase.databinding.BjyBaseLayoutPkResultBinding
import com.baijiayun.liveuibase.databinding.BjyBaseLayoutPkResultDrawBinding
import com.baijiayun.liveuibase.databinding.BjyBaseWindowPkBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class PKWindow(context: Context?) : BaseWindow(context) {

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rootBinding: BjyBaseWindowPkBinding

    private var closeListener: (() -> Unit)? = null
    /**
     * The running countdown subscription. It is disposed before each new timer and on every reset,
     * so at most one countdown updates the title.
     */
    private var disposableOfTimer: Disposable? = null

    /**
     * Tallies drawn into pkView. Both start at 0 and change only through changePKVoteCount and the
     * two vote click handlers.
     */
    private var leftVoteCount = 0
    private var rightVoteCount = 0

    /**
     * The last model given to changeState; changePKVoteCount reads its status to decide whether to
     * redraw.
     */
    private var pkStatusModel: LPPKStatusModel? = null

    /**
     * Inflated once on first use and reused by the start and voting stages. Up, down and the outer
     * side of each vote button all point focus at the view named view.
     */
    private val pkLayout: View by lazy {
        View.inflate(context, R.layout.bjy_base_layout_pk, null).also {
            //重新设置Focus
            (BjyBaseLayoutPkBinding.bind(it)).apply {
                leftVoteTv.apply {
                    nextFocusUpId = view.id
                    nextFocusDownId = view.id
                    nextFocusLeftId = view.id
                }
                rightVoteTv.apply {
                    nextFocusUpId = view.id
                    nextFocusDownId = view.id
                    nextFocusRightId = view.id
                }
                // Back on a vote button asks view to take focus backward and returns whether it
                // did, so the key is consumed only when focus actually moves.
                leftVoteTv.setOnKeyListener { _, keyCode, event ->
                    if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                        return@setOnKeyListener view.requestFocus(View.FOCUS_BACKWARD)
                    }
                    false
                }
                rightVoteTv.setOnKeyListener { _, keyCode, event ->
                    if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                        return@setOnKeyListener view.requestFocus(View.FOCUS_BACKWARD)
                    }
                    false
                }
            }
        }
    }

    /**
     * Binds the same cached pkLayout, so every stage edits one inflated instance.
     */
    private val pkLayoutBinding by lazy {
        BjyBaseLayoutPkBinding.bind(pkLayout)
    }

    private val pkResultLayout: View by lazy {
        View.inflate(context, R.layout.bjy_base_layout_pk_result, null)
    }

    private val pkResultLayoutBinding by lazy {
        BjyBaseLayoutPkResultBinding.bind(pkResultLayout)
    }

    private val pkResultDrawLayout: View by lazy {
        View.inflate(context, R.layout.bjy_base_layout_pk_result_draw, null)
    }

    private val pkResultDrawLayoutBinding by lazy {
        BjyBaseLayoutPkResultDrawBinding.bind(pkResultDrawLayout)
    }

    /**
     * Index 0 is called the winner only by position; the real winner comes from comparing vote
     * counts. A draw shows both users, otherwise only the user with more votes is shown.
     */
    private fun onPkEndStatus(pkStatusModel: LPPKStatusModel) {
        rootBinding.windowTitleTv.text = getString(R.string.bjy_base_pk_vote_result)
        val winnerUser = pkStatusModel.userList[0]
        val loser = pkStatusModel.userList[1]
        val winnerVoteCount = winnerUser.voteCount
        val loserVoteCount = loser.voteCount

        if (winnerVoteCount == loserVoteCount) {//平手
            rootBinding.windowContainer.addView(pkResultDrawLayout
                    , LinearLayout.LayoutParams.MATCH_PARENT,
                    context.resources.getDimensionPixelSize(R.dimen.bjy_base_pk_end_inner_height))

            Glide.with(context)
                    .load(winnerUser.avatar)
                    .into(pkResultDrawLayoutBinding.leftAvatarIv)
            Glide.with(context)
                    .load(loser.avatar)
                    .into(pkResultDrawLayoutBinding.rightAvatarIv)
            pkResultDrawLayoutBinding.leftUsernameTv.text = winnerUser.name
            pkResultDrawLayoutBinding.rightUsernameTv.text = loser.name

        } else {
            // Example: counts 3 and 5 pick index 1 (named loser here); counts 5 and 3 keep index
            // 0.
            val winner = if (winnerVoteCount < loserVoteCount) loser else winnerUser
            rootBinding.windowContainer.addView(pkResultLayout
                    , LinearLayout.LayoutParams.MATCH_PARENT,
                    context.resources.getDimensionPixelSize(R.dimen.bjy_base_pk_end_inner_height))
            Glide.with(context)
                    .load(winner.avatar)
                    .into(pkResultLayoutBinding.avatarIv)
            pkResultLayoutBinding.usernameTv.text = winner.name
            pkResultLayoutBinding.voteCountTv.text = getString(R.string.bjy_base_pk_vote_count, winner.voteCount)
            // The background follows the winning side: index 1 ahead gives the right-hand
            // drawable, and index 0 ahead gives the left one.
            pkResultLayoutBinding.root.setBackgroundResource(
                    if (winnerUser.voteCount < loser.voteCount) R.drawable.bjy_base_bg_pk_result_right
                    else R.drawable.bjy_base_bg_pk_result_left
            )
        }
    }

    /**
     * The start stage hides both vote buttons and the bar and shows only names and avatars.
     */
    private fun onPkStartStatus(pkStatusModel: LPPKStatusModel) {
        rootBinding.windowTitleTv.text = getString(R.string.bjy_base_pk)
        rootBinding.windowContainer.addView(pkLayout, -1, -1)

        pkLayoutBinding.leftVoteTv.visibility = View.GONE
        pkLayoutBinding.rightVoteTv.visibility = View.GONE
        pkLayoutBinding.pkView.visibility = View.GONE

        pkLayoutBinding.leftUsernameTv.text = pkStatusModel.userList[0].name
        pkLayoutBinding.rightUsernameTv.text = pkStatusModel.userList[1].name

        Glide.with(context)
                .load(pkStatusModel.userList[0].avatar)
                .into(pkLayoutBinding.leftAvatarIv)
        Glide.with(context)
                .load(pkStatusModel.userList[1].avatar)
                .into(pkLayoutBinding.rightAvatarIv)
    }

    private fun onPkVoteStatus(pkStatusModel: LPPKStatusModel) {

        // Seconds left, computed as duration minus the seconds elapsed since beginTime. Example:
        // duration 60 with beginTime 20 s ago gives 40.
        var remainTime = (pkStatusModel.duration - (System.currentTimeMillis() / 1000 - pkStatusModel.beginTime))
        // A beginTime later than the device clock would give more than duration, so the value is
        // capped at duration.
        if (remainTime > pkStatusModel.duration) {
            remainTime = pkStatusModel.duration.toLong()
        }
        // A vote that has already expired is held at 0 rather than counting negative.
        if (remainTime < 0) {
            remainTime = 0
        }

        startTimer(remainTime)
        rootBinding.windowTitleTv.text = getString(R.string.bjy_base_pk_vote_countdown, remainTime)

        rootBinding.windowContainer.addView(pkLayout, -1, -1)

        pkLayoutBinding.leftVoteTv.visibility = View.VISIBLE
        pkLayoutBinding.rightVoteTv.visibility = View.VISIBLE
        pkLayoutBinding.pkView.visibility = View.VISIBLE

        val leftUser = pkStatusModel.userList[0]
        val rightUser = pkStatusModel.userList[1]

        Glide.with(context)
                .load(leftUser.avatar)
                .into(pkLayoutBinding.leftAvatarIv)
        Glide.with(context)
                .load(rightUser.avatar)
                .into(pkLayoutBinding.rightAvatarIv)

        pkLayoutBinding.leftUsernameTv.text = leftUser.name
        pkLayoutBinding.rightUsernameTv.text = rightUser.name
        pkLayoutBinding.pkView.setPKData(leftUser.voteCount, rightUser.voteCount)

        // A viewer who is one of the two contestants cannot vote, so both buttons are disabled and
        // unselected.
        if (TextUtils.equals(routerListener.getLiveRoom()?.currentUser?.number, leftUser.number) ||
                TextUtils.equals(routerListener.getLiveRoom()?.currentUser?.number, rightUser.number)) {
            pkLayoutBinding.leftVoteTv.isSelected = false
            pkLayoutBinding.leftVoteTv.isEnabled = false
            pkLayoutBinding.rightVoteTv.isEnabled = false
            pkLayoutBinding.rightVoteTv.isSelected = false
        } else {
            // Restores an earlier vote: the chosen side is shown as voted and disabled, and the
            // other side stays clickable to switch. If voteUserNumber matches neither user, the
            // buttons keep their reset state.
            if (TextUtils.equals(pkStatusModel.voteUserNumber, leftUser.number)) {
                pkLayoutBinding.leftVoteTv.isSelected = true
                pkLayoutBinding.leftVoteTv.isEnabled = false
                pkLayoutBinding.rightVoteTv.isEnabled = true
                pkLayoutBinding.rightVoteTv.isSelected = false
                pkLayoutBinding.leftVoteTv.text = getString(R.string.bjy_base_pk_voted)
                pkLayoutBinding.rightVoteTv.text = getString(R.string.bjy_base_pk_vote)
            }
            if (TextUtils.equals(pkStatusModel.voteUserNumber, rightUser.number)) {
                pkLayoutBinding.rightVoteTv.isSelected = true
                pkLayoutBinding.rightVoteTv.isEnabled = false
                pkLayoutBinding.leftVoteTv.isEnabled = true
                pkLayoutBinding.leftVoteTv.isSelected = false
                pkLayoutBinding.rightVoteTv.text = getString(R.string.bjy_base_pk_voted)
                pkLayoutBinding.leftVoteTv.text = getString(R.string.bjy_base_pk_vote)
            }
        }

        // Sends the vote and updates the screen right away without waiting for a reply. If the
        // right button was selected, the vote moves: with tallies 4/6 and right selected, clicking
        // left gives 5/5.
        pkLayoutBinding.leftVoteTv.setOnClickListener {
            routerListener.getLiveRoom()?.toolBoxVM?.requestPKVote(leftUser.number)
            pkLayoutBinding.leftVoteTv.text = getString(R.string.bjy_base_pk_voted)
            pkLayoutBinding.rightVoteTv.text = getString(R.string.bjy_base_pk_vote)
            pkLayoutBinding.leftVoteTv.isSelected = true
            pkLayoutBinding.leftVoteTv.isEnabled = false
            if (pkLayoutBinding.rightVoteTv.isSelected) {
                rightVoteCount--
            }
            pkLayoutBinding.rightVoteTv.isEnabled = true
            pkLayoutBinding.rightVoteTv.isSelected = false
            leftVoteCount++
            pkLayoutBinding.pkView.setPKData(leftVoteCount, rightVoteCount)
        }
        // Mirror of the left handler. Example: tallies 5/5 with left selected become 4/6.
        pkLayoutBinding.rightVoteTv.setOnClickListener {
            routerListener.getLiveRoom()?.toolBoxVM?.requestPKVote(rightUser.number)
            pkLayoutBinding.rightVoteTv.text = getString(R.string.bjy_base_pk_voted)
            pkLayoutBinding.leftVoteTv.text = getString(R.string.bjy_base_pk_vote)
            pkLayoutBinding.rightVoteTv.isSelected = true
            pkLayoutBinding.rightVoteTv.isEnabled = false
            if (pkLayoutBinding.leftVoteTv.isSelected) {
                leftVoteCount--
            }
            pkLayoutBinding.leftVoteTv.isEnabled = true
            pkLayoutBinding.leftVoteTv.isSelected = false
            rightVoteCount++
            pkLayoutBinding.pkView.setPKData(leftVoteCount, rightVoteCount)
        }
    }

    /**
     * Empties the container first, because the next stage adds the cached pkLayout again and
     * Android rejects adding a view that still has a parent.
     */
    private fun resetPKLayoutStatus() {
        rootBinding.windowContainer.removeAllViews()
        RxUtils.dispose(disposableOfTimer)

        // Undoes what the voting stage and the click handlers changed on the shared layout, so a
        // new stage starts with clean buttons.
        pkLayoutBinding.leftVoteTv.text = getString(R.string.bjy_base_pk_vote)
        pkLayoutBinding.rightVoteTv.text = getString(R.string.bjy_base_pk_vote)

        pkLayoutBinding.rightVoteTv.isSelected = false
        pkLayoutBinding.leftVoteTv.isSelected = false

        pkLayoutBinding.rightVoteTv.isEnabled = true
        pkLayoutBinding.leftVoteTv.isEnabled = true

        pkLayoutBinding.leftVoteTv.visibility = View.VISIBLE
        pkLayoutBinding.rightVoteTv.visibility = View.VISIBLE
        pkLayoutBinding.pkView.visibility = View.VISIBLE
    }

    /**
     * interval emits 0, 1, 2 and so on, the first after one second, and the title shows remainTime
     * minus the emitted value. Example: remainTime 3 shows 3, 2, 1, 0 at seconds 1 to 4, then the
     * timer disposes itself. With remainTime 0, it shows 0 once at second 1 and stops.
     */
    private fun startTimer(remainTime: Long) {
        RxUtils.dispose(disposableOfTimer)
        disposableOfTimer = Observable.interval(1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    rootBinding.windowTitleTv.text = getString(R.string.bjy_base_pk_vote_countdown, remainTime - it)
                    if (it == remainTime) RxUtils.dispose(disposableOfTimer)
                }
    }

    /**
     * Expects exactly two entries: index 0 is the left tally and index 1 the right. Tallies are
     * always stored, but they are redrawn only while the voting stage is showing.
     */
    fun changePKVoteCount(voteUserList: List<LPVoteUserModel>) {
        if (voteUserList.size != 2) {
            LPLogger.e("userList count error")
            return
        }
        leftVoteCount = voteUserList[0].voteCount
        rightVoteCount = voteUserList[1].voteCount
        if (pkStatusModel?.status == LPPKStatus.PK_VOTE) {
            pkLayoutBinding.pkView.setPKData(leftVoteCount, rightVoteCount)
        }
    }

    /**
     * The model is stored and the layout reset before the user list is checked, so an invalid list
     * leaves an empty window. Any status other than PK_START or PK_VOTE shows the result.
     */
    fun changeState(pkStatusModel: LPPKStatusModel) {
        this.pkStatusModel = pkStatusModel
        resetPKLayoutStatus()
        val userList = pkStatusModel.userList
        if (userList == null || userList.size != 2) {
            LPLogger.e("userList count error")
            return
        }
        when (pkStatusModel.status) {
            LPPKStatus.PK_START -> {
                onPkStartStatus(pkStatusModel)
            }
            LPPKStatus.PK_VOTE -> {
                onPkVoteStatus(pkStatusModel)
            }
            else -> onPkEndStatus(pkStatusModel)
        }
    }

    /**
     * Runs the base back handling, then notifies the close listener.
     */
    override fun handleBackKey() {
        super.handleBackKey()
        closeListener?.invoke()
    }

    /**
     * Creates the root view. The close icon and the back key both end up in the same
     * closeListener.
     */
    override fun onCreateView(context: Context): View {
        setNeedShowShadow(true)
        allowTouch = true
        val root = View.inflate(context, R.layout.bjy_base_window_pk, null)
        rootBinding = BjyBaseWindowPkBinding.bind(root).also {
            it.windowCloseIv.setOnClickListener { closeListener?.invoke() }
        }
        root.background = getCommonFocusableDrawable(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color))
        return root
    }

    override fun onViewCreated(context: Context?) {
        super.onViewCreated(context)
        // In TV mode the close icon is hidden but keeps its space; the back key closes the window
        // instead.
        if (isTvMode()) {
            rootBinding.windowCloseIv.visibility = View.INVISIBLE
        }
    }

    /**
     * Passing null removes the listener, and closing then does nothing beyond the base back
     * handling.
     */
    fun setOnCloseListener(closeListener: (() -> Unit)?) {
        this.closeListener = closeListener
    }
}
