/*
 * Persists cookies in the private "CookiePersistence" preferences file. Each cookie is stored
 * under a key built from scheme, domain, path and name, with the value encoded by
 * SerializableCookie; loadAll decodes every entry back. Saving a cookie with the same key
 * overwrites the old entry, and removal uses the same key.
 */
package com.zalderel.base.net.cookie;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/**
 * Keeps persistent cookies in the "CookiePersistence" preferences, one entry per cookie
 * identity, encoded by SerializableCookie.
 */
public class SharedPrefsCookiePersistor implements CookiePersistor {

    private final SharedPreferences preferences;
    private final SerializableCookie serializer = new SerializableCookie();

    public SharedPrefsCookiePersistor(Context context) {
        this.preferences = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    /**
     * Entries that cannot be decoded are skipped.
     */
    @Override
    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        // getAll returns every entry of the file, so any non-string value fails the cast below and
        // is skipped like a bad encoding.
        for (Object value : preferences.getAll().values()) {
            try {
                // Decoding failures such as too few fields or a non-numeric expiry throw, are
                // caught, and only drop that one entry.
                cookies.add(serializer.decode((String) value));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return cookies;
    }

    @Override
    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : cookies) {
            // Same key as an earlier save overwrites it, so a refreshed cookie does not add a
            // second entry.
            editor.putString(key(cookie), serializer.encode(cookie));
        }
        // apply writes to disk in the background, so a crash right after may lose the change, but
        // in-process reads see it at once.
        editor.apply();
    }

    @Override
    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : cookies) {
            editor.remove(key(cookie));
        }
        editor.apply();
    }

    @Override
    public void clear() {
        preferences.edit().clear().apply();
    }

    private static String key(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }
}
