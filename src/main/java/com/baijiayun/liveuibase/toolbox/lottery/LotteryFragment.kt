/*
 * Shows the result of a lottery and, when the current user is one of the winners, collects their
 * name, phone and address. The integer `status` selects one of four pages (empty, edit, winner
 * list, done), and every change to it is followed by `switchStatePage`, which redraws the content
 * area, the submit button's icon and the key-focus links. `setResultModel` has to run before the
 * view is created, because `onViewCreated` reads the model once to pick the first page. The submit
 * button moves between pages, and only a successful `submit` leads from the form to the done page.
 * The close button and the back key both go through `closePage`, which asks for confirmation while
 * the form is still open.
 */
package com.baijiayun.liveuibase.toolbox.lottery

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.baijia.bjydialog.DialogAction
import com.baijia.bjydialog.MaterialDialog
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.kt.isMobileNumber
import com.baijiayun.bjyutils.widgets.SimpleTextWatcher
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.livecore.models.LPLotteryResultModel
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.base.BaseWindow
import com.baijiayun.liveuibase.widgets.dialog.ThemeMaterialDialogBuilder
import com.baijiayun.liveuibase.widgets.focus.FocusConstraintLayout

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * Lottery panel for both touch and TV remote use; pages and focus are driven by `status`.
 */
class LotteryFragment : BasePadFragment() {
    private val STATE_EDIT = 1
    private val STATE_LIST = 2
    private val STATE_DONE = 3
    private var STATE_EMPTY = 0
    /**
     * Holds one of the four STATE values; it is set in `onViewCreated`, by the submit button, by
     * the win-list link and by a successful submit.
     */
    private var status = STATE_EMPTY
    /**
     * Supplied by `setResultModel`; when it is null, `onViewCreated` falls through to the empty
     * page and the done page treats the hit list as size 0.
     */
    private var lpLotteryResultModel: LPLotteryResultModel? = null
    /**
     * Only one submit request is kept; the previous one is disposed before a new one starts, and
     * the pending one is disposed in `onDestroyView`.
     */
    private var submitDisposable: Disposable? = null
    /**
     * One fill-parent, centred parameter set, reused for every content view added to
     * lotteryContentLayout (edit form, winner list, done list and empty layout).
     */
    private val contentLayoutParams by lazy {
        ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }
    }

    /**
     * Clears the name warning on any edit; `checkEditContent` never clears it itself, so without
     * this a warning from an earlier failed check would keep blocking submission.
     */
    private val nameWatcher: TextWatcher = object : SimpleTextWatcher() {

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            requireView().findViewById<TextView>(R.id.tvUserNameWarn)?.text = ""
        }
    }

    /**
     * Same as the name watcher but for the phone warning, which `checkEditContent` also only ever
     * sets.
     */
    private val phoneWatcher: TextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            requireView().findViewById<TextView>(R.id.tvPhoneWarn)?.text = ""
        }
    }

    /**
     * Both layouts are created only when the current user is in the hit list; otherwise they stay
     * null and the `?.` calls in `switchStatePage` do nothing.
     */
    private var editLayout: View? = null
    private var listLayout: View? = null

    /**
     * 检查编辑内容
     */
    private fun checkEditContent(): Boolean {
        // These lookups assume the edit form is attached, so this is only reached from the submit
        // button while in STATE_EDIT.
        val etUserName = requireView().findViewById<EditText>(R.id.etUserName)
        val etPhone = requireView().findViewById<EditText>(R.id.etPhone)
        val tvNameWarn = requireView().findViewById<TextView>(R.id.tvUserNameWarn)
        val tvPhoneWarn = requireView().findViewById<TextView>(R.id.tvPhoneWarn)
        // A non-empty name leaves the warning as it is; it is cleared only by nameWatcher.
        if (etUserName.text.toString().isEmpty()) {
            tvNameWarn.text = getString(R.string.live_name_edit_tip)
        }
        // Empty phone and malformed phone give different warnings; for example an empty name with
        // phone "123" sets both warnings and the method returns false.
        if (etPhone.text.toString().isEmpty()) {
            tvPhoneWarn.text = getString(R.string.live_phone_edit_tip)
        } else {
            if (!(etPhone.text.toString().isMobileNumber())) {
                tvPhoneWarn.text = getString(R.string.live_edit_error_tip)
            }
        }
        // Validity is read back from the warning texts, so both checks always run and every
        // problem is shown at once before the method returns.
        if (tvPhoneWarn.text.toString().isNotEmpty() || tvNameWarn.text.toString().isNotEmpty()) {
            return false
        }
        return true
    }

    /**
     * Empty and done pages close at once; edit and list pages mean the contact form has not been
     * sent yet, so a confirmation dialog is shown first.
     */
    private fun closePage() {
        if (status == STATE_EMPTY || status == STATE_DONE) {
            // Posting Unit on actionDismissLottery is the only way this fragment asks to be
            // closed; whoever observes it removes the panel.
            routerViewModel.actionDismissLottery.setValue(Unit)
        } else if (status == STATE_EDIT || status == STATE_LIST) {
            ThemeMaterialDialogBuilder(requireContext())
                .content(getString(R.string.live_close_not_edit_warn))
                .positiveText(getString(R.string.live_confirm))
                .negativeText(getString(R.string.base_cancel)).negativeFocus(true)
                .negativeColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_dialog_negative_text_color))
                .onPositive { materialDialog: MaterialDialog, _: DialogAction ->
                    materialDialog.dismiss()
                    // The dialog is dismissed before the close request so it does not outlive the
                    // panel.
                    routerViewModel.actionDismissLottery.setValue(Unit)
                }
                .onNegative { materialDialog: MaterialDialog, _: DialogAction -> materialDialog.dismiss() }
                .canceledOnTouchOutside(true).build().show()
        }
    }

    /**
     * Lets the base fragment treat this panel as a focus target for key navigation.
     */
    override fun isFocusable(): Boolean {
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning true consumes every touch on the root, so touches do not fall through to views
        // beneath the panel.
        view.setOnTouchListener { _, _ -> true }
        view.requestFocus(View.FOCUS_FORWARD)
        // A focus-aware background, so the focused root is visible when navigating by keys.
        view.background = getCommonFocusableDrawable(0)
        // In TV mode the close icon is hidden and closing goes through the back key; in touch mode
        // the submit button is kept out of focus so a tap acts at once.
        if (routerViewModel.isTvMode()) {
            requireView().findViewById<ImageView>(R.id.ivClose).visibility = View.GONE
        } else {
            requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).isFocusableInTouchMode = false
            requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).isFocusable = false
        }

        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            closePage()
        }

        // Page flow: empty goes to done (shows the result), done closes, edit validates and
        // submits, and list goes back to the edit form.
        requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).setOnClickListener {
            if (status == STATE_EMPTY) {
                status = STATE_DONE
                switchStatePage()
            } else if (status == STATE_DONE) {
                routerViewModel.actionDismissLottery.setValue(Unit)
            } else if (status == STATE_EDIT) {
                if (checkEditContent()) {
                    submit()
                }
            } else if (status == STATE_LIST) {
                status = STATE_EDIT
                switchStatePage()
            }
        }

        // Searches the hit list for the current user's number; the first match builds both the
        // form and the winner list, and the method returns from inside the loop.
        lpLotteryResultModel?.let { resultModel ->

            for (item in resultModel.hitList) {
                if (routerViewModel.getLiveRoom().getCurrentUser()?.getNumber() == item.number) {
                    // Inflated with attachToRoot false, then added with the shared full-size
                    // parameters so the form covers the whole content area.
                    editLayout = LayoutInflater.from(context).inflate(R.layout.bjy_layout_lottery_content_edit, requireView().findViewById(R.id.lotteryContentLayout), false)
                    requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout).addView(
                        editLayout,
                        contentLayoutParams
                    )

                    editLayout?.apply {
                        findViewById<EditText>(R.id.etPhone).addTextChangedListener(phoneWatcher)
                        findViewById<EditText>(R.id.etUserName).addTextChangedListener(nameWatcher)
                        // The "win list" link switches to the list page; in TV mode it gets a
                        // focusable background so it shows focus.
                        findViewById<TextView>(R.id.tvWinList).setOnClickListener {
                            status = STATE_LIST
                            switchStatePage()
                        }
                        findViewById<TextView>(R.id.tvWinList).background = if (routerViewModel.isTvMode()) getCommonFocusableDrawable(0) else null
                    }

                    // The list is added after the form and so lies above it; `switchStatePage`
                    // uses visibility and `bringToFront` to pick which one is shown.
                    listLayout = LayoutInflater.from(context).inflate(R.layout.bjy_layout_lottery_content, requireView().findViewById(R.id.lotteryContentLayout), false)
                    requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout).addView(
                        listLayout,
                        contentLayoutParams
                    )
                    // One row per winner, each showing that winner's name and the same lottery
                    // name from the model.
                    resultModel.let {
                        for (lpHitUserModel in it.hitList) {
                            val lotteryItem = View.inflate(context, R.layout.bjy_item_lottery, null)
                            lotteryItem.findViewById<TextView>(R.id.tvUserName).text = lpHitUserModel.name
                            lotteryItem.findViewById<TextView>(R.id.tvGiftName).text = it.lotteryName
                            listLayout?.findViewById<LinearLayout>(R.id.llContainer)?.addView(lotteryItem)
                        }
                    }
                    listLayout?.findViewById<TextView>(R.id.tvLotteryTip)?.text = getString(R.string.live_lottery_bless_edit_tip)
                    // A winner always starts on the edit form.
                    status = STATE_EDIT
                    switchStatePage()
                    return
                }
            }
        }
        // Reached when the model is null, the hit list is empty or the current user is not in it.
        status = STATE_EMPTY
        switchStatePage()
    }

    /**
     * 输入焦点处理
     */
    private fun handleChildKeyEvent(v: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only the ACTION_DOWN of a key that KEY_EVENT_ACTIONS maps to BACK is consumed; every
        // other key returns false so text input and default focus movement go on as usual.
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (BaseWindow.KEY_EVENT_ACTIONS[keyCode]) {
                BaseWindow.KeyEventSymbolize.BACK -> {
                    // 返回键
                    handleBackKey()
                    return true
                }
                else -> {}
            }
        }
        return false
    }

    /**
     * 提交结果到服务器
     */
    private fun submit() {
        // Reads the form fields, so it must run while the edit form is attached; it does nothing
        // when no model is set.
        val etUserName = requireView().findViewById<EditText>(R.id.etUserName)
        val etPhone = requireView().findViewById<EditText>(R.id.etPhone)
        lpLotteryResultModel?.let {
            submitDisposable?.dispose()
            // Sends the model's beginTime with the three field texts and handles the reply on the
            // main thread, where the views are changed.
            submitDisposable = routerViewModel.getLiveRoom().getToolBoxVM()
                .sendLotteryResult(it.beginTime, etUserName.text.toString(), etPhone.text.toString(), requireView().findViewById<EditText>(R.id.etAddress).text.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only success moves on; errors are ignored, so the page stays on the form and
                    // the user can press submit again.
                    status = STATE_DONE
                    switchStatePage()
                }, { })
        }
    }

    /**
     * 切换不同状态页面
     */
    private fun switchStatePage() {
        // Edit page: shows the form on top and wires a closed focus graph, where left stays in
        // place, right jumps to the win-list link, and down from the address or the link reaches
        // the submit button.
        if (status == STATE_EDIT) {
            editLayout?.run layout@{
                visibility = View.VISIBLE
                bringToFront()
                requestFocus(View.FOCUS_FORWARD)
                // Up from the first field stays on it, so focus cannot leave the panel upward.
                findViewById<EditText>(R.id.etUserName).run {
                    nextFocusUpId = id
                    nextFocusLeftId = id
                    nextFocusRightId = this@layout.findViewById<TextView>(R.id.tvWinList).id
                }
                findViewById<EditText>(R.id.etPhone).run {
                    nextFocusLeftId = id
                    nextFocusRightId = this@layout.findViewById<TextView>(R.id.tvWinList).id
                }
                findViewById<EditText>(R.id.etAddress).run {
                    nextFocusLeftId = id
                    nextFocusRightId = this@layout.findViewById<TextView>(R.id.tvWinList).id
                }
                findViewById<TextView>(R.id.tvWinList).run {
                    nextFocusLeftId = id
                    nextFocusRightId = id
                    nextFocusUpId = this@layout.findViewById<EditText>(R.id.etAddress).id
                }

                // Each form view sends back-key presses to `handleChildKeyEvent`, which passes
                // them to `handleBackKey`.
                findViewById<EditText>(R.id.etUserName).setOnKeyListener { v: View, keyCode: Int, event: KeyEvent -> handleChildKeyEvent(v, keyCode, event) }
                findViewById<EditText>(R.id.etPhone).setOnKeyListener { v: View, keyCode: Int, event: KeyEvent -> handleChildKeyEvent(v, keyCode, event) }
                findViewById<EditText>(R.id.etAddress).setOnKeyListener { v: View, keyCode: Int, event: KeyEvent -> handleChildKeyEvent(v, keyCode, event) }
                findViewById<TextView>(R.id.tvWinList).setOnKeyListener { v: View, keyCode: Int, event: KeyEvent -> handleChildKeyEvent(v, keyCode, event) }
            }
            // These down links are set outside the `run` block because they point at the submit
            // button in the fragment's own view, not in the form.
            editLayout?.findViewById<EditText>(R.id.etAddress)?.nextFocusDownId = requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
            editLayout?.findViewById<TextView>(R.id.tvWinList)?.nextFocusDownId = requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
            // From submit, up goes back to the address field and right to the win-list link, while
            // down and left stay on submit.
            requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).run {
                nextFocusUpId = editLayout?.findViewById<EditText>(R.id.etAddress)?.id ?: 0
                nextFocusDownId = requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
                nextFocusLeftId = requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).id
                nextFocusRightId = editLayout?.findViewById<TextView>(R.id.tvWinList)?.id ?: 0
            }
            listLayout?.visibility = View.GONE
            // The submit icon shows the send action for the form.
            requireView().findViewById<ImageView>(R.id.ivSubmit).setImageResource(R.drawable.bjy_ic_text_submit)
        } else if (status == STATE_LIST) {
            // List page: the form is hidden and submit takes focus, with all four directions
            // pointing at itself, since it is the only control on this page.
            listLayout?.visibility = View.VISIBLE
            listLayout?.bringToFront()
            editLayout?.visibility = View.GONE
            requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).run {
                requestFocus()
                nextFocusUpId = id
                nextFocusDownId = id
                nextFocusLeftId = id
                nextFocusRightId = id
            }
            // The icon now shows the edit-info action, which leads back to the form.
            requireView().findViewById<ImageView>(R.id.ivSubmit).setImageResource(R.drawable.bjy_ic_text_edit_info)
            requireView().findViewById<ImageView>(R.id.ivLotteryHeader).setImageResource(R.drawable.bjy_ic_lottery_result)
        } else if (status == STATE_DONE) {
            // Done page: clears the content area, detaching the form and list, and builds a fresh
            // view from the model.
            val size = lpLotteryResultModel?.hitList?.size ?: 0
            requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout).removeAllViews()
            requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).run {
                nextFocusUpId = id
                nextFocusDownId = id
                nextFocusLeftId = id
                nextFocusRightId = id
            }
            // With winners, a new list is built with the finish tip; with none, a centred "no
            // result" text and a finish tip 16dp from the top are added.
            if (size > 0) {
                val contentView = LayoutInflater.from(context).inflate(R.layout.bjy_layout_lottery_content, requireView().findViewById(R.id.lotteryContentLayout), false)
                requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout).addView(
                    contentView,
                    contentLayoutParams
                )
                lpLotteryResultModel?.let { resultModel ->
                    for (lpHitUserModel in resultModel.hitList) {
                        val lotteryItem = View.inflate(context, R.layout.bjy_item_lottery, null)
                        lotteryItem.findViewById<TextView>(R.id.tvUserName).text = lpHitUserModel.name
                        lotteryItem.findViewById<TextView>(R.id.tvGiftName).text = resultModel.lotteryName
                        contentView.findViewById<LinearLayout>(R.id.llContainer).addView(lotteryItem)
                    }
                }
                contentView.findViewById<TextView>(R.id.tvLotteryTip).text = getString(R.string.live_lottery_bless_edit_finish_tip)
            } else {
                val tvEmptyTip = TextView(context)
                tvEmptyTip.textSize = 12f
                tvEmptyTip.text = getString(R.string.live_lottery_no_result)
                tvEmptyTip.setTextColor(ContextCompat.getColor(requireContext(), R.color.live_lottery_text_color))
                val paramsEmpty = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT).apply {
                    topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                }
                requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout).addView(tvEmptyTip, paramsEmpty)

                var params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                params.topMargin = 16.getDp()
                val tvFinishTip = TextView(context)
                tvFinishTip.textSize = 12f
                tvFinishTip.text = getString(R.string.live_lottery_bless_edit_finish_tip)
                tvFinishTip.gravity = Gravity.CENTER
                tvFinishTip.setTextColor(ContextCompat.getColor(requireContext(), R.color.live_lottery_text_color))
                requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout).addView(tvFinishTip, params)
            }

            // Finish icon; pressing submit on this page closes the panel.
            requireView().findViewById<ImageView>(R.id.ivSubmit).setImageResource(R.drawable.bjy_ic_text_finish)
            requireView().findViewById<ImageView>(R.id.ivLotteryHeader).setImageResource(R.drawable.bjy_ic_lottery_result)
        } else if (status == STATE_EMPTY) {
            // Empty page: submit is the only focus target and points at itself in every direction.
            requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).run {
                nextFocusUpId = id
                nextFocusDownId = id
                nextFocusLeftId = id
                nextFocusRightId = id
            }
            requireView().findViewById<ImageView>(R.id.ivLotteryHeader).setImageResource(R.drawable.bjy_ic_so_sorry)
            requireView().findViewById<ImageView>(R.id.ivSubmit).setImageResource(R.drawable.bjy_ic_text_result)
            // Shrinks the container to 235dp and keeps the header and close icon at fixed heights
            // above its bottom, at 235 − 38 = 197dp and 235 − 16 = 219dp.
            val newHeight = 235.getDp()
            requireView().findViewById<ConstraintLayout>(R.id.layoutContainer).layoutParams.height = newHeight
            (requireView().findViewById<ImageView>(R.id.ivLotteryHeader).layoutParams as ConstraintLayout.LayoutParams).bottomMargin = newHeight - 38.getDp()
            (requireView().findViewById<ImageView>(R.id.ivClose).layoutParams as ConstraintLayout.LayoutParams).bottomMargin = newHeight - 16.getDp()
            val contentView = LayoutInflater.from(context).inflate(R.layout.bjy_layout_lottery_empty, requireView().findViewById(R.id.lotteryContentLayout), false)
            // The empty layout is inflated first and added only after the content area has been
            // cleared, so it is the single child.
            requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout).removeAllViews()
            requireView().findViewById<ConstraintLayout>(R.id.lotteryContentLayout).addView(
                contentView,
                contentLayoutParams
            )

        }
        // Set again on every page change so the back key works from the submit button on all
        // pages.
        requireView().findViewById<FocusConstraintLayout>(R.id.btnSubmit).setOnKeyListener { v: View, keyCode: Int, event: KeyEvent -> handleChildKeyEvent(v, keyCode, event) }
    }

    /**
     * The first back press from a focused child moves focus to the root view; a back press while
     * the root has focus runs `closePage`.
     */
    override fun handleBackKey() {
        super.handleBackKey()
        if (view?.isFocused == true) {
            closePage()
        } else {
            view?.requestFocus()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bjy_fragment_lottery
    }

    /**
     * Must be called before the view is created; `onViewCreated` reads the model only once to
     * decide between the form and the empty page.
     */
    fun setResultModel(lpLotteryResultModel: LPLotteryResultModel) {
        this.lpLotteryResultModel = lpLotteryResultModel
    }

    override fun onDestroyView() {
        // Disposing first stops a late submit reply from redrawing pages after the view is gone.
        submitDisposable?.dispose()
        submitDisposable = null
        super.onDestroyView()
        requireView().findViewById<EditText>(R.id.etPhone)?.removeTextChangedListener(phoneWatcher)
        requireView().findViewById<EditText>(R.id.etUserName)?.removeTextChangedListener(nameWatcher)
    }

}
