package org.jaltavia.sdk;

public interface BRTCAudioEffectManager {
    /**
     * Callbacks for one track, identified by the id given in BRTCAudioMusicParam.
     */
    interface BRTCMusicPlayObserver {
        void onStart(int id, int errCode);

        void onPlayProgress(int id, long curPtsMS, long durationMS);

        void onComplete(int id, int errCode);
    }

    /** A music file to play: its id and path, whether it is sent to the room, and the part to play. */
    class BRTCAudioMusicParam {
        public int id;
        public String path;
        public int loopCount;
        public boolean publish;
        public boolean isShortFile;
        public long startTimeMS;
        public long endTimeMS;

        /**
         * Only id and path are set here; the other fields keep Java defaults of 0 and false.
         */
        public BRTCAudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }
}
