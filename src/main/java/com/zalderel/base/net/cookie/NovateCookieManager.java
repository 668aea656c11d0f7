/*
 * OkHttp cookie jar that keeps cookies in memory and keeps the persistent ones on disk. The
 * constructor fills memory from disk. Each response adds every cookie to memory but only
 * persistent cookies to disk. Each request prunes expired cookies from both stores and returns
 * those matching the URL. All public instance methods are synchronized, so cache and persistor
 * change together. clearSession rebuilds memory from disk, which drops session cookies, while
 * clear wipes both stores.
 */
package com.zalderel.base.net.cookie;

import android.content.Context;

import com.zalderel.base.utils.Logger;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class NovateCookieManager implements ClearableCookieJar {

    private static NovateCookieManager instance;
    private static final String TAG = NovateCookieManager.class.getName();

    private final CookieCache cache;
    private final CookiePersistor persistor;

    /**
     * 单例获取 NovateCookieManager
     */
    public static NovateCookieManager getInstance(Context context) {
        // The context is used only on the first call; later calls return the existing instance and
        // ignore the argument.
        if (instance == null)
            instance = new NovateCookieManager(new CookieCacheImpl(),
                    new SharedPrefsCookiePersistor(context));
        return instance;

    }

    public NovateCookieManager(CookieCache cache, CookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;
        // Everything on disk is loaded, including cookies that have expired since; those are
        // pruned at the next loadForRequest.
        this.cache.addAll(persistor.loadAll());
    }


    //获取请求数据之后 对返回的数据进行处理
    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        Logger.d(TAG, "aveFromResponse start save cookie");
        // Session cookies go to memory only, so they survive until clearSession or clear, or until
        // the process ends.
        cache.addAll(cookies);
        persistor.saveAll(filterPersistentCookies(cookies));

    }

    //在返回的cookie中筛选出 持久化cookie= cookie.persistent()为true的cookie
    private static List<Cookie> filterPersistentCookies(List<Cookie> cookies) {
        List<Cookie> persistentCookies = new ArrayList<>();
        for (Cookie cookie : cookies) {
            if (cookie.persistent()) {
                persistentCookies.add(cookie);
            }
        }
        return persistentCookies;
    }


    /**
     * 请求数据时，从内存中 读取cookie
     */
    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        Logger.d(TAG, "load For Request... ", url.toString());

        List<Cookie> removedCookies = new ArrayList<>();
        List<Cookie> validCookies = new ArrayList<>();
        // Expired cookies are removed from memory through the iterator as the loop runs, then
        // removed from disk in one batch afterwards. An expired cookie named "_char_code" is kept,
        // and is still sent when it matches the URL.
        for (Iterator<Cookie> iterator = cache.iterator(); iterator.hasNext(); ) {
            Cookie currentCookie = iterator.next();
            // 如果当前cookie过期且不是_char_code时
            if (isCookieExpired(currentCookie) && !"_char_code".equals(currentCookie.name())) {
                // 收集已经过期的cookie
                removedCookies.add(currentCookie);
                // 移除过期的cookie
                iterator.remove();

            } else if (currentCookie.matches(url)) {
                // 收集与当前url匹配的cookie
                validCookies.add(currentCookie);
            }
        }

        //#持久化 #Disk
        persistor.removeAll(removedCookies);
        return validCookies;
    }

    // 获取指定域名的Cookies
    public synchronized  List<Cookie> getCookies(String urlString) {

        List<Cookie> validCookies = new ArrayList<>();
        // If the URL is malformed, host stays "" and the loop matches only cookies with an empty
        // domain. Matching is exact, so a subdomain host does not get a parent-domain cookie here.
        String host = "";
        try {
            URL l_url = new URL(urlString);
            host = l_url.getHost();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        for (Cookie currentCookie : cache) {
            if (host.equals(currentCookie.domain())) {
                validCookies.add(currentCookie);
            }
        }
        return validCookies;
    }

    private static boolean isCookieExpired(Cookie cookie) {
        // expiresAt is in epoch milliseconds. OkHttp gives non-persistent cookies a far-future
        // expiry, so they never count as expired here.
        return cookie.expiresAt() < System.currentTimeMillis();
    }


    // 清除内存中的cookie，只重新载入持久化的cookie
    @Override
    public synchronized void clearSession() {
        // Memory is emptied before reloading, so only cookies the persistor returns remain.
        cache.clear();
        cache.addAll(persistor.loadAll());
    }

    //清除所有 缓存
    @Override
    public synchronized void clear() {
        cache.clear();
        persistor.clear();
    }
}
