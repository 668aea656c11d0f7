/*
 * Holds cookies in a HashSet of IdentifiableCookie wrappers, whose equality is the cookie's
 * identity. Adding a cookie with the same identity replaces the stored one, and the iterator
 * unwraps the cookies as it goes.
 */
package com.zalderel.base.net.cookie;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import okhttp3.Cookie;

/**
 * In-memory cookies, one per identity (name, domain, path, secure, hostOnly): a newer cookie
 * replaces the one it matches.
 */
public class CookieCacheImpl implements CookieCache {

    private final Set<IdentifiableCookie> cookies = new HashSet<>();

    @Override
    public void addAll(Collection<Cookie> newCookies) {
        for (IdentifiableCookie cookie : IdentifiableCookie.decorateAll(newCookies)) {
            // HashSet.add keeps an existing equal element, so without this remove a newer cookie
            // with a new value or expiry would be dropped and the old one kept.
            cookies.remove(cookie);
            cookies.add(cookie);
        }
    }

    @Override
    public void clear() {
        cookies.clear();
    }

    @Override
    public Iterator<Cookie> iterator() {
        final Iterator<IdentifiableCookie> iterator = cookies.iterator();
        return new Iterator<Cookie>() {
            @Override
            public boolean hasNext() {
                return iterator.hasNext();
            }

            @Override
            public Cookie next() {
                return iterator.next().getCookie();
            }

            @Override
            public void remove() {
                // Removal goes through to the set, so callers can prune cookies while they
                // iterate.
                iterator.remove();
            }
        };
    }
}
