// Stand-in for the live SDK's key-value broadcast of a room (the SDK is not served by any
// registry); written from the UI's callers (model.key, model.value).
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

public class LPKVModel extends LPDataModel {
    public String key;
    public Object value;

    public LPKVModel() {
    }

    public LPKVModel(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
