package org.jaltavia.sdk;

/** A local video frame as a frame listener sees it: its buffer kind and, for textures, the texture. */
public class BRTCVideoFrame {
    /** Buffer type 3 is a texture. */
    public int bufferType;
    /**
     * Made with each frame, so the copy constructor can write into it without a null check.
     */
    public BRTCTexture texture = new BRTCTexture();

    public static class BRTCTexture {
        public int textureId;
        public int textureType;
    }

    public BRTCVideoFrame() {
    }

    /** A copy for the listener to write its result into. */
    public BRTCVideoFrame(BRTCVideoFrame other) {
        // Copies field by field, so the copy has its own texture object and writing to it leaves
        // the source unchanged.
        bufferType = other.bufferType;
        texture.textureId = other.texture.textureId;
        texture.textureType = other.texture.textureType;
    }
}
