/*
 * Turns a Retrofit response body into a typed object with a Gson adapter, and turns a short-result
 * payload whose error number differs from the success code into an HttpException. The body is
 * closed whether parsing returns or throws.
 */
package com.baijiayun.network;

import com.baijiayun.network.model.LPShortResult;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

final class LPGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public LPGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override public T convert(ResponseBody value) throws IOException {
        JsonReader jsonReader = gson.newJsonReader(value.charStream());
        try {
            T result = adapter.read(jsonReader);
            // Anything left after the first JSON value, such as a second object, fails the
            // conversion instead of being ignored.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            if (result instanceof LPShortResult) {
                LPShortResult shortResult = (LPShortResult) result;
                // The error check applies only while the success code is non-negative.
                if (shortResult.errNo != OkHttpClientSingleton.CODE_SUCCESS && OkHttpClientSingleton.CODE_SUCCESS >= 0) {
                    throw new HttpException(shortResult.errNo, shortResult.message);
                }
            }
            return result;
        } finally {
            value.close();
        }
    }
}
