/*
 * OkHttp interceptor that rebuilds each request according to its method before sending it on. POST
 * form bodies are re-encoded as one URL-encoded string, and multipart bodies are copied part by
 * part into a new FORM multipart. GET URLs are rebuilt with the same scheme and host. Every
 * request, whatever its method, then gets Accept and Accept-Language headers added.
 */
package com.zalderel.base.net.interceptor;

import android.util.Log;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 类说明：
 * <p>
 * 按请求方式重建请求并添加 Accept 头
 */

public class ParamsInterceptor implements Interceptor {
    /**
     * 打印标签
     */
    public static String TAG = "ParamsInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        Request newRequest = oldRequest;

        String method = oldRequest.method();
        Log.d("TAG", "method = " + method);
        if ("POST".equals(method)) {
            RequestBody oldBody = oldRequest.body();
            // Only FormBody and MultipartBody POST bodies are rebuilt; any other body type passes
            // through unchanged.
            if (oldBody instanceof FormBody) {
                Log.d("TAG", "---FormBody");
                FormBody.Builder newBodyBuilder = new FormBody.Builder();
                newRequest = oldRequest.newBuilder().build();
                FormBody formBody = newBodyBuilder.build();
                String oldParamsString = bodyToString(oldRequest.body());
                // The old parameters, serialized, are joined to the serialized formBody, with "&"
                // inserted only when the old string is non-empty; formBody has no fields added,
                // and the joined string is sent as form-urlencoded UTF-8.
                String postBodyString = oldParamsString + (oldParamsString.length() > 0 ? "&" : "") + bodyToString(formBody);
                MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8");
                newRequest = newRequest.newBuilder().post(RequestBody.create(mediaType, postBodyString)).build();
            } else if (oldBody instanceof MultipartBody) { //判断obody 类型是哪一种, 根据不同的类型 更新不同的参数
                Log.d("TAG", "---MultipartBody");
                MultipartBody multipartBody = (MultipartBody) oldBody;
                MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
                // MultipartBody.Builder defaults to the MIXED type, so FORM is set explicitly; the
                // old type and boundary are not copied, and the builder supplies its own boundary.
                multipartBuilder.setType(MultipartBody.FORM);
                for (int i = 0; i < multipartBody.size(); i++) {
                    multipartBuilder.addPart(multipartBody.part(i));
                }
                newRequest = oldRequest.newBuilder().build();
                newRequest = newRequest.newBuilder().post(multipartBuilder.build()).build();
            }
        } else if ("GET".equals(method)) {
            HttpUrl.Builder urlBuilder = oldRequest.url().newBuilder()
                    .scheme(oldRequest.url().scheme())
                    .host(oldRequest.url().host());
            newRequest = oldRequest.newBuilder()
                    .method(oldRequest.method(), oldRequest.body())
                    .url(urlBuilder.build())
                    .build();
        }

        // addHeader appends, so a request that already carries Accept or Accept-Language ends up
        // with two values for it.
        newRequest = newRequest.newBuilder()
                .addHeader("Accept", "application/json")
                .addHeader("Accept-Language", "zh")
                .build();

        return chain.proceed(newRequest);
    }

    /**
     * A null body yields an empty string; if writing into the buffer throws, the literal "did not
     * work" is returned and becomes part of the rebuilt form body.
     */
    private static String bodyToString(final RequestBody request) {
        try {
            final Buffer buffer = new Buffer();
            if (request != null) {
                request.writeTo(buffer);
            } else {
                return "";
            }
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }


}
