/*
 * A cookie jar that can also drop all cookies, or only the session ones.
 */
package com.zalderel.base.net.cookie;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {

    // 清除所有缓存
    void clear();

    void clearSession();
}
