/*
 * Wraps a document update message; extra and messageType start with defaults, which a missing JSON
 * key keeps but an explicit JSON null replaces.
 */
package com.baijiayun.playback.ppt.animppt;

import com.google.gson.annotations.SerializedName;

public class LPDocumentUpdateModel {

    @SerializedName("ts")
    public String ts;

    @SerializedName("doc_id")
    public String docId;

    @SerializedName("extra")
    public LPDocExtraModel extra = new LPDocExtraModel();

    @SerializedName("message_type")
    public String messageType = "doc_update";

}
