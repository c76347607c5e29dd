package com.baijiayun.liveuibase.toolbox.questionanswer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.livebase.base.BaseFragment
import com.baijiayun.livebase.base.BaseViewModelFactory
import com.baijiayun.livecore.models.LPQuestionSendModel
import com.baijiayun.livecore.viewmodels.ToolBoxVM
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.RouterViewModelFactory
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.baijiayun.liveuibase.viewmodel.RouterViewModel.QATabStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * One page of the Q&A window: the room's questions of one kind (to answer, to publish, published,
 * or the user's own), newest last. A teacher publishes or marks replied with a tap.
 */
class QADetailFragment : BaseFragment() {

    private val disposables = CompositeDisposable()
    private val questions = mutableListOf<LPQuestionSendModel>()
    private lateinit var routerViewModel: RouterViewModel

    private val tabStatus: QATabStatus
        get() = arguments?.getSerializable(TAB_STATUS) as? QATabStatus ?: QATabStatus.AllStatus

    override fun getLayoutId(): Int = R.layout.bjy_base_fragment_qa_detail

    override fun init(savedInstanceState: Bundle?) {
        routerViewModel = ViewModelProvider(requireActivity(), BaseViewModelFactory(RouterViewModelFactory))
                .get(RouterViewModel::class.java)
        val recyclerView = `$`.id(R.id.qa_recycler_view).view<RecyclerView>()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        val toolBoxVM = routerViewModel.liveRoom.toolBoxVM
        refresh(toolBoxVM)
        disposables.add(toolBoxVM.observableOfQuestionSend.map { Unit }
                .mergeWith(toolBoxVM.observableOfQuestionPub.map { Unit })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { refresh(toolBoxVM) })
    }

    /** Whether a question belongs on this page. */
    private fun onPage(question: LPQuestionSendModel): Boolean = when (tabStatus) {
        QATabStatus.ToAnswer -> question.status and ToolBoxVM.QUESTION_UNREPLIED != 0
        QATabStatus.ToPublish -> question.status and ToolBoxVM.QUESTION_UNPUBLISHED != 0
        QATabStatus.Published -> question.status and ToolBoxVM.QUESTION_PUBLISHED != 0
        QATabStatus.AllStatus -> question.from?.number == routerViewModel.liveRoom.currentUser.number
    }

    private fun refresh(toolBoxVM: ToolBoxVM) {
        questions.clear()
        questions.addAll(toolBoxVM.questionList.filter { onPage(it) })
        adapter.notifyDataSetChanged()
        `$`.id(R.id.qa_empty_tv).visibility(if (questions.isEmpty()) View.VISIBLE else View.GONE)
    }

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context)
                        .inflate(R.layout.bjy_base_item_qa_question, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val question = questions[position]
            holder.itemView.findViewById<TextView>(R.id.qa_item_user).text = question.from?.name
            holder.itemView.findViewById<TextView>(R.id.qa_item_content).text = question.content
            holder.itemView.setOnClickListener {
                val toolBoxVM = routerViewModel.liveRoom.toolBoxVM
                when (tabStatus) {
                    QATabStatus.ToAnswer -> toolBoxVM.requestReplyQuestion(question.id)
                    QATabStatus.ToPublish -> toolBoxVM.requestPublishQuestion(question.id, true)
                    else -> {}
                }
            }
        }

        override fun getItemCount() = questions.size
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        private const val TAB_STATUS = "tab_status"

        @JvmStatic
        fun newInstance(tabStatus: QATabStatus) = QADetailFragment().apply {
            arguments = bundleOf(TAB_STATUS to tabStatus)
        }
    }
}
