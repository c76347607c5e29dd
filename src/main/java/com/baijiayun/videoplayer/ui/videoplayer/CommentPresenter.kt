/*
 * Presenter for a video's comment list: it loads comments page by page, appends further pages,
 * posts, likes and deletes comments through PlayerDataLoader. Each request sends the login token
 * with a "Bearer " prefix. Results are written into one shared list that the view reads back
 * through getComments. Each kind of request keeps its own Disposable, and the previous one is
 * disposed before a new request of that kind starts. subscribe triggers the first load, and
 * unSubscribe disposes all four requests.
 */
package com.baijiayun.videoplayer.ui.videoplayer

import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livebase.models.LPExpressionModel
import com.baijiayun.playback.bean.models.LPCommentDataModel
import com.baijiayun.playback.dataloader.PlayerDataLoader
import com.baijiayun.videoplayer.ui.activity.PBRoomRouterListener
import io.reactivex.disposables.Disposable

class CommentPresenter(val view: CommentContract.View, val videoId: String, private val loginToken: String, private var avatar: String? = null) : CommentContract.Presenter {
    /**
     * getComments returns this same instance, so the view sees every add, clear and remove made
     * here, and the positions it passes in index into this list.
     */
    private val comments = ArrayList<LPCommentDataModel.LPCommentItemModel>()
    private var expressions: List<LPExpressionModel>? = null
    private var hasMore: Boolean = false
    private var disposeOfGetComments: Disposable? = null
    private var disposeOfSendComment: Disposable? = null
    private var disposeOfLikeComment: Disposable? = null
    private var disposeOfDeleteComment: Disposable? = null
    private var page: Int = 1
    private val PAGE_SIZE = 10
    /**
     * Lazy, so view.viewContext is first read when the first request is made.
     */
    private val playerDataLoader: PlayerDataLoader by lazy {
        PlayerDataLoader.getInstance(view.viewContext)
    }

    override fun setRouter(listener: PBRoomRouterListener?) {

    }

    override fun getComments(): ArrayList<LPCommentDataModel.LPCommentItemModel> {
        return comments
    }

    override fun getExpressions(): List<LPExpressionModel>? {
        return expressions
    }

    override fun hasMore(): Boolean {
        return hasMore
    }

    override fun refreshComments() {
        page = 1
        // Reset to true on every refresh; only loadMoreComments sets it back to false.
        hasMore = true
        view.updateView()

        RxUtils.dispose(disposeOfGetComments)
        disposeOfGetComments = playerDataLoader.getVideoCommentList("Bearer $loginToken", videoId, page, PAGE_SIZE).subscribe({
            comments.clear()
            comments.addAll(it.comments)

            view.updateList()
        }, {
            view.showMessage(it.message)
        })
    }

    override fun loadMoreComments() {
        // Page is advanced before the request, so with PAGE_SIZE 10, moving from page 1 to 2 asks
        // for items 11 to 20.
        page++

        RxUtils.dispose(disposeOfGetComments)
        disposeOfGetComments = playerDataLoader.getVideoCommentList("Bearer $loginToken", videoId, page, PAGE_SIZE).subscribe({
            // For example, total 25 on page 3 gives 30 >= 25, so hasMore becomes false; on page 2,
            // 20 < 25 keeps it true.
            if (it.total <= page * PAGE_SIZE) {
                hasMore = false
            }
            // An empty page leaves both the list and the view unchanged.
            if (it.comments.isNotEmpty()) {
                comments.addAll(it.comments)
                view.updateList()
            }
        }, {
            view.showMessage(it.message)
        })
    }


    override fun sendComment(comment: String) {
        RxUtils.dispose(disposeOfSendComment)
        disposeOfSendComment = playerDataLoader.postComment("Bearer $loginToken", videoId, comment, avatar).subscribe({
            if (it) {
                // On success the whole list is reloaded from page 1 rather than inserting the new
                // comment locally.
                refreshComments()
            }
        }, {
            view.showMessage(it.message)
        })
    }

    override fun likeComment(commentId: String?, isLike: Boolean, position: Int) {
        RxUtils.dispose(disposeOfLikeComment)
        disposeOfLikeComment = playerDataLoader.likeComment("Bearer $loginToken", videoId, commentId, isLike).subscribe({
            // The size check skips the update when the position no longer fits a list that changed
            // while the request was pending.
            if (it && comments.size > position) {
                comments[position].isLike = isLike
                view.updateLike(position)
            }
        }, {
            view.showMessage(it.message)
        })
    }

    override fun deleteComment(commentId: String?, position: Int) {
        RxUtils.dispose(disposeOfDeleteComment)
        disposeOfDeleteComment = playerDataLoader.deleteComment("Bearer $loginToken", videoId, commentId).subscribe({
            if (it && comments.size > position) {
                comments.removeAt(position)

                // Removing the last comment triggers a full list update instead of a single-item
                // removal.
                if (comments.size == 0) {
                    //0个评论，直接刷新列表
                    view.updateList()
                } else {
                    view.updateDelete(position)
                }

            }
        }, {
            view.showMessage(it.message)
        })

    }

    override fun subscribe() {
        refreshComments()
    }

    override fun unSubscribe() {
        RxUtils.dispose(disposeOfGetComments)
        RxUtils.dispose(disposeOfSendComment)
        RxUtils.dispose(disposeOfLikeComment)
        RxUtils.dispose(disposeOfDeleteComment)
    }

    override fun destroy() {
    }


}
