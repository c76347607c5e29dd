// Stand-in for the live SDK's JSON helpers (the SDK is not served by any registry); written from
// the app's callers. It hands on to Gson.
package com.baijiayun.livecore.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class LPJsonUtils {
    public static final Gson gson = new Gson();

    /** The JSON object in a string, or the object itself; null for anything else. */
    public static JsonObject toJsonObject(Object value) {
        if (value instanceof JsonObject) return (JsonObject) value;
        JsonElement element = value instanceof String ? JsonParser.parseString((String) value) : gson.toJsonTree(value);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    public static JsonObject parseJsonObject(String json) {
        return toJsonObject(json);
    }

    public static <T> T parseJsonObject(JsonObject json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public static String toString(Object value) {
        return gson.toJson(value);
    }

    public static <T> T parseString(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
