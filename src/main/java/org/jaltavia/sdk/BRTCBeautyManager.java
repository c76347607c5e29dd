package org.jaltavia.sdk;

/** The beauty filter of the engine in use (see BRTCBeautyManagerImpl). */
public interface BRTCBeautyManager {
    /**
     * Each level is a float handed to the engine's filter.
     */
    void setBeautyLevel(float level);

    void setWhitenessLevel(float level);
}
