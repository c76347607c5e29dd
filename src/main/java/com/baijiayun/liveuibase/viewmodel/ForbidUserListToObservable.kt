/*
 * Turns a list of forbidden-user models into an observable that emits each element in list order
 * and then completes; an empty list completes without emitting.
 */
package com.baijiayun.liveuibase.viewmodel

import io.reactivex.Observable
import io.reactivex.ObservableSource
import com.baijiayun.livecore.models.LPForbidUserModel

internal object ForbidUserListToObservable : (List<LPForbidUserModel>) -> ObservableSource<out LPForbidUserModel> {
    override fun invoke(it: List<LPForbidUserModel>) = Observable.fromIterable(it)
}
