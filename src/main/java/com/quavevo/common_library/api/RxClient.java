/*
 * Creates Retrofit API instances that share one OkHttp client, whose interceptor adds the saved
 * token header to requests; responses are parsed with Gson and returned as RxJava 2 types.
 */
package com.quavevo.common_library.api;

import android.text.TextUtils;

import com.quavevo.common_library.util.UserMessageUtils;
import com.zalderel.base.common.CommonConfig;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * MVP请求客户端：每次请求都带上本地保存的token
 */
public class RxClient {

    /**
     * Built once; the interceptor reads the token on each request, so logging in or out needs no
     * new client.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> {
                Request.Builder builder = chain.request().newBuilder();
                String token = UserMessageUtils.getToken();
                // A null or empty token leaves the header off instead of sending an empty value.
                if (!TextUtils.isEmpty(token)) {
                    builder.header(CommonConfig.TOKEN_KEY, token);
                }
                return chain.proceed(builder.build());
            })
            .build();

    /**
     * 服务器地址可在运行中切换，所以每次创建时读取
     */
    public static <T> T createApi(Class<T> clazz) {
        // Each call builds a new Retrofit, but all share the client above.
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(CommonConfig.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(clazz);
    }
}
