/*
 * Durable cookie storage: load all at startup, save, remove chosen cookies, or wipe everything.
 */
package com.zalderel.base.net.cookie;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

public interface CookiePersistor {

    List<Cookie> loadAll();

    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);

    void clear();
}
