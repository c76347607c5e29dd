// Stand-in for the live SDK's message to an animated PPT's page script (the SDK is not served by
// any registry): its name and its data; written from BrowserWindow.
package com.baijiayun.livecore.models.animppt;

import com.baijiayun.livebase.models.LPDataModel;
import com.google.gson.JsonObject;

public class LPAnimPPTBaseModel extends LPDataModel {
    public String name;
    public JsonObject data;
}
