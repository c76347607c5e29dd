/*
 * Collects RxJava 2 helpers: null-aware disposal, transformers that move work to the IO pool and
 * deliver results on the Android main thread, a view-click stream, and guarded error emission. For
 * clicks, subscribeActual builds one Listener that is both the observer's Disposable and the
 * view's OnClickListener. Disposing it removes the listener from the view through onDispose.
 */
package com.baijiayun.bjyutils.reactivex

import android.view.View
import androidx.annotation.CheckResult
import io.reactivex.FlowableTransformer
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableTransformer
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import com.baijiayun.bjyutils.kt.checkMainThread
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class RxUtils {

    companion object {

        /**
         * dispose Disposable
         * @param disposable Disposable?
         */
        @JvmStatic
        fun dispose(disposable: Disposable?) {
            // Skips null and already-disposed values, so repeated calls do nothing further.
            if (disposable != null && !disposable.isDisposed) {
                disposable.dispose()
            }
        }

        /**
         * convert Flowable in IO thread to Main thread
         * @param T
         * @return FlowableTransformer<T, T>
         */
        @JvmStatic
        fun <T> flowableIO2Main(): FlowableTransformer<T, T> {
            // subscribeOn runs the upstream subscription on Schedulers.io(), and observeOn
            // delivers every signal on the main thread; apply it with compose().
            return FlowableTransformer { upstream ->
                upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }

        /**
         * convert Observable in IO thread to Main thread
         * @param T
         * @return ObservableTransformer<T, T>
         */
        @JvmStatic
        fun <T> observableIO2Main(): ObservableTransformer<T, T> {
            // Same IO-to-main switch as flowableIO2Main, for Observable.
            return ObservableTransformer { upstream ->
                upstream.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }

        /**
         * get view click
         * @param view View
         * @return Observable<Int>
         */
        @JvmStatic
        @CheckResult
        fun clicks(view: View): Observable<Int> {
            // Returns a new cold stream; no listener is attached until it is subscribed.
            return ViewClickObservable(view)
        }

        /**
         * send error when the emitter is not disposed
         * @param emitter ObservableEmitter<*>
         * @param e Throwable?
         */
        @JvmStatic
        fun onError(emitter: ObservableEmitter<*>, e: Throwable?) {
            // In RxJava 2, onError on a disposed emitter is routed to RxJavaPlugins as
            // undeliverable, so it is only sent while still active.
            if (!emitter.isDisposed) {
                emitter.onError(e!!)
            }
        }
    }

    class ViewClickObservable(private val view: View) : Observable<Int>() {
        public override fun subscribeActual(observer: Observer<in Int>) {
            // When checkMainThread returns false, nothing is registered on the view.
            if (!checkMainThread(observer)) {
                return
            }

            val listener = Listener(view, observer)
            // The observer receives the Disposable before any click can arrive.
            observer.onSubscribe(listener)
            // A View holds one click listener, so this replaces any listener set earlier,
            // including one from a previous subscription.
            view.setOnClickListener(listener)
        }

        class Listener(private val view: View, private val observer: Observer<in Int>) : MainThreadDisposable(), View.OnClickListener {
            override fun onClick(v: View) {
                // Emits the clicked view's id.
                if (!isDisposed) {
                    observer.onNext(v.id)
                }
            }

            public override fun onDispose() {
                // MainThreadDisposable runs onDispose on the main thread.
                view.setOnClickListener(null)
            }
        }
    }

}
