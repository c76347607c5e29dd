/*
 * Holds video parameter presets parsed from JSON, grouped first by aspect ratio and then by
 * quality level, and flattens them into one list. Each aspect group yields its presets in a fixed
 * order, and the model joins the three groups.
 */
package com.baijiayun.bjyrtcengine.Defines;

import json.JsonName;

import java.util.ArrayList;
import java.util.List;

public class LiveDefinitionModel {

    @JsonName("4_3")
    public LiveDefinition _4_3;

    @JsonName("16_9")
    public LiveDefinition _16_9;

    @JsonName("9_16")
    public LiveDefinition _9_16;

    public static class LiveDefinition {
        public WebRTCExtParams.AVParams std;
        public WebRTCExtParams.AVParams low;
        public WebRTCExtParams.AVParams high;
        @JsonName("super")
        public WebRTCExtParams.AVParams superHigh;
        @JsonName("720p")
        public WebRTCExtParams.AVParams _720p;
        @JsonName("1080p")
        public WebRTCExtParams.AVParams _1080p;

        /**
         * The order is low, std, high, super, 720p, 1080p. A missing level is added as a null
         * entry, so the list always has six items.
         */
        public List<WebRTCExtParams.AVParams> getAVParamList() {
            List<WebRTCExtParams.AVParams> list = new ArrayList<>();
            list.add(low);
            list.add(std);
            list.add(high);
            list.add(superHigh);
            list.add(_720p);
            list.add(_1080p);
            return list;
        }

    }

    /**
     * Returns 18 items: the 4:3 group, then 16:9, then 9:16. All three groups must be non-null, or
     * this throws NullPointerException.
     */
    public List<WebRTCExtParams.AVParams> getAllDefinitions() {
        List<WebRTCExtParams.AVParams> list = new ArrayList<>();
        list.addAll(_4_3.getAVParamList());
        list.addAll(_16_9.getAVParamList());
        list.addAll(_9_16.getAVParamList());
        return list;
    }
}
