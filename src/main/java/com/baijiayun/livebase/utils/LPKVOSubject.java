/*
 * Holds one value and notifies registered listeners whenever it is set through setParameter.
 * Listeners sit in a concurrent queue that is created on first registration, and
 * notifyParameterChanged calls them with the current value. newObservableOfParameterChanged turns
 * this into a Flowable. Each subscription registers its own listener and removes it on cancel, and
 * it holds the subject only weakly.
 */
package com.baijiayun.livebase.utils;

import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import io.reactivex.BackpressureStrategy;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;

public class LPKVOSubject<T> {
    /**
     * Package-private so the subclass can read and replace it directly; reads and writes are not
     * synchronized.
     */
    T parameter;
    private ConcurrentLinkedQueue<OnParameterChangedListener<T>> mParameterChangedListeners;

    public LPKVOSubject() {
        this(null);
    }

    public LPKVOSubject(T initial) {
        this.parameter = initial;
    }

    public void setParameter(T parameter) {
        this.parameter = parameter;
        notifyParameterChanged();
    }

    /**
     * Changes the value without calling listeners or Flowable subscribers.
     */
    public void setParameterWithoutNotify(T parameter) {
        this.parameter = parameter;
    }

    public T getParameter() {
        return parameter;
    }

    public void registerParameterChangedListener(OnParameterChangedListener<T> listener) {
        // Null listeners are ignored, but the same listener may be added twice and is then called
        // twice.
        if (mParameterChangedListeners == null) {
            mParameterChangedListeners = new ConcurrentLinkedQueue<>();
        }
        if (listener != null) {
            mParameterChangedListeners.add(listener);
        }
    }

    public void unregisterParameterChangedListener(OnParameterChangedListener<T> listener) {
        if (mParameterChangedListeners != null) {
            mParameterChangedListeners.remove(listener);
        }
    }

    public void notifyParameterChanged() {
        if (mParameterChangedListeners != null && mParameterChangedListeners.size() > 0) {
            // Runs each listener on the calling thread before returning. getParameter is read
            // again for each listener, so a listener that sets a new value changes what later
            // listeners receive. A listener that throws stops the remaining ones, and the error
            // goes to RxJava's global error handler.
            Flowable.fromIterable(mParameterChangedListeners)
                    .subscribe(listener -> listener.onParameterChanged(getParameter()));
        }
    }

    public Flowable<T> newObservableOfParameterChanged() {
        // Nothing is emitted when a subscriber subscribes; only later setParameter or notify calls
        // produce items.
        return Flowable.create(new LPKVOFlowableOnSubscribe<>(this), BackpressureStrategy.LATEST);
    }

    public interface OnParameterChangedListener<T> {
        void onParameterChanged(T newValue);
    }

    public static class LPKVOFlowableOnSubscribe<T> implements FlowableOnSubscribe<T> {
        WeakReference<LPKVOSubject<T>> mParameter;

        public LPKVOFlowableOnSubscribe(LPKVOSubject<T> parameter) {
            mParameter = new WeakReference<>(parameter);
        }

        @Override
        public void subscribe(FlowableEmitter<T> emitter) {
            LPKVOSubject<T> parameter = mParameter.get();
            // If the subject has already been garbage-collected, the subscriber gets no items and
            // no completion.
            if (parameter == null) {
                return;
            }
            LPKVOSubject.OnParameterChangedListener<T> listener = new LPKVOSubject.OnParameterChangedListener<T>() {
                @Override
                public void onParameterChanged(T newValue) {
                    emitter.onNext(newValue);
                }
            };

            parameter.registerParameterChangedListener(listener);
            // Removing the listener on cancel stops the subject from pushing values into a
            // disposed emitter.
            emitter.setCancellable(() -> {
                if (mParameter == null) {
                    return;
                }
                LPKVOSubject<T> p = mParameter.get();
                if (p == null) {
                    return;
                }
                p.unregisterParameterChangedListener(listener);
            });
        }
    }
}
