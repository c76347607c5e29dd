/*
 * Extends the public room parameters with values used inside the adapter: uplink and downlink loss
 * figures, media packing intervals, connection retry limits, receive switches, report and API
 * endpoints, and authentication values. Every field is public and mutable, and callers fill them
 * in after construction.
 */
package org.jaltavia.sdk.adapter;

import android.content.Context;

import org.jaltavia.sdk.BRTCDef;

public class BRTCInternalParams extends BRTCDef.BRTCParams {
    public Context context;//内部依赖Context
    public String services;//BRTC服务配置
    public int videoLoss = 30;//当前视频网络的丢包率，关系到发送端（上行）视频丢包
    public int audioLoss = 30;//当前音频网络的丢包率，关系到发送端（上行）音频丢包
    public int downVideoLoss = 30;//当前视频网络的丢包率，关系到下行视频丢包
    public int downAudioLoss = 30;//当前音频网络的丢包率，关系到下行音频丢包
    public int videoFrameRate = 2;//视频帧率，默认2帧
    public int videoInterval = 600;//视频打包间隔，默认600ms
    public int audioInterval = 200;//音频打包间隔，默认200ms
    public int retryInterval = 1;//连接失败时的重试间隔，单位秒
    public int retryTimes = 3;//连接失败的最大重试次数
    public float audioRedundancy;//(预留)
    public boolean autoRecvVideo = true;//是否接收视频流
    public boolean autoRecvAudio = true;//是否接收音频流
    public boolean isSpeedConnect;//是否进行测网
    public BRTCRoomType roomType = BRTCRoomType.NORMAL;//大小班属性
    public String apiUrl;//接口的domain
    public String collectionUri;//数据收集上报接口的uri
    public boolean enableLogReport;//是否开启数据收集上报开关
    public int reportInterval;//数据收集上报时间间隔
    public String userSign;//用户自定义签名，用于校验
    public String userAppId;//用户接入时的百家云应用Id
    public String callId;//调用锚点
    public int tAppId;//用于接口文档的百家云应用Id
    public String token;//用于接口文档的鉴权签名序列号
    public String proxyInfoReqUri;//测网接口域名
    public long timestampDiff;//本地时间和服务器时间的差值
    public String clientIp;//获取到的客户端ip
    public boolean silecne = false;//是否进行静音垫片
    public String extraParams;
    //大小班属性
    public enum BRTCRoomType {
        NORMAL,//普通房间
        BIG,//大班课房间
    }

    /**
     * Only the five base values appId, roomId, userId, sign and role are carried over. Every field
     * declared here starts from its initializer, so context, services, apiUrl and the other
     * reference fields stay null, and the unset flags stay false, until assigned.
     */
    public BRTCInternalParams(BRTCDef.BRTCParams params) {
        super(params.appId,params.roomId,params.userId,params.sign,params.role);
    }
}
