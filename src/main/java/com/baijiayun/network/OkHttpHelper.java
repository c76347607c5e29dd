/*
 * Static helpers that build OkHttp requests and request bodies, plus a download-progress stream
 * and an MD5 digest. Every newGetCall and newPostCall overload funnels into the six-argument
 * buildRequest. It appends query parameters for GET, adds optional cache control and headers, and
 * escapes the User-Agent value. The body builders produce form-encoded, text, JSON and multipart
 * bodies. createProgressRequestBody wraps a multipart body so its upload can be observed. No state
 * is kept between calls.
 */
package com.baijiayun.network;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import com.baijiayun.network.model.ProgressModel;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.ByteString;

import retrofit2.Call;

public class OkHttpHelper {
    public static final MediaType MEDIA_TYPE_MARKDOWN = MediaType.parse("text/x-markdown; charset=utf-8");
    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");

    public static final MediaType MEDIA_TYPE_IMAGE = MediaType.parse("image/*");
    public static final MediaType MEDIA_TYPE_AUDIO = MediaType.parse("audio/*");
    public static final MediaType MEDIA_TYPE_STREAM = MediaType.parse("application/octet-stream");

    /**
     * Passes null for parameters, so the map given here lands in the headers slot of the
     * six-argument overload.
     */
    private static Request buildRequest(HttpMethod httpMethod, RequestBody requestBody, String url, int maxAge, Map<String, String> parameter) {
        return buildRequest(httpMethod, requestBody, url, maxAge, null, parameter);
    }

    public static Request newGetCall(String url) {
        return newGetCall(url, null, null, 0);
    }

    public static Request newGetCall(String url, Map<String, String> parameter) {
        return newGetCall(url, parameter, null, 0);
    }

    public static Request newGetCall(String url, Map<String, String> parameter, Map<String, String> headers) {
        return newGetCall(url, parameter, headers, 0);
    }

    public static Request newPostCall(String url, RequestBody requestBody) {
        return newPostCall(url, requestBody, null);
    }

    /**
     * Through the five-argument overload this map becomes the request headers, not URL or body
     * content; maxAge 0 leaves cache control off.
     */
    public static Request newPostCall(String url, RequestBody requestBody, Map<String, String> parameter) {
        return buildRequest(HttpMethod.POST, requestBody, url, 0, parameter);
    }

    public static Request newGetCall(String url, Map<String, String> parameters, Map<String, String> headers, int maxAge) {
        return buildRequest(HttpMethod.GET, null, url, maxAge, parameters, headers);
    }

    private static Request buildRequest(HttpMethod httpMethod, RequestBody requestBody, String url, int maxAge, Map<String, String> parameters, Map<String, String> headers) {
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("url is empty!!");
        }

        StringBuilder urlBuilder = new StringBuilder(url);
        if (HttpMethod.GET.getMethod().equals(httpMethod.getMethod())) {
            if (urlBuilder.indexOf("?") == -1) {
                urlBuilder.append("?");
            }
            if (parameters != null) {
                for (String key : parameters.keySet()) {
                    String value = parameters.get(key);
                    urlBuilder.append(key);
                    urlBuilder.append("=");
                    urlBuilder.append(value);
                    urlBuilder.append("&");
                }
            }
        }

        Request.Builder builder = new Request.Builder();
        // OkHttp rejects a null body for POST, so newPostCall callers must supply one; GET passes
        // null here.
        builder.method(httpMethod.getMethod(), requestBody);
        builder.url(urlBuilder.toString());

        // A zero or negative maxAge adds no Cache-Control; a positive one allows cached responses
        // up to that many seconds old.
        if (maxAge > 0) {
            builder.cacheControl(new CacheControl.Builder()
                    .maxAge(maxAge, TimeUnit.SECONDS)
                    .build()
            );
        }
        if (headers != null && !headers.isEmpty()) {
            for (String key : headers.keySet()) {
                String value = headers.get(key);
                // Only the User-Agent value goes through encodeHeadInfo; other header values are
                // added as given.
                if ("User-Agent".equals(key)) {
                    value = encodeHeadInfo(value);
                }
                builder.addHeader(key, value);
            }
        }
        return builder.build();
    }

    /**
     * A null or empty map is rejected rather than sending an empty form; FormBody URL-encodes each
     * name and value.
     */
    public static RequestBody createWithFormEncode(Map<String, String> kv) {
        if (kv == null || kv.isEmpty()) {
            throw new IllegalArgumentException("kv is empty!");
        }
        FormBody.Builder formBuilder = new FormBody.Builder();
        for (String key : kv.keySet()) {
            String value = kv.get(key);
            formBuilder.add(key, value);
        }
        return formBuilder.build();
    }

    public static RequestBody createWithString(String value) {
        return RequestBody.create(MEDIA_TYPE_MARKDOWN, value);
    }

    public static RequestBody createWithJson(String json) {
        return RequestBody.create(MEDIA_TYPE_JSON, json);
    }

    /**
     * Builds the multipart body first, then wraps it so bytes written during upload are reported
     * through the wrapper's progress observable.
     */
    public static ProgressRequestBody createProgressRequestBody(Map<String, String> kv, String key, File value, final MediaType mediaType) {
        RequestBody fileBody = createMultiRequestBody(kv, key, value, mediaType);
        return new ProgressRequestBody(fileBody);
    }

    /**
     * Text fields come first, then one file part named by key, with the file's own name as
     * filename. That part is skipped when key is empty or the file is null, leaving a fields-only
     * body.
     */
    public static RequestBody createMultiRequestBody(Map<String, String> kv, String key, File value, final MediaType mediaType) {
        MultipartBody.Builder multiformBuilder = new MultipartBody.Builder();

        if (kv != null && !kv.isEmpty()) {
            for (String k : kv.keySet()) {
                String v = kv.get(k);
                multiformBuilder.addFormDataPart(k, v);
            }
        }
        if (!TextUtils.isEmpty(key) && value != null) {
            final RequestBody fileBody = RequestBody.create(mediaType, value);
            multiformBuilder.addFormDataPart(key, value.getName(), fileBody);
        }
        multiformBuilder.setType(MultipartBody.FORM);
        return multiformBuilder.build();
    }

    /**
     * Produces the same body as createMultiRequestBody for the same arguments.
     */
    public static RequestBody createWithMultiForm(Map<String, String> kv, String key, File value, final MediaType mediaType) {
        MultipartBody.Builder multiformBuilder = new MultipartBody.Builder();

        if (kv != null && !kv.isEmpty()) {
            for (String k : kv.keySet()) {
                String v = kv.get(k);
                multiformBuilder.addFormDataPart(k, v);
            }
        }
        if (!TextUtils.isEmpty(key) && value != null) {
            final RequestBody fileBody = RequestBody.create(mediaType, value);
            multiformBuilder.addFormDataPart(key, value.getName(), fileBody);
        }
        multiformBuilder.setType(MultipartBody.FORM);
        return multiformBuilder.build();
    }

    /**
     * Each file part uses its map key as field name and looks up its media type under that same
     * key; a key absent from mediaTypes gives that part a null content type.
     */
    public static RequestBody createWithMultiForm(Map<String, String> kv, Map<String, File> files, Map<String, MediaType> mediaTypes) {
        MultipartBody.Builder multiformBuilder = new MultipartBody.Builder();

        if (kv != null && !kv.isEmpty()) {
            for (String k : kv.keySet()) {
                String v = kv.get(k);
                multiformBuilder.addFormDataPart(k, v);
            }
        }
        if (files != null && files.size() > 0) {
            for (Map.Entry<String, File> entry : files.entrySet()) {
                File file = entry.getValue();
                MediaType mediaType = mediaTypes.get(entry.getKey());
                final RequestBody fileBody = RequestBody.create(mediaType, file);
                multiformBuilder.addFormDataPart(entry.getKey(), file.getName(), fileBody);
            }
        }
        multiformBuilder.setType(MultipartBody.FORM);
        return multiformBuilder.build();
    }

    /**
     * Files and media types are paired by index, so mediaType must hold at least as many entries
     * as files. Every file shares the field name key; for example, two files give two parts both
     * named key.
     */
    public static RequestBody batchUploadFileForm(Map<String, String> kv, String key, List<File> files, List<MediaType> mediaType) {
        MultipartBody.Builder multiformBuilder = new MultipartBody.Builder();
        multiformBuilder.setType(MultipartBody.FORM);

        if (kv != null && !kv.isEmpty()) {
            for (String k : kv.keySet()) {
                String v = kv.get(k);
                multiformBuilder.addFormDataPart(k, v);
            }
        }

        if (files != null && files.size() > 0) {
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                final RequestBody fileBody = RequestBody.create(mediaType.get(i), file);
                multiformBuilder.addFormDataPart(key, file.getName(), fileBody);
            }
        }
        return multiformBuilder.build();
    }

    /**
     * Replaces each character up to 0x1F or from 0x7F upward with a backslash, the letter u and
     * four lowercase hex digits, keeping the value within printable ASCII, which OkHttp accepts in
     * headers. For example, 'é' (0xE9) becomes backslash, u, 00e9.
     */
    private static String encodeHeadInfo(String headInfo) {
        StringBuilder sb = new StringBuilder();
        int length = headInfo.length();
        for (int i = 0; i < length; i++) {
            char c = headInfo.charAt(i);
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Nothing runs until subscription, which happens on the RxJava io scheduler;
     * DownloadObservableOnSubscribe receives the call and target file and produces the progress
     * events.
     */
    public static Observable<ProgressModel> getObservableOfDownloadProgress(Call<ResponseBody> call, File file) {
        return Observable.create(new DownloadObservableOnSubscribe(call, file))
                .subscribeOn(Schedulers.io());
    }

    /**
     * Hashes the UTF-8 bytes and returns 32 lowercase hex characters; MD5 and UTF-8 must exist on
     * every Java platform, so their absence is treated as impossible.
     */
    public static String md5Hex(String input) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] out = md.digest(input.getBytes("UTF-8"));
            return ByteString.of(out).hex();
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
