/*
 * Wraps a response body so that every read updates a shared ProgressModel, pushes it to a
 * PublishSubject, and completes the subject at end of stream. Content type and length come from
 * the wrapped body. source() wraps the underlying source once and caches the buffered result.
 */
package com.baijiayun.network;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import com.baijiayun.network.model.ProgressModel;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 描述：用于响应体读取的进度跟踪
 */
public class ProgressResponseBody extends ResponseBody {

    private final ResponseBody responseBody;
    private final Subject<ProgressModel> subject;
    private BufferedSource bufferedSource;
    private ProgressModel progressModel = new ProgressModel();

    public ProgressResponseBody(ResponseBody responseBody) {
        this.responseBody = responseBody;
        subject = PublishSubject.create();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    @NonNull
    public BufferedSource source() {
        // Caching makes repeated source() calls share one counted stream, so bytes are counted
        // once and totalBytes is set once.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }

        return bufferedSource;
    }

    private Source source(Source source) {
        // The total comes from the wrapped body when the source is first wrapped; it is -1 when
        // the length is unknown.
        progressModel.totalBytes = contentLength();
        return new ForwardingSource(source) {
            @Override
            public long read(@NonNull Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // A read returning -1 marks end of stream: it adds nothing and completes the
                // subject instead of emitting.
                progressModel.bytesWritten += bytesRead != -1 ? bytesRead : 0;
                if (bytesRead != -1) {
                    subject.onNext(progressModel);
                } else {
                    subject.onComplete();
                }
                return bytesRead;
            }
        };
    }

    /**
     * Reads update progressModel and emit it on the subject; end of stream completes it.
     */
    public Observable<ProgressModel> getProgressObservable() {
        return subject;
    }
}
