/*
 * Builds its own Retrofit for each instance over a base URL given by the caller, with a plain
 * OkHttp client. The client shares the persistent cookie jar, retries on connection failure, uses
 * 20-second timeouts and a connection pool sized by CPU count. Only the RxJava2 call adapter is
 * added and no converter factory, so service methods are limited to the types Retrofit handles
 * natively, such as ResponseBody.
 */
package com.zalderel.base.net;

import android.content.Context;

import com.zalderel.base.common.BaseApp;
import com.zalderel.base.net.cookie.NovateCookieManager;
import com.zalderel.base.utils.Logger;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitBuilderDownload {
    private static final int DEFAULT_TIMEOUT = 20;

    private Retrofit retrofit;

    private Map<String, String> headers;
    private Cache cache;
    private String baseUrl;

    /**
     * build() runs inside the constructor with the application context, so getRetrofit() is ready
     * as soon as the constructor returns.
     */
    public RetrofitBuilderDownload(String baseUrl) {
        this.baseUrl = baseUrl;
        build(BaseApp.getInstance());
    }


    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Each call replaces retrofit with a new client. The cache object is created only on the first
     * call. Processor detection sits after cache creation in the same try, so a cache failure
     * leaves the pool size at 4.
     */
    public void build(Context context) {
        int cpuNum = 4;
        File cacheFile = new File(context.getCacheDir(), "tamic_cache");

        try {
            if (null == cache) {
                // 10 * 1024 * 1024 = 10 MiB size limit, stored in a "tamic_cache" folder under the
                // app cache directory.
                cache = new Cache(cacheFile, 10 * 1024 * 1024);
            }
            cpuNum = Runtime.getRuntime().availableProcessors();
        } catch (Exception e) {
            Logger.e("Could not create http cache");
            e.printStackTrace();
        }
        Logger.d(null, "cpu Runtime.getRuntime().availableProcessors(): ", cpuNum);

        // Same pool sizing as the main builder: maxIdle = cpuNum connections, keep-alive cpuNum *
        // 2 seconds.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .cookieJar(NovateCookieManager.getInstance(BaseApp.getInstance()))
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(cpuNum, cpuNum * 2, TimeUnit.SECONDS))
                .build();

        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Returns this so calls can be chained.
     */
    public RetrofitBuilderDownload addHeaders(Map<String, String> headers) {
        this.headers = headers;
        return this;
    }

    private HttpLoggingInterceptor initLogInterceptor() {
        //日志显示级别
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
            }
        });
        httpLoggingInterceptor.setLevel(level);

        return httpLoggingInterceptor;
    }


}
