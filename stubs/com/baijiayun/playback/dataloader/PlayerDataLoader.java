// Stand-in for the vendor SDK's data loader, written from the player UI's callers: it asks the
// vendor API (com.baijiayun.network.APIService, on the host BJYPlayerSDK.getHost() names, which a
// setting points at this machine) for a video's info, a replay's info and a replay's outline, and a
// video's comments (list, post, like, delete).
package com.baijiayun.playback.dataloader;

import android.content.Context;

import com.baijiayun.BJYPlayerSDK;
import com.baijiayun.network.APIService;
import com.baijiayun.network.LPGsonConverterFactory;
import com.baijiayun.network.OkHttpClientSingleton;
import com.baijiayun.playback.bean.PBRoomData;
import com.baijiayun.playback.bean.models.LPCommentDataModel;
import com.baijiayun.playback.bean.roomOutline.RoomOutlineBean;
import com.baijiayun.playback.util.PBJsonUtils;
import com.baijiayun.videoplayer.bean.VideoItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Serves one shared instance that ignores the context it is given. It builds its Retrofit service
 * for the host that BJYPlayerSDK.getHost() returns, and builds it again when that host changes.
 * Each method fills a form map, sending a null token, comment id or avatar as empty text, and maps
 * the answer to its data field. Room info is turned into a VideoItem, and the outline gives an
 * empty list when the answer carries none.
 */
public class PlayerDataLoader {
    private static PlayerDataLoader instance;
    private APIService apiService;
    private String host;

    public static synchronized PlayerDataLoader getInstance(Context context) {
        if (instance == null) {
            instance = new PlayerDataLoader();
        }
        return instance;
    }

    private synchronized APIService api() {
        String current = BJYPlayerSDK.getHost();
        if (apiService == null || !current.equals(host)) {
            host = current;
            apiService = new Retrofit.Builder()
                    .baseUrl(current)
                    .client(OkHttpClientSingleton.getInstance())
                    .addConverterFactory(LPGsonConverterFactory.create(PBJsonUtils.gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .build()
                    .create(APIService.class);
        }
        return apiService;
    }

    public Observable<VideoItem> getLoadVideoInfoObservable(long videoId, String token, String extra, boolean preload) {
        Map<String, String> params = new HashMap<>();
        params.put("video_id", String.valueOf(videoId));
        params.put("token", token == null ? "" : token);
        return api().getLoadVideoInfoObservable(params).map(result -> result.data);
    }

    public Observable<VideoItem> getLoadRoomInfoObservable(long roomId, long sessionId, String token) {
        return api().getLoadRoomInfoObservable(roomParams(roomId, sessionId, token)).map(result -> {
            VideoItem item = new VideoItem();
            item.videoId = roomId;
            item.title = result.data.title;
            item.duration = result.data.duration;
            return item;
        });
    }

    public Observable<List<RoomOutlineBean>> getRoomOutlineObservable(long roomId, long sessionId, String token) {
        return api().getRoomOutline(roomParams(roomId, sessionId, token))
                .map(result -> result.data == null || result.data.list == null
                        ? new ArrayList<RoomOutlineBean>() : result.data.list);
    }

    public Observable<LPCommentDataModel> getVideoCommentList(String authorization, String videoId, int page, int pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("video_id", videoId);
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(pageSize));
        return api().getVideoCommentList(authorization, params).map(result -> result.data);
    }

    public Observable<Boolean> postComment(String authorization, String videoId, String comment, String avatar) {
        Map<String, String> params = new HashMap<>();
        params.put("video_id", videoId);
        params.put("comment", comment);
        params.put("avatar", avatar == null ? "" : avatar);
        return api().postComment(authorization, params).map(result -> result.data);
    }

    public Observable<Boolean> likeComment(String authorization, String videoId, String commentId, boolean isLike) {
        Map<String, String> params = new HashMap<>();
        params.put("video_id", videoId);
        params.put("comment_id", commentId == null ? "" : commentId);
        params.put("is_like", isLike ? "1" : "0");
        return api().likeComment(authorization, params).map(result -> result.data);
    }

    public Observable<Boolean> deleteComment(String authorization, String videoId, String commentId) {
        Map<String, String> params = new HashMap<>();
        params.put("video_id", videoId);
        params.put("comment_id", commentId == null ? "" : commentId);
        return api().deleteComment(authorization, params).map(result -> result.data);
    }

    private static Map<String, String> roomParams(long roomId, long sessionId, String token) {
        Map<String, String> params = new HashMap<>();
        params.put("room_id", String.valueOf(roomId));
        params.put("session_id", String.valueOf(sessionId));
        params.put("token", token == null ? "" : token);
        return params;
    }
}
