/*
 * Builds one shared Gson instance with pretty printing when the class loads. It registers four
 * serializers so that the SDK's layout mode, role type, fit mode and resolution values are written
 * as the value their getter returns, not in Gson's default form. Callers use the public gson field
 * directly. The adapters are serializers only, so reading those types back goes through Gson's
 * normal handling.
 */
package com.baijiayun.blive.utils;

import com.baijiayun.blive.context.BLiveDef;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class JsonUtils {
    private static final String TAG = "JsonUtils";
    public static Gson gson;

    static {
        final GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setPrettyPrinting();
        gsonBuilder.registerTypeAdapter(BLiveDef.BLiveLayoutMode.class, new BLiveLayoutModeSerializer());
        gsonBuilder.registerTypeAdapter(BLiveDef.BLiveRoleType.class, new BLiveRoleTypeSerializer());
        gsonBuilder.registerTypeAdapter(BLiveDef.BLiveFitMode.class, new BLiveFitModeSerializer());
        gsonBuilder.registerTypeAdapter(BLiveDef.BLiveResolution.class, new BLiveResolutionSerializer());

        gson = gsonBuilder.create();
    }

    /**
     * The private constructor means only JsonUtils itself can create this serializer; the three
     * serializers below follow the same pattern.
     */
    public static class BLiveLayoutModeSerializer implements JsonSerializer<BLiveDef.BLiveLayoutMode> {
        private BLiveLayoutModeSerializer() {}

        @Override
        public JsonElement serialize(BLiveDef.BLiveLayoutMode src, Type typeOfSrc, JsonSerializationContext context) {
            // Replaces the whole value with the single primitive from getLayout(), so the JSON
            // holds neither an enum name nor a nested object.
            return new JsonPrimitive(src.getLayout());
        }
    }

    public static class BLiveRoleTypeSerializer implements JsonSerializer<BLiveDef.BLiveRoleType> {
        private BLiveRoleTypeSerializer() {}

        @Override
        public JsonElement serialize(BLiveDef.BLiveRoleType src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getType());
        }
    }

    public static class BLiveFitModeSerializer implements JsonSerializer<BLiveDef.BLiveFitMode> {
        private BLiveFitModeSerializer() {}

        @Override
        public JsonElement serialize(BLiveDef.BLiveFitMode src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getMode());
        }
    }

    public static class BLiveResolutionSerializer implements JsonSerializer<BLiveDef.BLiveResolution> {
        private BLiveResolutionSerializer() {}

        @Override
        public JsonElement serialize(BLiveDef.BLiveResolution src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src.getType());
        }
    }
}
