// Stand-in for the vendor playback API's outline entry (a document title, type 0, or a page with
// its time), written from the room-outline component's callers.
package com.baijiayun.playback.bean.roomOutline;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RoomOutlineBean implements Serializable {
    public int type;
    @SerializedName("doc_id")
    public String docId;
    @SerializedName("doc_name")
    public String docName;
    public String text;
    @SerializedName("page_url")
    public String pageUrl;
    @SerializedName("offset_timestamp_ms")
    public int offsetTimeStampMs;
    public boolean isSelected;

    public int getType() {
        return type;
    }

    public String getDocId() {
        return docId;
    }

    public int getOffsetTimeStampMs() {
        return offsetTimeStampMs;
    }
}
