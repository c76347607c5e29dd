/*
 * Gives the app install one random device UUID, stored in a SharedPreferences file and cached in a
 * static field. The first call in a process reads the stored string, or creates a new UUID and
 * saves it. Later calls return the cached value. The single instance is created lazily through a
 * holder class.
 */
package com.baijiayun.livebase.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class LPDeviceUuidFactory {
    protected static final String PREFS_FILE = "device_id.xml";
    protected static final String PREFS_DEVICE_ID = "device_id";
    protected static UUID uuid;


    private LPDeviceUuidFactory() {
    }

    public static LPDeviceUuidFactory getInstance() {
        return SingleInstanceHolder.instance;
    }

    public UUID getDeviceUuid(Context context) {
        // Locks on the class because uuid is static; without the lock, two threads that both see
        // null could create and store different ids.
        synchronized (LPDeviceUuidFactory.class) {
            if (uuid == null) {
                // Mode 0 is Context.MODE_PRIVATE.
                final SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, 0);
                final String id = prefs.getString(PREFS_DEVICE_ID, null);

                if (id != null) {
                    // Use the ids previously computed and stored in the prefs file
                    uuid = UUID.fromString(id);

                } else {
                    // apply() writes in the background, while the cached value is returned at
                    // once.
                    uuid = UUID.randomUUID();

                    // Write the value out to the prefs file
                    prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).apply();
                }
            }
        }
        return uuid;
    }

    /**
     * The holder class is loaded only on the first getInstance call, which creates the instance at
     * that point.
     */
    public static class SingleInstanceHolder {
        private static final LPDeviceUuidFactory instance = new LPDeviceUuidFactory();

        private SingleInstanceHolder() {
        }
    }
}
