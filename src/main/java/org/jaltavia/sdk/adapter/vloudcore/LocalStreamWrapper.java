/*
 * Extends the per-user stream list for the local user, with lookups by type, by engine stream and
 * by public stream model. The main (big) stream and the sub (screen) stream are found by type.
 * dispose unpublishes and releases each engine stream and then empties the list.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import org.jaltavia.sdk.BRTCDef.BRTCVideoStreamType;
import org.jaltavia.sdk.model.output.BRTCStream;
import org.jaltavia.webrtc.sdk.VloudClient;
import org.jaltavia.webrtc.sdk.VloudStream;

/** The local user's streams: the camera (big) stream and the screen (sub) stream. */
public class LocalStreamWrapper extends BRTCVloudStreamWrapper {
    private final VloudClient client;

    public LocalStreamWrapper(String userId, VloudClient client) {
        super(userId);
        this.client = client;
    }

    public int addStream(String streamId, BRTCVideoStreamType streamType) {
        // Always files the stream under this wrapper's own user id.
        return addStream(userId, streamId, streamType);
    }

    public BRTCVloudStream getBRTCVloudStreamByStreamType(BRTCVideoStreamType streamType) {
        return getStreamByType(streamType);
    }

    public BRTCVloudStream getBRTCVloudStreamByVloudStream(VloudStream vloudStream) {
        for (BRTCVloudStream stream : streams) {
            // Compares the engine stream by identity; a null argument never matches, so it returns
            // null.
            if (vloudStream != null && stream.getVloudStream() == vloudStream) {
                return stream;
            }
        }
        return null;
    }

    public BRTCStream getBRTCStream(BRTCVideoStreamType streamType) {
        BRTCVloudStream stream = getStreamByType(streamType);
        return stream == null ? null : stream.getBRTCStream();
    }

    public BRTCVloudStream getMainBRTCVloudStream() {
        return getStreamByType(BRTCVideoStreamType.BRTCVideoStreamTypeBig);
    }

    public BRTCVloudStream getSubBRTCVloudStream() {
        return getStreamByType(BRTCVideoStreamType.BRTCVideoStreamTypeSub);
    }

    public VloudStream getVloudStream(BRTCVideoStreamType streamType) {
        BRTCVloudStream stream = getStreamByType(streamType);
        return stream == null ? null : stream.getVloudStream();
    }

    public boolean isMainStreamExist() {
        return getMainBRTCVloudStream() != null;
    }

    public int removeStream(BRTCVideoStreamType streamType) {
        BRTCVloudStream stream = getStreamByType(streamType);
        // A missing type leaves the list as it is and returns the current count.
        return stream == null ? streams.size() : removeStream(stream);
    }

    /** Unpublishes and releases each local stream and forgets them. */
    public void dispose() {
        for (BRTCVloudStream stream : streams) {
            VloudStream vloudStream = stream.getVloudStream();
            if (vloudStream != null) {
                // Canvases are cleared before unpublish and release, in that order for each
                // stream.
                stream.clearAllCanvas();
                // Only a stream that was published is unpublished; every stream is still released.
                if (stream.isSendPublish()) {
                    vloudStream.unPublish();
                }
                vloudStream.release();
                // Drops the reference so a disposed stream no longer exposes a released engine
                // stream.
                stream.setVloudStream(null);
            }
        }
        // The list is emptied only after every stream has been released.
        removeAll();
    }
}
