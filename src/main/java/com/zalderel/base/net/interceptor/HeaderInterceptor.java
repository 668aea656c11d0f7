/*
 * OkHttp interceptor that stamps each outgoing request with a JSON Content-Type and the extra
 * headers collected through addHeaders, then passes the request down the chain.
 */
package com.zalderel.base.net.interceptor;

import com.zalderel.base.utils.StringUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 类说明：
 * <p>
 * 添加头
 */

public class HeaderInterceptor implements Interceptor {

    /**
     * Shared by all requests through this interceptor; addHeaders merges into it, and a later
     * value for a key replaces the earlier one.
     */
    public final Map<String, String> headers = new HashMap<>();

    public Map<String, String> addHeaders(Map<String, String> headers) {
        this.headers.putAll(headers);
        return this.headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        builder.header("Content-Type", "application/json;");
        if (!headers.isEmpty()) {
            for (String key : headers.keySet()) {
                // Keys with an empty value are skipped; addHeader appends, so a header already on
                // the request keeps its value and gains this one as well.
                if (StringUtil.isEmpty(headers.get(key)))
                    continue;
                builder.addHeader(key, headers.get(key));
            }
        }

        Request actual = builder.build();
        return chain.proceed(actual);
    }
}
