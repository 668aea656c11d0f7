/*
 * Serves a saved response for requests whose URL path was registered through addCacheList when the
 * device is offline, and saves each fresh response that has a body. intercept builds a key from
 * the request (the URL for GET, otherwise the URL, '&' and the body text), reads the stored string
 * from LruCacheUtil and turns it back into a Response with combineCacheToResponse. After a network
 * call, createCache flattens the request and response into ten fields each followed by '&#&#', and
 * the index constants fix each field's position, so both methods must keep the same order. The
 * registered path set is static and shared by all instances.
 */
package com.zalderel.base.net.interceptor.cache;

import com.zalderel.base.utils.Logger;
import com.zalderel.base.utils.NetUtil;
import com.zalderel.base.utils.StringUtil;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;
import okhttp3.internal.http.HttpMethod;

import okio.Buffer;
import okio.BufferedSource;

/**
 * @Description: postjson cache
 */
public class PostCacheInterceptor implements Interceptor {
    private static final String TAG = "PostCacheInterceptor";

    //request
    private static final int REQUEST_URL = 0;
    private static final int REQUEST_METHOD = 1;
    private static final int REQUEST_CONTENT_TYPE = 2;
    //response
    private static final int PROTOCOL = 3;
    private static final int CODE = 4;
    private static final int MESSAGE = 5;
    private static final int RESPONSE_BODY = 6;
    private static final int MEDIA_TYPE = 7;
    private static final int SENT_REQUEST_AT_MILLIS = 8;
    private static final int RECEIVE_RESPONSE_AT_MILLIS = 9;
    //response length
    private static final int CACHE_LENGTH = 10;

    //cache urlList
    private static final Set<String> cacheUrlList = new LinkedHashSet<>();

    /**
     * Unregistered paths skip all caching. When online, or offline with nothing stored, the
     * request goes to the network, and a response with a body then replaces the stored entry.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        // 不需要缓存的请求直接放行
        if (!isNeedCache(chain.request().url().toString())) {
            return chain.proceed(chain.request());
        }

        Request request = chain.request();
        // Built from the request before proceeding, so the key written after the network call is
        // the same one read here.
        String key = createKey(chain.request());
        //从缓存中获取响应结果 － offline
        String cacheRes = LruCacheUtil.getInstance().getCache(key);
        Logger.d(TAG, "cache key: " + key);
        Logger.d(TAG, "cache response: " + cacheRes);
        Response cacheResponse = null;
        if (!StringUtil.isEmpty(cacheRes)) {
            Logger.d(TAG, "cacheRes: " + cacheRes);
            cacheResponse = combineCacheToResponse(cacheRes);
        }
        //未连接网络时，直接返回离线缓存结果
        if (!NetUtil.isConnected()) {
            Logger.d(TAG, "no network connected jujge cache available");
            if (cacheResponse != null) {
                Logger.d(TAG, "no network connected, return cache\uff1a " + cacheResponse);
                return cacheResponse;
            }
        }

        //执行网络请求 - online
        Logger.d(TAG, "waiting for network response...");
        Response realResponse = chain.proceed(request);
        //初始化缓存响应结果
        Logger.d(TAG, "init cache response");
        // Responses without a body are passed through and leave any stored entry unchanged.
        if (HttpHeaders.hasBody(realResponse)) {
            String response = createCache(realResponse);
            Logger.d(TAG, "put cache response key: " + key);
            Logger.d(TAG, "put cache response: " + response);
            //缓存结果到DiskLruCache
            LruCacheUtil.getInstance().putCache(key, response);
        }
        return realResponse;
    }

    /**
     * 创建缓存key
     *
     * @param request
     * @return
     */
    private String createKey(Request request) {
        //get请求直接使用url作为key
        if (request.method().equals("GET")) {
            return request.url().toString();
        }
        //非get请求，key为url加请求体
        RequestBody requestBody = request.body();
        //没有请求体时，requestBody将为null
        if (requestBody == null) {
            return null;
        }
        Charset charset = StandardCharsets.UTF_8;
        String jsonStr = request.url().toString();
        StringBuilder jsonBuilder = new StringBuilder();
        jsonBuilder.append(jsonStr).append("&");

        MediaType mediaType = requestBody.contentType();
        if (mediaType != null) {
            // The body is decoded with the charset from its content type, or UTF-8 when the type
            // names none.
            charset = mediaType.charset() != null ? mediaType.charset() : charset;
        }
        //json字符串
        try (Buffer buffer = new Buffer()) {
            requestBody.writeTo(buffer);
            jsonStr = buffer.readString(charset);
            jsonBuilder.append(jsonStr);
        } catch (Exception e) {
            // If the body cannot be read, the key is just the URL followed by '&'.
            Logger.d(TAG, "read request error: " + e);
        }
        return jsonBuilder.toString();
    }

    /**
     * Returns the start of key in source and the index of the next '&' at or after it, or
     * source.length() when none follows; for key "b=" in "a=1&b=2" the result is [4, 7].
     */
    private int[] getIndexofKeyValue(String key, String source) {
        int[] indexs = new int[2];
        indexs[0] = source.indexOf(key);
        indexs[1] = source.indexOf("&", indexs[0]) >= 0 ? source.indexOf("&", indexs[0]) : source.length();
        Logger.d("index0: " + indexs[0] + " index1: " + indexs[1]);
        return indexs;
    }

    /**
     * Stores only the path of a parseable URL, without its first '/' as isNeedCache looks it up. A
     * URL with an empty path adds nothing, and a string that does not parse is stored as given.
     * The set is static, so entries are shared by all interceptors and duplicates are ignored.
     */
    public static void addCacheList(String url) {
        URL addUrl = null;
        try {
            addUrl = new URL(url);
            if (!StringUtil.isEmpty(addUrl.getPath())) {
                cacheUrlList.add(addUrl.getPath().replaceFirst("/", ""));
            }
        } catch (MalformedURLException e) {
            //parse error add original
            cacheUrlList.add(url);
        }

    }

    private boolean isNeedCache(String currentUri) {
        URL url = null;
        try {
            url = new URL(currentUri);
            String path = url.getPath();
            //remove first '/' eg '/sm/token'
            if (!StringUtil.isEmpty(path)) {
                if (path.startsWith("/")) {
                    path = path.replaceFirst("/", "");
                }
                return cacheUrlList.contains(path);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取响应结果给请求方
     *
     * @param cacheRes 从本地获取缓存结果
     * @return
     */
    private Response combineCacheToResponse(String cacheRes) {
        if (StringUtil.isEmpty(cacheRes)) {
            return null;
        }
        //need cache add '&#&#' in the end ,split('&#&#') last index is ''
        String[] cache = cacheRes.split("&#&#");
        // invalid cache
        if (cache.length <= 0) {
            return null;
        }
        //methods such as POST may not be built without a request body
        RequestBody requestBody = HttpMethod.requiresRequestBody(cache[REQUEST_METHOD])
                ? RequestBody.create(MediaType.parse(cache[REQUEST_CONTENT_TYPE]), "")
                : null;
        // The rebuilt request holds the stored URL and method but an empty body, so it carries no
        // copy of what was originally sent.
        Request.Builder builder = new Request.Builder()
                .url(cache[REQUEST_URL])
                .method(cache[REQUEST_METHOD], requestBody);

        //response Builder
        Response.Builder responseBuilder = new Response.Builder();
        try {
            // Protocol.get throws IOException for a string it does not recognize; the protocol is
            // then left unset on the builder.
            responseBuilder.protocol(Protocol.get(cache[PROTOCOL]));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Numeric fields were stored by string concatenation, so they parse back with
        // Integer.valueOf and Long.valueOf; the body is recreated from the stored text with the
        // stored media type.
        return responseBuilder
                .message(cache[MESSAGE])
                .code(Integer.valueOf(cache[CODE]))
                .request(builder.build())
                .receivedResponseAtMillis(Long.valueOf(cache[RECEIVE_RESPONSE_AT_MILLIS]))
                .sentRequestAtMillis(Long.valueOf(cache[SENT_REQUEST_AT_MILLIS]))
                .body(ResponseBody.create(MediaType.parse(cache[MEDIA_TYPE]), cache[RESPONSE_BODY]))
                .build();
    }

    /**
     * 获得缓存来本地的内容
     *
     * @param response
     * @return
     */
    private String createCache(Response response) {
        // Field order must match the index constants that combineCacheToResponse reads.
        String[] cache = new String[CACHE_LENGTH];
        //request
        cache[REQUEST_URL] = response.request().url().toString();
        cache[REQUEST_METHOD] = response.request().method();
        // Requests without a body or content type record application/x-www-form-urlencoded, which
        // combineCacheToResponse parses back when the method needs a request body.
        if (response.request().body() != null && response.request().body().contentType() != null) {
            cache[REQUEST_CONTENT_TYPE] = response.request().body().contentType().toString();
        } else {
            //Default MediaType <application/x-www-form-urlencoded>
            cache[REQUEST_CONTENT_TYPE] = "application/x-www-form-urlencoded";
        }
        //response
        cache[PROTOCOL] = response.protocol().toString();
        cache[CODE] = response.code() + "";
        cache[MESSAGE] = response.message();
        if (response.body() != null && response.body().contentType() != null) {
            cache[MEDIA_TYPE] = response.body().contentType().toString();
        } else {
            //Default MediaType <application/x-www-form-urlencoded>
            cache[MEDIA_TYPE] = "application/x-www-form-urlencoded";
        }
        cache[SENT_REQUEST_AT_MILLIS] = response.sentRequestAtMillis() + "";
        cache[RECEIVE_RESPONSE_AT_MILLIS] = response.receivedResponseAtMillis() + "";
        if (HttpHeaders.hasBody(response)) {
            BufferedSource source = response.body().source();
            try {
                // Buffer the entire body.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.buffer();
                MediaType contentType = response.body().contentType();
                Charset charset = contentType != null ? contentType.charset() : null;
                if (charset == null) {
                    //Default use UTF-8
                    charset = StandardCharsets.UTF_8;
                }
                cache[RESPONSE_BODY] = buffer.clone().readString(charset);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < CACHE_LENGTH; i++) {
            // Each field, a null one included as the text "null", is followed by '&#&#', so the
            // record always ends with the delimiter.
            builder.append(cache[i]).append("&#&#");
        }
        return builder.toString();
    }

    /**
     * Returns true if {@code name} is not one of the hop-by-hop headers.
     */
    static boolean isEndToEnd(String name) {
        // Matches ignore case, so "connection" or "te" also return false; any other name returns
        // true.
        return !"Connection".equalsIgnoreCase(name)
                && !"Keep-Alive".equalsIgnoreCase(name)
                && !"Proxy-Authenticate".equalsIgnoreCase(name)
                && !"Proxy-Authorization".equalsIgnoreCase(name)
                && !"TE".equalsIgnoreCase(name)
                && !"Trailers".equalsIgnoreCase(name)
                && !"Transfer-Encoding".equalsIgnoreCase(name)
                && !"Upgrade".equalsIgnoreCase(name);
    }
}
