// Stand-in for the MMKV key-value store (not served by any registry); written from the app's
// callers (mmkvWithID, decodeBool, encode). The values are kept per store id for the process.
package com.tencent.mmkv;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MMKV {
    /**
     * Values live in memory for this process only; MMKV keeps them in files across restarts.
     */
    private static final Map<String, MMKV> STORES = new ConcurrentHashMap<>();
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public static MMKV mmkvWithID(String id) {
        return STORES.computeIfAbsent(id, k -> new MMKV());
    }

    public boolean encode(String key, boolean value) {
        values.put(key, value);
        return true;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }
}
