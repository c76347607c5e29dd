// Stand-in for the vendor playback SDK's page-change event of a document, written from the
// room-outline component's callers.
package com.baijiayun.playback.ppt.animppt;

import java.io.Serializable;

public class LPAnimChangeModel implements Serializable {
    public String docId;
    public int offsetTimeStampMs;
}
