/*
 * Keeps one Retrofit and OkHttp client for the whole process, built when the class loads, and lets
 * callers change the common request headers through the shared header interceptor. build() puts
 * the logging interceptor on the network side and the header, params and POST-cache interceptors
 * on the application side. It adds the persistent cookie jar, 20-second timeouts and a connection
 * pool sized by CPU count, then builds Retrofit over CommonConfig.SERVER_URL with Gson and RxJava2
 * support. setHeaders and clearLoginHeader add and remove header keys on that interceptor, and
 * setBaseUrl rebuilds only the Retrofit part on the same client.
 */
package com.zalderel.base.net;

import com.zalderel.base.common.BaseApp;
import com.zalderel.base.common.CommonConfig;
import com.zalderel.base.net.cookie.NovateCookieManager;
import com.zalderel.base.net.interceptor.HeaderInterceptor;
import com.zalderel.base.net.interceptor.ParamsInterceptor;
import com.zalderel.base.net.interceptor.cache.PostCacheInterceptor;
import com.zalderel.base.utils.Logger;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 *  单例;对Retrofit.Builder 进行一次包装
 *  避免多次创建过多的retrofit
 */
public class RetrofitBuilder {

    /**
     * Created eagerly, so build() runs during class initialisation; BaseApp.getInstance() must
     * already return a usable context by the first getInstance() call.
     */
    private static final RetrofitBuilder single = new RetrofitBuilder();

    private Retrofit retrofit;
    private OkHttpClient okHttpClient;

    private ICommonRequestCallback appCallBack;
    /**
     * The map last passed to setHeaders; only its keys are removed when login headers are cleared.
     */
    private Map<String, String> defineHeaders;

    /**
     * Assigned inside the client builder chain in build(), so the headers it holds apply to every
     * request made through okHttpClient.
     */
    private HeaderInterceptor headerInterceptor;


    private RetrofitBuilder() {
        build();
    }


    public static RetrofitBuilder getInstance() {
        return single;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * 外部回调通用接口
     * 主要处理登录信息和公共请求头
     * 登录状态通过headers 的添加与移除处理
     */
    public void setCommonCallback(ICommonRequestCallback callback) {
        appCallBack = callback;
        // Passes false, so keys from any earlier header map are not removed first.
        setHeaders(callback.getHeaders(), false);
    }

    /**
     * 添加或替换请求header参数
     *
     * @param clearLoginHeader 是否清除原登录header
     */
    public void setHeaders(Map<String, String> newHeaders, boolean clearLoginHeader) {
        // Returns without recording newHeaders, so a later clear would not know these keys.
        if (headerInterceptor == null) {
            return;
        }
        //先清除登陆header
        if (clearLoginHeader) {//登出需清理原来旧的
            // Removes by key only the entries named in the previous map; headers put on the
            // interceptor by other code stay.
            if (defineHeaders != null) {
                for (String key : defineHeaders.keySet()) {
                    headerInterceptor.headers.remove(key);
                }
            }
        }
        // Replaced even when clearLoginHeader is false. After setHeaders({a,b}, false) then
        // setHeaders({a}, false), a later clear removes only "a".
        defineHeaders = newHeaders;
        headerInterceptor.addHeaders(defineHeaders);
    }

    /**
     * 登出时通过这个方法清除原来旧的登录头
     */
    public void clearLoginHeader() {
        // defineHeaders is kept after removal, so calling this again repeats the same removals;
        // unLogin runs only if setCommonCallback was called.
        if (headerInterceptor != null) {
            if (defineHeaders != null) {
                for (String key : defineHeaders.keySet()) {
                    headerInterceptor.headers.remove(key);
                }
            }
        }
        if (appCallBack != null){
            appCallBack.unLogin();
        }
    }


    private void build() {
        // Fallback pool size if the processor count cannot be read.
        int cpuNum = 4;
        try {
            cpuNum = Runtime.getRuntime().availableProcessors();
            Logger.d(null, "cpu Runtime.getRuntime().availableProcessors(): ", cpuNum);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Application interceptors run in the order added (header, params, POST cache). The
        // logging interceptor is a network interceptor, so it sees the request after they have
        // run. Pool example: 8 CPUs gives 8 idle connections kept for 16 seconds.
        okHttpClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(initLogInterceptor())//整体数据传输大小  <不能重复添加
                .addInterceptor(headerInterceptor = new HeaderInterceptor())
                .addInterceptor(new ParamsInterceptor())//不能重复添加
                .addInterceptor(new PostCacheInterceptor()) //缓存post以要存储数据
                .retryOnConnectionFailure(false)
                .cookieJar(NovateCookieManager.getInstance(BaseApp.getInstance()))
                .connectTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(cpuNum, cpuNum * 2, TimeUnit.SECONDS))
                .build();

        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(CommonConfig.SERVER_URL)
                .build();
    }

    /**
     * Takes no argument and re-reads CommonConfig.SERVER_URL, so change that value first; services
     * already created from the old Retrofit keep the old base URL.
     */
    public void setBaseUrl() {
        retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(CommonConfig.SERVER_URL)
                .build();
    }

    /**
     * The log callback does nothing, so BODY-level lines are produced but go nowhere.
     */
    private HttpLoggingInterceptor initLogInterceptor() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
            }
        });
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }


    /**
     * 在外部实现该接口，通过setCommonCallback()传入该接口的实现类
     */
    public interface ICommonRequestCallback {

        /**
         * 获取通用的请求头参数
         */
        Map<String, String> getHeaders();

        /**
         * 未登录请求头清除缓存
         */
        void unLogin();
    }
}
