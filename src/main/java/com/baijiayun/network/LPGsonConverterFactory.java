/*
 * Retrofit converter factory that turns @Body values into JSON and JSON responses into objects
 * with one shared Gson instance. For each declared type it asks Gson for a TypeAdapter and hands
 * it, with the Gson, to the matching LP request or response converter.
 */
package com.baijiayun.network;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.TypeAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class LPGsonConverterFactory extends Converter.Factory {

    /**
     * Uses a default Gson with no custom adapters or naming policy.
     */
    public static LPGsonConverterFactory create() {
        return create(new Gson());
    }

    public static LPGsonConverterFactory create(Gson gson) {
        // A null Gson fails at creation with a NullPointerException rather than on the first
        // request.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new LPGsonConverterFactory(gson);
    }

    private final Gson gson;

    private LPGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Annotations are ignored, so every body type is serialized through Gson.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new LPGsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new LPGsonResponseBodyConverter<>(gson, adapter);
    }
}
