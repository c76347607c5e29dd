/*
 * Retrofit call adapter factory that wraps the adapter Retrofit would otherwise choose for
 * Observable-returning methods, passing each emitted item through a null check that substitutes a
 * plain Object. Any other return type gets the next factory's adapter unchanged. The response type
 * still comes from the delegate, so body conversion is unaffected.
 */
package com.baijiayun.network;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class EmptyResponseCallAdapterFactory extends CallAdapter.Factory {

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, Retrofit retrofit) {
        // nextCallAdapter searches only factories registered after this one, so an adapter able to
        // handle Observable must come later in the list.
        CallAdapter<?, ?> adapter = retrofit.nextCallAdapter(this, returnType, annotations);
        if (getRawType(returnType) == Observable.class) {
            return new EmptyResponseObservableCallAdapter((CallAdapter<Observable<?>, ?>) adapter);
        } else {
            return adapter;
        }
    }

    public static class EmptyResponseObservableCallAdapter implements CallAdapter<Observable<?>, Object> {
        private final CallAdapter<Observable<?>, ?> delegate;

        public EmptyResponseObservableCallAdapter(CallAdapter<Observable<?>, ?> delegate) {
            this.delegate = delegate;
        }

        @NonNull
        @Override
        public Object adapt(Call<Observable<?>> call) {
            // Each item becomes a one-element Observable; a null item is replaced by a new Object,
            // and any other item passes through unchanged.
            return ((Observable) delegate.adapt(call)).flatMap(o -> {
                if (o == null) {
                    return Observable.just(new Object());
                }
                return Observable.just(o);
            });
        }

        @NonNull
        @Override
        public Type responseType() {
            return delegate.responseType();
        }
    }
}
