/*
 * An in-memory cookie store; loadForRequest needs its iterator to support remove().
 */
package com.zalderel.base.net.cookie;

import java.util.Collection;

import okhttp3.Cookie;

/**
 * A cookie cache.
 */
public interface CookieCache extends Iterable<Cookie> {

    void addAll(Collection<Cookie> cookies);

    void clear();
}
