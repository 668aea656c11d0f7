/*
 * Application startup: publishes the application as a static context and as the barcode proxy's
 * context, builds Hawk storage without encryption, then installs the shared request callback and
 * registers the route tables. Every step runs once, in onCreate, after the base class's own setup
 * has finished.
 */
package com.quavevo.common_library.base;

import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.hawk.NoEncryption;
import com.quavevo.common_library.util.UserMessageUtils;
import com.zalderel.base.common.BaseApp;
import com.zalderel.base.common.CommonConfig;
import com.zalderel.base.net.RetrofitBuilder;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import io.dcloud.feature.barcode2.BarcodeProxy;

/**
 * 应用入口：初始化本地存储、请求公共头和路由
 */
public class MyApplication extends BaseApp {

    /**
     * 路由表类：arouter-api自带的，以及各模块提交的；不扫描dex，直接注册
     */
    private static final String[] ROUTE_CLASSES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$common_base",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$common_base",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
    };

    /**
     * Set in onCreate, so it is null until the application has been created.
     */
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        // The mini-program pages are opened with this context (the SDK's start would set it).
        BarcodeProxy.context = this;
        // Hawk must be ready before the token is read for the request headers.
        Hawk.init(this).setEncryption(new NoEncryption()).build();
        initRequestHeader();
        initRouter();
    }

    /**
     * 冷启动时把已保存的token放入请求头；登出时清除本地用户信息
     */
    private void initRequestHeader() {
        RetrofitBuilder.getInstance().setCommonCallback(new RetrofitBuilder.ICommonRequestCallback() {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>(1);
                // The token is read each time the headers are asked for and put in as it is, even
                // null or empty.
                headers.put(CommonConfig.TOKEN_KEY, UserMessageUtils.getToken());
                return headers;
            }

            @Override
            public void unLogin() {
                UserMessageUtils.deleteUserData();
            }
        });
    }

    /**
     * 注册路由表后初始化ARouter（与arouter-register插件注入的注册相同）
     */
    private void initRouter() {
        try {
            // register is looked up by reflection with a String parameter and invoked with a null
            // target, so it must be static.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            // Each table is registered in array order before init, so its routes are known when
            // ARouter starts.
            for (String className : ROUTE_CLASSES) {
                register.invoke(null, className);
            }
        } catch (ReflectiveOperationException e) {
            // A missing method or failed call stops startup instead of leaving routing half set
            // up.
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
    }
}
