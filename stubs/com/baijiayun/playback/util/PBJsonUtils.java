// Stand-in for the vendor SDK's JSON helpers, written from the player UI's callers (Gson does the
// work).
package com.baijiayun.playback.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class PBJsonUtils {
    public static final Gson gson = new Gson();

    public static String toString(Object object) {
        return gson.toJson(object);
    }

    public static <T> T parseString(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
