/*
 * Does the same as the Observable version but for Flowables. Each subscription adds its emitter to
 * a shared list and registers a listener under responseKey, and also under "s_" + responseKey when
 * enabled. Models and errors are sent to every listed emitter. Cancelling completes and removes
 * the emitter, and the key is unregistered once no emitters remain. Backpressure is set by whoever
 * passes this source to Flowable.create.
 */
package com.baijiayun.livebase.utils;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import com.baijiayun.livebase.network.BJYWSServer;

import java.util.ArrayList;

public class LPWSResponseEmitterFlowable<T> implements FlowableOnSubscribe<T> {
    private BJYWSServer server;
    private String responseKey;
    private Class<T> clazz;
    private boolean supportSmallBlackboard;

    /**
     * Shared by all subscriptions to this instance; it is a plain ArrayList with no locking.
     */
    private ArrayList<FlowableEmitter<T>> flowableEmitterList;

    /**
     * Takes a raw Class, so the assignment to Class<T> is unchecked and the type is not verified
     * here.
     */
    public LPWSResponseEmitterFlowable(BJYWSServer server, Class clazz, String responseKey) {
        this(server, clazz, responseKey, false);
    }

    public LPWSResponseEmitterFlowable(BJYWSServer server, Class clazz, String responseKey, boolean supportSmallBlackboard) {
        this.server = server;
        this.responseKey = responseKey;
        this.clazz = clazz;
        this.supportSmallBlackboard = supportSmallBlackboard;
        flowableEmitterList = new ArrayList<>();
    }

    @Override
    public void subscribe(FlowableEmitter<T> emitter) {
        flowableEmitterList.add(emitter);

        BJYWSServer.OnResponseModelListener responseModelListener = new BJYWSServer.OnResponseModelListener<T>() {
            @Override
            public void onResponseModel(T model) {
                // iterate over a copy: a cancelled emitter removes itself from the list
                for (FlowableEmitter flowableEmitter : new ArrayList<>(flowableEmitterList)) {
                    flowableEmitter.onNext(model);
                }
            }

            @Override
            public void onError(Exception e) {
                for (FlowableEmitter flowableEmitter : new ArrayList<>(flowableEmitterList)) {
                    // Every listed emitter receives the error and is then terminated.
                    flowableEmitter.onError(e);
                }
            }
        };

        server.registerResponseListenerAndModel(clazz, responseModelListener, responseKey);
        if (supportSmallBlackboard) {
            server.registerResponseListenerAndModel(clazz, responseModelListener, "s_" + responseKey);
        }

        // Completing and removing happen on cancel, and the server keys stay registered while any
        // other emitter is still listening.
        emitter.setCancellable(() -> {
            emitter.onComplete();
            flowableEmitterList.remove(emitter);
            if (flowableEmitterList.isEmpty()) {
                server.unregisterResponseListener(responseKey);
                if (supportSmallBlackboard) {
                    server.unregisterResponseListener("s_" + responseKey);
                }
            }
        });
    }
}
