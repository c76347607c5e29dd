// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package org.jaltavia.webrtc.sdk;

public class VloudMusicParam {
    public int id;
    public String path;
    public int loopCount;
    public boolean publish;
    public boolean isShortFile;
    public long startTimeMS;
    public long endTimeMS;

    public VloudMusicParam(int id, String path) {
        this.id = id;
        this.path = path;
    }
}
