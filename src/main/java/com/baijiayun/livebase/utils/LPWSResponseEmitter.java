/*
 * Connects websocket responses for one key to RxJava Observables. Each subscription adds its
 * emitter to a shared list and registers a listener with the server under responseKey. It also
 * registers under "s_" + responseKey when small-blackboard support is on. Any model or error a
 * listener receives is sent to every emitter in the list. Disposal completes and removes the
 * emitter, and the key is unregistered once the list is empty.
 */
package com.baijiayun.livebase.utils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import com.baijiayun.livebase.network.BJYWSServer;

import java.util.ArrayList;

public class LPWSResponseEmitter<T> implements ObservableOnSubscribe<T> {
    private BJYWSServer server;
    private String responseKey;
    private Class<T> clazz;
    private boolean supportSmallBlackboard;

    /**
     * Shared by all subscriptions to this instance; it is a plain ArrayList with no locking.
     */
    private ArrayList<ObservableEmitter<T>> observableEmitterList;

    public LPWSResponseEmitter(BJYWSServer server, Class<T> clazz, String responseKey) {
        this(server, clazz, responseKey, false);
    }

    public LPWSResponseEmitter(BJYWSServer server, Class<T> clazz, String responseKey, boolean supportSmallBlackboard) {
        this.server = server;
        this.responseKey = responseKey;
        this.clazz = clazz;
        this.supportSmallBlackboard = supportSmallBlackboard;
        observableEmitterList = new ArrayList<>();
    }

    @Override
    public void subscribe(final ObservableEmitter<T> observableEmitter) {
        observableEmitterList.add(observableEmitter);

        // A new listener is registered on every subscription, and it delivers to every emitter in
        // the list, not only to the one subscribing here.
        BJYWSServer.OnResponseModelListener responseModelListener = new BJYWSServer.OnResponseModelListener<T>() {
            @Override
            public void onResponseModel(T model) {
                // iterate over a copy: a disposed emitter removes itself from the list
                for (ObservableEmitter emitter : new ArrayList<>(observableEmitterList)) {
                    emitter.onNext(model);
                }
            }

            @Override
            public void onError(Exception e) {
                for (ObservableEmitter emitter : new ArrayList<>(observableEmitterList)) {
                    // Every emitter receives the error, and RxJava then treats it as terminated
                    // and ignores later items.
                    emitter.onError(e);
                }
            }
        };

        server.registerResponseListenerAndModel(clazz, responseModelListener, responseKey);
        if (supportSmallBlackboard) {
            server.registerResponseListenerAndModel(clazz, responseModelListener, "s_" + responseKey);
        }

        // Unregistering happens only when the last emitter leaves, so the remaining subscribers
        // keep receiving responses.
        observableEmitter.setCancellable(() -> {
            observableEmitter.onComplete();
            observableEmitterList.remove(observableEmitter);
            if (observableEmitterList.isEmpty()) {
                server.unregisterResponseListener(responseKey);
                if (supportSmallBlackboard) {
                    server.unregisterResponseListener("s_" + responseKey);
                }
            }
        });
    }
}
