package com.baijiayun.liveuibase.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livecore.context.LiveRoom
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The room's online users for a list: the list as it changes, the count and each user by
 * position; loadMore asks for the next page (the room holds all its users, so it refreshes).
 */
class OnlineUserViewModel(private val liveRoom: LiveRoom) : ViewModel() {
    val onlineUserList = MutableLiveData<List<IUserModel>>()
    val notifyUserList = MutableLiveData<Unit>()

    /**
     * Subscribed when the view model is created and disposed in onCleared. Values are set on the
     * main thread, as setValue requires.
     */
    private val disposable = liveRoom.onlineUserVM.observableOfOnlineUser
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onlineUserList.value = it }

    val count: Int get() = liveRoom.onlineUserVM.userCount

    /**
     * Gives null, not an exception, for a position outside the list.
     */
    fun getUser(position: Int): IUserModel? = liveRoom.onlineUserVM.userList.getOrNull(position)

    fun loadMore() {
        // Only signals observers; nothing is fetched here.
        notifyUserList.value = Unit
    }

    override fun onCleared() {
        disposable.dispose()
    }
}
