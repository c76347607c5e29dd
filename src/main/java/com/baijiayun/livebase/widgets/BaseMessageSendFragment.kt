/*
 * Hosts a bottom-anchored chat input dialog that switches between the soft keyboard and an emoji
 * panel, and hands typed text to a registered callback. Subclasses must assign the lateinit views
 * and supply the icons, text watcher and emoji list before onViewCreated runs. onViewCreated wires
 * the send button, editor and emoji toggle, then picks the initial mode from the SHOW_EMOJI
 * argument. The shared isShowEmojiPanel flag tracks whether the panel or the keyboard is showing.
 * Sending, by button or keyboard action, calls the callback, dismisses the dialog and clears the
 * field.
 */
package com.baijiayun.livebase.widgets

import android.graphics.Color
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.baijiayun.bjyutils.keyboard.KeyboardUtils
import com.baijiayun.bjyutils.widgets.SimpleTextWatcher
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.models.LPExpressionModel
import com.baijiayun.livebase.widgets.emoji.EmojiFragment
import com.baijiayun.livebase.widgets.emoji.EmojiPresenter

abstract class BaseMessageSendFragment : BaseDialogFragment() {

    /**
     * These lateinit views are read by the init methods and onDestroyView, so they must be set
     * before onViewCreated calls them.
     */
    lateinit var etMsgSend: EditText
    lateinit var tvSend: TextView
    lateinit var ivChatEmoji: ImageView
    /**
     * When null, showEmojiFragment and hideEmojiFragment do nothing.
     */
    var emojiContainer: FrameLayout? = null
    private var emojiFragment: EmojiFragment? = null
    private var textWatcher: SimpleTextWatcher? = null
    /**
     * True while the emoji panel, not the keyboard, is the active input.
     */
    private var isShowEmojiPanel = false
    private var callback: Callback? = null

    interface Callback {
        fun sendMessage(message: String)
    }

    fun setCallback(callback: Callback? = null) {
        this.callback = callback
    }

    abstract fun getTextWatcher(): SimpleTextWatcher
    abstract fun getEmojiIcon(): Drawable?
    abstract fun getKeyboardIcon(): Drawable?
    abstract fun getEmojiList(): List<LPExpressionModel>?

    open fun setEmojiList(list: List<LPExpressionModel>?) {

    }

    /**
     * The send label turns gray when disabled and blue when enabled.
     */
    open fun initSendTextView() {
        val colorStateList = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf(android.R.attr.state_enabled)),
            intArrayOf(
                Color.parseColor("#FFDADADA"),
                Color.parseColor("#FF1A54E5")
            )
        )
        tvSend.setTextColor(colorStateList)

        // The click sends the field's text as it stands, then dismisses the dialog and empties the
        // field.
        tvSend.setOnClickListener {
            callback?.sendMessage(etMsgSend.text.toString())
            dismissAllowingStateLoss()
            etMsgSend.setText("")
        }
    }

    open fun initEditText() {
        etMsgSend.also {
            textWatcher = getTextWatcher()
            it.addTextChangedListener(textWatcher)
            // Only the send action with non-empty text sends a message, and returning true
            // consumes every editor action.
            it.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND && etMsgSend.text.toString().isNotEmpty()) {
                    callback?.sendMessage(etMsgSend.text.toString())
                    dismissAllowingStateLoss()
                    etMsgSend.setText("")
                }
                true
            }
            // Tapping into the field while the panel shows closes the panel and restores the emoji
            // icon, so the keyboard can take over.
            it.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus && isShowEmojiPanel) {
                    hideEmojiFragment()
                    ivChatEmoji.setImageDrawable(getEmojiIcon())
                    isShowEmojiPanel = false
                }
            }
        }
    }


    open fun initEmojiView() {
        ivChatEmoji.setOnClickListener {
            if (isShowEmojiPanel) {
                KeyboardUtils.showSoftInput(etMsgSend)
                hideEmojiFragment()
                ivChatEmoji.setImageDrawable(getEmojiIcon())
            } else {
                KeyboardUtils.hideSoftInput(etMsgSend)
                showEmojiFragment()
                ivChatEmoji.setImageDrawable(getKeyboardIcon())
                // The field loses focus here so that a later tap on it gains focus again and fires
                // the listener that closes the panel.
                etMsgSend.clearFocus()
            }
            // The flag flips after either branch, so each tap alternates between panel and
            // keyboard.
            isShowEmojiPanel = !isShowEmojiPanel
        }
    }

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {}

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.apply {
            height = WindowManager.LayoutParams.WRAP_CONTENT
            width = WindowManager.LayoutParams.MATCH_PARENT
            // The dialog spans the full width and sits on the bottom edge.
            gravity = Gravity.BOTTOM or Gravity.END
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        hideTitleBar()
        contentBackgroundColor(Color.TRANSPARENT)

        initSendTextView()
        initEditText()
        initEmojiView()

        // view.post defers the choice until the view is attached, so the keyboard and fragment
        // calls act on a laid-out window.
        isShowEmojiPanel = arguments?.getBoolean(SHOW_EMOJI) ?: false
        view.post {
            // The panel opens only when requested and there are emojis. For example, with the flag
            // true and an empty list, the keyboard opens and the emoji button is GONE.
            if (isShowEmojiPanel && !getEmojiList().isNullOrEmpty()) {
                KeyboardUtils.hideSoftInput(etMsgSend)
                showEmojiFragment()
                ivChatEmoji.setImageDrawable(getKeyboardIcon())
                ivChatEmoji.visibility = View.VISIBLE
            } else {
                KeyboardUtils.showSoftInput(etMsgSend)
                hideEmojiFragment()
                ivChatEmoji.setImageDrawable(getEmojiIcon())
                ivChatEmoji.visibility = if (getEmojiList().isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }
        }
    }

    /**
     * Detaches the watcher and drops the callback so neither outlives the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        etMsgSend.removeTextChangedListener(textWatcher)
        textWatcher = null
        callback = null
    }

    fun showEmojiFragment() {
        emojiContainer?.also { fl ->
            if (emojiFragment?.isAdded == true) {
                return
            }
            if (emojiFragment == null) {
                emojiFragment = EmojiFragment.newInstance()
            }
            emojiFragment?.also {
                // The presenter is rebuilt on each show, so it reads the current emoji list.
                it.setPresenter(EmojiPresenter(it, getEmojiList()))
                // A picked emoji's boxName is appended to the text and the cursor moves to the
                // end.
                it.setCallBack { bean ->
                    etMsgSend.also { editText ->
                        editText.setText(editText.editableText.append(bean?.boxName))
                        editText.tag = it
                        editText.setSelection(editText.text.length)
                    }
                }
                fl.visibility = View.VISIBLE
                val beginTransaction = childFragmentManager.beginTransaction()
                beginTransaction.add(fl.id, it)
                beginTransaction.commitAllowingStateLoss()
            }
        }
    }

    fun hideEmojiFragment() {
        emojiContainer?.also { fl ->
            fl.visibility = View.GONE
            emojiFragment?.also {
                val beginTransaction = childFragmentManager.beginTransaction()
                beginTransaction.remove(it)
                // The removal commits synchronously, so isAdded is already false if
                // showEmojiFragment runs right after.
                beginTransaction.commitNowAllowingStateLoss()
            }
        }
    }

    companion object {
        /**
         * Bundle key for the boolean that opens the dialog in emoji mode.
         */
        const val SHOW_EMOJI = "SHOW_EMOJI"
    }
}
