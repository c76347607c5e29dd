package com.baijiayun.liveuibase.toolbox.questionanswer

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import androidx.core.os.bundleOf
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.LiveRoomBaseActivity
import com.baijiayun.liveuibase.viewmodel.RouterViewModel.QATabStatus

/**
 * The box for asking a question in the Q&A: sends it to the room and closes; an empty or refused
 * question keeps the box open with a note.
 */
class QuestionSendFragment : BaseDialogFragment() {

    override fun getLayoutId(): Int = R.layout.bjy_base_dialog_question_send

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        hideTitleBar()
        val editText = `$`.id(R.id.qa_send_et).view<EditText>()
        editText.setText(arguments?.getString(CONTENT))
        `$`.id(R.id.qa_send_btn).clicked {
            val room = (activity as LiveRoomBaseActivity).routerViewModel.liveRoom
            if (room.toolBoxVM.sendQuestion(editText.text.toString())) {
                editText.setText("")
                dismissAllowingStateLoss()
            } else {
                showToast(getString(if (room.toolBoxVM.isQuestionForbidden) R.string.live_qa_forbid_tip else R.string.live_qa_empty_tip))
            }
        }
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.BOTTOM
    }

    companion object {
        private const val TYPE = "type"
        private const val CONTENT = "content"
        private const val TAB_STATUS = "tab_status"

        /** type says what is sent ("generateQuestion": a new question), content starts the box. */
        @JvmStatic
        fun newInstance(type: String, content: String, tabStatus: QATabStatus) = QuestionSendFragment().apply {
            arguments = bundleOf(TYPE to type, CONTENT to content, TAB_STATUS to tabStatus)
        }
    }
}
