/*
 * Wraps an OkHttp Cookie so that equality and hashing use only name, domain, path, secure and
 * hostOnly, and ignore value and expiry. As a result, sets or maps of wrappers treat a cookie the
 * server sends again with a new value as the same entry. decorateAll wraps a whole collection and
 * skips null elements.
 */
package com.zalderel.base.net.cookie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

class IdentifiableCookie {

    static List<IdentifiableCookie> decorateAll(Collection<Cookie> cookies) {
        // Capacity is the input size even though null entries are skipped.
        List<IdentifiableCookie> identifiableCookies = new ArrayList<>(cookies.size());
        for (Cookie cookie : cookies) {
            if(cookie == null) continue;
            identifiableCookies.add(new IdentifiableCookie(cookie));
        }
        return identifiableCookies;
    }

    private Cookie cookie;

    private IdentifiableCookie(Cookie cookie) {
        this.cookie = cookie;
    }

    //获得cookie
    Cookie getCookie() {
        return cookie;
    }

    //比较cookie是否与当前的cookie相同
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IdentifiableCookie)) {
            return false;
        }
        IdentifiableCookie otherCookie = (IdentifiableCookie) other;
        return otherCookie.cookie.name().equals(cookie.name())
                && otherCookie.cookie.domain().equals(cookie.domain())
                && otherCookie.cookie.path().equals(cookie.path())
                && otherCookie.cookie.secure() == cookie.secure()
                && otherCookie.cookie.hostOnly() == cookie.hostOnly();
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal wrappers always hash alike; booleans map
        // true to 0 and false to 1.
        int hash = 17;
        hash = 31 * hash + cookie.name().hashCode();
        hash = 31 * hash + cookie.domain().hashCode();
        hash = 31 * hash + cookie.path().hashCode();
        hash = 31 * hash + (cookie.secure() ? 0 : 1);
        hash = 31 * hash + (cookie.hostOnly() ? 0 : 1);
        return hash;
    }
}
