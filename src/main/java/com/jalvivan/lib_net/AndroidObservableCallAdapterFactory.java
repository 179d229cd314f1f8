/*
 * Retrofit asks get() about each API method's return type. For AndroidObservable<X>, get() answers
 * with an adapter that has Gson parse the body as BaseResponse<X> and wraps the call in an
 * Observable. Each subscription runs its own clone of the call synchronously. An HTTP failure, an
 * empty body or a non-zero code becomes an error; otherwise data is emitted once and the stream
 * completes.
 */
package com.jalvivan.lib_net;

import com.google.gson.reflect.TypeToken;
import com.jalvivan.lib_net.observer.AndroidObservable;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lets API interfaces return AndroidObservable: the backend answers {"code":0,"msg":..,"data":..};
 * the observable gives data, or for any other code an error carrying the backend's msg.
 */
public class AndroidObservableCallAdapterFactory extends CallAdapter.Factory {
    /**
     * The only envelope code treated as success; any other value, e.g. 1 or -1, ends as an error
     * carrying msg.
     */
    public static final int CODE_SUCCESS = 0;

    /**
     * The backend's answer envelope.
     */
    public static class BaseResponse<T> {
        public int code;
        public String msg;
        public T data;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        // Returning null makes Retrofit try its next call adapter factory for this return type.
        if (getRawType(returnType) != AndroidObservable.class) {
            return null;
        }
        // The return type must carry a type argument. A wildcard such as ? extends User resolves
        // to its bound, User.
        Type dataType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // For example, AndroidObservable<UserInfoEntity> gives BaseResponse<UserInfoEntity>, so
        // the converter parses "data" as a UserInfoEntity.
        Type responseType = TypeToken.getParameterized(BaseResponse.class, dataType).getType();
        return new CallAdapter<BaseResponse<Object>, AndroidObservable<Object>>() {
            @Override
            public Type responseType() {
                return responseType;
            }

            @Override
            public AndroidObservable<Object> adapt(Call<BaseResponse<Object>> call) {
                return new AndroidObservable<>(Observable.create(emitter -> {
                    // A Retrofit Call can run only once, so each subscriber executes a fresh
                    // clone.
                    Call<BaseResponse<Object>> request = call.clone();
                    // Disposing the subscription cancels that subscriber's HTTP request.
                    emitter.setCancellable(request::cancel);
                    try {
                        // Blocks the thread the subscription runs on; AndroidObservable subscribes
                        // on the io scheduler.
                        Response<BaseResponse<Object>> response = request.execute();
                        BaseResponse<Object> body = response.body();
                        // For example, a 500 answer becomes an IOException reading "HTTP 500 "
                        // followed by the status message.
                        if (!response.isSuccessful() || body == null) {
                            throw new IOException("HTTP " + response.code() + " " + response.message());
                        }
                        // A body such as {"code":2,"msg":"expired"} fails with message "expired",
                        // and its data is dropped.
                        if (body.code != CODE_SUCCESS) {
                            throw new RuntimeException(body.msg);
                        }
                        emitter.onNext(body.data);
                        emitter.onComplete();
                    } catch (Throwable e) {
                        // tryOnError drops the error if the subscriber has already disposed, such
                        // as after a cancel.
                        emitter.tryOnError(e);
                    }
                }));
            }
        };
    }
}
