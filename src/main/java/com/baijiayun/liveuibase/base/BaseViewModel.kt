/*
 * Serves as a ViewModel base that is also an AutoDispose scope. Its lifecycle is a BehaviorSubject
 * that starts at CREATED and emits CLEARED in onCleared, so streams bound to it end then. It also
 * owns a CompositeDisposable, fed by DisposingObserver and disposed in onCleared, and a LiveData
 * that carries Int messages to observers.
 */
package com.baijiayun.liveuibase.base

import androidx.annotation.CallSuper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Observable
import io.reactivex.Observer

import com.uber.autodispose.lifecycle.CorrespondingEventsFunction
import com.uber.autodispose.lifecycle.LifecycleEndedException
import com.uber.autodispose.lifecycle.LifecycleScopeProvider

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

abstract class BaseViewModel : ViewModel(), LifecycleScopeProvider<BaseViewModel.ViewModelEvent> {
    enum class ViewModelEvent {
        CREATED, CLEARED
    }

    private val lifecycleEvents: BehaviorSubject<ViewModelEvent>

    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    val showToastMessage: MutableLiveData<Int> = MutableLiveData()


    override fun peekLifecycle(): ViewModelEvent? {
        return lifecycleEvents.value
    }

    override fun lifecycle(): Observable<ViewModelEvent> {
        // hide() stops callers from casting the result back to the subject and pushing their own
        // events.
        return lifecycleEvents.hide()
    }

    override fun correspondingEvents(): CorrespondingEventsFunction<ViewModelEvent> {
        return CORRESPONDING_EVENTS
    }

    init {
        lifecycleEvents = BehaviorSubject.createDefault(ViewModelEvent.CREATED)
    }

    override fun onCleared() {
        // CLEARED is emitted before the composite is disposed, so AutoDispose-bound streams end
        // first, followed by every subscription collected through DisposingObserver.
        lifecycleEvents.onNext(ViewModelEvent.CLEARED)
        super.onCleared()
        compositeDisposable.dispose()
    }


    /**
     * This is an empty hook that subclasses may override to start their subscriptions.
     */
    open fun subscribe() {
    }

    companion object {
        /**
         * A stream bound while the lifecycle is CREATED is disposed at CLEARED, and binding after
         * CLEARED throws LifecycleEndedException instead.
         */
        private val CORRESPONDING_EVENTS: CorrespondingEventsFunction<ViewModelEvent> = CorrespondingEventsFunction { event: ViewModelEvent ->
            when(event){
                ViewModelEvent.CREATED -> return@CorrespondingEventsFunction ViewModelEvent.CLEARED
                else -> throw LifecycleEndedException("Cannot bind to ViewModel lifecycle after onCleared.")
            }
        }
    }

    @Deprecated(message = "请使用 AutoDispose")
    abstract inner class DisposingObserver<T> : Observer<T> {
        override fun onError(e: Throwable) {
            e.printStackTrace()
        }

        override fun onComplete() {}

        @CallSuper
        override fun onSubscribe(d: Disposable) {
            // Overrides must call super, or the subscription is never added and onCleared cannot
            // cancel it.
            compositeDisposable.add(d)
        }
    }
}
