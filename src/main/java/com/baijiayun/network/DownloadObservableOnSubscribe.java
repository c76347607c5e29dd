/*
 * Downloads the body of a prepared Retrofit call into a file and reports progress as ProgressModel
 * items of bytes written and total length. subscribe runs the call synchronously on the
 * subscribing thread and copies up to 8192 bytes per read. Disposal only sets a flag, which the
 * copy loop checks between reads to stop early.
 */
package com.baijiayun.network;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.baijiayun.network.model.ProgressModel;

import io.reactivex.disposables.Disposable;

import java.io.File;

import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

import retrofit2.Call;

/**
 * 写入文件 Observable
 */
public class DownloadObservableOnSubscribe implements ObservableOnSubscribe<ProgressModel> {
    private Call<ResponseBody> call;
    private File downloadFile;
    /**
     * Shared between the disposable handed to the emitter and the copy loop's isDisposed check.
     */
    private boolean isDisposed;

    public DownloadObservableOnSubscribe(Call<ResponseBody> call, File downloadFile) {
        this.call = call;
        this.downloadFile = downloadFile;
    }

    @Override
    public void subscribe(ObservableEmitter<ProgressModel> emitter) throws Exception {
        emitter.setDisposable(new Disposable() {
            @Override
            public void dispose() {
                isDisposed = true;
            }

            @Override
            public boolean isDisposed() {
                return isDisposed;
            }
        });

        BufferedSource ips = null;
        BufferedSink out = null;
        try {
            ResponseBody responseBody = call.execute().body();
            ips = responseBody.source();
            out = Okio.buffer(Okio.sink(downloadFile));

            // contentLength is -1 when the server gives no length, so every progress item then
            // carries -1 as its total.
            long total = responseBody.contentLength();
            long process = 0;
            long readTotalLength = 0;
            Buffer buffer = new Buffer();
            while (!emitter.isDisposed() && (process = ips.read(buffer, 8192)) != -1) {
                out.write(buffer, process);
                readTotalLength += process;
                ProgressModel progressModel = new ProgressModel(readTotalLength, total);
                emitter.onNext(progressModel);
            }
            out.flush();
            // With an unknown length, a final item reports read/read so consumers reach full
            // progress. Example: 5000 bytes read gives (5000, 5000).
            if (total == -1) {
                emitter.onNext(new ProgressModel(readTotalLength, readTotalLength));
            }
            emitter.onComplete();
        } catch (Exception ex) {
            if (!emitter.isDisposed()) {
                emitter.onError(new HttpException(-5, ex.getMessage()));
            } else {
                ex.printStackTrace();
            }
        } finally {
            // Both streams are closed whether the copy finished, stopped early or failed.
            if (ips != null) {
                ips.close();
            }
            if (out != null) {
                out.close();
            }
        }
    }
}
