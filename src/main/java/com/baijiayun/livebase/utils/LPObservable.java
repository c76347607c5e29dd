/*
 * Static factory that forwards to Observable.create without adding any operators.
 */
package com.baijiayun.livebase.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

public class LPObservable {
    private LPObservable() {

    }

    public static <T> Observable<T> create(ObservableOnSubscribe<T> source) {
        return Observable.create(source);
    }
}
