/*
 * Pairs the comment screen's view and presenter. The presenter holds the comment and expression
 * lists, pages through comments, and sends, likes and deletes them. The view has update methods
 * for a whole list, one row or its general state.
 */
package com.baijiayun.videoplayer.ui.videoplayer;

import android.content.Context;

import com.baijiayun.livebase.base.BasePresenter;
import com.baijiayun.livebase.base.BaseView;
import com.baijiayun.livebase.models.LPExpressionModel;
import com.baijiayun.playback.bean.models.LPCommentDataModel;
import com.baijiayun.videoplayer.ui.activity.PBRoomRouterListener;

import java.util.List;

/**
 * A video's comments: the list the presenter loads page by page, and what the view shows of it.
 */
public interface CommentContract {
    interface View extends BaseView<Presenter> {
        Context getViewContext();

        void showMessage(String content);

        void updateDelete(int position);

        void updateLike(int position);

        void updateList();

        void updateView();
    }

    interface Presenter extends BasePresenter {
        void setRouter(PBRoomRouterListener listener);

        List<LPCommentDataModel.LPCommentItemModel> getComments();

        List<LPExpressionModel> getExpressions();

        boolean hasMore();

        void refreshComments();

        void loadMoreComments();

        void sendComment(String comment);

        /**
         * position is the row's index in getComments, carried along with the id.
         */
        void likeComment(String commentId, boolean isLike, int position);

        void deleteComment(String commentId, int position);
    }
}
