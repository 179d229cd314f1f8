/*
 * Builds one shared Retrofit instance on the first create() call and hands out service proxies
 * from it. An OkHttp interceptor adds the stored login token to each outgoing request. Replies go
 * through AndroidObservableCallAdapterFactory and Gson.
 */
package com.jalvivan.lib_net;

import android.text.TextUtils;

import com.jalvivan.libbasecoreui.user.UserInfoUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The backend's Retrofit client, built on first use against HttpConfig.getBaseUrl(); after login
 * every request carries the stored token in the "token" header.
 */
public class RetrofitClient {
    /**
     * Name of the request header that carries the user's token.
     */
    public static final String TOKEN_HEADER = "token";
    /**
     * Volatile so that a thread passing the unsynchronized null check sees a fully built instance.
     */
    private static volatile Retrofit retrofit;

    /**
     * The first call fixes the base URL; changes to HttpConfig's property after that have no
     * effect.
     */
    public static <T> T create(Class<T> service) {
        // Double-checked locking: the lock is taken only while the instance is missing, and the
        // inner check stops two threads from both building it.
        if (retrofit == null) {
            synchronized (RetrofitClient.class) {
                if (retrofit == null) {
                    OkHttpClient client = new OkHttpClient.Builder()
                            .addInterceptor(chain -> {
                                Request request = chain.request();
                                // Read on every request, so a login or logout after the client is
                                // built takes effect at once.
                                String token = UserInfoUtils.getInstance().getToken();
                                // A null or empty token sends the request unchanged, without the
                                // header.
                                if (!TextUtils.isEmpty(token)) {
                                    request = request.newBuilder().header(TOKEN_HEADER, token).build();
                                }
                                return chain.proceed(request);
                            })
                            .build();
                    // Call adapter and converter are both registered here; services returning
                    // AndroidObservable depend on the adapter.
                    retrofit = new Retrofit.Builder()
                            .baseUrl(HttpConfig.getBaseUrl())
                            .client(client)
                            .addCallAdapterFactory(new AndroidObservableCallAdapterFactory())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build();
                }
            }
        }
        // Creates a new proxy of the service interface on every call.
        return retrofit.create(service);
    }
}
