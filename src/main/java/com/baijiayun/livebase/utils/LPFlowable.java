/*
 * Forwards to Flowable.create with the LATEST strategy, so a slow subscriber gets only the newest
 * pending item.
 */
package com.baijiayun.livebase.utils;

import io.reactivex.Flowable;
import io.reactivex.FlowableOnSubscribe;

import io.reactivex.BackpressureStrategy;

public class LPFlowable {
    private LPFlowable() {

    }

    public static <T> Flowable<T> create(FlowableOnSubscribe<T> source) {
        return Flowable.create(source, BackpressureStrategy.LATEST);
    }
}
