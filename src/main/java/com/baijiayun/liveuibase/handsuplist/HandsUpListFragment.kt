/*
 * Dialog listing the users waiting in the room's speak queue, each row with agree and refuse
 * buttons that answer that user's request. init wires the list and the close button. If a room is
 * reachable, it loads the queue and subscribes to apply, deny and response events, each of which
 * reloads the whole list. The subscription is disposed in onDestroyView.
 */
package com.baijiayun.liveuibase.handsuplist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.LiveRoomBaseActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

/**
 * The hands raised in the room (for its teachers): each user with a button to let them speak
 * and one to refuse.
 */
open class HandsUpListFragment : BaseDialogFragment() {
    /**
     * Rows shown by the adapter; refilled wholesale from the room's apply list by refresh.
     */
    private val users = mutableListOf<IUserModel>()
    private var disposable: Disposable? = null
    /**
     * Looked up from the activity on every access; null when the host is not a
     * LiveRoomBaseActivity, so each use guards for it.
     */
    private val liveRoom: LiveRoom?
        get() = (activity as? LiveRoomBaseActivity)?.routerViewModel?.liveRoom

    override fun getLayoutId() = R.layout.bjy_base_fragment_hands_up_list

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        title(getString(R.string.bjy_base_hands_up_list))
        val recycler = contentView.findViewById<RecyclerView>(R.id.hands_up_recycler)
        recycler.layoutManager = LinearLayoutManager(contextReference)
        recycler.adapter = adapter
        contentView.findViewById<View>(R.id.hands_up_close).setOnClickListener { dismissAllowingStateLoss() }
        showCloseImageView(false)
        // Without a room there is nothing to load or observe, so no subscription is made.
        val room = liveRoom ?: return
        refresh()
        // Each event is mapped to Unit so the three streams merge into one trigger; refresh then
        // reads the queue itself rather than the event's payload, on the main thread because it
        // touches views.
        disposable = Observable.merge(room.speakQueueVM.observableOfSpeakApply.map { Unit },
                room.speakQueueVM.observableOfSpeakApplyDeny.map { Unit },
                room.speakQueueVM.observableOfSpeakResponse.map { Unit })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { refresh() }
    }

    private fun refresh() {
        users.clear()
        liveRoom?.let { users.addAll(it.speakQueueVM.applyList) }
        // The empty view shows only when the queue has no entry.
        adapter.notifyDataSetChanged()
        contentView.findViewById<View>(R.id.hands_up_empty).visibility = if (users.isEmpty()) View.VISIBLE else View.GONE
    }

    fun showCloseImageView(show: Boolean) {
        contentView.findViewById<View>(R.id.hands_up_close).visibility = if (show) View.VISIBLE else View.GONE
    }

    private val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.bjy_show_item_applying, parent, false)) {}

        override fun getItemCount() = users.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The click handlers capture this row's user, so rebinding a recycled holder replaces
            // them.
            val user = users[position]
            holder.itemView.findViewById<TextView>(R.id.tv_item_apply_user_name).text = user.name
            holder.itemView.findViewById<ImageView>(R.id.iv_item_apply_agree).setOnClickListener {
                // true accepts the request; the refuse button sends false.
                liveRoom?.speakQueueVM?.agreeSpeakApply(user.userId, true)
            }
            holder.itemView.findViewById<ImageView>(R.id.iv_item_apply_refuse).setOnClickListener {
                liveRoom?.speakQueueVM?.agreeSpeakApply(user.userId, false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops refresh from running on later events once the view it writes to is gone.
        disposable?.dispose()
    }
}
