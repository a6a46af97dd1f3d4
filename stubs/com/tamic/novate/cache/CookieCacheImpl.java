/*
 * Stand-in for Novate's in-memory cookie cache: one cookie per scheme, domain, path and name.
 */
package com.tamic.novate.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

public class CookieCacheImpl {
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    /** The URL that a cookie was set for, followed by its name; SharedPrefsCookiePersistor keys by it too. */
    public static String key(Cookie cookie) {
        return (cookie.secure() ? "https://" : "http://") + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) cookies.put(key(cookie), cookie);
    }

    public synchronized List<Cookie> getAll() {
        return new ArrayList<>(cookies.values());
    }

    public synchronized void remove(Cookie cookie) {
        cookies.remove(key(cookie));
    }

    public synchronized void clear() {
        cookies.clear();
    }
}
