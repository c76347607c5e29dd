/*
 * Contract for graphic live and branch hall data. It offers snapshot getters for the current
 * config and the branch hall list, and observables for config changes, new messages, deleted
 * messages and list updates. It also has a request for graphic live data by version, and destroy.
 */
package com.baijiayun.livecore.viewmodels;

import io.reactivex.Observable;

import com.baijiayun.livecore.models.LPBranchHallListInfo;
import com.baijiayun.livecore.models.graphiclive.LPGraphicDeleteMessageModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveConfigModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveContentModel;
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveDataModel;

import java.util.List;

public interface LiveEEVM {

    LPGraphicLiveConfigModel getGraphicConfig();

    List<LPBranchHallListInfo> getBranchHallInfoList();

    Observable<LPGraphicLiveConfigModel> getObservableOfGraphicLiveConfigChange();

    Observable<LPGraphicLiveContentModel> getObservableOfGraphicLiveNewMessage();

    Observable<LPGraphicDeleteMessageModel> getObservableOfGraphicLiveDeleteMessage();

    /**
     * The version is passed on to the web server request as an int.
     */
    Observable<LPGraphicLiveDataModel> requestGraphicLiveData(int version);

    Observable<List<LPBranchHallListInfo>> getObservableOfBranchHallInfoList();

    void destroy();
}
