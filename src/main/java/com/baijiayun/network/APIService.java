/*
 * Declares the Retrofit HTTP endpoints used by the player, playback and logging code. Most calls
 * are form-encoded POSTs to paths relative to the Retrofit base URL, with a caller-built parameter
 * map, and return an Observable of LPShortResult wrapping a typed model. The download methods
 * instead return a Call so a consumer such as DownloadObservableOnSubscribe can execute it and
 * stream the body itself. The remaining methods take a full URL per call for uploads, log delivery
 * and reporting.
 */
package com.baijiayun.network;

import io.reactivex.Observable;

import com.baijiayun.network.model.LPShortResult;
import com.baijiayun.playback.bean.ExpressionData;
import com.baijiayun.playback.bean.PBRoomData;
import com.baijiayun.playback.bean.mixplayback.PBMixedInfoModel;
import com.baijiayun.playback.bean.models.LPCommentDataModel;
import com.baijiayun.playback.bean.roomOutline.RoomOutlineListBean;
import com.baijiayun.videoplayer.bean.AlbumInfoListModel;
import com.baijiayun.videoplayer.bean.AlbumInfoModel;
import com.baijiayun.videoplayer.bean.CloudVideoItem;
import com.baijiayun.videoplayer.bean.VideoItem;
import com.baijiayun.videoplayer.bean.VideoQuizListModel;
import com.baijiayun.videoplayer.bean.keyframe.KeyFrameModel;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 统一接口服务
 */
public interface APIService {

    /**
     * @param url url
     * @param authorization 配置一次性授权头
     * @return downloadFile
     */
    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String url, @HeaderMap Map<String, String> authorization);

    @GET
    @Streaming
    Call<ResponseBody> downloadFile(@Url String url);

    /**
     * 下载源数据
     *
     * @param url   URL
     * @param range 传入要下载的区间 例如："0-1024"
     * @return ResponseBody
     */
    @GET
    Observable<Response<ResponseBody>> getXorSourceData(@Url String url, @Header("Range") String range);

    /**
     * Each map entry is sent as one form field; the path has no leading slash, so it is appended
     * to the base URL's path.
     */
    @FormUrlEncoded
    @POST("vod/video/getPlayUrl")
    Observable<LPShortResult<VideoItem>> getLoadVideoInfoObservable(
            @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("appapi/video/albumInfo")
    Observable<LPShortResult<AlbumInfoListModel>> getVideoAlbumInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("appapi/mixed_playback/getInfo")
    Observable<LPShortResult<PBMixedInfoModel>> getPBMixedInfoObservable(@FieldMap Map<String, String> params);

    /**
     * Same form-encoded pattern; the payload type decides which model Gson fills.
     */
    @FormUrlEncoded
    @POST("appapi/playback/getPlayInfo")
    Observable<LPShortResult<PBRoomData>> getLoadRoomInfoObservable(@FieldMap Map<String, String> params);


    @FormUrlEncoded
    @POST("appapi/playback/getExpressionInfo")
    Observable<LPShortResult<ExpressionData>> getEmojiInfoObservable(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("appapi/video/playInfoByAlbum")
    Observable<LPShortResult<AlbumInfoModel>> getPlayInfoByAlbum(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("appapi/playback/albumInfo")
    Observable<LPShortResult<AlbumInfoListModel>> getPlaybackAlbumInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("appapi/video/getVideoQuizList")
    Observable<LPShortResult<VideoQuizListModel>> getVideoQuizList(@FieldMap Map<String, String> params);

    /**
     * The server's result payload is read as a plain string.
     */
    @FormUrlEncoded
    @POST("appapi/video/saveVideoQuizStuAnswer")
    Observable<LPShortResult<String>> saveVideoQuizAnswer(@FieldMap Map<String, String> params);

    /**
     * Returns the video's key frames inside an LPShortResult.
     */
    @FormUrlEncoded
    @POST("appapi/video/listVideoKeyFrame")
    Observable<LPShortResult<KeyFrameModel>> getKeyFrameModel(@FieldMap Map<String, String> params);


    /**
     * The comment endpoints take the Authorization header value on each call alongside the form
     * fields.
     */
    @FormUrlEncoded
    @POST("appapi/video/listVideoComment")
    Observable<LPShortResult<LPCommentDataModel>> getVideoCommentList(@Header("Authorization") String authorization,
                                                                      @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("appapi/video/addVideoComment")
    Observable<LPShortResult<Boolean>> postComment(@Header("Authorization") String authorization,
                                                   @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("appapi/video/delVideoComment")
    Observable<LPShortResult<Boolean>> deleteComment(@Header("Authorization") String authorization,
                                                     @FieldMap Map<String, String> params);

    /**
     * Like the other comment calls, the payload is a Boolean flag.
     */
    @FormUrlEncoded
    @POST("appapi/video/likeVideoComment")
    Observable<LPShortResult<Boolean>> likeComment(@Header("Authorization") String authorization,
                                                   @FieldMap Map<String, String> params);

    /**
     * 回放目录
     *
     * @param params param
     * @return Observable
     */
    @FormUrlEncoded
    @POST("appapi/playback/getRoomOutline")
    Observable<LPShortResult<RoomOutlineListBean>> getRoomOutline(
            @FieldMap Map<String, String> params);



    /**
     * Returns cloud video play information.
     */
    @FormUrlEncoded
    @POST("appapi/playback/getVideoPlayInfo")
    Observable<LPShortResult<CloudVideoItem>> getCloudVideoItem(@FieldMap Map<String, String> params);

    // 上传文件
    @Multipart
    @POST
    Observable<ResponseBody> uploadIjkLog(@Url String url,
                                          @PartMap Map<String, String> bodyMap,
                                          @PartMap Map<String, RequestBody> files);



    /**
     * Adds two constant headers, plus an x-log-bodyrawsize header taken from the sign argument.
     * The RequestBody is sent as given, without Gson conversion, to the full URL passed in.
     */
    @Headers({"x-log-apiversion: 0.6.0", "Content-Type: application/json"})
    @POST
    Observable<ResponseBody> requestToAliYunLogServer(@Url String url, @Header("x-log-bodyrawsize") String sign, @Body RequestBody requestBody);

    /**
     * Query map entries are appended to the full URL given by the caller.
     */
    @GET
    Observable<ResponseBody> reportSDKVersion(@Url String url, @QueryMap Map<String,String> queryParams);

    /**
     * The leading slash makes the path replace the base URL's path while keeping its host;
     * User-Agent is set per call.
     */
    @GET("/gs.gif")
    Observable<ResponseBody> requestToStatisticsServer(@Header("User-Agent") String agent,@QueryMap Map<String, String> queryParams);

}
