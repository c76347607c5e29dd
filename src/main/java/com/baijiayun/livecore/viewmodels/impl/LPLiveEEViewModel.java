/*
 * Implements LiveEEVM by reading through the SDK context. Snapshots come from the room info and
 * the global VM. Each graphic stream filters the global VM's shared broadcast stream by one key
 * and parses the broadcast value with Gson into its model. destroy is not defined here, so it is
 * inherited from LPBaseViewModel.
 */
package com.baijiayun.livecore.viewmodels.impl;

import io.reactivex.Observable;

import com.baijiayun.livecore.context.LPSDKContext;
import com.baijiayun.livecore.models.LPBranchHallListInfo;
import com.baijiayun.livecore.models.graphiclive.LPGraphicDeleteMessageModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveConfigModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveContentModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveDataModel;
import com.baijiayun.livecore.utils.LPJsonUtils;
import com.baijiayun.livecore.viewmodels.LiveEEVM;

import java.util.List;

public class LPLiveEEViewModel extends LPBaseViewModel implements LiveEEVM {

    public LPLiveEEViewModel(LPSDKContext LPSDKContext) {
        super(LPSDKContext);
    }

    @Override
    public LPGraphicLiveConfigModel getGraphicConfig() {
        // Returns the room info's field as it is, the same object, and null if that field is null.
        return getLPSDKContext().getRoomInfo().graphicLiveConfig;
    }

    @Override
    public List<LPBranchHallListInfo> getBranchHallInfoList() {
        // Reads the current value of the same source that getObservableOfBranchHallInfoList
        // returns.
        return getLPSDKContext().getGlobalVM().getObservableOfBranchHallInfoList().getValue();
    }

    @Override
    public Observable<LPGraphicLiveConfigModel> getObservableOfGraphicLiveConfigChange() {
        // Each call builds a fresh chain over the shared broadcast stream. Only broadcasts keyed
        // new_graphic_config pass, and their value is turned into a JSON object, then parsed into
        // the config model.
        return getLPSDKContext().getGlobalVM().getPublishSubjectForBroadcastRev()
                .filter(broadcastModel -> "new_graphic_config".equals(broadcastModel.key))
                .map(broadcastModel -> LPJsonUtils.gson.fromJson(LPJsonUtils.toJsonObject(broadcastModel.value), LPGraphicLiveConfigModel.class));
    }

    @Override
    public Observable<LPGraphicLiveContentModel> getObservableOfGraphicLiveNewMessage() {
        // Same filter-and-parse pattern, keyed on new_graphic_message.
        return getLPSDKContext().getGlobalVM().getPublishSubjectForBroadcastRev()
                .filter(broadcastModel -> "new_graphic_message".equals(broadcastModel.key))
                .map(broadcastModel -> LPJsonUtils.gson.fromJson(LPJsonUtils.toJsonObject(broadcastModel.value), LPGraphicLiveContentModel.class));
    }

    @Override
    public Observable<LPGraphicDeleteMessageModel> getObservableOfGraphicLiveDeleteMessage() {
        // Same pattern again, keyed on delete_graphic_message.
        return getLPSDKContext().getGlobalVM().getPublishSubjectForBroadcastRev()
                .filter(broadcastModel -> "delete_graphic_message".equals(broadcastModel.key))
                .map(broadcastModel -> LPJsonUtils.gson.fromJson(LPJsonUtils.toJsonObject(broadcastModel.value), LPGraphicDeleteMessageModel.class));
    }

    @Override
    public Observable<LPGraphicLiveDataModel> requestGraphicLiveData(int version) {
        // The room id is sent as its decimal string, for example 12345 becomes "12345", along with
        // the room token and the caller's version.
        return getLPSDKContext().getWebServer().requestGraphicLiveData(String.valueOf(getLPSDKContext().getRoomInfo().roomId), getLPSDKContext().getRoomToken(), version);
    }

    @Override
    public Observable<List<LPBranchHallListInfo>> getObservableOfBranchHallInfoList() {
        return getLPSDKContext().getGlobalVM().getObservableOfBranchHallInfoList();
    }
}
