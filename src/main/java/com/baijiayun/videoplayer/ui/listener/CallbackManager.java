package com.baijiayun.videoplayer.ui.listener;

import androidx.core.util.Consumer;

import com.baijiayun.videoplayer.ui.bean.SignModel;
import com.baijiayun.videoplayer.ui.bean.VideoInfoModel;

import java.util.List;

/**
 * The listeners that an app may hand the player UI, one set for the process: the video list's
 * refresh and more, the list's new data, a sign-in. Where none is handed, nothing is told.
 */
public class CallbackManager {
    /**
     * Created at class load. Listeners held here live as long as the process, and keep what they
     * capture until replaced.
     */
    private static final CallbackManager INSTANCE = new CallbackManager();

    private OnVideoListRefreshListener onVideoListRefreshListener;
    private OnVideoListCallback onVideoListCallback;
    private Consumer<SignModel> signModelConsumer;

    /** Asked for the video list's first page again and for its next page. */
    public interface OnVideoListRefreshListener {
        void onRefresh();

        void onLoadMore();
    }

    /** Tells the video list its new videos, and that no more follow. */
    public interface OnVideoListCallback {
        void onDataChange(List<VideoInfoModel> videoInfoModelList);

        void onLoadNoMoreData();
    }

    public static CallbackManager getInstance() {
        return INSTANCE;
    }

    /**
     * Null while no refresh listener is held.
     */
    public OnVideoListRefreshListener getOnVideoListRefreshListener() {
        return onVideoListRefreshListener;
    }

    /**
     * Replaces any earlier callback; passing null drops it.
     */
    public void setOnVideoListCallback(OnVideoListCallback onVideoListCallback) {
        this.onVideoListCallback = onVideoListCallback;
    }

    /**
     * Null while no consumer is held.
     */
    public Consumer<SignModel> getSignModelConsumer() {
        return signModelConsumer;
    }
}
