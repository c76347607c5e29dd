// Stand-in for the vendor replay SDK's room (no registry serves the SDK), written from the player
// UI's caller (PBUIUtils): the settings the vendor gives the room's partner, read by name.
package com.baijiayun.playback;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class PBRoom {
    private final PartnerConfig partnerConfig = new PartnerConfig(new JsonObject());

    public PartnerConfig getPartnerConfig() {
        return partnerConfig;
    }

    /** The partner's settings as the replay's info carries them (a JSON object). */
    public static class PartnerConfig {
        private final JsonObject config;

        public PartnerConfig(JsonObject config) {
            this.config = config;
        }

        /** The setting as a number; 0 where it is absent or no number. */
        public int getIntConfig(String key) {
            JsonElement value = config.get(key);
            try {
                return value == null || value.isJsonNull() ? 0 : value.getAsInt();
            } catch (RuntimeException e) {
                return 0;
            }
        }
    }
}
