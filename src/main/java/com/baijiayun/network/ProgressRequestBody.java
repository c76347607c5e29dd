/*
 * Wraps another request body so that every chunk written during upload is counted and the running
 * totals are pushed to a PublishSubject. Length and content type come straight from the wrapped
 * body. writeTo routes the wrapped body's output through CountingSink, which updates the shared
 * ProgressModel and emits it.
 */
package com.baijiayun.network;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import com.baijiayun.network.model.ProgressModel;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 描述：用于POST和PUT请求的进度跟踪
 */
public class ProgressRequestBody extends RequestBody {
    private final RequestBody delegate;
    private final Subject<ProgressModel> subject;
    /**
     * One instance is reused for every emission, so subscribers see the same object changing.
     */
    private ProgressModel progressModel = new ProgressModel();

    public ProgressRequestBody(RequestBody delegate) {
        this.delegate = delegate;
        subject = PublishSubject.create();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    public Observable<ProgressModel> getProgressObservable() {
        return subject;
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) throws IOException {
        BufferedSink bufferedSink = Okio.buffer(new CountingSink(sink));
        delegate.writeTo(bufferedSink);
        // Flushing pushes bytes still held in the buffer through CountingSink, so the final count
        // reaches the subject.
        bufferedSink.flush();
    }

    public class CountingSink extends ForwardingSink {
        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(@NonNull Buffer source, long byteCount) throws IOException {
            progressModel.bytesWritten += byteCount;
            super.write(source, byteCount);
            // The total is read on the first write; contentLength() returns -1 when unknown, and
            // then bytesWritten never equals it and completion is not signalled here.
            if (progressModel.totalBytes == 0) {
                try {
                    progressModel.totalBytes = contentLength();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            subject.onNext(progressModel);
            if (progressModel.bytesWritten == progressModel.totalBytes) {
                subject.onComplete();
            }
        }
    }
}
