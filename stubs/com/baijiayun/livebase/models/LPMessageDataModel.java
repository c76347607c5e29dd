// Stand-in for the live SDK's payload of a chat message (emoji, image or reward); the SDK is not
// served by any registry. Fields written from LPChatMessageParser and the chat views.
package com.baijiayun.livebase.models;

public class LPMessageDataModel extends LPDataModel {
    public String type;
    public String key;
    public String url;
    public int width;
    public int height;
    public String giftName;
    public String giftImg;
    public String price;
}
